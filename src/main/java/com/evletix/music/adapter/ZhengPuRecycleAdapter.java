/*
 * Fills search-result score rows through BaseRecycleAdapter. convert writes the title, lyricist,
 * composer and key signature with fixed labels, and loads the item image with 10-pixel rounded
 * corners into the inherited mContext's Glide request. toNumber formats a learner count into a
 * short label.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evletix.music.Model.SearchResultModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;

public class ZhengPuRecycleAdapter extends BaseRecycleAdapter<SearchResultModel.DataBean.ListBean> {

    public ZhengPuRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public ZhengPuRecycleAdapter(Context context, int layoutId, List<SearchResultModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder holder, SearchResultModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_athour, "作词：" + item.getLyricist());
        holder.setText(R.id.tv_qu, "作曲：" + item.getComposer());
        // The key gets both a prefix and a 调 suffix, so "G" shows as "调号：G调".
        holder.setText(R.id.tv_diaohao, "调号：" + item.getTone_mark() + "调");
        ImageView roundImageView = holder.getView(R.id.iv_picture);
        // The radius is in pixels and is the same 10 used by the other rounded image requests.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        Glide.with(mContext).load(item.getImage()).apply(requestOptions).into(roundImageView);
    }



    /**
     * Zero or below returns "", and 9999 returns "9999人在学". 15000 is divided to 1.5, kept at one
     * decimal rounded half up, and returned as "1.5万人在学".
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


}
