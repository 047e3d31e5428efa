/*
 * Renders ShouCangBiaoModel.DataBean.ListBean entries as rows with a rounded picture, a title, a
 * lyricist line and a learner count, and reports taps as list indexes. The constructor stores the
 * list and Context. onCreateViewHolder inflates recycle_scang_qumu_item1, onBindViewHolder fills
 * the views and formats the count with toNumber, and getItemCount sizes the list. Taps are passed
 * to the MyItemClickListener if one was set.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ShouCangBiaoModel;
import com.evletix.music.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.List;

public class ShouCangQuMuRecycleAdapter1 extends RecyclerView.Adapter<ShouCangQuMuRecycleAdapter1.ViewHolder> {
    private Context mContext;
    private List<ShouCangBiaoModel.DataBean.ListBean> mshouCangList;
    private MyItemClickListener mItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_picture;
        TextView tv_title;
        TextView tv_zuoci;
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            iv_picture = (RoundedImageView) view.findViewById(R.id.iv_picture);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_zuoci = (TextView) view.findViewById(R.id.tv_zuoci);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_scang_qumu_item1, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShouCangBiaoModel.DataBean.ListBean shouCangModel = mshouCangList.get(position);
        holder.tv_title.setText(shouCangModel.getTitle());
        holder.tv_zuoci.setText("作词：" + shouCangModel.getLyricist());
        // toNumber returns an empty string for zero or negative values, which leaves the count
        // view blank.
        holder.tv_number.setText(toNumber(shouCangModel.getLearning()));

        // Glide's RoundedCorners rounds the loaded bitmap with a radius of 10 pixels before it is
        // shown.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide
                .with(mContext)//上下文
                .load(shouCangModel.getImage())//加载图片的url
                .apply(options)
                .into(holder.iv_picture);

        // Set on each bind, so the position reported matches the item this row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Builds the learner label. A value of 0 or below gives an empty string, 1 to 9999 shows the
     * exact count, and 10000 or more is shown in units of 10000 to one decimal place. For example,
     * 9999 gives "9999人在学", and 12345 becomes 1.2345, which rounds to 1.2 and gives "1.2万人在学".
     */
    private String toNumber(int sum) {
        if (sum <= 0)
            return "";
        else if (sum < 10000)
            return sum+"人在学";
        else {
            // new BigDecimal(double) takes the exact binary value before rounding, so 12500
            // (exactly 1.25) rounds up to 1.3. Because doubleValue is concatenated, 10000 shows as
            // "1.0万人在学", keeping the trailing .0.
            double result = new BigDecimal(sum / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            return (result + "万人在学");
        }
    }

    @Override
    public int getItemCount() {
        return mshouCangList.size();
    }

    public ShouCangQuMuRecycleAdapter1(Context context, List<ShouCangBiaoModel.DataBean.ListBean> shouCangList) {
        mshouCangList = shouCangList;
        this.mContext=context;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemClick(int pos);
    }

}
