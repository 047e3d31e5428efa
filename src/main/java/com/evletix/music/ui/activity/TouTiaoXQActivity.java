/*
 * Shows a detail screen whose only behavior is a fixed title text and a back button that finishes
 * the activity; the private initView() called from initView(Bundle) does nothing.
 * startActivityByRoute opens it through its ARouter path without extras.
 */
package com.evletix.music.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;

public class TouTiaoXQActivity extends BaseActivity {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_toutiao_xq;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        tvTitleName.setText("艺考头条");
        initView();
    }

    private void initView() {

    }


    /**
     * Bound to iv_back only, so it needs no View argument to tell click targets apart.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/TouTiaoXQActivity")
                .navigation();
    }
}
