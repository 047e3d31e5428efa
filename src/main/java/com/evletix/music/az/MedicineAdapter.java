/*
 * Shows chapter rows in one layout. Each bind loads the row's image with Glide, fills the title
 * and three labelled texts, and wires the row and its second icon to two optional listeners that
 * receive the position. getPositionForSection scans the same list for the first row whose letter
 * equals a given string.
 */
package com.evletix.music.az;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.R;
import com.evletix.music.adapter.QuMu11RecycleAdapter;

import java.util.List;

/**
 * 按首字母分组的曲目列表（行的样式同 QuMu11RecycleAdapter），配合 SideBar 用 getPositionForSection 跳到某个字母。
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept as given, not copied. Changes the caller makes to it show after
     * the caller notifies the adapter.
     */
    private List<ChapterListModel.DataBean.ListBean> mchapterList;
    private QuMu11RecycleAdapter.MyItemClickListener mItemClickListener;
    private QuMu11RecycleAdapter.MyLoadListener mMyLoadListener;

    public MedicineAdapter(Context context, List<ChapterListModel.DataBean.ListBean> list) {
        mContext = context;
        mchapterList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_qumu1_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ChapterListModel.DataBean.ListBean listBean = mchapterList.get(position);

        // Glide loads the image asynchronously and replaces any earlier request on the same
        // ImageView. A recycled row therefore does not go on loading the previous item's picture.
        Glide.with(mContext).load(listBean.getImage()).into(holder.iv_picture);
        holder.tv_title.setText(listBean.getTitle());
        holder.tv_athour.setText("作词：" + listBean.getLyricist());
        holder.tv_qu.setText("作曲：" + listBean.getComposer());
        // The tone mark goes between a fixed prefix and a fixed suffix, so an empty mark still
        // shows both labels.
        holder.tv_diaohao.setText("调号：" + listBean.getTone_mark() + "调");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The listener gets the position from bind time, not the item, so it must
                    // index the same list this adapter holds.
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        holder.iv_xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyLoadListener != null) {
                    mMyLoadListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mchapterList.size();
    }

    /**
     * 某个字母第一次出现的位置，没有则为 -1
     */
    public int getPositionForSection(String section) {
        // A linear scan from the top, so the result is the first match. For example, letters [A,
        // A, B] give 2 for B and -1 for C, and the cost grows with the list on each call.
        for (int i = 0; i < mchapterList.size(); i++) {
            if (section.equals(mchapterList.get(i).getLetter())) {
                return i;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(QuMu11RecycleAdapter.MyItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setLoadListener(QuMu11RecycleAdapter.MyLoadListener loadListener) {
        mMyLoadListener = loadListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_picture, iv_xiazai;
        TextView tv_title, tv_athour, tv_qu, tv_diaohao;

        ViewHolder(View view) {
            super(view);
            iv_picture = view.findViewById(R.id.iv_picture);
            iv_xiazai = view.findViewById(R.id.iv_xiazai);
            tv_title = view.findViewById(R.id.tv_title);
            tv_athour = view.findViewById(R.id.tv_athour);
            tv_qu = view.findViewById(R.id.tv_qu);
            tv_diaohao = view.findViewById(R.id.tv_diaohao);
        }
    }
}
