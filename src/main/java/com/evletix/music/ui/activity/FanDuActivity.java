/*
 * Hosts a single FDuFragment in fl_content, below a title bar that reads 我的范读 and a back arrow
 * that only finishes the activity. initView inserts a white spacer as tall as the status bar at
 * the top of liMain, applies the status bar styling, sets the title and adds the fragment on first
 * creation. startActivityByRoute opens the activity by its ARouter path.
 */
package com.evletix.music.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.R;
import com.evletix.music.ui.OrderFrgment.FDuFragment;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;

/**
 * 我的范读: the bought readings, the FDuFragment list of order type 3.
 */
public class FanDuActivity extends BaseActivity {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This comes before super.onCreate because Android rejects window feature requests made
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fandu;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        // Index 0 places the spacer above the title bar, so the bar starts below a strip as tall
        // as the status bar.
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("我的范读");
        // On recreation, the fragment manager brings back the earlier fragment, so skipping the
        // add avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, FDuFragment.newInstance("3"))
                    .commit();
        }
    }

    @Override
    protected void initEvent() {

    }

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/FanDuActivity")
                .navigation();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
