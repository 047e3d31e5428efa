package com.evletix.music.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.R;
import com.evletix.music.utils.MyUtils;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/AboutUsActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("关于我们");
        tvVersion.setText("当前版本：" + MyUtils.getVersionName(this));
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
