package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the single-select tab rows; it works as BaseRecycleAdapter, with its own listener
 * type. The caller keeps the selected position and restyles the rows on notifyDataSetChanged.
 */
public abstract class BaseRecycleAdapter1<T> extends RecyclerView.Adapter<BaseRecycleHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecycleAdapter1(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public BaseRecycleAdapter1(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public BaseRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseRecycleHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder holder, final int position) {
        convert(holder, mDatas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener set: the tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(BaseRecycleHolder holder, T item);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
