/*
 * Lists headline entries, each with a cover image loaded by Glide, a title, an author and a read
 * count. onCreateViewHolder inflates recycle_topright_item and attaches one image click listener
 * per holder, which looks up the current item when tapped. onBindViewHolder fills the views from
 * the list given to the constructor. Glide ties its image loads to the context passed in.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/*
头条列表适配器
 */
public class GouMaiTCRecycleAdapter1 extends RecyclerView.Adapter<GouMaiTCRecycleAdapter1.ViewHolder> {


    /**
     * Context for Glide.with; it is assigned only in the constructor.
     */
    private Context mContext;
    private List<TouTiaoModel.DataBean.ListBean> mTouTiaoList;



    public class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        TextView tv_title,tv_name,tv_num;
        RoundImageView rImg;


        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            rImg=view.findViewById(R.id.rImg);
            tv_title=view.findViewById(R.id.tv_title);
            tv_name=view.findViewById(R.id.tv_name);
            tv_num=view.findViewById(R.id.tv_num);

        }
    }

    @Override
    public GouMaiTCRecycleAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_topright_item, parent, false);
        final GouMaiTCRecycleAdapter1.ViewHolder holder = new GouMaiTCRecycleAdapter1.ViewHolder(view);


        // Registered once when the holder is created rather than on each bind, so it must read the
        // holder's position at tap time instead of capturing one.
        holder.rImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the item's current index in the adapter, so the lookup
                // follows inserts and removals made since the bind.
                int positon = holder.getAdapterPosition();
                TouTiaoModel.DataBean.ListBean hotChapterModel = mTouTiaoList.get(positon);
                // Shows a short toast naming the tapped item's author.
                Toast.makeText(v.getContext(), "你点击了图片" + hotChapterModel.getAuthor(), Toast.LENGTH_SHORT).show();
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(GouMaiTCRecycleAdapter1.ViewHolder holder, final int position) {
        TouTiaoModel.DataBean.ListBean homeTopModel = mTouTiaoList.get(position);

        Glide.with(mContext)
                .load(homeTopModel.getImage())
                .into(holder.rImg);
        holder.tv_title.setText(homeTopModel.getTitle());
        holder.tv_name.setText(homeTopModel.getAuthor());
        // The read count is appended after a fixed label and spacing.
        holder.tv_num.setText("阅读量   "+homeTopModel.getHits());

    }

    @Override
    public int getItemCount() {
        return mTouTiaoList.size();
    }

    public  GouMaiTCRecycleAdapter1(Context mContext, List<TouTiaoModel.DataBean.ListBean> topModelList) {
        mTouTiaoList = topModelList;
        this.mContext=mContext;
    }

}
