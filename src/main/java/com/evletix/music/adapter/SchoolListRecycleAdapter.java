/*
 * Binds school entries to rows of recycle_school_item, showing a Glide-loaded icon, the school
 * name and a collect icon chosen by the entry's collect flag. A tap on the row goes to
 * MyItemClickListener, and a tap on iv_shoucang goes to MyIvItemClickListener, each with the bound
 * position. Both listeners are set through setOnItemClickListener overloads that differ only in
 * parameter type. Neither listener is checked for null, so both must be set before rows can be
 * tapped.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.YuanXiaoModel;
import com.evletix.music.R;
import com.evletix.music.view.XCRoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SchoolListRecycleAdapter extends RecyclerView.Adapter<SchoolListRecycleAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference and read on every bind.
     */
    private List<YuanXiaoModel.DataBean.ListBean> mSchoolList;
    private Context mContext;

    private MyItemClickListener mItemClickListener;
    /**
     * Receives taps on the collect icon only, apart from whole-row taps.
     */
    private MyIvItemClickListener mMyIvItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        XCRoundImageView iv_picture;
        TextView tv_school_name;
        TextView tv_jianzhang;
        TextView tv_start;
        ImageView iv_shoucang;
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            iv_picture = (XCRoundImageView)view.findViewById(R.id.iv_picture);
            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tv_jianzhang = (TextView) view.findViewById(R.id.tv_jianzhang);
            tv_start = (TextView) view.findViewById(R.id.tv_start);
            iv_shoucang = (ImageView) view.findViewById(R.id.iv_shoucang);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_school_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position captured here is what both click handlers report.
        YuanXiaoModel.DataBean.ListBean dataBean = mSchoolList.get(position);

        Glide.with(mContext).load(dataBean.getIcon_image()).into(holder.iv_picture);
        holder.tv_school_name.setText(dataBean.getName());
        // Both branches set a background, so a recycled row never keeps the previous entry's
        // collect icon.
        if (dataBean.isIs_collect()){
            holder.iv_shoucang.setBackgroundResource(R.mipmap.a_shoucang_sc1);
        }else {
            holder.iv_shoucang.setBackgroundResource(R.mipmap.a_shoucang_sc);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mItemClickListener.onItemClick(position);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mItemClickListener.onItemClick(position);

            }
        });
        // The collect icon only reports its position; the adapter does not change the icon or the
        // collect flag itself.
        holder.iv_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMyIvItemClickListener.onItemClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mSchoolList.size();
    }

    public SchoolListRecycleAdapter(Context mContext, List<YuanXiaoModel.DataBean.ListBean> mSchoolList) {
        this.mSchoolList = mSchoolList;
        this.mContext = mContext;
    }

    /**
     * This overload and the next take interfaces of the same shape, so a bare lambda matches both
     * and will not compile; callers pass an anonymous class or a typed variable to pick one.
     */
    public void setOnItemClickListener(SchoolListRecycleAdapter.MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setOnItemClickListener(SchoolListRecycleAdapter.MyIvItemClickListener itemClickListener) {
        this.mMyIvItemClickListener = itemClickListener;
    }

    /**
     * 定义接口
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 定义接口
     */
    public interface MyIvItemClickListener {
        void onItemClick(int position);

    }
}
