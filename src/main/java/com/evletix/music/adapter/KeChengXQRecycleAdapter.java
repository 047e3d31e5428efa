/*
 * Fills course track rows with each item's title and duration through the base adapter's convert
 * callback.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.ChapterCourseInfoModel;
import com.evletix.music.R;

import java.util.List;

/*
课程下的歌曲列表适配器
 */
public class KeChengXQRecycleAdapter extends  BaseRecycleAdapter <ChapterCourseInfoModel.DataBean.ItemBean> {

    /**
     * Set only by the three-argument constructor; the two-argument form leaves it null.
     */
    private Context mContext;


    public KeChengXQRecycleAdapter(Context context, int itemLayoutID) {
        super(context, itemLayoutID);
    }


    public KeChengXQRecycleAdapter(Context context, int itemLayoutID, List<ChapterCourseInfoModel.DataBean.ItemBean> entries) {
        super(context, itemLayoutID,entries);
        this.mContext=context;
    }


    @Override
    public void convert(BaseRecycleHolder holder, ChapterCourseInfoModel.DataBean.ItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The duration goes to setText exactly as the model gives it.
        holder.setText(R.id.tv_time,item.getDuration());

    }
}
