/*
 * Renders ChaperTeacherInfoModel.DataBean.TuijianBean entries as rows with a rounded image, a
 * title, a lyricist line and a learner figure, and reports taps as list indexes. The constructor
 * stores the list and Context. onCreateViewHolder inflates recycle_teacher_tuijian, and
 * onBindViewHolder loads the image with Glide and sets the texts. Taps reach the
 * MyItemClickListener only if one was set.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ChaperTeacherInfoModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TeacherTuiJianRecycleAdapter extends RecyclerView.Adapter<TeacherTuiJianRecycleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read by position in onBindViewHolder and sized in getItemCount; it is the caller's own list,
     * not a copy.
     */
    private List<ChaperTeacherInfoModel.DataBean.TuijianBean> mchapterList;
    private MyItemClickListener mItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        RoundedImageView iv_picture;
        TextView tv_title;
        TextView tv_zuoci;
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            iv_picture=view.findViewById(R.id.iv_picture);
            tv_title=view.findViewById(R.id.tv_title);
            tv_zuoci=view.findViewById(R.id.tv_zuoci);
            tv_number=view.findViewById(R.id.tv_number);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_teacher_tuijian, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChaperTeacherInfoModel.DataBean.TuijianBean tuiBean = mchapterList.get(position);
        Glide
                .with(mContext)
                .load(tuiBean.getImage())
                .into(holder.iv_picture);

        holder.tv_title.setText(tuiBean.getTitle());
        holder.tv_zuoci.setText("作词："+tuiBean.getLyricist());
        // The learning value is printed with no scaling, directly before the unit text, so a value
        // of 3 shows "3万人学习".
        holder.tv_number.setText(tuiBean.getLearning()+"万人学习");

        // Replaced on each bind so the captured position matches the row's current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mchapterList.size();
    }

    public TeacherTuiJianRecycleAdapter(Context context, List<ChaperTeacherInfoModel.DataBean.TuijianBean> chapterList) {
        mchapterList = chapterList;
        this.mContext=context;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemClick(int pos);
    }

}
