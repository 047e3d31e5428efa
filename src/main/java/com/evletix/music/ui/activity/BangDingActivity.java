/*
 * Binds a phone number to an account known by an openid and a login type, then logs in with that
 * openid. The route passes mOpenid and mtype. btn_code asks for an SMS code, and btn_login checks
 * the inputs and calls postSavePhone. A successful bind reply chains into postLogin1, and a
 * successful login stores the token in shared preferences, posts EventMyInfo on the default
 * EventBus and closes the screen. Each reply callback ignores a reply that comes within 1000 ms of
 * the last one it accepted.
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
import com.evletix.music.MVP.contract.LoginCodeContract;
import com.evletix.music.MVP.contract.LoginContract1;
import com.evletix.music.MVP.contract.SavePhoneContract;
import com.evletix.music.MVP.presenter.LoginCodePresenter;
import com.evletix.music.MVP.presenter.LoginPresenter1;
import com.evletix.music.MVP.presenter.SavePhonePresenter;
import com.evletix.music.Model.LoginCodeModel;
import com.evletix.music.Model.LoginModel1;
import com.evletix.music.Model.SavePhoneModel;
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

import org.greenrobot.eventbus.EventBus;

public class BangDingActivity extends BaseActivity implements LoginCodeContract.MyView,
        SavePhoneContract.MyView, LoginContract1.MyView {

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
    @BindView(R.id.btn_login)
    ButtonStyle btnLogin;

    private LoginCodePresenter mLoginCodePresenter;
    private SavePhonePresenter mSavePhonePresenter;
    private LoginPresenter1 mLoginPresenter1;

    /**
     * Both values are read from the route extras and are sent unchanged with the bind and login
     * requests. They keep the empty string only when the intent carries no extras bundle.
     */
    private String mOpenid = "";
    private String mtype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is added to the window, so it
        // comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens this screen through the ARouter path /dong/BangDingActivity. initView reads the two
     * extras back under the same keys.
     */
    public static void startActivityByRoute(String mOpenid, String mtype) {
        ARouter.getInstance()
                .build("/dong/BangDingActivity")
                .withString("mOpenid", mOpenid)
                .withString("mtype", mtype)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bangding;
    }

    @Override
    public Context getMyContext() {
        return BangDingActivity.this;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A white view as tall as the status bar is inserted at index 0 of liMain, so the layout's
        // own content starts below the translucent status bar set up next.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("绑定手机号");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOpenid = bundle.getString("mOpenid");
            mtype = bundle.getString("mtype");
        }
        // Each presenter is created and attached here, and the request methods below check it for
        // null, so any call made before this point sends nothing.
        mLoginCodePresenter = new LoginCodePresenter();
        mLoginCodePresenter.attachView(this);
        mSavePhonePresenter = new SavePhonePresenter();
        mSavePhonePresenter.attachView(this);
        mLoginPresenter1 = new LoginPresenter1();
        mLoginPresenter1.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Time of the last accepted code reply. Another reply within 1000 ms of it is ignored, so a
     * reply arriving 800 ms later shows no toast.
     */
    private long lastClick = 0;

    @Override
    public void postLoginCode(LoginCodeModel loginCodeModel) {
        if (System.currentTimeMillis() - lastClick <= 1000) {//验证码
            return;
        }
        lastClick = System.currentTimeMillis();
        int code = loginCodeModel.getCode();
        // Only code 1 shows a toast, and any other code is dropped without a message.
        if (code == 1) {
            Toast.makeText(this, "收到验证码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postLoginCode(BaseModel baseModel) {

    }

    private long lastClick1 = 0;

    @Override
    public void getSavePhone(SavePhoneModel savePhoneModel) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {//绑定手机号
            return;
        }
        lastClick1 = System.currentTimeMillis();
        int code = savePhoneModel.getCode();
        // Code 1 means the number is now bound, so the same type and openid are used to log in.
        // Any other code shows the server's message and leaves the screen open for another try.
        if (code == 1) {
            //绑定成功后用openid登录
            postLogin1(mtype, mOpenid);
        } else {
            Toast.makeText(this, savePhoneModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getSavePhone(BaseModel baseModel) {

    }

    private long lastClick2 = 0;

    @Override
    public void postLogin1(LoginModel1 loginModel1) {
        if (System.currentTimeMillis() - lastClick2 <= 1000) {//登录
            return;
        }
        lastClick2 = System.currentTimeMillis();
        int code = loginModel1.getCode();
        // On code 1 the token from data.userinfo is saved under ACCESSTOKEN and is also carried in
        // EventMyInfo before the screen finishes. Otherwise the server's message is shown.
        if (code == 1) {
            LoginModel1.DataBean.UserinfoBean userinfo = loginModel1.getData().getUserinfo();
            String token = userinfo.getToken();

            RxSPTool.putString(this, ShardePreferencesConfig.ACCESSTOKEN, token);
            EventMyInfo eventMyInfo = new EventMyInfo(token);
            EventBus.getDefault().post(eventMyInfo);
            finish();
        } else {
            Toast.makeText(this, loginModel1.getMsg(), Toast.LENGTH_SHORT).show();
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

    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_login})
    public void onViewClicked(View view) {
        // The phone text is read for every click, back included, because both of the other cases
        // use it.
        String phoneNum = edPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                // The countdown runs on btnCode for 30000 ms in 1000 ms ticks, which gives 30
                // ticks. The number is sent exactly as typed, because only the bind case checks
                // it.
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(btnCode,
                        30000, 1000);
                mCountDownTimerUtils.start();
                //获取验证码
                postLoginCode(phoneNum);
                break;
            case R.id.btn_login:
                // validateMobile returns "-1" for a number it rejects. The bind request still
                // sends the typed text in phoneNum, not this return value.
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
                //绑定手机号
                postSavePhone(phoneNum, code);
                break;
        }
    }

    //短信验证码接口
    public void postLoginCode(String mobile) {
        // This is the request side. The reply arrives in the postLoginCode(LoginCodeModel)
        // overload, and the event field is fixed to bindmobile on this screen.
        if (mLoginCodePresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("event", "bindmobile");
            mLoginCodePresenter.postLoginCode(map);
        }
    }

    //绑定手机号接口
    public void postSavePhone(String mobile, String captcha) {
        // Combines the typed number and code with the type and openid taken from the route.
        if (mSavePhonePresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("captcha", captcha);
            map.put("type", mtype);
            map.put("openid", mOpenid);
            mSavePhonePresenter.postSavePhone(map);
        }
    }

    //QQwechat-openid登录接口
    public void postLogin1(String type, String openid) {
        // This is the request side of the login, and its reply comes to postLogin1(LoginModel1).
        // In this class it is called only from getSavePhone, after a successful bind.
        if (mLoginPresenter1 != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("openid", openid);
            mLoginPresenter1.postLogin1(map);
        }
    }
}
