/*
 * Renders a list of strings through BaseRecycleAdapter1, writing each value into two text views
 * with the suffixes "币" and "元". It then hands the holder and its layout position to an optional
 * ItemSelectedCallBack so the caller can change the row further.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.R;

import java.util.List;

public class MyMoneyListRecycleAdapter extends BaseRecycleAdapter1<String> {


    private ItemSelectedCallBack mCallBack;

    public MyMoneyListRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public MyMoneyListRecycleAdapter(Context context, int layoutId, List<String> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void convert(BaseRecycleHolder holder, String fruit) {

        // For example, a value of "6" shows as "6币" in tv_money1 and "6元" in tv_money2.
        holder.setText(R.id.tv_money1, fruit+"币");
        holder.setText(R.id.tv_money2, fruit+"元");

        // The callback runs after both texts are set, so it can override them; with no callback,
        // rows keep just these texts.
        if (mCallBack != null) {
            mCallBack.convert(holder, holder.getLayoutPosition());
        }

    }

    /**
     * 设置item点击事件回调
     */
    public void setItemSelectedCallBack(ItemSelectedCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseRecycleHolder holder, int position);
    }
}
