/*
 * Fetches a customer-service phone number through LianXiUsPresenter, shows it in tvPhone and opens
 * the dialer with it when tvPhone is tapped. initView inserts a white spacer the height of the
 * status bar, sets the title, attaches the presenter and sends a request with no parameters. The
 * presenter answers through getLianXiUs(LianXiUsModel), which stores the number in mPhone. The
 * click handler reads that field, so the dialer uses whichever number was last accepted.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.evletix.music.MVP.contract.LianXiUsContract;
import com.evletix.music.MVP.presenter.LianXiUsPresenter;
import com.evletix.music.Model.LianXiUsModel;
import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;

public class LianXiUsActivity extends BaseActivity implements LianXiUsContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private LianXiUsPresenter mLianXiUsPresenter;
    /**
     * Shared between the response handler, which sets it, and the click handler, which builds the
     * tel: URI from it.
     */
    private String mPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, since Android rejects feature requests once the window
        // has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/LianXiUsActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lianxi_us;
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
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("联系我们");
        mLianXiUsPresenter = new LianXiUsPresenter();
        mLianXiUsPresenter.attachView(this);
        getPhone();
    }

    //客服电话接口
    public void getPhone() {
        if (mLianXiUsPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The map is sent empty; this endpoint receives no query values from this screen.
            mLianXiUsPresenter.getphone(map);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Time in milliseconds of the last accepted response; starting at 0 means the first response
     * always passes the check below.
     */
    private long lastClick;

    @Override
    public void getLianXiUs(LianXiUsModel model) {
        // A response that arrives within 1000 ms of the previously accepted one is ignored. For
        // example, with a response accepted at t and another at t+800, the second is dropped.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 updates the number; other codes keep the current mPhone and display.
        if (model.getCode() == 1) {
            mPhone = model.getData().getPhone();
            tvPhone.setText(mPhone);
        }
    }

    @Override
    public void getLianXiUs(BaseModel model) {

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

    @OnClick({R.id.iv_back, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone://拨打客服电话
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
                startActivity(intent);
                break;
        }
    }
}
