/*
 * Shows the activity_sp layout with an SpToolBar as its title bar. initView binds the views, puts
 * a white spacer of status-bar height at the top of liMain and makes the status bar translucent.
 * initEvent then wires the toolbar so that only its btn_left click closes the screen. No data is
 * loaded here.
 */
package com.evletix.music.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.evletix.music.weight.SpToolBar;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;

public class SpActivity extends BaseActivity {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.toolbar)
    SpToolBar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content view is set, so it comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        // The path must match the route this activity is registered under with ARouter.
        ARouter.getInstance().build("/dong/SpActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sp;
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
        // Index 0 places the spacer above the toolbar, so the toolbar sits below the translucent
        // status bar.
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initEvent() {
        // SpToolBar sends all of its clicks to this one listener, so the handler has to check the
        // id of the clicked view.
        toolbar.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks whose id is not btn_left are ignored.
                if (v.getId() == R.id.btn_left) {
                    finish();
                }
            }
        });
    }
}
