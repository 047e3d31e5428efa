/*
 * Binds OrderIndexModel list entries to rows showing a title, lyricist, composer and key
 * signature. Each bind wires two tap targets. The whole row reports its position to
 * MyItemClickListener, and the share view reports the tapped view and position to
 * MyIvItemClickListener. After the text is filled, onBindViewHolder passes the holder to an
 * optional ItemSelectedCallBack so the caller can apply selection state. Both tap listeners must
 * be set before the user taps, because they are called without a null check.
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

public class ZPu1RecycleAdapter extends RecyclerView.Adapter<ZPu1RecycleAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderIndexModel.DataBean.ListBean> mkeChengList;
    private MyItemClickListener mItemClickListener;
    private MyIvItemClickListener mMyIvItemClickListener;
    private ItemSelectedCallBack mCallBack;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_zpu_item, parent, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        OrderIndexModel.DataBean.ListBean kechengModel = mkeChengList.get(position);

        holder.tv_title.setText(kechengModel.getTitle());
        // Each label is a fixed prefix followed by the model value, so a key value of "C" shows as
        // "调号：C".
        holder.tv_zuoqu.setText("作词：" + kechengModel.getLyricist());
        holder.tv_zuoci.setText("作曲：" + kechengModel.getComposer());
        holder.tv_diaohao.setText("调号：" + kechengModel.getTone_mark());

        //给每个Item设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, not read again at tap time.
                mItemClickListener.onItemClick(position);
            }
        });

        // The share target is looked up as a TextView. The row layout must therefore declare a
        // TextView, or a subclass, with that id, or the cast in ViewHolder fails.
        holder.iv_pop_de_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyIvItemClickListener.onItemClick(view, position);
            }
        });


        //选中事件的回调
        if (mCallBack != null){
            // This runs on every bind, including rebinds of recycled holders, so the callback
            // should set every style it changes in both the selected and unselected cases. It
            // receives the layout position, which can differ from the bound position while layout
            // changes are pending.
            mCallBack.convert(holder,holder.getLayoutPosition());
        }

    }

    @Override
    public int getItemCount() {
        return mkeChengList.size();
    }

    //这里ViewHolder其实就相当于我们在ListView的Diapter里定义的ViewHolder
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

    public ZPu1RecycleAdapter(Context content, List<OrderIndexModel.DataBean.ListBean> mkeChengList) {
        this.mkeChengList = mkeChengList;
        mContext = content;
    }


    //将我们自定义好的接口暴露给外界，让外部设置Item的点击回调
    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    /**
     * This shares its name with the method above, and Java picks this overload when the argument
     * is a MyIvItemClickListener.
     */
    public void setOnItemClickListener(MyIvItemClickListener myItemClickListener) {
        this.mMyIvItemClickListener = myItemClickListener;
    }

    //自定义了一个接口，用来实现RecyclerView的ItemOnClick事件
    public interface MyItemClickListener {
        void onItemClick(int position);
    }

    public interface MyIvItemClickListener {
        void onItemClick(View view, int position);
    }

    //设置选中事件的回调
    public void setItemSelectedCallBack(ItemSelectedCallBack callBack){
        mCallBack = callBack;
    }

    /**
     * convert receives the holder after its text is filled, so anything it sets overrides the
     * default binding.
     */
    public interface ItemSelectedCallBack {
        void convert(ViewHolder viewHolder, int position);
    }
}
