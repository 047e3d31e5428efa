/*
 * Fills course rows through BaseRecycleAdapter. convert sets the title, subtitle, price, and a
 * lesson and learner line, then loads the cover image with Glide into the RoundImageView.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class ZhenTiYLRecycleAdapter extends BaseRecycleAdapter<ChapterCourseModel.DataBean.ListBean> {

    public ZhenTiYLRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public ZhenTiYLRecycleAdapter(Context context, int layoutId, List<ChapterCourseModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder holder, ChapterCourseModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_name, item.getSub_title());
        holder.setText(R.id.tv_money, "￥"+item.getPrice()+"元");
        // The learner count is shown raw, without a 万 unit, so 12 lessons and 25000 learners give
        // "共12节    25000在学".
        holder.setText(R.id.tv_number, "共"+item.getItem_number()+"节    "+item.getLearning()+"在学");
        RoundImageView roundImageView = holder.getView(R.id.iv_picture);
        // No corner transform is applied, unlike the rounded image requests in the other adapters.
        Glide.with(mContext).load(item.getImage()).into(roundImageView);
    }


}
