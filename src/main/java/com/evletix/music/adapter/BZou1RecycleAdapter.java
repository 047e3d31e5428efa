/*
 * Binds a list of OrderIndexModel list entries into rows inflated from recycle_zpu_item, showing
 * each entry's title and three labelled text fields. Row taps and taps on the iv_pop_de_share view
 * go to two separate listener interfaces, registered through overloads of setOnItemClickListener
 * that differ only in parameter type. An optional ItemSelectedCallBack runs at the end of every
 * bind so the caller can adjust the row further. Listeners must be set before rows are tapped,
 * since the click handlers call them without a null check.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.Model.OrderIndexModel;
import com.evletix.music.R;

import java.util.List;

public class BZou1RecycleAdapter extends RecyclerView.Adapter<BZou1RecycleAdapter.ViewHolder> {

    private MyItemClickListener mItemClickListener;
    /**
     * Held by reference, not copied; after the caller changes this list it must notify the adapter
     * for rows to refresh.
     */
    private List<OrderIndexModel.DataBean.ListBean> mkeChengList;
    private Context mContext;
    private MyIvItemClickListener mMyIvItemClickListener;
    private ItemSelectedCallBack mCallBack;


    public BZou1RecycleAdapter(Context context, List<OrderIndexModel.DataBean.ListBean> keChengList) {
        mkeChengList = keChengList;
        this.mContext = context;

    }



    /**
     * Caches the row's text views once per inflated row, so rebinding avoids repeated findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_zuoqu;
        TextView tv_zuoci;
        TextView tv_diaohao;
        TextView iv_pop_de_share;



        public ViewHolder(View view) {
            super(view);

            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_zuoqu = (TextView) view.findViewById(R.id.tv_zuoqu);
            tv_zuoci = (TextView) view.findViewById(R.id.tv_zuoci);
            tv_diaohao = (TextView) view.findViewById(R.id.tv_diaohao);
            iv_pop_de_share = (TextView) view.findViewById(R.id.iv_pop_de_share);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_zpu_item, parent,false);
        ViewHolder mydesViewHolder = new ViewHolder(view);
        return mydesViewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        OrderIndexModel.DataBean.ListBean data = mkeChengList.get(position);


        holder.tv_title.setText(data.getTitle());
        holder.tv_zuoqu.setText("作词："+data.getLyricist());
        holder.tv_zuoci.setText("作曲："+data.getComposer());
        holder.tv_diaohao.setText("调号："+data.getTone_mark());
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


        holder.iv_pop_de_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMyIvItemClickListener.onItemClick(v, position);
            }
        });

        // The callback receives the layout position read from the holder rather than the position
        // argument.
        if (mCallBack != null) {
            int position1 = holder.getLayoutPosition();
            mCallBack.convert(holder, position1);
        }


    }


    /**
     * Throws if the list passed to the constructor was null.
     */
    @Override
    public int getItemCount() {
        return mkeChengList.size();
    }


    public interface MyItemClickListener {
        public void onItemClick(int position);
    }

    public interface MyIvItemClickListener {
        public void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * The overload is chosen by argument type: passing a MyIvItemClickListener sets the share-view
     * handler, not the row handler.
     */
    public void setOnItemClickListener(MyIvItemClickListener mMyIvItemClickListener) {
        this.mMyIvItemClickListener = mMyIvItemClickListener;
    }

    public void setItemSelectedCallBack(BZou1RecycleAdapter.ItemSelectedCallBack callBack){
        this.mCallBack = callBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BZou1RecycleAdapter.ViewHolder holder, int p);
    }



}
