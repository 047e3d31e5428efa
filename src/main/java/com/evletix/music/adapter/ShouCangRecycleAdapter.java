/*
 * Renders ShouCangBiaoModel.DataBean.ListBean entries as rows with a round image, a title, a
 * creation time and a hit count, and reports taps as list indexes. The constructor keeps the
 * caller's list and Context. onCreateViewHolder inflates recycle_shoucang_item, onBindViewHolder
 * fills the views from the item at the given position, and getItemCount returns the list size.
 * Taps are forwarded to the MyItemClickListener given to setOnItemClickListener, if one exists.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ShouCangBiaoModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShouCangRecycleAdapter extends RecyclerView.Adapter<ShouCangRecycleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so the caller's changes show up after a notify call on this adapter.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList;
    private MyItemClickListener mItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        RoundImageView rImg;
        TextView tv_title;
        TextView tv_num;
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            rImg = (RoundImageView) view.findViewById(R.id.rImg);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_shoucang_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item at this position must exist in the list, because get throws for an index
        // outside it.
        ShouCangBiaoModel.DataBean.ListBean shouCangModel = mshouCangList.get(position);
        // The image request starts before the text is set, and Glide fills rImg asynchronously.
        Glide
                .with(mContext)//上下文
                .load(shouCangModel.getImage())//加载图片的url
                .into(holder.rImg);
        holder.tv_title.setText(shouCangModel.getTitle());
        // createtime is shown as given, and the hit count follows the read-count label with no
        // space between them.
        holder.tv_time.setText(shouCangModel.getCreatetime());
        holder.tv_num.setText("阅读量"+shouCangModel.getHits());

        // Replaced on every bind so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mshouCangList.size();
    }

    public ShouCangRecycleAdapter(Context context, List<ShouCangBiaoModel.DataBean.ListBean> shouCangList) {
        mshouCangList = shouCangList;
        this.mContext=context;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemClick(int pos);
    }

}
