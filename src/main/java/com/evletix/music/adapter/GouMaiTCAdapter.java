/*
 * Shows purchasable package plans as rows, each with a title, a free-download count, a price and
 * an open button. The adapter reads the list given to its constructor and inflates
 * recycle_item_goumai for each holder. onBindViewHolder fills the text views and wires the button
 * to the listener registered through setOnItemClickListener. Only the list reference is assigned,
 * so later changes the caller makes to that list show up after a notify call.
 */
package com.evletix.music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.ChapterPackageModel;
import com.evletix.music.R;

import java.util.List;

/*
套餐购买适配器
 */
public class GouMaiTCAdapter extends RecyclerView.Adapter<GouMaiTCAdapter.ViewHolder> {

    /**
     * Rows backing the adapter; getItemCount and onBindViewHolder both read this list, so it must
     * be non-null before the RecyclerView lays out.
     */
    private List<ChapterPackageModel.DataBean.ListBean> mFruitList;

    /**
     * Set through setOnItemClickListener; onClick calls it directly, so it must be registered
     * before the user can tap a button.
     */
    private MyItemClickListener mMyItemClickListener;



    public GouMaiTCAdapter(List<ChapterPackageModel.DataBean.ListBean> FruitList) {
        mFruitList = FruitList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        TextView tv_taocan_name,tv_number,tv_btn_kaitong,tv_money;
        public ViewHolder(View view) {
            super(view);
            tv_taocan_name=view.findViewById(R.id.tv_taocan_name);
            tv_number=view.findViewById(R.id.tv_number);
            tv_btn_kaitong=view.findViewById(R.id.tv_btn_kaitong);
            tv_money=view.findViewById(R.id.tv_money);

        }
    }

    @Override
    public GouMaiTCAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_goumai, parent, false);
        final GouMaiTCAdapter.ViewHolder holder = new GouMaiTCAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GouMaiTCAdapter.ViewHolder holder, final int position) {
        ChapterPackageModel.DataBean.ListBean fruit = mFruitList.get(position);
        holder.tv_taocan_name.setText(fruit.getTitle());
        // The number is joined to a fixed suffix label, so a count of 5 shows as "5" followed by
        // that label.
        holder.tv_number.setText(fruit.getNumber()+"首免费下载");
        holder.tv_money.setText("￥"+fruit.getPrice());

        //设置点击
        holder.tv_btn_kaitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    public interface MyItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mMyItemClickListener = listener;
    }
}
