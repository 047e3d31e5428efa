/*
 * Fills search result rows with the title, the tone mark behind a label, and an image that Glide
 * loads from the entry's image URL into iv_image.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evletix.music.Model.SearchResultModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.List;

public class BanZouRecycleAdapter extends BaseRecycleAdapter<SearchResultModel.DataBean.ListBean> {
    public BanZouRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public BanZouRecycleAdapter(Context context, int layoutId, List<SearchResultModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder holder, SearchResultModel.DataBean.ListBean bean) {

        holder.setText(R.id.tv_title, bean.getTitle());

        holder.setText(R.id.tv_diaohao, "调号："+bean.getTone_mark());

        ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
        Glide.with(mContext).load(bean.getImage()).into(imageView);;
    }

    /**
     * Formats a count: zero or negative gives an empty string, and under 10000 gives the number
     * plus a suffix; otherwise it shows tens of thousands, so 12345 becomes 1.2345, rounds half-up
     * to 1.2 and gives "1.2万人在学".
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
