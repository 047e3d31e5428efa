/*
 * Changes the account password using an SMS code: the user requests a code for the phone field,
 * then submits phone, code and new password. initView creates two presenters and attaches them to
 * this activity. postLoginCode(String) and postChagePwd build the request maps for them, and
 * results come back through postLoginCode(LoginCodeModel) and getChagePwd(ChagePwdModel).
 * onViewClicked handles every tap and branches on the view id. A successful change closes the
 * screen, and a failed one shows the message from the response.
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

import com.evletix.music.MVP.contract.ChagePwdContract;
import com.evletix.music.MVP.contract.LoginCodeContract;
import com.evletix.music.MVP.presenter.ChagePwdPresenter;
import com.evletix.music.MVP.presenter.LoginCodePresenter;
import com.evletix.music.Model.ChagePwdModel;
import com.evletix.music.Model.LoginCodeModel;
import com.evletix.music.R;
import com.evletix.music.utils.CountDownTimerUtils;
import com.evletix.music.utils.StrUtils;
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
 * The activity serves as the view for both contracts, so each presenter calls back into this one
 * activity.
 */
public class ChagePwdActivity extends BaseActivity implements LoginCodeContract.MyView, ChagePwdContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.btn_code)
    ButtonStyle btnCode;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.btn_sure)
    ButtonStyle btnSure;

    /**
     * Both presenters stay null until initView runs, and the request methods check for that.
     */
    private LoginCodePresenter mLoginCodePresenter;
    private ChagePwdPresenter mChagePwdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/ChagePwdActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chage_pwd;
    }

    @Override
    public Context getMyContext() {
        return ChagePwdActivity.this;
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

        tvTitleName.setText("修改密码");
        //个人中心保存的手机号
        edPhone.setText(RxSPTool.getString(this, ShardePreferencesConfig.MOBILE));
        // The presenters are created only here, so a tap before this point sends nothing.
        mLoginCodePresenter = new LoginCodePresenter();
        mLoginCodePresenter.attachView(this);
        mChagePwdPresenter = new ChagePwdPresenter();
        mChagePwdPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Holds the time of the last accepted code response, in milliseconds. Starting at 0 lets the
     * first response through.
     */
    private long lastClick = 0;

    @Override
    public void postLoginCode(LoginCodeModel loginCodeModel) {
        // Responses that arrive within 1000 ms of the last accepted one are dropped. For example,
        // if one is accepted at 5000, one at 5800 is ignored and one at 6100 is shown.
        if (System.currentTimeMillis() - lastClick <= 1000) {//验证码
            return;
        }
        lastClick = System.currentTimeMillis();
        int code = loginCodeModel.getCode();
        // Only code 1 produces a message; any other code shows nothing.
        if (code == 1) {
            Toast.makeText(this, "收到验证码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The BaseModel overloads are empty, so responses delivered in that form update nothing.
     */
    @Override
    public void postLoginCode(BaseModel baseModel) {

    }

    /**
     * A separate timestamp, so code responses and password responses do not suppress each other.
     */
    private long lastClick1 = 0;

    @Override
    public void getChagePwd(ChagePwdModel chagePwdModel) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {//修改密码
            return;
        }
        lastClick1 = System.currentTimeMillis();
        int code = chagePwdModel.getCode();
        // Code 1 means success: the screen closes. Otherwise the msg text from the response is
        // shown.
        if (code == 1) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, chagePwdModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getChagePwd(BaseModel baseModel) {

    }

    /**
     * This is left empty, so presenter toasts produce no visible change on this screen; the
     * loading methods below are empty too.
     */
    @Override
    public void showToast(String tag, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        // The phone text is read before the switch, so every branch gets it, including back.
        String phoneNum = edPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                // The countdown starts on btnCode before the request is sent, whatever the
                // request's outcome.
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(btnCode,
                        30000, 1000);
                mCountDownTimerUtils.start();
                //获取验证码
                postLoginCode(phoneNum);
                break;
            case R.id.btn_sure:
                // The checks run in the order phone, code, password. The first failure shows a
                // toast and leaves without sending. A "-1" result from validateMobile marks a
                // rejected number.
                String phoneNum1 = StrUtils.validateMobile(phoneNum);
                String code = edCode.getText().toString();
                String pwd = edPwd.getText().toString();
                if (("-1").equals(phoneNum1)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                    break;
                }
                if (StrUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    break;
                }
                if (StrUtils.isEmpty(pwd)) {
                    Toast.makeText(this, "请输入新密码", Toast.LENGTH_LONG).show();
                    break;
                }
                //修改密码
                postChagePwd(phoneNum, pwd, code);
                break;
        }
    }

    //短信验证码接口
    public void postLoginCode(String mobile) {
        // Does nothing if initView has not yet created the presenter. The number is sent as typed,
        // because validation happens only on the btn_sure path.
        if (mLoginCodePresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("event", "changepwd");
            mLoginCodePresenter.postLoginCode(map);
        }
    }

    //修改密码接口
    public void postChagePwd(String mobile, String newpassword, String captcha) {
        // Uses the same null guard as postLoginCode. The map carries exactly the three arguments
        // and nothing else.
        if (mChagePwdPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("newpassword", newpassword);
            map.put("captcha", captcha);
            mChagePwdPresenter.postChagePwd(map);
        }
    }
}
