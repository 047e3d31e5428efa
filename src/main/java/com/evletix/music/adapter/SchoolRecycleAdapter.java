/*
 * Shows a list of plain strings, writing each one into tv_school_name of the layout the caller
 * passes in.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.R;

import java.util.List;

public class SchoolRecycleAdapter extends BaseRecycleAdapter<String> {
    public SchoolRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public SchoolRecycleAdapter(Context context, int layoutId, List<String> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void convert(BaseRecycleHolder holder, String s) {
        holder.setText(R.id.tv_school_name,s);
    }
}
