/*
 * Shows a splash screen that asks for the opening banner and, after a fixed delay, opens
 * MainActivity and closes itself. initView attaches a KPBannerPresenter, sends the banner request
 * with index 1, and schedules the switch. The reply comes back through
 * getKPBanner(KaiPingBannerModel), which loads the first banner image into ivWelcome when the
 * reply has code 1. The switch does not wait for the reply, so a slow or failed request leaves the
 * layout's own image in place.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evletix.music.MVP.contract.KPBannerContract;
import com.evletix.music.MVP.presenter.KPBannerPresenter;
import com.evletix.music.Model.KaiPingBannerModel;
import com.evletix.music.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;

/**
 * 开屏页：显示开屏Banner（index 1），片刻后进入首页
 */
public class WelcomeActivity extends BaseActivity implements KPBannerContract.MyView {

    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;
    private KPBannerPresenter mKPBannerPresenter;
    /**
     * Used only for the single delayed start of MainActivity.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, and the base onCreate
        // may set it, so this line must come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/WelcomeActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_welcome;
    }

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
        // The presenter is attached before getBanner(), which does nothing while
        // mKPBannerPresenter is still null.
        mKPBannerPresenter = new KPBannerPresenter();
        mKPBannerPresenter.attachView(this);
        getBanner();
        // The home page opens after the same moment whether or not the banner has arrived.
        handler = new Handler();
        // 3000 ms means the home page opens three seconds after initView. finish() then removes
        // the splash, so Back from the home page does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        }, 3000);
    }

    /**
     * 开屏Banner
     */
    public void getBanner() {
        // Guards against a call made before initView has created the presenter.
        if (mKPBannerPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The request names which banner to fetch; this screen always asks for index 1.
            map.put("index", "1");
            mKPBannerPresenter.getKaiPingBanner(map);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void getKPBanner(KaiPingBannerModel model) {
        // A reply is used only when the code is 1 and the list has at least one item, and only the
        // image of item 0 is shown. Any other reply leaves the current image.
        if (model.getCode() == 1 && model.getData() != null && model.getData().size() > 0) {
            // A reply may arrive after the splash has finished, so the load is not tied to it.
            Glide.with(getApplicationContext())
                    .load(model.getData().get(0).getImage())
                    .into(ivWelcome);
        }
    }

    /**
     * Left empty, so only the typed banner reply changes the screen.
     */
    @Override
    public void getKPBanner(BaseModel model) {

    }

    @Override
    public void showToast(String tag, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
