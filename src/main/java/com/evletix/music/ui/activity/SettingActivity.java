/*
 * Settings screen with a title row and five tappable rows that each start another activity. It
 * sets its window flags before content is created, then in initView puts a white spacer as tall as
 * the status bar at the top of liMain and sets the title. The logout row clears the user session
 * through UserUtils, then opens LoginActivity and closes this screen.
 */
package com.evletix.music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.utils.UserUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.re_chage_pwd)
    RelativeLayout reChagePwd;
    @BindView(R.id.re_zhuxiao)
    RelativeLayout reZhuxiao;
    @BindView(R.id.re_about)
    RelativeLayout reAbout;
    @BindView(R.id.re_lianxi)
    RelativeLayout reLianxi;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar has to be dropped before super.onCreate adds content, or
        // requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Router-based launch; the path string must match this activity's registration.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/SettingActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The spacer is inserted at index 0, so everything else in liMain is pushed down by
        // exactly the status bar height.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("设置");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.re_chage_pwd, R.id.re_zhuxiao, R.id.re_about, R.id.re_lianxi, R.id.tv_logout})
    public void onViewClicked(View view) {
        // A single Intent serves every branch; only the target class set in each case differs, and
        // the back branch never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_chage_pwd:
                intent.setClass(SettingActivity.this, ChagePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.re_zhuxiao:
                intent.setClass(SettingActivity.this, ZhuXiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.re_about:
                intent.setClass(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.re_lianxi:
                intent.setClass(SettingActivity.this, LianXiUsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout://退出登录
                // Logout happens before LoginActivity starts, and finish removes this screen, so
                // backing out of login does not return here.
                UserUtils.logout(SettingActivity.this);
                intent.setClass(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
