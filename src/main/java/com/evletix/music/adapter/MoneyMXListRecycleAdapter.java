/*
 * Shows LeBiLogModel.DataBean.ListBean records as rows inflated from recycle_log_item, each with a
 * title, a creation time and an amount. ViewHolder finds the three text views once per inflated
 * row, and onBindViewHolder fills them for a position. It also hooks a row click that reports that
 * position to the MyItemClickListener set through setOnItemClickListener, which must be registered
 * before rows are tapped. getItemCount reads the size from the list passed to the constructor.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.LeBiLogModel;
import com.evletix.music.R;

import java.util.List;

public class MoneyMXListRecycleAdapter extends RecyclerView.Adapter<MoneyMXListRecycleAdapter.ViewHolder>{

    private Context mContext;//声明成员变量,上下文环境
    /**
     * This is the same list object the caller passed in, and the adapter reads from it without
     * copying or editing it.
     */
    private List<LeBiLogModel.DataBean.ListBean> mkeChengList;//声明成员变量

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time,tv_title,tv_money;

        public ViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            tv_money = view.findViewById(R.id.tv_money);
            tv_time = view.findViewById(R.id.tv_time);

        }
    }

    /**
     * 创建ViewHolder实例
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_log_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 点击事件的回调接口
     */
    private MoneyMXListRecycleAdapter.MyItemClickListener mMyItemClickListener;

    /**
     * 把Adapter中已经写好的ViewHolder重新声明一下，定义好点击事件
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The RecyclerView asks only for positions below getItemCount, so this get stays in range
        // while the list is unchanged.
        final LeBiLogModel.DataBean.ListBean listBean  = mkeChengList.get(position);

        holder.tv_title.setText(listBean.getMoney());
        holder.tv_time.setText(listBean.getCreatetime());
        // The amount gets the suffix "乐币" appended, so a value of 20 shows as "20乐币".
        holder.tv_money.setText(listBean.getMoney()+"乐币");

        //注册item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was last bound, not a live adapter
                // position.
                mMyItemClickListener.onItemClick(position);                     //回调接口里面的onItemClick方法
            }
        });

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
    public MoneyMXListRecycleAdapter(Context context, List<LeBiLogModel.DataBean.ListBean> fruitList) {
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

    public void setOnItemClickListener(MoneyMXListRecycleAdapter.MyItemClickListener mMyItemClickListener)
    {
        this.mMyItemClickListener=mMyItemClickListener;
    }

}
