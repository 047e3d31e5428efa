package com.evletix.music.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The base of the single-select tab rows; it works as BaseRecycleAdapter, with its own listener
 * type. The caller keeps the selected position and restyles the rows on notifyDataSetChanged.
 */
public abstract class BaseRecycleAdapter1<T> extends BaseRecycleAdapter<T> {

    public BaseRecycleAdapter1(Context context, int layoutId) {
        super(context, layoutId);
    }

    public BaseRecycleAdapter1(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    /**
     * This overloads rather than overrides the base setter, because the listener types differ.
     * Both store into one field, so the last call wins. Null clears the listener instead of
     * installing a wrapper that would throw on tap.
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener == null ? null : new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                onItemClickListener.onClick(view, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
