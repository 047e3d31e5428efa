/*
 * Binds search-result entries into rows showing the title, the composer and a rounded cover image.
 * The base adapter drives binding by calling convert with each item, and toNumber holds the same
 * learner-count formatting as the course adapters.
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

public class KeChengRecycleAdapter1 extends  BaseRecycleAdapter <SearchResultModel.DataBean.ListBean> {


    public KeChengRecycleAdapter1(Context context, int itemLayoutID) {
        super(context, itemLayoutID);
    }


    public KeChengRecycleAdapter1(Context context, int itemLayoutID, List<SearchResultModel.DataBean.ListBean> entries) {
        super(context, itemLayoutID,entries);
    }


    @Override
    public void convert(BaseRecycleHolder holder, SearchResultModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The tv_zuoci view receives the composer value here, with no label in front.
        holder.setText(R.id.tv_zuoci,item.getComposer());

        RoundImageView imgView = holder.getView(R.id.iv_picture);

        // Corner rounding of 10 pixels, applied as a bitmap transform.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into(imgView);

    }




    /**
     * Builds the learner-count label: empty at zero or below, exact under 10000, and otherwise
     * divided by 10000 and rounded half-up to one decimal, so 54321 gives 5.4.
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
