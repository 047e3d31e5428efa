/*
 * Shows ChapterListModel.DataBean.ListBean items in rows inflated from recycle_qumu1_item, with an
 * image, a title and labelled lyricist, composer and tone-mark texts. onCreateViewHolder inflates
 * a row, and ViewHolder finds its six views once. onBindViewHolder loads the image with Glide,
 * fills the texts and sets two click handlers, both reporting only the bound position. A tap on
 * the row goes to MyItemClickListener, and a tap on iv_xiazai goes to MyLoadListener, so both must
 * be set, through setOnItemClickListener and setLoadListener, before rows are tapped.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class QuMu11RecycleAdapter extends RecyclerView.Adapter<QuMu11RecycleAdapter.ViewHolder>{

    private Context mContext;//声明成员变量,上下文环境
    private List<ChapterListModel.DataBean.ListBean> mchapterList;//声明成员变量

    /**
     * 创建ViewHolder实例
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_qumu1_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 点击事件的回调接口
     */
    private  QuMu11RecycleAdapter.MyItemClickListener mItemClickListener;

    /**
     * This is kept apart from mItemClickListener, so a tap on iv_xiazai reaches only this listener
     * and not the row handler.
     */
    private  QuMu11RecycleAdapter.MyLoadListener mMyLoadListener;


    /**
     * 把Adapter中已经写好的ViewHolder重新声明一下，定义好点击事件
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChapterListModel.DataBean.ListBean listBean  = mchapterList.get(position);

        // The load is tied to the context given to the constructor, and it replaces any earlier
        // request on this recycled ImageView.
        Glide.with(mContext).load(listBean.getImage()).into(holder.iv_picture);
        holder.tv_title.setText(listBean.getTitle());
        holder.tv_athour.setText("作词："+listBean.getLyricist());
        holder.tv_qu.setText("作曲："+listBean.getComposer());
        // For example, a tone mark of "C" shows as "调号：C调".
        holder.tv_diaohao.setText("调号："+listBean.getTone_mark()+"调");

        //注册item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position);                     //回调接口里面的onItemClick方法
            }
        });

        holder.iv_xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one fixed at bind time and is passed without the clicked
                // view, unlike the share listener in the order adapters.
                mMyLoadListener.onItemClick(position);                     //回调接口里面的onItemClick方法
            }
        });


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
    public QuMu11RecycleAdapter(Context context, List<ChapterListModel.DataBean.ListBean> fruitList) {
        // Keeps the caller's list reference, so getItemCount and binding always read its current
        // contents.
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

    public void setOnItemClickListener(QuMu11RecycleAdapter.MyItemClickListener mItemClickListener)
    {
        this.mItemClickListener=mItemClickListener;
    }

    /**
     * //建立点击事件对应的接口
     */
    public interface MyLoadListener
    {
        void onItemClick(int position);
    }

    public void setLoadListener(QuMu11RecycleAdapter.MyLoadListener mMyLoadListener)
    {
        this.mMyLoadListener=mMyLoadListener;
    }

    /**
     * //构造一个ViewHolder类，它用于保存子项布局中的每一个视图。
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * fruitView keeps the row's root view, the same object RecyclerView.ViewHolder stores as
         * itemView, which is what binding uses.
         */
        View fruitView;//定义视图对象
        ImageView iv_picture,iv_xiazai;
        TextView tv_title,tv_athour,tv_qu,tv_diaohao;
        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            iv_picture = view.findViewById(R.id.iv_picture);
            iv_xiazai = view.findViewById(R.id.iv_xiazai);
            tv_title = view.findViewById(R.id.tv_title);
            tv_athour = view.findViewById(R.id.tv_athour);
            tv_qu= view.findViewById(R.id.tv_qu);
            tv_diaohao = view.findViewById(R.id.tv_diaohao);

        }

    }
}
