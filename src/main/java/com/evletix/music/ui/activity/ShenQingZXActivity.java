/*
 * Screen where the user confirms a request that is sent to ZhuXiaoPresenter with the stored mobile
 * number. initView shows that number and attaches this activity as the presenter's view. The
 * confirm button calls postZhuXiao(), and the presenter reports back through
 * postZhuXiao(LoginOutModel). A code of 1 opens ShenHeActivity and closes this screen; any other
 * code shows the returned message in a toast. The loading and toast callbacks are empty, so
 * nothing is shown for them.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.ZhuXiaoContract;
import com.evletix.music.MVP.presenter.ZhuXiaoPresenter;
import com.evletix.music.Model.LoginOutModel;
import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lai.library.ButtonStyle;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;

/**
 * 申请注销：提交注销申请
 */
public class ShenQingZXActivity extends BaseActivity implements ZhuXiaoContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_sure)
    ButtonStyle btnSure;

    /**
     * Created and attached in initView; before that it is null and a confirm tap sends nothing.
     */
    private ZhuXiaoPresenter mZhuXiaoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/ShenQingZXActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shenqing_zx;
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getMyContext() {
        return this;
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

        tvTitleName.setText("申请注销");
        // Reads the number saved under ShardePreferencesConfig.MOBILE; the same key supplies the
        // request's mobile field.
        tvPhone.setText(RxSPTool.getString(this, ShardePreferencesConfig.MOBILE));
        mZhuXiaoPresenter = new ZhuXiaoPresenter();
        mZhuXiaoPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    //注销接口
    public void postZhuXiao() {
        // Guards against a tap before initView has created the presenter.
        if (mZhuXiaoPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The request carries one entry, "mobile", which is read from storage again rather
            // than from tvPhone.
            map.put("mobile", RxSPTool.getString(this, ShardePreferencesConfig.MOBILE));
            mZhuXiaoPresenter.postZhuXiao(map);
        }
    }

    /**
     * Time in milliseconds of the last result that was handled. It starts at 0, so the first
     * result is always processed.
     */
    private long lastClick;

    @Override
    public void postZhuXiao(LoginOutModel model) {
        // Results within 1000 ms of the last handled one are dropped. With results at t, t+800 ms
        // and t+1200 ms, the second is ignored and the third handled.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 counts as success; the message toast covers every other code.
        if (model.getCode() == 1) {
            Intent intent = new Intent(ShenQingZXActivity.this, ShenHeActivity.class);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, model.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty overload: a result of this type does nothing on this screen.
     */
    @Override
    public void postZhuXiao(BaseModel bean) {

    }

    /**
     * Empty, like the loading callbacks below, so presenter calls to these show nothing.
     */
    @Override
    public void showToast(String msg, String tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Each tap sends a request; the only time check is on the result callback.
                postZhuXiao();
                break;
        }
    }
}
