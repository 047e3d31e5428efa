/*
 * Lists the tracks of a course, each with a one-based index, a title and a duration.
 * onCreateViewHolder inflates item_yueli_kecheng. onBindViewHolder reads the item at the given
 * position, numbers it, and makes the row clickable, passing the position to a listener set
 * through setOnItemClickListener. The list given to the constructor is read directly for both the
 * count and the items.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ChapterCourseInfoModel;
import com.evletix.music.R;

import java.util.List;

/*
课程下的歌曲列表适配器
 */
public class KeChengXQRecycleAdapter1 extends RecyclerView.Adapter<KeChengXQRecycleAdapter1.ViewHolder> {


   /**
    * Stored by the constructor; binding does not read it.
    */
   private  Context mContext;

   private  List<ChapterCourseInfoModel.DataBean.ItemBean> mchapterList;
   private MyItemClickListener mItemClickListener;



    public class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        TextView tv_title,tv_num,tv_time;

        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            tv_title=view.findViewById(R.id.tv_title);
            tv_num=view.findViewById(R.id.tv_num);
            tv_time=view.findViewById(R.id.tv_time);

        }
    }

    @Override
    public KeChengXQRecycleAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_yueli_kecheng, parent, false);
        final KeChengXQRecycleAdapter1.ViewHolder holder = new KeChengXQRecycleAdapter1.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(KeChengXQRecycleAdapter1.ViewHolder holder, final int position) {
        ChapterCourseInfoModel.DataBean.ItemBean topModel = mchapterList.get(position);

        holder.tv_title.setText(topModel.getTitle());
        // The number shown is position plus one, so the first row shows 1. Joining it to an empty
        // string turns the int into text for setText(CharSequence), avoiding the setText(int)
        // overload that takes a resource id.
        holder.tv_num.setText(""+(position+1));
        holder.tv_time.setText(topModel.getDuration());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means taps are ignored until a listener is registered.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mchapterList.size();
    }

    public KeChengXQRecycleAdapter1(Context mContext, List<ChapterCourseInfoModel.DataBean.ItemBean> rankModelList) {
        mchapterList = rankModelList;
        this.mContext=mContext;
    }

    public interface MyItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
