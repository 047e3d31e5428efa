/*
 * Lists OrderIndexModel.DataBean.ListBean items in rows inflated from recycle_orderkecheng_item,
 * showing a title, a teacher, a learner count and an image in a RoundedImageView. onBindViewHolder
 * fills the texts and attaches two click handlers: the whole row reports to MyItemClickListener,
 * and iv_pop_de_share reports to MyIvItemClickListener with the clicked view. It then runs an
 * optional ItemSelectedCallBack and finally starts the Glide load. The two listeners are stored
 * through setOnItemClickListener overloads chosen by type and must be set before rows are tapped.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.OrderIndexModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

public class OrderKechengRecycleAdapter extends RecyclerView.Adapter<OrderKechengRecycleAdapter.ViewHolder>{

    private Context mContext;//声明成员变量,上下文环境
    private List<OrderIndexModel.DataBean.ListBean> mkeChengList;//声明成员变量
    /**
     * This is optional, and when it is null binding skips the per-row hook.
     */
    private ItemSelectedCallBack mCallBack;
    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView iv_picture;
        TextView tv_title,tv_zuoci,tv_number;
        /**
         * Typed as TextView, so the view with this id in the layout must be a TextView or a
         * subclass for the lookup to succeed.
         */
        TextView iv_pop_de_share;


        public ViewHolder(View view) {
            super(view);

            iv_picture = view.findViewById(R.id.iv_picture);
            tv_title = view.findViewById(R.id.tv_title);
            tv_zuoci = view.findViewById(R.id.tv_zuoci);
            tv_number= view.findViewById(R.id.tv_number);
            iv_pop_de_share = view.findViewById(R.id.iv_pop_de_share);

        }
    }

    /**
     * 创建ViewHolder实例
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_orderkecheng_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 点击事件的回调接口
     */
    private  MyItemClickListener mItemClickListener;

    private  MyIvItemClickListener mMyIvItemClickListener;

    /**
     * 把Adapter中已经写好的ViewHolder重新声明一下，定义好点击事件
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderIndexModel.DataBean.ListBean listBean  = mkeChengList.get(position);

        holder.tv_title.setText(listBean.getTitle());
        holder.tv_zuoci.setText("老师："+listBean.getComposer());
        // Zero or negative learner counts yield "", which clears the view.
        holder.tv_number.setText(""+toNumber(listBean.getLearning()));

        //注册整个item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position);                     //回调接口里面的onItemClick方法
            }
        });

        holder.iv_pop_de_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked share view comes along with the position fixed at bind time, so the
                // listener can anchor UI on it.
                mMyIvItemClickListener.onItemClick(v,position);                     //回调接口里面的onItemClick方法
            }
        });

        if (mCallBack != null) {
            // Called before the image load, so anything the callback does to iv_picture can be
            // replaced once Glide delivers the image.
            mCallBack.convert(holder, holder.getLayoutPosition());
        }
        // No Glide transform is applied here, unlike in OrderFanDuRecycleAdapter; the image goes
        // straight into the RoundedImageView.
        Glide.with(mContext).load(listBean.getImage()).into(holder.iv_picture);

    }


    /**
     * Zero or negative gives "", and below 10000 gives the plain count, so 250 gives "250人在学".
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
            // For example, 34560 becomes 3.456, which rounds to 3.5 and shows "3.5万人在学".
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
        return mkeChengList.size();
    }

    /**
     * //唯一构造函数
     */
    public OrderKechengRecycleAdapter(Context context, List<OrderIndexModel.DataBean.ListBean> fruitList) {
        mkeChengList = fruitList;
        mContext = context;
    }

    /**
     * //建立点击事件对应的接口
     */
    public interface MyItemClickListener
    {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(MyItemClickListener mItemClickListener)
    {
        this.mItemClickListener=mItemClickListener;
    }

    /**
     * //建立点击事件对应的接口
     */
    public interface MyIvItemClickListener
    {
        void onItemClick(View view, int position);
    }
    /**
     * This overload takes the share-view listener; Java picks it over the row-listener setter by
     * the argument's interface type.
     */
    public void setOnItemClickListener(MyIvItemClickListener mMyIvItemClickListener)
    {
        this.mMyIvItemClickListener=mMyIvItemClickListener;
    }


    public void setItemSelectedCallBack(ItemSelectedCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface ItemSelectedCallBack {
        void convert(OrderKechengRecycleAdapter.ViewHolder holder, int position);
    }
}
