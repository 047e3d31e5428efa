/*
 * Fills teacher rows with a name, a count of courses on sale plus a learner label, and an avatar
 * that Glide loads into a round image view. The base adapter calls convert for each item, and
 * toNumber shortens learner counts.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.ChapterTeacherModel;
import com.evletix.music.R;
import com.evletix.music.view.XCRoundImageView;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.List;

public class LaoShiRecycleAdapter extends  BaseRecycleAdapter <ChapterTeacherModel.DataBean.ListBean> {


    public LaoShiRecycleAdapter(Context context, int itemLayoutID) {
        super(context, itemLayoutID);
    }


    public LaoShiRecycleAdapter(Context context, int itemLayoutID, List<ChapterTeacherModel.DataBean.ListBean> entries) {
        super(context, itemLayoutID,entries);
    }


    @Override
    public void convert(BaseRecycleHolder holder, ChapterTeacherModel.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // The course count and the formatted learner count share one line; a learner count of zero
        // leaves the line ending in trailing spaces only.
        holder.setText(R.id.tv_number,item.getCourse()+"个课程在售    "+toNumber(item.getLearning()));

        XCRoundImageView imgView = holder.getView(R.id.iv_picture);

        // No RequestOptions transform is applied here, unlike in the course adapters.
        Glide.with(mContext)
                .load(item.getImage())
                .into(imgView);

    }


    /**
     * Uses the same thresholds: empty at or below zero, exact below 10000, and otherwise divided
     * by 10000 and rounded half-up to one place, so 30000 gives 3.0.
     */
    private String toNumber(int number){

        if (number <= 0){
            return "";
        }

        if (number < 10000){
            return number +"人在学";
        }

        //保留1位小数点
        BigDecimal bigDecimal=new BigDecimal(number/10000.0);
        double result=bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return result+"万人在学";
    }
}
