/*
 * Renders ShouCangBiaoModel.DataBean.ListBean entries as rows with a picture, a title and
 * lyricist, composer and key-signature lines, and reports taps as list indexes. The constructor
 * keeps the given list and Context. RecyclerView calls onCreateViewHolder to inflate
 * recycle_scang_qumu_item, onBindViewHolder to fill a row and getItemCount to size the list. Taps
 * go to the MyItemClickListener given to setOnItemClickListener, if one was set.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ShouCangBiaoModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShouCangQuMuRecycleAdapter extends RecyclerView.Adapter<ShouCangQuMuRecycleAdapter.ViewHolder> {
    /**
     * Read only by Glide in onBindViewHolder, so image loads are tied to this context.
     */
    private Context mContext;
    /**
     * Assigned by reference in the constructor, so the caller's later edits to this list change
     * what getItemCount and onBindViewHolder see; RecyclerView redraws only after a notify call.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList;
    private MyItemClickListener mItemClickListener;

    /**
     * Looks up the row's child views once per inflated row, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_picture;
        TextView tv_title;
        TextView tv_athour;
        TextView tv_zuoqu;
        TextView tv_diaohao;

        public ViewHolder(View view) {
            super(view);
            iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_athour = (TextView) view.findViewById(R.id.tv_athour);
            tv_zuoqu = (TextView) view.findViewById(R.id.tv_zuoqu);
            tv_diaohao = (TextView) view.findViewById(R.id.tv_diaohao);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_scang_qumu_item, parent, false);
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
        ShouCangBiaoModel.DataBean.ListBean shouCangModel = mshouCangList.get(position);
        holder.tv_title.setText(shouCangModel.getTitle());
        // Each label is joined directly to the raw field value, with no formatting.
        holder.tv_athour.setText("作词："+shouCangModel.getLyricist());
        holder.tv_zuoqu.setText("作曲："+shouCangModel.getComposer());
        holder.tv_diaohao.setText("调号："+shouCangModel.getTone_mark());

        // A new listener is set on every bind, so a recycled row reports the position of the item
        // it now shows, not the one it first held.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        // Glide loads the image URL into the row's ImageView asynchronously, and each rebind
        // starts a new request for that view.
        Glide
                .with(mContext)//上下文
                .load(shouCangModel.getImage())//加载图片的url
                .into(holder.iv_picture);

    }

    @Override
    public int getItemCount() {
        return mshouCangList.size();
    }

    public ShouCangQuMuRecycleAdapter(Context context, List<ShouCangBiaoModel.DataBean.ListBean> shouCangList) {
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
