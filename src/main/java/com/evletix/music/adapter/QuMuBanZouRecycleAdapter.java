/*
 * Binds a list of chapter entries to rows of recycle_qumu_banzou_item, each showing a Glide-loaded
 * cover, the title and labelled lyricist, composer and key fields. Taps leave the adapter as plain
 * positions: a tap anywhere on the row goes to MyItemClickListener, and a tap on the iv_xiazai
 * icon goes to MyLoadListener. Both listeners are called without a null check, so
 * setOnItemClickListener and setLoadListener must both be called before any bound row can be
 * tapped.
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
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class QuMuBanZouRecycleAdapter extends RecyclerView.Adapter<QuMuBanZouRecycleAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy. getItemCount and onBindViewHolder read it directly, so
     * after the caller changes it the adapter must be notified.
     */
    private List<ChapterListModel.DataBean.ListBean> mchapterList;
    /**
     * Only used as the context for the Glide request in onBindViewHolder.
     */
    private Context mContext;

    private MyItemClickListener mItemClickListener;
    private MyLoadListener mMyLoadListener;

    /**
     * Finds every child view once, when the row is created, so binding a recycled row only sets
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View fruitView;
        RoundImageView iv_picture;
        ImageView iv_xiazai;
        TextView tv_title;
        TextView tv_athour;
        TextView tv_qu;
        TextView tv_diaohao;


        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            iv_picture = (RoundImageView) view.findViewById(R.id.iv_picture);
            iv_xiazai = (ImageView) view.findViewById(R.id.iv_xiazai);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_athour = (TextView) view.findViewById(R.id.tv_athour);
            tv_qu = (TextView) view.findViewById(R.id.tv_qu);
            tv_diaohao = (TextView) view.findViewById(R.id.tv_diaohao);
        }
    }
    public void setOnItemClickListener(QuMuBanZouRecycleAdapter.MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 定义接口
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public QuMuBanZouRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fruitView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_qumu_banzou_item, parent, false);
        QuMuBanZouRecycleAdapter.ViewHolder myViewHolder = new QuMuBanZouRecycleAdapter.ViewHolder(fruitView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuMuBanZouRecycleAdapter.ViewHolder holder, final int position) {
        // The position is captured at bind time, so both click handlers report the index the row
        // had when it was last bound.
        ChapterListModel.DataBean.ListBean dataBean = mchapterList.get(position);
        Glide.with(mContext).load(dataBean.getImage()).into(holder.iv_picture);
        holder.tv_title.setText(dataBean.getTitle());
        // Each text field carries its own label prefix, e.g. a composer value of X is shown as
        // 作曲：X.
        holder.tv_athour.setText("作词：" + dataBean.getLyricist());
        holder.tv_qu.setText("作曲：" + dataBean.getComposer());
        // The key is wrapped on both sides, so a tone mark of G shows as 调号：G调.
        holder.tv_diaohao.setText("调号：" + dataBean.getTone_mark() + "调");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mItemClickListener.onItemClick(position);

            }
        });
        // A tap on the icon is reported separately from a tap on the rest of the row, which goes
        // to mItemClickListener.
        holder.iv_xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyLoadListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mchapterList.size();
    }

    /**
     * Both arguments are stored as given; setOnItemClickListener and setLoadListener still have to
     * be called before rows are tapped.
     */
    public QuMuBanZouRecycleAdapter(Context mContext,List<ChapterListModel.DataBean.ListBean>  mchapterList) {
        this.mchapterList = mchapterList;
        this.mContext = mContext;
    }

    public void setLoadListener(QuMuBanZouRecycleAdapter.MyLoadListener loadListener) {
        this.mMyLoadListener = loadListener;
    }

    /**
     * 定义下载接口
     */
    public interface MyLoadListener {
        void onItemClick(int position);

    }
}
