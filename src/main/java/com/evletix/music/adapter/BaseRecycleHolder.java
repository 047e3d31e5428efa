/*
 * Caches each child view of a row by its id after the first findViewById. Later binds of a
 * recycled row then skip the tree search.
 */
package com.evletix.music.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the base adapters; looks each view up once and keeps it by id.
 */
public class BaseRecycleHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;

    public BaseRecycleHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A miss also stores a null result from findViewById. Since get then returns null, an id
        // that is not in this row is searched for again on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public BaseRecycleHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
