/*
 * Shows plain strings as rows, writing each one into the tv_left view of the layout passed to the
 * constructor.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.R;

import java.util.List;

public class TopLeftRecycleAdapter extends BaseRecycleAdapter<String> {

    public TopLeftRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public TopLeftRecycleAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder helper, String item) {
        helper.setText(R.id.tv_left,item);
    }
}
