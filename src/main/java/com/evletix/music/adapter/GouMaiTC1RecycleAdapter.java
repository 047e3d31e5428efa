/*
 * Binds each package entry's name into the title view of a list row, then hands the holder and its
 * layout position to an optional callback so the host screen can do more work on that row. The
 * base class supplies the holder and the layout, and this subclass only fills rows.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.ChapterPackageModel;
import com.evletix.music.R;

import java.util.List;

public class GouMaiTC1RecycleAdapter extends BaseRecycleAdapter1<ChapterPackageModel.DataBean> {

    /**
     * Optional hook that stays null until setItemSelectedCallBack is called; convert skips it
     * while it is null.
     */
    private ItemSelectedCallBack mCallBack;



    public GouMaiTC1RecycleAdapter(Context context, int itemLayoutID) {
        super(context, itemLayoutID);
    }


    public GouMaiTC1RecycleAdapter(Context context, int itemLayoutID, List<ChapterPackageModel.DataBean> entries) {
        super(context, itemLayoutID,entries);
    }


    @Override
    public void convert(BaseRecycleHolder holder, ChapterPackageModel.DataBean item) {
        holder.setText(R.id.tv_title, item.getName());
        if (mCallBack != null) {
            // Passes getLayoutPosition, the holder's current place in the laid-out list, rather
            // than an index stored in the item.
            mCallBack.convert(holder, ((BaseRecycleHolder) holder).getLayoutPosition());
        }
    }



    public void setItemSelectedCallBack(ItemSelectedCallBack callBack) {
        mCallBack = callBack;
    }

    public interface ItemSelectedCallBack {
        public void convert(BaseRecycleHolder holder, int postion);
    }
}
