package com.evletix.music.adapter;

import android.view.View;

import com.evletix.music.view.FlowLayout;

import java.util.List;

/**
 * Data of a TagFlowLayout: one tag view per item. notifyDataChanged tells the layout that shows
 * it to rebuild its tags.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    /**
     * Does not notify. Call notifyDataChanged afterwards to rebuild the tags.
     */
    public void setData(List<T> datas) {
        mTagDatas = datas;
    }

    /** A null list counts as no tags. */
    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    /**
     * Unlike getCount, this needs a non-null list and a position below getCount.
     */
    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Does nothing until a layout has set its listener.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /** Set by the TagFlowLayout the adapter is given to. */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
