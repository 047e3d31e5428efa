/*
 * Shows one text line per ShouYiMonthModel entry through BaseRecycleAdapter, joining the entry's
 * time and money.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.ShouYiMonthModel;
import com.evletix.music.R;

import java.util.List;

public class ZPuRecycleAdapter extends BaseRecycleAdapter<ShouYiMonthModel.DataBean> {

    public ZPuRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public ZPuRecycleAdapter(Context context, int layoutId, List<ShouYiMonthModel.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder holder, ShouYiMonthModel.DataBean item) {
        // Time and amount are joined by a yuan sign with no spaces, so time T and money 12.5 give
        // "T￥12.5".
        holder.setText(R.id.tv_shouyi, item.getTime() + "￥" + item.getMoney());

    }


}
