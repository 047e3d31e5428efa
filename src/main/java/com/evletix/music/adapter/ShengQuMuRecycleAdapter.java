/*
 * Shows each YuanXiaoFenLeiModel.DataBean as a title in a row, then lets the owning screen restyle
 * that row through an optional callback that gets the holder and its layout position.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.YuanXiaoFenLeiModel;
import com.evletix.music.R;

import java.util.List;

public class ShengQuMuRecycleAdapter extends BaseRecycleAdapter1<YuanXiaoFenLeiModel.DataBean>{

    private ItemSelectedCallBack mCallBack;

    public ShengQuMuRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public ShengQuMuRecycleAdapter(Context context, int layoutId, List<YuanXiaoFenLeiModel.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecycleHolder helper, YuanXiaoFenLeiModel.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        if (null != mCallBack) {
            // Runs after the title is set, so the callback can change the same row's views; the
            // callback is read at bind time, so one set later affects only rows bound afterwards.
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }


    public interface ItemSelectedCallBack {
        void convert(BaseRecycleHolder viewHolder,int posiotion);
    }

    //点击事件的回调方法
    public void setItemSelectedCallBack(ItemSelectedCallBack callBack){
        mCallBack = callBack;
    }



}
