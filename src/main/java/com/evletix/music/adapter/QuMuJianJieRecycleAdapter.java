/*
 * Shows the same chapter entries as the accompaniment list, but inflates recycle_qumu_jianjie_item
 * for each row. Binding loads the cover through Glide and fills the title and the labelled
 * lyricist, composer and key texts. A tap on the row is passed to MyItemClickListener, and a tap
 * on iv_xiazai is passed to MyLoadListener, each as the bound position. Neither listener is
 * checked for null, so both setters must run before the user can tap a row.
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

public class QuMuJianJieRecycleAdapter extends RecyclerView.Adapter<QuMuJianJieRecycleAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference; edits to it only show once the adapter is notified.
     */
    private List<ChapterListModel.DataBean.ListBean> mchapterList;
    private Context mContext;

    private MyItemClickListener mItemClickListener;
    private MyLoadListener mMyLoadListener;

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
    public void setOnItemClickListener(QuMuJianJieRecycleAdapter.MyItemClickListener itemClickListener) {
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
    public QuMuJianJieRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fruitView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_qumu_jianjie_item, parent, false);
        QuMuJianJieRecycleAdapter.ViewHolder myViewHolder = new QuMuJianJieRecycleAdapter.ViewHolder(fruitView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuMuJianJieRecycleAdapter.ViewHolder holder, final int position) {
        // Position is final and captured here, so the click handlers below report the index from
        // this bind.
        ChapterListModel.DataBean.ListBean dataBean = mchapterList.get(position);
        Glide.with(mContext).load(dataBean.getImage()).into(holder.iv_picture);
        holder.tv_title.setText(dataBean.getTitle());
        // Labels are prepended here, e.g. a lyricist value of Y becomes 作词：Y.
        holder.tv_athour.setText("作词：" + dataBean.getLyricist());
        holder.tv_qu.setText("作曲：" + dataBean.getComposer());
        // A tone mark of D is displayed as 调号：D调.
        holder.tv_diaohao.setText("调号：" + dataBean.getTone_mark() + "调");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mItemClickListener.onItemClick(position);

            }
        });
        // The icon tap goes to its own listener, not to mItemClickListener.
        holder.iv_xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyLoadListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return mchapterList.size();
    }

    public QuMuJianJieRecycleAdapter(Context mContext, List<ChapterListModel.DataBean.ListBean> mchapterList) {
        this.mchapterList = mchapterList;
        this.mContext = mContext;
    }

    public void setLoadListener(QuMuJianJieRecycleAdapter.MyLoadListener loadListener) {
        this.mMyLoadListener = loadListener;
    }

    /**
     * 定义下载接口
     */
    public interface MyLoadListener {
        void onItemClick(int position);

    }
}
