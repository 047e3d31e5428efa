/*
 * Lists saved exam-paper entries in rows of recycle_shoucang_zhenti_item, filling a Glide-loaded
 * picture, title, subtitle, a price line and a sections-plus-learners line. Learner counts go
 * through toNumber, which writes ten thousand or more as one-decimal 万 values. Row taps are
 * reported to MyItemClickListener with the bound position; the listener is used without a null
 * check, so it must be set before any row is tapped.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ShouCangBiaoModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.List;

public class SCangZhenTiRecycleAdapter extends RecyclerView.Adapter<SCangZhenTiRecycleAdapter.ViewHolder> {
    /**
     * Shared with the caller by reference; getItemCount reflects its current size.
     */
    private  List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList;
    private Context mContext;

    private MyItemClickListener mMyItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_picture;
        TextView tv_title;
        TextView tv_name;
        TextView tv_money;
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            iv_picture = (RoundImageView)view.findViewById(R.id.iv_picture);
            tv_title = (TextView)view.findViewById(R.id.tv_title);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_number = (TextView) view.findViewById(R.id.tv_number);

        }
    }

    @NonNull
    @Override
    public SCangZhenTiRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_shoucang_zhenti_item, parent, false);
        SCangZhenTiRecycleAdapter.ViewHolder viewHolder = new SCangZhenTiRecycleAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SCangZhenTiRecycleAdapter.ViewHolder holder, int position) {
        // The position captured in this bind is what a later tap reports.
        ShouCangBiaoModel.DataBean.ListBean dataBean = mshouCangList.get(position);
        Glide.with(mContext).load(dataBean.getImage()).into(holder.iv_picture);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_name.setText(dataBean.getSub_title());
        // A price of 50 is shown as ￥50元.
        holder.tv_money.setText("￥" + dataBean.getPrice() +"元");
        // With 8 sections and 300 learners the line reads 共8节    300人在学.
        holder.tv_number.setText("共" +dataBean.getItem_number() +"节"+"    " + toNumber(dataBean.getLearning()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMyItemClickListener.onItemClick(position);

            }
        });

    }

    /**
     * 把数字的大于10000的用x.x万来表示 保留一位小数
     */
    private String toNumber(int number) {
        // Returns an empty string for zero or negative counts.
        if (number <= 0) {
            return "";
        }
        if (number < 10000) {
            return number + "人在学";
        }

        // Double division keeps the fraction, e.g. 12500 becomes 1.25.
        BigDecimal bigDecimal = new BigDecimal((double) number / 10000);
        // One decimal, rounding half up: 1.25 becomes 1.3.
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        // Printed with at least one decimal, e.g. 10000 gives 1.0万人在学.
        return bigDecimal.doubleValue() + "万人在学";
    }

    @Override
    public int getItemCount() {
        return mshouCangList.size();
    }

    public SCangZhenTiRecycleAdapter(Context mContext, List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList) {
        this.mshouCangList = mshouCangList;
        this.mContext = mContext;
    }



    public void setOnItemClickListener(SCangZhenTiRecycleAdapter.MyItemClickListener itemClickListener) {
        this.mMyItemClickListener = itemClickListener;
    }

    /**
     * 定义接口
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }
}
