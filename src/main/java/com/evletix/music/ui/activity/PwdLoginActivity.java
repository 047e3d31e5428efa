/*
 * Logs in with a phone number and password. btn_login requires a number that
 * StrUtils.validateMobile accepts and a non-empty password, then sends account and password
 * through PwdLoginPresenter. The reply arrives in postPwdLogin(PwdLoginModel). On code 1, the
 * token from the reply's user info is saved under ShardePreferencesConfig.ACCESSTOKEN and posted
 * as an EventMyInfo on the default EventBus, and the activity closes. Any other code shows the
 * server message as a toast.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.Event.EventMyInfo;
import com.evletix.music.MVP.contract.PwdLoginContract;
import com.evletix.music.MVP.presenter.PwdLoginPresenter;
import com.evletix.music.Model.PwdLoginModel;
import com.evletix.music.R;
import com.evletix.music.utils.StrUtils;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lai.library.ButtonStyle;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.base.BaseActivity;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PwdLoginActivity extends BaseActivity implements PwdLoginContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.btn_login)
    ButtonStyle btnLogin;

    /**
     * Null until initView. postPwdLogin(String, String) sends nothing while it is null.
     */
    private PwdLoginPresenter mPwdLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, since a window feature must precede adding any content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/PwdLoginActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public Context getMyContext() {
        // Returned to the presenter as the view's context.
        return PwdLoginActivity.this;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Status-bar-height spacer added at the top of liMain, so content sits below the
        // translucent status bar.
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("密码登录");
        mPwdLoginPresenter = new PwdLoginPresenter();
        mPwdLoginPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Wall-clock ms of the last handled login reply. Starting at 0 lets the first one through.
     */
    private long lastClick = 0;

    @Override
    public void postPwdLogin(PwdLoginModel model) {
        // A reply within 1000 ms of the last handled one is dropped. With lastClick at 5 000, a
        // reply at 5 900 is ignored and one at 6 001 is handled.
        if (System.currentTimeMillis() - lastClick <= 1000) {//登录
            return;
        }
        lastClick = System.currentTimeMillis();
        int code = model.getCode();
        if (code == 1) {
            PwdLoginModel.DataBean.UserinfoBean userinfo = model.getData().getUserinfo();
            String token = userinfo.getToken();

            // Stored first and then broadcast, so the event carries the same token that was just
            // saved.
            RxSPTool.putString(this, ShardePreferencesConfig.ACCESSTOKEN, token);
            EventMyInfo eventMyInfo = new EventMyInfo(token);
            EventBus.getDefault().post(eventMyInfo);
            // The screen closes only on success. On failure it stays open with the toast below.
            finish();
        } else {
            // Shows whatever message the server returned with the non-1 code.
            Toast.makeText(this, model.getMsg(), Toast.LENGTH_SHORT).show();
        }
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

    @OnClick({R.id.iv_back, R.id.btn_login})
    public void onViewClicked(View view) {
        // Read before the switch, so both branches see the text as it was at click time.
        String phoneNum = edPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                String phoneNum1 = StrUtils.validateMobile(phoneNum);
                String pwd = edPwd.getText().toString();
                // validateMobile signals a bad number with the string -1, and only that value
                // stops the login. The raw input, not the returned value, is what gets sent.
                if (("-1").equals(phoneNum1)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                    break;
                }
                // Checked after the number, so at most one toast appears per tap.
                if (StrUtils.isEmpty(pwd)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
                    break;
                }
                //密码登录
                postPwdLogin(phoneNum, pwd);
                break;
        }
    }

    //密码登录接口
    public void postPwdLogin(String account, String password) {
        if (mPwdLoginPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The request fields are account, holding the raw phone input, and password, holding
            // the text of edPwd.
            map.put("account", account);
            map.put("password", password);
            mPwdLoginPresenter.postPwdLogin(map);
        }
    }
}
