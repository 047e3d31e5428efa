/*
 * Lists saved course entries in rows of recycle_shoucang_yuelikecheng_item: a Glide-loaded
 * picture, title, subtitle, a price line and a line combining the number of sections with a
 * learner count. toNumber shortens learner counts of ten thousand or more into units of 万 with one
 * decimal. A tap on a row is passed to MyItemClickListener as the bound position, and because the
 * listener is called without a null check, setOnItemClickListener must be called before rows can
 * be tapped.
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

public class SCangYueLiKeChengRecycleAdapter extends RecyclerView.Adapter<SCangYueLiKeChengRecycleAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference, not copied.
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
    public SCangYueLiKeChengRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_shoucang_yuelikecheng_item, parent, false);
        SCangYueLiKeChengRecycleAdapter.ViewHolder viewHolder = new SCangYueLiKeChengRecycleAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SCangYueLiKeChengRecycleAdapter.ViewHolder holder, int position) {
        // The row position captured here is the one the click handler will report.
        ShouCangBiaoModel.DataBean.ListBean dataBean = mshouCangList.get(position);
        Glide.with(mContext).load(dataBean.getImage()).into(holder.iv_picture);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_name.setText(dataBean.getSub_title());
        // The price is wrapped with a currency sign and unit, e.g. 99 shows as ￥99元.
        holder.tv_money.setText("￥" + dataBean.getPrice() +"元");
        // For example, 12 sections and 15000 learners give 共12节    1.5万人在学; a learner count of 0
        // leaves only 共12节 followed by the spaces.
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
        // Counts of zero or below produce no text at all.
        if (number <= 0) {
            return "";
        }
        // Counts from 1 to 9999 are printed in full, e.g. 250人在学.
        if (number < 10000) {
            return number + "人在学";
        }

        // Dividing as double keeps the fraction: 15000 gives 1.5.
        BigDecimal bigDecimal = new BigDecimal((double) number / 10000);
        // HALF_UP to one place turns 1.25 into 1.3 and 1.2345 into 1.2.
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        // Whole results still print a decimal, so 30000 gives 3.0万人在学.
        return bigDecimal.doubleValue() + "万人在学";
    }

    @Override
    public int getItemCount() {
        return mshouCangList.size();
    }

    public SCangYueLiKeChengRecycleAdapter(Context mContext, List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList) {
        this.mshouCangList = mshouCangList;
        this.mContext = mContext;
    }



    public void setOnItemClickListener(SCangYueLiKeChengRecycleAdapter.MyItemClickListener itemClickListener) {
        this.mMyItemClickListener = itemClickListener;
    }

    /**
     * 定义接口
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }
}
