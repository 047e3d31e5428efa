/*
 * Fills search result rows with the title, the lyricist without a label, and the entry's image,
 * which Glide loads with corners rounded at 10 pixels into a RoundImageView.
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

public class FanCangRecycleAdapter extends BaseRecycleAdapter<SearchResultModel.DataBean.ListBean> {

    public FanCangRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public FanCangRecycleAdapter(Context context, int layoutId, List<SearchResultModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder holder, SearchResultModel.DataBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_zuoci, bean.getLyricist());
        // The cast requires iv_picture in the row layout to be a RoundImageView; otherwise binding
        // throws ClassCastException.
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_picture);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext).load(bean.getImage()).apply(requestOptions).into(imageView);;
    }

    /**
     * Below 1 returns an empty string and below 10000 the plain count with a suffix; otherwise it
     * gives the count in tens of thousands to one decimal, so 20000 gives 2.0 and "2.0万人在学".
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
