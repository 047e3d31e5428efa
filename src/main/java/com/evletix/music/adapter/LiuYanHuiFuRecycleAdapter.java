/*
 * Shows a list of MsgListModel.DataBean.ListBean entries, one row per entry, inflated from
 * recycle_liuyan_item. The RecyclerView calls getItemCount for the row count, onCreateViewHolder
 * to inflate a row and look up its views once, and onBindViewHolder to fill in the source, message
 * and update time for a position. Each bind also puts a click handler on the whole row that passes
 * the bound position to the MyItemClickListener given through setOnItemClickListener, so that
 * listener must be set before any row can be tapped.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.MsgListModel;
import com.evletix.music.R;

import java.util.List;

public class LiuYanHuiFuRecycleAdapter extends RecyclerView.Adapter<LiuYanHuiFuRecycleAdapter.ViewHolder>{

    private Context mContext;//声明成员变量,上下文环境
    /**
     * Holds the caller's own list object, not a copy, so changes the caller makes show up once the
     * adapter is notified.
     */
    private List<MsgListModel.DataBean.ListBean> mMsgList;//声明成员变量

    /**
     * 创建ViewHolder实例
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row the parent's layout params, and false leaves the view
        // unattached because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_liuyan_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 点击事件的回调接口
     */
    private  MyItemClickListener mMyItemClickListener;

    /**
     * 把Adapter中已经写好的ViewHolder重新声明一下，定义好点击事件
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MsgListModel.DataBean.ListBean fruit = mMsgList.get(position);

        holder.tv_guanfang.setText(fruit.getSource());
        holder.tv_content.setText(fruit.getMsg());
        holder.tv_time.setText(fruit.getUpdatetime());

        //注册item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured here is the one at bind time, so if rows move or are
                // inserted without a rebind, the listener receives that earlier index.
                mMyItemClickListener.onItemClick(position);                     //回调接口里面的onItemClick方法
            }
        });

    }
    /**
     * //告知系统有多少子项，以便于系统及时的回收和重复利用
     */
    @Override
    public int getItemCount() {
        // Reads the size live from the shared list, so an empty list gives zero rows and no bind
        // calls.
        return mMsgList.size();
    }

    /**
     * //唯一构造函数
     */
    public LiuYanHuiFuRecycleAdapter(Context context, List<MsgListModel.DataBean.ListBean> fruitList) {
        mMsgList= fruitList;
        mContext = context;
    }

    /**
     * //建立点击事件对应的接口
     */
    public interface MyItemClickListener
    {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(MyItemClickListener mMyItemClickListener)
    {
        this.mMyItemClickListener=mMyItemClickListener;
    }

    /**
     * //构造一个ViewHolder类，它用于保存子项布局中的每一个视图。
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pingtai,tv_guanfang,tv_xin,tv_content,tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_pingtai = view.findViewById(R.id.tv_pingtai);
            tv_guanfang = view.findViewById(R.id.tv_guanfang);
            tv_xin = view.findViewById(R.id.tv_xin);
            tv_content = view.findViewById(R.id.tv_content);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
