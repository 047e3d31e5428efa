/*
 * Fills search result rows with the title, lyricist, composer and tone mark, each labelled, and
 * loads the entry's image through Glide with corners rounded at 10 pixels into a RoundImageView.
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

public class BanZouRecycleAdapter1 extends BaseRecycleAdapter<SearchResultModel.DataBean.ListBean> {

    public BanZouRecycleAdapter1(Context context, int layoutId) {
        super(context, layoutId);
    }

    public BanZouRecycleAdapter1(Context context, int layoutId, List<SearchResultModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder holder, SearchResultModel.DataBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_athour, "作词："+bean.getLyricist());
        holder.setText(R.id.tv_qu, "作曲："+bean.getComposer());
        // The tone mark gets a label prefix and a trailing 调 character.
        holder.setText(R.id.tv_diaohao,"调号："+bean.getTone_mark()+"调");
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_picture);
        // Glide rounds the bitmap itself before display.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(bean.getImage()).apply(requestOptions).into(imageView);;
    }

    /**
     * Zero or negative counts give an empty string, and counts below 10000 print as they are;
     * larger ones are divided by 10000 and rounded half-up to one decimal, so 125000 gives
     * "12.5万人在学".
     */
    private String toNumber(int num){
        if (num<=0){
            return "";
        }
        if (num<10000){
            return num+"人在学";
        }else{
            double val = ((Double) (num / 10000.0));//把int类型换成Double
            BigDecimal b = new BigDecimal(val);
            double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入保留1位小数
            return f1 + "万人在学";
        }
    }

}
