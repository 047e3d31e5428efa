/*
 * Adapts a list of strings through BaseRecycleAdapter with the given layout id, but convert writes
 * nothing, so each row shows only what its layout defines.
 */
package com.evletix.music.adapter;

import android.content.Context;

import java.util.List;

public class QuMu1RecycleAdapter extends BaseRecycleAdapter<String> {


    public QuMu1RecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public QuMu1RecycleAdapter(Context context, int layoutId, List<String> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void convert(BaseRecycleHolder holder, String fruit) {


    }
}
