/*
 * Shows the signed-in user's profile, fetched once when the screen opens. initView attaches
 * MyInfoPresenter and calls getInfo, which sends an empty parameter map. The reply lands in
 * getMyInfo(MyInfoModel), which fills the text fields and loads the avatar with Glide. The back
 * button only finishes the activity.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.MyInfoContract;
import com.evletix.music.MVP.presenter.MyInfoPresenter;
import com.evletix.music.Model.MyInfoModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;

public class MyInfoActivity extends BaseActivity implements MyInfoContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_touxiang)
    RoundImageView ivTouxiang;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_truename)
    TextView tvTruename;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_gender)
    TextView tvGender;

    private MyInfoPresenter mMyInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any window content is set, so it precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        // Opens this screen with no extras, because the data comes from the request made in
        // initView.
        ARouter.getInstance().build("/dong/MyInfoActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_info;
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
        // A white spacer the height of the status bar goes at index 0 of liMain, so the content
        // sits below the translucent bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("个人信息");
        mMyInfoPresenter = new MyInfoPresenter();
        mMyInfoPresenter.attachView(this);
        // Called right after the presenter is attached, because getInfo does nothing while
        // mMyInfoPresenter is null.
        getInfo();
    }

    //个人信息
    public void getInfo() {
        if (mMyInfoPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The map stays empty, so this screen adds no parameters of its own to the request.
            mMyInfoPresenter.getMyInfo(map);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Starts at 0, so the first reply is always accepted. A later one within 1000 ms of the last
     * accepted reply is ignored.
     */
    private long lastClick;

    @Override
    public void getMyInfo(MyInfoModel model) {
        // A reply that comes after the screen is closed is dropped, as Glide starts no load for a
        // destroyed activity.
        if (isDestroyed()) {
            return;
        }
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 updates the views, and any other code leaves the layout as it was.
        if (model.getCode() == 1) {
            tvNickname.setText(model.getData().getNickname());
            tvPhone.setText(model.getData().getMobile());
            tvTruename.setText(model.getData().getTruename());
            tvEmail.setText(model.getData().getEmail());
            String gender = model.getData().getGender();
            // Gender "1" shows 男 and "0" shows 女. Any other value, null included, shows an empty
            // text.
            tvGender.setText("1".equals(gender) ? "男" : "0".equals(gender) ? "女" : "");

            // centerCrop fills the round view, and the placeholder shows until the avatar URL has
            // loaded.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ma_head);
            Glide.with(this)
                    .load(model.getData().getAvatar())
                    .apply(options)
                    .into(ivTouxiang);
        }
    }

    @Override
    public void getMyInfo(BaseModel model) {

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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
