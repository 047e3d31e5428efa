/*
 * Shows course rows with a rounded cover, a title, a subtitle, a price, and a line that joins the
 * lesson count with a formatted learner count. The constructor stores the Glide context and the
 * list that the adapter reads. onCreateViewHolder inflates recycle_kecheng_item, and
 * onBindViewHolder fills each row and makes the whole row clickable, passing the bound position to
 * the listener set through setOnItemClickListener. toNumber turns raw learner counts into short
 * labels.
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

/*
课程列表适配器
 */
public class KeChengMoreRecycleAdapter extends RecyclerView.Adapter<KeChengMoreRecycleAdapter.ViewHolder> {

   /**
    * Context that Glide ties image requests to; it is assigned only in the constructor.
    */
   private  Context mContext;

    /**
     * The same list reference the caller passed in; both size and item lookups read it.
     */
    private List<ChapterCourseModel.DataBean.ListBean> mkeChengList;
    private MyItemClickListener mMyItemClickListener;


    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_picture;
        TextView tv_title,tv_name,tv_money,tv_number;

        public ViewHolder(View view) {
            super(view);
            iv_picture=view.findViewById(R.id.iv_picture);
            tv_title=view.findViewById(R.id.tv_title);
            tv_name=view.findViewById(R.id.tv_name);
            tv_money=view.findViewById(R.id.tv_money);
            tv_number=view.findViewById(R.id.tv_number);
        }
    }

    @Override
    public KeChengMoreRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_kecheng_item, parent, false);
        final KeChengMoreRecycleAdapter.ViewHolder holder = new KeChengMoreRecycleAdapter.ViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(KeChengMoreRecycleAdapter.ViewHolder holder, final int position) {
        ChapterCourseModel.DataBean.ListBean kechengModel = mkeChengList.get(position);


        // A bitmap transform with a 10-pixel corner radius, built anew on every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

        Glide.with(mContext).load(kechengModel.getImage())
                .apply(options)
                .into(holder.iv_picture);
        holder.tv_title.setText(kechengModel.getTitle());
        holder.tv_name.setText(kechengModel.getSub_title());
        holder.tv_money.setText("￥"+kechengModel.getPrice()+"元");
        // The learner part comes from toNumber, so a count of 0 leaves only the lesson part
        // followed by trailing spaces.
        holder.tv_number.setText("共"+kechengModel.getItem_number()+"节    "+toNumber(kechengModel.getLearning()));

        // The whole row is clickable and reports the position passed to this bind, so a listener
        // must be set before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyItemClickListener.onItemClick(position);

            }
        });

    }

    /**
     * Values at or below zero give empty text, and 1 to 9999 keep the exact number. Larger values
     * are divided by 10000 and rounded half-up to one decimal, so 23456 gives 2.3 and 99990 gives
     * 10.0, each with the ten-thousand suffix.
     */
    private String toNumber(int number){

        if (number <= 0){
            return "";
        }

        if (number < 10000){
            return number +"人在学";
        }

        //保留1位小数点
        BigDecimal bigDecimal=new BigDecimal(number/10000.0);
        // setScale applies half-up rounding to one place; converting back to double means 20000
        // prints as 2.0, because Double.toString keeps one decimal for whole values.
        double result=bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return result+"万人在学";
    }

    @Override
    public int getItemCount() {
        return mkeChengList.size();
    }

    public KeChengMoreRecycleAdapter(Context mContext, List<ChapterCourseModel.DataBean.ListBean> keChengList) {
        mkeChengList = keChengList;
        this.mContext=mContext;
    }

    public interface MyItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mMyItemClickListener = listener;
    }


}
