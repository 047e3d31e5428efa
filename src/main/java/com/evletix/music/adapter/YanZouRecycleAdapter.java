/*
 * Fills search-result rows through BaseRecycleAdapter, which takes the row layout id in the
 * constructor. convert writes the title and lyricist into one holder and loads the item image with
 * 10-pixel rounded corners. The mContext used by Glide is inherited from the base class. toNumber
 * turns a learner count into a short label.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.SearchResultModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;

public class YanZouRecycleAdapter extends BaseRecycleAdapter<SearchResultModel.DataBean.ListBean> {

    public YanZouRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public YanZouRecycleAdapter(Context context, int layoutId, List<SearchResultModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder holder, SearchResultModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_zuoci, item.getLyricist());
        RoundImageView roundImageView = holder.getView(R.id.iv_picture);
        // RoundedCorners takes its radius in pixels, so the corner size does not scale with screen
        // density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));

        Glide.with(mContext).load(item.getImage()).apply(requestOptions).into(roundImageView);
    }


    /**
     * Zero or below gives an empty string, and below 10000 gives the plain count. From 10000 up
     * the count is shown in units of 万, rounded half up to one decimal. For example, 12345 becomes
     * 1.2345 and then 1.2, giving "1.2万人在学", and 10000 gives "1.0万人在学".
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
