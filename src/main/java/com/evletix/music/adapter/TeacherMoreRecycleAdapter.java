/*
 * Renders ChapterTeacherModel.DataBean.ListBean entries as teacher rows with a round image, a
 * name, and one line that combines a course count with a learner count. The constructor stores the
 * list and Context. onCreateViewHolder inflates recycle_laoshi_item, onBindViewHolder fills each
 * row using toNumber for the learner part, and getItemCount sizes the list. Taps are sent to the
 * listener given to setOnItemClickListener.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ChapterTeacherModel;
import com.evletix.music.R;
import com.evletix.music.view.XCRoundImageView;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.List;

public class TeacherMoreRecycleAdapter extends RecyclerView.Adapter<TeacherMoreRecycleAdapter.ViewHolder> {
    private Context mContext;
    private List<ChapterTeacherModel.DataBean.ListBean> mTeacherList;
    /**
     * Receives the bind-time position of a tapped row.
     */
    private TeacherMoreRecycleAdapter.MyItemClickListener mMyItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        XCRoundImageView iv_picture;
        TextView tv_name;
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            iv_picture = (XCRoundImageView) view.findViewById(R.id.iv_picture);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_number=view.findViewById(R.id.tv_number);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_laoshi_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TeacherMoreRecycleAdapter.ViewHolder holder, int position) {
        ChapterTeacherModel.DataBean.ListBean teacherModel = mTeacherList.get(position);
        Glide
                .with(mContext)
                .load(teacherModel.getImage())
                .into(holder.iv_picture);
        holder.tv_name.setText(teacherModel.getName());

        // Joins the course count, a fixed label with spacing, and toNumber's learner text. For
        // example, course 3 and learning 12345 give "3个课程在售    1.2万人在学", and learning 0 leaves the
        // course part followed by the spaces.
        holder.tv_number.setText(teacherModel.getCourse()+"个课程在售    "+toNumber(teacherModel.getLearning()));


        // Set per bind, so the reported position is the one this row was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Uses the same rules as the learner formatter in the other adapters: 0 or below gives "",
     * under 10000 gives the exact count, and otherwise it divides by 10000 and rounds half-up to
     * one decimal, so 15000 gives "1.5万人在学".
     */
    private String toNumber(int sum) {
        if (sum <= 0)
            return "";
        else if (sum < 10000)
            return sum + "人在学";
        else
            return new BigDecimal(sum / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() +"万人在学";
    }

    @Override
    public int getItemCount() {
        return mTeacherList.size();
    }

    public TeacherMoreRecycleAdapter(Context context, List<ChapterTeacherModel.DataBean.ListBean> teacherListBeans) {
        mTeacherList = teacherListBeans;
        this.mContext = context;
    }

    public void setOnItemClickListener(TeacherMoreRecycleAdapter.MyItemClickListener listener) {
        this.mMyItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemClick(int pos);
    }

}
