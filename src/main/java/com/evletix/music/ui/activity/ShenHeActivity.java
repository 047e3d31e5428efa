/*
 * Screen with a back icon and a confirm button. It prepares the window before content is set, and
 * initView adds a white status-bar-height spacer at the top of liMain and sets the title. Confirm
 * opens ZhuXiaoCGActivity and closes this screen.
 */
package com.evletix.music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lai.library.ButtonStyle;
import com.orie.librarybase.base.BaseActivity;

/**
 * 注销审核中
 */
public class ShenHeActivity extends BaseActivity {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.btn_sure)
    ButtonStyle btnSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts this activity through the router path it is registered under.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/ShenHeActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shenhe;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The spacer view has the status bar's height and goes first in liMain, so the rest of the
        // layout starts below that band.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("注销审核");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Finishing right after starting the next activity means backing out of it does
                // not return to this screen.
                Intent intent = new Intent(ShenHeActivity.this, ZhuXiaoCGActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
