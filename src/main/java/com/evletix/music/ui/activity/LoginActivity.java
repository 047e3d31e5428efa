/*
 * Runs the login screen: SMS-code login by phone, QQ or WeChat login through UMShareAPI
 * authorization, and a link to password login whose visibility comes from the server. Four
 * presenters are attached in initView, and each reports back through its own callback. When
 * UserUtils.getToken already returns a token, initView hands straight over to MainActivity. A
 * successful login saves the token with RxSPTool under ShardePreferencesConfig.ACCESSTOKEN, posts
 * an EventMyInfo carrying it on EventBus, and closes the screen. For QQ or WeChat, the openid from
 * authorization is sent with the mtype chosen by the click, and a code 2 reply opens
 * BangDingActivity with both.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.Event.EventMyInfo;
import com.evletix.music.MVP.contract.LoginCodeContract;
import com.evletix.music.MVP.contract.LoginContract;
import com.evletix.music.MVP.contract.LoginContract1;
import com.evletix.music.MVP.contract.PwdLoginVisibleContract;
import com.evletix.music.MVP.presenter.LoginCodePresenter;
import com.evletix.music.MVP.presenter.LoginPresenter;
import com.evletix.music.MVP.presenter.LoginPresenter1;
import com.evletix.music.MVP.presenter.PwdLoginVisiblePresenter;
import com.evletix.music.Model.LoginCodeModel;
import com.evletix.music.Model.LoginModel;
import com.evletix.music.Model.LoginModel1;
import com.evletix.music.Model.PwdLoginVisibleModel;
import com.evletix.music.R;
import com.evletix.music.utils.CountDownTimerUtils;
import com.evletix.music.utils.MyUtils;
import com.evletix.music.utils.StrUtils;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lai.library.ButtonStyle;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.utils.UserUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginCodeContract.MyView,
        LoginContract.MyView, LoginContract1.MyView, PwdLoginVisibleContract.MyView {


    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.btn_code)
    ButtonStyle btnCode;
    @BindView(R.id.btn_login)
    ButtonStyle btnLogin;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.li_login)
    LinearLayout liLogin;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.radio_btn)
    RadioButton radioBtn;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_pwd_login)
    TextView mTvPwdLogin;

    /**
     * TEXT is HEAD followed by both titles, and initSpannableText turns the two titles into links
     * by their character offsets. Changing any of these strings therefore moves the link ranges.
     */
    String URL = "《音乐艺考生使用协议》";
    String URL2 = "《隐私政策和权限说明》";
    String HEAD = "登录即表示同意";
    private String TEXT = HEAD + URL + URL2;

    private LoginCodePresenter mLoginCodePresenter;
    private LoginPresenter mLoginPresenter;
    private LoginPresenter1 mLoginPresenter1;
    private PwdLoginVisiblePresenter mPwdLoginVisiblePresenter;
    public static LoginActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        instance = this;
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/LoginActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public Context getMyContext() {
        return LoginActivity.this;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // This is the same status bar spacer as in LiuYanHuiFuActivity: a white view of status bar
        // height becomes the first child of liLogin before the status bar helpers run.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        final TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams statusBar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBarView.setLayoutParams(statusBar);
        liLogin.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // All four presenters are attached before any request, since each request method does
        // nothing while its presenter is null.
        mLoginCodePresenter = new LoginCodePresenter();
        mLoginCodePresenter.attachView(this);
        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.attachView(this);
        mLoginPresenter1 = new LoginPresenter1();
        mLoginPresenter1.attachView(this);
        mPwdLoginVisiblePresenter = new PwdLoginVisiblePresenter();
        mPwdLoginVisiblePresenter.attachView(this);
        initSpannableText();
        // With a token already stored, the screen opens MainActivity and finishes.
        String token = UserUtils.getToken(this);
        if (!RxDataTool.isNullString(token)) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

        //获取密码登录的开关
        postLoginVisible();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Builds the agreement line with two ClickableSpan ranges. Each range opens its own agreement
     * activity and is drawn in linkColor_home1 without an underline. HEAD is 7 characters and each
     * title is 11, so the first span covers offsets 7 to 18 and the second covers 19 to 29. The
     * second span therefore starts one character after the first ends.
     */
    public void initSpannableText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(TEXT);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.linkColor_home1));
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        builder.setSpan(clickableSpan, HEAD.length(), HEAD.length() + URL.length(), 0);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity1.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.linkColor_home1));
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        builder.setSpan(clickableSpan3, HEAD.length() + URL.length() + 1,
                HEAD.length() + URL.length() + URL2.length(), 0);
        // LinkMovementMethod lets the spans receive taps, and the fully transparent highlight
        // keeps a tapped link from being tinted.
        tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
        tvExplain.setText(builder);
        tvExplain.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * Holds the time of the last accepted visibility reply; any reply within 1000 ms of it is
     * ignored.
     */
    private long lastClick2 = 0;

    @Override
    public void getPwdLoginVisible(PwdLoginVisibleModel pwdLoginVisibleModel) {
        if (System.currentTimeMillis() - lastClick2 <= 1000) {//密码登录是否隐藏
            return;
        }
        lastClick2 = System.currentTimeMillis();
        // Only code 1 changes the link; any other code leaves the visibility the layout gave it.
        int code = pwdLoginVisibleModel.getCode();
        if (code == 1) {
            boolean data = pwdLoginVisibleModel.isData();
            if (data)
                mTvPwdLogin.setVisibility(View.VISIBLE);
            else
                mTvPwdLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPwdLoginVisible(BaseModel baseModel) {

    }

    /**
     * Holds the time of the last accepted openid login reply, and is used the same way as
     * lastClick2.
     */
    private long lastClick1 = 0;

    @Override
    public void postLogin1(LoginModel1 loginModel1) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {//登录
            return;
        }
        lastClick1 = System.currentTimeMillis();
        int code = loginModel1.getCode();
        // Code 1 is a finished login. Code 2 opens BangDingActivity with the openid and type kept
        // from the authorization, and this screen is not finished.
        if (code == 1) {
            LoginModel1.DataBean.UserinfoBean userinfo = loginModel1.getData().getUserinfo();
            String token = userinfo.getToken();

            RxSPTool.putString(this, ShardePreferencesConfig.ACCESSTOKEN, token);
            EventMyInfo eventMyInfo = new EventMyInfo(token);
            EventBus.getDefault().post(eventMyInfo);
            finish();
        } else if (code == 2) {
            Intent intent = new Intent(LoginActivity.this, BangDingActivity.class);
            intent.putExtra("mOpenid", mOpenid);
            intent.putExtra("mtype", mtype);
            startActivity(intent);
        }
    }

    /**
     * Shared by postLoginCode and postLogin, so a login reply arriving within 1000 ms of an
     * accepted code reply is ignored, and the other way round.
     */
    private long lastClick = 0;

    @Override
    public void postLoginCode(LoginCodeModel loginCodeModel) {
        if (System.currentTimeMillis() - lastClick <= 1000) {//验证码
            return;
        }
        lastClick = System.currentTimeMillis();
        int code = loginCodeModel.getCode();
        // Only code 1 gives feedback; other codes pass silently here.
        if (code == 1) {
            Toast.makeText(this, "收到验证码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postLoginCode(BaseModel baseModel) {

    }

    @Override
    public void postLogin(LoginModel loginModel) {
        if (System.currentTimeMillis() - lastClick <= 1000) {//登录
            return;
        }
        lastClick = System.currentTimeMillis();
        int code = loginModel.getCode();
        // Follows the same success path as postLogin1: save the token, announce it with
        // EventMyInfo, close.
        if (code == 1) {
            LoginModel.DataBean.UserinfoBean userinfo = loginModel.getData().getUserinfo();
            String token = userinfo.getToken();

            RxSPTool.putString(this, ShardePreferencesConfig.ACCESSTOKEN, token);
            EventMyInfo eventMyInfo = new EventMyInfo(token);
            EventBus.getDefault().post(eventMyInfo);
            finish();
        }
    }

    @Override
    public void showToast(String message, String code) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Holds the openid from the last completed authorization, kept for a code 2 reply to
     * postLogin1.
     */
    private String mOpenid = "";

    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The openid is sent with mtype, which the click handler set to qq or wechat. If the
            // data has no openid entry, null is stored and sent.
            String openid = data.get("openid");
            mOpenid = openid;
            postLogin1(mtype, openid);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The login type sent with the openid, set to qq or wechat by the matching click.
     */
    private String mtype = "";

    @OnClick({R.id.btn_code, 2131296829, R.id.btn_login, R.id.iv_qq, R.id.iv_wechat, R.id.tv_pwd_login})
    public void onViewClicked(View view) {
        // phoneNum is the raw text; only the login branch checks it with StrUtils.validateMobile.
        String phoneNum = edPhone.getText().toString();
        switch (view.getId()) {
            case R.id.btn_code:
                // The countdown runs on btnCode for 30000 ms in 1000 ms steps whether or not the
                // code request succeeds. The number is sent as typed.
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(btnCode,
                        30000, 1000);
                mCountDownTimerUtils.start();
                //获取验证码
                postLoginCode(phoneNum);
                break;
            case R.id.btn_login:
                // A result of "-1" counts as an invalid number. The checks run in order: phone,
                // code, agreement box. The first failure shows its toast and stops. The request
                // still sends the typed phoneNum, not phoneNum1.
                String phoneNum1 = StrUtils.validateMobile(phoneNum);
                String code = edCode.getText().toString();
                if (("-1").equals(phoneNum1)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                    break;
                }
                if (StrUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    break;
                }
                if (!radioBtn.isChecked()) {
                    Toast.makeText(this, "请选择同意协议", Toast.LENGTH_LONG).show();
                    break;
                }
                //登录
                postLogin(phoneNum, code);
                break;
            case R.id.iv_qq:
                // Authorization starts first, then mtype is recorded for authListener's onComplete
                // to send.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                mtype = "qq";
                break;
            case R.id.iv_wechat:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                mtype = "wechat";
                break;
            case R.id.tv_pwd_login:
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, PwdLoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the QQ or WeChat authorization and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //短信登录接口
    public void postLoginCode(String mobile) {
        // Asks for an SMS code for the mobilelogin event; the reply arrives in
        // postLoginCode(LoginCodeModel).
        if (mLoginCodePresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("event", "mobilelogin");
            mLoginCodePresenter.postLoginCode(map);
        }
    }

    //密码登录是否显示接口
    public void postLoginVisible() {
        if (mPwdLoginVisiblePresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Sends OS version, app version name and device brand; the reply lands in
            // getPwdLoginVisible(PwdLoginVisibleModel).
            map.put("platform", MyUtils.getOsVersion());
            map.put("version", MyUtils.getVersionName(this));
            map.put("brand", MyUtils.getDeviceBrand());
            mPwdLoginVisiblePresenter.postPwdLoginVisible(map);
        }
    }

    //登录接口
    public void postLogin(String mobile, String captcha) {
        // The reply arrives in postLogin(LoginModel), which is throttled through lastClick.
        if (mLoginPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("captcha", captcha);
            map.put("model", "android");
            mLoginPresenter.postLogin(map);
        }
    }

    //QQwechat-openid登录接口
    public void postLogin2(String mobile, String captcha, String type, String openid) {
        // Sends the same login request through LoginPresenter, with type and openid added to the
        // map.
        if (mLoginPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("captcha", captcha);
            map.put("model", "android");
            map.put("type", type);
            map.put("openid", openid);
            mLoginPresenter.postLogin(map);
        }
    }

    //QQwechat-openid登录接口
    public void postLogin1(String type, String openid) {
        // Sends only type and openid; the reply arrives in postLogin1(LoginModel1).
        if (mLoginPresenter1 != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("openid", openid);
            mLoginPresenter1.postLogin1(map);
        }
    }
}
