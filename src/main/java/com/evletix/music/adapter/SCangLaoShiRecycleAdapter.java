/*
 * Lists saved teacher entries: each row shows a round Glide-loaded picture, the name and a line
 * joining the count of courses on sale with a learner count. toNumber turns the learner count into
 * that text, writing counts of ten thousand or more in units of 万. Row taps go to
 * MyItemClickListener as the bound position, without a null check, so setOnItemClickListener must
 * be called first.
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
import com.evletix.music.view.XCRoundImageView;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.List;

public class SCangLaoShiRecycleAdapter extends RecyclerView.Adapter<SCangLaoShiRecycleAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference and reads it on every bind and count.
     */
    private  List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList;
    private Context mContext;

    private MyItemClickListener mMyItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        XCRoundImageView iv_picture;
        TextView tv_name;
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            iv_picture = (XCRoundImageView)view.findViewById(R.id.iv_picture);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
        }
    }

    @NonNull
    @Override
    public SCangLaoShiRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_shoucang_laoshi_item, parent, false);
        SCangLaoShiRecycleAdapter.ViewHolder viewHolder = new SCangLaoShiRecycleAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SCangLaoShiRecycleAdapter.ViewHolder holder, int position) {
        // The position used by the click handler is the one passed to this bind.
        ShouCangBiaoModel.DataBean.ListBean dataBean = mshouCangList.get(position);
        Glide.with(mContext).load(dataBean.getImage()).into(holder.iv_picture);
        holder.tv_name.setText(dataBean.getName());
        // The course count and learner text are joined by four spaces, e.g. 3 courses and 12500
        // learners give 3个课程在售    1.3万人在学; with no learners only the count and the spaces remain.
        holder.tv_number.setText(dataBean.getCourse() + "个课程在售" + "    " + toNumber(dataBean.getLearning()));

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
        // Zero or negative counts give an empty string, so no learner text shows.
        if (number <= 0) {
            return "";
        }
        // Below ten thousand the exact count is shown, e.g. 9999 gives 9999人在学.
        if (number < 10000) {
            return number + "人在学";
        }

        // The cast to double keeps the fraction, e.g. 12500 gives 1.25 rather than 1.
        BigDecimal bigDecimal = new BigDecimal((double) number / 10000);
        // Rounds half up to one decimal: 1.25 becomes 1.3, while 1.2345 becomes 1.2.
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        // The double text always has at least one decimal, so 20000 shows as 2.0万人在学.
        return bigDecimal.doubleValue() + "万人在学";
    }

    @Override
    public int getItemCount() {
        return mshouCangList.size();
    }

    public SCangLaoShiRecycleAdapter(Context mContext, List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList) {
        this.mshouCangList = mshouCangList;
        this.mContext = mContext;
    }



    public void setOnItemClickListener(SCangLaoShiRecycleAdapter.MyItemClickListener itemClickListener) {
        this.mMyItemClickListener = itemClickListener;
    }

    /**
     * 定义接口
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }
}
