package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.YuanXiaoFenLeiModel;
import com.evletix.music.R;

import java.util.List;

/**
 * Shows category entries through BaseRecycleAdapter1, writing each entry's name into tv_title.
 * After the name is set, an optional ItemSelectedCallBack receives the holder and its layout
 * position so the caller can adjust the row further. Without a callback only the name is set.
 */
public class SchoolTitleRecycleAdapter extends BaseRecycleAdapter1<YuanXiaoFenLeiModel.DataBean> {
    private ItemSelectedCallBack mCallBack;

    public SchoolTitleRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public SchoolTitleRecycleAdapter(Context context, int layoutId, List<YuanXiaoFenLeiModel.DataBean> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void convert(BaseRecycleHolder holder, YuanXiaoFenLeiModel.DataBean dataBean) {
        holder.setText(R.id.tv_title, dataBean.getName());
        if (mCallBack != null) {
            // The position passed on is from the latest layout pass, not the data index given to
            // convert.
            mCallBack.convert(holder, holder.getLayoutPosition());
        }
    }

    /**
     * Can be set or replaced at any time; it only affects rows bound after the change.
     */
    public void setItemSelectedCallBack(ItemSelectedCallBack callBack) {
        mCallBack = callBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseRecycleHolder holder, int position);
    }
}
