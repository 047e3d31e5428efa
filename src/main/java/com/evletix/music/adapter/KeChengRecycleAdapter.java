/*
 * Fills course rows in a base-adapter list with a title, a subtitle, a price, a lesson count with
 * a learner label, and a rounded cover loaded by Glide. The base class supplies the holder and the
 * items and calls convert for each row, and toNumber shortens large learner counts.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;

public class KeChengRecycleAdapter extends  BaseRecycleAdapter <ChapterCourseModel.DataBean.ListBean> {


    public KeChengRecycleAdapter(Context context, int itemLayoutID) {
        super(context, itemLayoutID);
    }


    public KeChengRecycleAdapter(Context context, int itemLayoutID, List<ChapterCourseModel.DataBean.ListBean> entries) {
        super(context, itemLayoutID,entries);
    }


    @Override
    public void convert(BaseRecycleHolder holder, ChapterCourseModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_name,item.getSub_title());
        holder.setText(R.id.tv_money,"￥"+item.getPrice()+"元");
        // The lesson count and the formatted learner count share one text view, separated by
        // spaces.
        holder.setText(R.id.tv_number,"共"+item.getItem_number()+"节    "+toNumber(item.getLearning()));

        RoundImageView imgView = holder.getView(R.id.iv_picture);

        // Corners are rounded with a 10-pixel radius before the image is shown.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into(imgView);

    }




    /**
     * Returns empty text for zero or negative values and the exact count below 10000. Otherwise it
     * divides the count by 10000 and rounds half-up to one decimal, so 10050 gives 1.0.
     */
    private String toNumber(int number){

        if (number <= 0){
            return "";
        }

        if (number < 10000){
            return number +"人在学";
        }

        //保留1位小数点
        BigDecimal bigDecimal=new BigDecimal(number*1.0/10000);
        double result=bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return result+"万人在学";
    }
}
