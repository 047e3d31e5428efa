/*
 * Binds ChapterCourseModel list entries to rows with a rounded cover image, title, subtitle,
 * price, and a line combining lesson count and learner count. onCreateViewHolder creates the views
 * for each row, and ViewHolder caches them. onBindViewHolder reads the entry at that position from
 * the list passed to the constructor and formats it, with toNumber shortening large learner
 * counts. Row taps go to the listener set by setOnItemClickListener, which must be set before any
 * tap because it is called without a null check.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;

public class ZhenLiMoreRecycleAdapter extends RecyclerView.Adapter<ZhenLiMoreRecycleAdapter.ViewHolder> {
    private Context mContext;
    private List<ChapterCourseModel.DataBean.ListBean> mkeChengList;
    private MyItemClickListener mMyItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_kecheng_item, parent, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ChapterCourseModel.DataBean.ListBean kechengModel = mkeChengList.get(position);
        // A new RequestOptions is built on each bind, and 10 is the corner radius in pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(kechengModel.getImage()).apply(requestOptions).into(holder.iv_picture);

        holder.tv_title.setText(kechengModel.getTitle());
        holder.tv_name.setText(kechengModel.getSub_title());
        // The price is wrapped in a prefix and suffix, so 99 shows as "￥99元".
        holder.tv_money.setText("￥"+kechengModel.getPrice()+"元");
        // With 12 lessons and 25000 learners this gives "共12节    2.5万人在学". With 0 learners the
        // count part is empty, and only the trailing spaces remain.
        holder.tv_number.setText("共"+kechengModel.getItem_number()+"节    "+toNumber(kechengModel.getLearning()));

        //给每个Item设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyItemClickListener.onItemClick(position);
            }
        });

    }

    /**
     * There are three ranges. Zero or below gives "", and below 10000 gives the plain count. At
     * 10000 and above the count is divided by 10000 and rounded half up to one decimal, so 10000
     * gives "1.0万人在学" and 12345 gives "1.2万人在学". The BigDecimal is built from the exact binary
     * value of the double, and printing the doubleValue keeps a trailing ".0".
     */
    private String toNumber(int number) {
        if (number <= 0) {
            return "";
        } else if (number < 10000) {
            return number + "人在学";
        } else {
            BigDecimal bigDecimal = new BigDecimal(number / 10000.0);
            BigDecimal bigDecimal2 = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            double doubleValue = bigDecimal2.doubleValue();
            String str = doubleValue + "万人在学";
            return str;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and the list must not be null.
        return mkeChengList.size();
    }

    //这里ViewHolder其实就相当于我们在ListView的Diapter里定义的ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView iv_picture;
        TextView tv_title;
        TextView tv_name;
        TextView tv_money;
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            iv_picture = (RoundImageView) view.findViewById(R.id.iv_picture);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
        }
    }

    public ZhenLiMoreRecycleAdapter(Context content, List<ChapterCourseModel.DataBean.ListBean> mkeChengList) {
        this.mkeChengList = mkeChengList;
        mContext = content;
    }


    //将我们自定义好的接口暴露给外界，让外部设置Item的点击回调
    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.mMyItemClickListener = myItemClickListener;
    }

    //自定义了一个接口，用来实现RecyclerView的ItemOnClick事件
    public interface MyItemClickListener {
        void onItemClick(int position);
    }
}
