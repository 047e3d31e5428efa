/*
 * Fills rows of a BaseRecycleAdapter list with article entries: convert looks up views by id
 * through the holder, loads the article image with Glide and sets the title and a count line. The
 * layout comes from the caller through either constructor and must hold rImg, tv_title and tv_num.
 */
package com.evletix.music.adapter;

import android.content.Context;

import com.evletix.music.Model.YuanXiaoXQModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SchoolContentRecycleAdapter extends BaseRecycleAdapter<YuanXiaoXQModel.DataBean.ArticleBean> {

    /**
     * Both constructors set this field, since Glide.with rejects null.
     */
    private Context mContext;

    public SchoolContentRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    public SchoolContentRecycleAdapter(Context context, int layoutId, List<YuanXiaoXQModel.DataBean.ArticleBean> dataList) {
        super(context, layoutId, dataList);
        mContext = context;
    }

    @Override
    public void convert(BaseRecycleHolder holder, YuanXiaoXQModel.DataBean.ArticleBean articleBean) {
        // The cast requires rImg in the caller's layout to be a RoundImageView; any other view
        // type throws ClassCastException.
        RoundImageView imgView = (RoundImageView) holder.getView(R.id.rImg);
        Glide.with(mContext).load(articleBean.getImage()).into(imgView);
        holder.setText(R.id.tv_title, articleBean.getTitle());
        // The line starts with the hit count as a section total, e.g. 8 hits begin the text with
        // 共8节.
        holder.setText(R.id.tv_num, "共"+articleBean.getHits() +"节"+ "   "+articleBean.getCategory_id()+"在学");
    }
}
