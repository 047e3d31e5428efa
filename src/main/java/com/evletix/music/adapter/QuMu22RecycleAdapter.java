/*
 * Shows ChapterListModel.DataBean.ListBean items in rows inflated from recycle_qumu2_item, with a
 * Glide-loaded image, the title, the lyricist and a learner count. onBindViewHolder fills a row
 * for a position and attaches a row click. The click reaches the MyItemClickListener set through
 * setOnItemClickListener only when one is registered. toNumber turns the raw learner count into
 * short display text.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

public class QuMu22RecycleAdapter extends RecyclerView.Adapter<QuMu22RecycleAdapter.ViewHolder>{

    private Context mContext;//声明成员变量,上下文环境
    private List<ChapterListModel.DataBean.ListBean> mchapterList;//声明成员变量

    /**
     * 创建ViewHolder实例
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_qumu2_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 点击事件的回调接口
     */
    private QuMu22RecycleAdapter.MyItemClickListener mItemClickListener;


    /**
     * 把Adapter中已经写好的ViewHolder重新声明一下，定义好点击事件
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChapterListModel.DataBean.ListBean listBean  = mchapterList.get(position);

        // The load is tied to the constructor's context, and it replaces any earlier request still
        // pending on this recycled view.
        Glide.with(mContext).load(listBean.getImage()).into(holder.iv_picture);

        holder.tv_title.setText(listBean.getTitle());
        // Shows the lyricist value bare, with no label prefix, unlike QuMu11RecycleAdapter.
        holder.tv_zuoci.setText(listBean.getLyricist());
        holder.tv_number.setText(toNumber(listBean.getLearning()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is registered, the tap is ignored instead of being forwarded.
                if (mItemClickListener != null){        //如果该接口被实例化，则回调接口中的方法
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }

    /**
     * Zero or negative gives "", and below 10000 gives the plain count, so 800 gives "800人在学".
     * From 10000 up, the count is divided by 10000 and rounded half up to one decimal.
     */
    private String toNumber(int learning) {
        String string="";
        if(learning<=0)
        {
            string="";//为0不显示
        }else if(learning<10000){                    //万以下
            string=learning+"人在学";
        }else{                                      //万以上
            // For example, 10049 becomes 1.0049, which rounds to 1.0 and shows "1.0万人在学", because
            // a double prints with its trailing zero.
            BigDecimal b=new BigDecimal(learning/10000.0);
            double f1=b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            string=f1+"万人在学";
        }
        return string;
    }

    /**
     * //告知系统有多少子项，以便于系统及时的回收和重复利用
     */
    @Override
    public int getItemCount() {
        return mchapterList.size();
    }

    /**
     * //唯一构造函数
     */
    public QuMu22RecycleAdapter(Context context, List<ChapterListModel.DataBean.ListBean> fruitList) {
        mchapterList = fruitList;
        mContext = context;
    }

    /**
     * //建立点击事件对应的接口
     */
    public interface MyItemClickListener
    {
        void onItemClick(int position);
    }

    //设置点击事件
    public void setOnItemClickListener(QuMu22RecycleAdapter.MyItemClickListener mItemClickListener)
    {
        this.mItemClickListener=mItemClickListener;
    }

    /**
     * //构造一个ViewHolder类，它用于保存子项布局中的每一个视图。
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the row's root view, the same object the base class holds as itemView.
         */
        View fruitView;//定义视图对象
        RoundedImageView iv_picture;
        TextView tv_title,tv_zuoci,tv_number;
        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            iv_picture = view.findViewById(R.id.iv_picture);
            tv_title = view.findViewById(R.id.tv_title);
            tv_zuoci = view.findViewById(R.id.tv_zuoci);
            tv_number= view.findViewById(R.id.tv_number);
        }

    }
}
