/*
 * Fills course rows in a base-adapter list with a title, a subtitle, a price, a lesson count with
 * the raw learner count, and a rounded cover. The learner number is shown without formatting, so
 * 12345 appears as 12345 rather than as a figure in ten-thousands.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/*
课程列表适配器
 */
public class KeChengYLRecycleAdapter extends  BaseRecycleAdapter <ChapterCourseModel.DataBean.ListBean> {


    public KeChengYLRecycleAdapter(Context context, int itemLayoutID) {
        super(context, itemLayoutID);
    }


    public KeChengYLRecycleAdapter(Context context, int itemLayoutID, List<ChapterCourseModel.DataBean.ListBean> entries) {
        super(context, itemLayoutID,entries);
    }


    @Override
    public void convert(BaseRecycleHolder holder, ChapterCourseModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_name,item.getSub_title());
        holder.setText(R.id.tv_money,"￥"+item.getPrice()+"元");
        // The learner value is joined in as given, including zero or negative values.
        holder.setText(R.id.tv_number,"共"+item.getItem_number()+"节    "+item.getLearning()+"在学");

        RoundImageView imgView = holder.getView(R.id.iv_picture);

        // A corner radius of 10 pixels, applied before Glide sets the image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into(imgView);

    }

}
