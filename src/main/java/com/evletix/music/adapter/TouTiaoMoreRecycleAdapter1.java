/*
 * Binds a list of TouTiaoModel list entries to RecyclerView rows. onCreateViewHolder inflates one
 * row layout, and ViewHolder caches its four views. onBindViewHolder fills those views from the
 * entry at that position, loading the image with Glide and labelling the hit count. The
 * constructor stores the caller's list reference, and every bind and count reads it, so after
 * changing that list the caller must call the adapter's notify methods. Row taps are forwarded by
 * position to the listener set through setOnItemClickListener.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class TouTiaoMoreRecycleAdapter1 extends RecyclerView.Adapter<TouTiaoMoreRecycleAdapter1.ViewHolder> {
    private Context mContext;
    private List<TouTiaoModel.DataBean.ListBean> mTouTiaoList;
    private MyItemClickListener mItemClickListener;

    @Override
    public TouTiaoMoreRecycleAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while passing
        // parent still applies the layout params declared in the row XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_toutiao_more_item, parent, false);

        TouTiaoMoreRecycleAdapter1.ViewHolder holder = new TouTiaoMoreRecycleAdapter1.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TouTiaoMoreRecycleAdapter1.ViewHolder holder, final int position) {

        // position runs from 0 to getItemCount()-1, so this lookup stays in range as long as the
        // list is not shrunk without notifying the adapter.
        TouTiaoModel.DataBean.ListBean qifuModel = mTouTiaoList.get(position);
        Glide.with(mContext).load(qifuModel.getImage()).into(holder.rImg);
        holder.tv_title.setText(qifuModel.getTitle());
        holder.tv_time.setText(qifuModel.getCreatetime());
        // Hits follow a fixed label, so 120 hits shows as "阅读量 120".
        holder.tv_num.setText("阅读量 "+qifuModel.getHits());

        //给每个Item设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null. An empty list shows no rows.
        return mTouTiaoList.size();
    }

    //这里ViewHolder其实就相当于我们在ListView的Diapter里定义的ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView rImg;
        TextView tv_title;
        TextView tv_time;
        TextView tv_num;
        /**
         * Holds the whole row view, the same object RecyclerView exposes as itemView.
         */
        View fruitView;


        public ViewHolder(View view) {
            super(view);
            fruitView = view;

            rImg = (RoundImageView) view.findViewById(R.id.rImg);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    public TouTiaoMoreRecycleAdapter1(Context content, List<TouTiaoModel.DataBean.ListBean> mTouTiaoList) {
        this.mTouTiaoList = mTouTiaoList;
        mContext = content;
    }


    //将我们自定义好的接口暴露给外界，让外部设置Item的点击回调
    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    //自定义了一个接口，用来实现RecyclerView的ItemOnClick事件
    public interface MyItemClickListener {
        void onItemClick(int position);
    }
}
