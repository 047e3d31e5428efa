/*
 * Renders search results as rows with a title, labelled lyricist, composer and key, and a rounded
 * cover image. The base adapter owns the item list and the layout and calls convert once per row
 * with the bound item.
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

public class JianJieRecycleAdapter extends BaseRecycleAdapter <SearchResultModel.DataBean.ListBean> {


    public JianJieRecycleAdapter(Context context, int itemLayoutID) {
        super(context, itemLayoutID);
    }


    public JianJieRecycleAdapter(Context context, int itemLayoutID, List<SearchResultModel.DataBean.ListBean> entries) {
        super(context, itemLayoutID,entries);
    }


    @Override
    public void convert(BaseRecycleHolder holder, SearchResultModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_athour,"作词："+item.getLyricist());
        holder.setText(R.id.tv_qu,"作曲："+item.getComposer());
        holder.setText(R.id.tv_diaohao,"调号："+item.getTone_mark()+"调");

        // Glide loads the cover into this view with a rounded-corner bitmap transform of radius 10
        // pixels.
        RoundImageView imgView = holder.getView(R.id.iv_picture);

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into(imgView);

    }




    /**
     * Formats a learner count. A value of 0 or less gives an empty string, and under 10000 gives
     * the raw count with a label. Anything larger is divided by 10000 and rounded half-up to one
     * decimal, so 12345 becomes 1.2 and 15600 becomes 1.6, each followed by the ten-thousand
     * label.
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
        double result=bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return result+"万人在学";
    }
}
