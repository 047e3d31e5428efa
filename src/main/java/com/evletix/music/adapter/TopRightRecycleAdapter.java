/*
 * Renders TouTiaoModel.DataBean.ListBean entries as rows with a title, an author, a read-count
 * label and a corner-transformed image. convert sets the texts first, then builds Glide options
 * with a loading placeholder, a center crop and a CornerTransform, and loads the item's image into
 * rImg.
 */
package com.evletix.music.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.R;
import com.evletix.music.view.CornerTransform;
import com.evletix.music.view.DipPx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TopRightRecycleAdapter extends BaseRecycleAdapter<TouTiaoModel.DataBean.ListBean> {

    /**
     * Both constructors set this field, because convert needs a Context for DipPx, CornerTransform
     * and Glide.
     */
    private Context mContext;

    public TopRightRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    public TopRightRecycleAdapter(Context context, int layoutId, List<TouTiaoModel.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    public void convert(BaseRecycleHolder helper, TouTiaoModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getAuthor());
        helper.setText(R.id.tv_num, "阅读量 " + item.getHits());
        ImageView imageView = helper.getView(R.id.rImg);
        // The corner value is DipPx.dip2px(mContext, 5), and a new transform is built on every
        // bind.
        CornerTransform transformation = new CornerTransform(mContext, DipPx.dip2px(mContext, 5));

        // All four flags are set to true.
        transformation.setNeedCorner(true, true, true, true);
        // Only this options set is applied to the request below. It combines the loading
        // placeholder, a center crop and the corner transform, in that order.
        RequestOptions requestOptionss = new RequestOptions()
                .placeholder(R.drawable.loading)
                .centerCrop()
                .transform(transformation);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(10));

        Glide.with(mContext)
                .load(item.getImage())
                .apply(requestOptionss)
                .into(imageView);
    }
}
