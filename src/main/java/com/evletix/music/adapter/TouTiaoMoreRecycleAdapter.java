/*
 * Shows TouTiaoModel.DataBean.ListBean entries as rows with a title, an author, a read-count label
 * and an image loaded by Glide into a RoundImageView.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class TouTiaoMoreRecycleAdapter extends BaseRecycleAdapter<TouTiaoModel.DataBean.ListBean> {


    public TouTiaoMoreRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public TouTiaoMoreRecycleAdapter(Context context, int layoutId, List<TouTiaoModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder helper, TouTiaoModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getAuthor());
        // Three spaces separate the label from the count.
        helper.setText(R.id.tv_num, "阅读量   " + item.getHits());
        RoundImageView imageView = helper.getView(R.id.rImg);
        // mContext comes from BaseRecycleAdapter, because this class declares no field by that
        // name.
        Glide.with(mContext)
                .load(item.getImage())
                .into(imageView);
    }

}
