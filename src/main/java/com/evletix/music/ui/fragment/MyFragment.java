/*
 * Builds the user's "my" screen. On view creation it attaches two presenters and requests the
 * profile and the LeBi balance. The presenters answer through getMyInfo and getLeBi, which fill
 * the header views and copy the profile values into fields. onViewClicked uses those stored values
 * to open the matching activity with extras, opens a share dialog, or logs out. An EventMyInfo
 * event carrying a token sends both requests again, and the fragment stays registered with
 * EventBus from onStart until onDestroy.
 */
package com.evletix.music.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.Event.EventMyInfo;
import com.evletix.music.MVP.contract.LeBiContract;
import com.evletix.music.MVP.contract.MyInfoContract;
import com.evletix.music.MVP.presenter.LeBiPresenter;
import com.evletix.music.MVP.presenter.MyInfoPresenter;
import com.evletix.music.Model.LeBiMoneyModel;
import com.evletix.music.Model.MyInfoModel;
import com.evletix.music.R;
import com.evletix.music.dialog.ShareDialog;
import com.evletix.music.ui.activity.AboutUsActivity;
import com.evletix.music.ui.activity.BanZouActivity;
import com.evletix.music.ui.activity.FanDuActivity;
import com.evletix.music.ui.activity.GouMaiActivity;
import com.evletix.music.ui.activity.KeChengActivity;
import com.evletix.music.ui.activity.LianXiUsActivity;
import com.evletix.music.ui.activity.LoginActivity;
import com.evletix.music.ui.activity.MyMoneyActivity;
import com.evletix.music.ui.activity.MyOrderActivity;
import com.evletix.music.ui.activity.MyZiLiaoActivity;
import com.evletix.music.ui.activity.SettingActivity;
import com.evletix.music.ui.activity.ShouChangActivity;
import com.evletix.music.ui.activity.ShouYiActivity;
import com.evletix.music.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.utils.UserUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both presenters, so each presenter's callbacks arrive in this one object.
 */
public class MyFragment extends Fragment implements MyInfoContract.MyView, LeBiContract.MyView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.li_ziliao)
    LinearLayout liZiliao;
    @BindView(R.id.li_num)
    LinearLayout liNum;
    @BindView(R.id.li_dingdan)
    LinearLayout liDingdan;
    @BindView(R.id.li_banzhou)
    LinearLayout liBanzhou;
    @BindView(R.id.li_fandu)
    LinearLayout liFandu;
    @BindView(R.id.li_kecheng)
    LinearLayout liKecheng;
    @BindView(R.id.li_shoucang)
    LinearLayout liShoucang;
    @BindView(R.id.re_huiyuan)
    RelativeLayout reHuiyuan;
    @BindView(R.id.re_shouyi)
    RelativeLayout reShouyi;
    @BindView(R.id.re_lianxi)
    RelativeLayout reLianxi;
    @BindView(R.id.re_about)
    RelativeLayout reAbout;
    @BindView(R.id.re_setting)
    RelativeLayout reSetting;
    @BindView(R.id.re_share)
    RelativeLayout reShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_msg)
    TextView tvLoginMsg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_touxiang)
    RoundImageView ivTouxiang;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy; it is null until the
     * view is first created, which is why onDestroy checks it.
     */
    private Unbinder unbinder;

    private MyInfoPresenter mMyInfoPresenter;

    private LeBiPresenter mLeBiPresenter;

    /**
     * Balance text from the last accepted LeBi response. It stays "0" until one arrives, so
     * opening the balance screen before then passes "0".
     */
    private String money = "0";

    /**
     * Profile values copied from the last accepted info response and passed as extras to the
     * profile-details screen; they are empty strings until then.
     */
    private String memberId = "";
    private String avatar = "";
    private String nickname = "";
    private String truename = "";
    private String email = "";
    private String gender = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.frag_my, container, false);
        // Fills the @BindView fields and hooks up the @OnClick handler; the response callbacks
        // write to these fields, so binding comes before the requests start.
        unbinder = ButterKnife.bind(this, view);

        //初始化数据
        initData();

        return view;
    }

    /**
     * 描述：初始化数据
     */
    public void initData(){
        // Each presenter is attached before its request is made, so its response has a view to
        // deliver to.
        mMyInfoPresenter = new MyInfoPresenter();
        mMyInfoPresenter.attachView(this);
        mLeBiPresenter = new LeBiPresenter();
        mLeBiPresenter.attachView(this);
        getInfo();
        getLeBi();
    }

    /**
     * 描述：个人信息
     */
    public void getInfo(){
        // Null only before initData has run; the check lets the event handler call this without a
        // crash in that window.
        if (mMyInfoPresenter != null){
            // The request is sent with an empty parameter map; nothing is added to it here.
            HashMap<String, String> map = new HashMap<>();
            mMyInfoPresenter.getMyInfo(map);
        }
    }

    /**
     * 描述：乐币
     */
    public void getLeBi(){
        if (mLeBiPresenter != null){
            HashMap<String, String> map = new HashMap<>();
            mLeBiPresenter.getLeBi(map);
        }
    }

    /**
     * One handler for all fourteen bound ids. Each click builds a fresh Intent, but the share case
     * never uses it and the logout case uses it only while tvLogin is visible.
     */
    @OnClick({R.id.li_ziliao, R.id.li_num, R.id.li_dingdan, R.id.li_banzhou, R.id.li_fandu, R.id.li_kecheng, R.id.li_shoucang, R.id.re_huiyuan, R.id.re_shouyi, R.id.re_lianxi, R.id.re_about, R.id.re_setting, R.id.re_share,R.id.tv_login})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.li_ziliao:
                intent.setClass(getActivity(), MyZiLiaoActivity.class);
                // These extras carry whatever the last accepted profile response stored, or empty
                // strings if none has been accepted yet.
                intent.putExtra("memberId",memberId);
                intent.putExtra("avatar",avatar);
                intent.putExtra("nickname",nickname);
                intent.putExtra("truename",truename);
                intent.putExtra("email",email);
                intent.putExtra("gender",gender);
                startActivity(intent);
                break;
            case R.id.li_num:
                intent.setClass(getActivity(), MyMoneyActivity.class);
                // The receiving screen must read the key exactly as it is spelled here.
                intent.putExtra("mMoeny",money);
                startActivity(intent);
                break;
            case R.id.li_dingdan:
                intent.setClass(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.li_banzhou:
                intent.setClass(getActivity(), BanZouActivity.class);
                startActivity(intent);
                break;
            case R.id.li_fandu:
                intent.setClass(getActivity(), FanDuActivity.class);
                startActivity(intent);
                break;
            case R.id.li_kecheng:
                intent.setClass(getActivity(), KeChengActivity.class);
                startActivity(intent);
                break;
            case R.id.li_shoucang:
                intent.setClass(getActivity(), ShouChangActivity.class);
                startActivity(intent);
                break;
            case R.id.re_huiyuan:
                intent.setClass(getActivity(), GouMaiActivity.class);
                // Passes the string "1" under "set"; what it means is decided by the receiving
                // screen.
                intent.putExtra("set","1");
                startActivity(intent);
                break;
            case R.id.re_shouyi:
                intent.setClass(getActivity(), ShouYiActivity.class);
                startActivity(intent);
                break;
            case R.id.re_lianxi:
                intent.setClass(getActivity(), LianXiUsActivity.class);
                startActivity(intent);
                break;
            case R.id.re_about:
                intent.setClass(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.re_setting:
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.re_share:
                Bundle bundle = new Bundle();
                // A new empty Bundle is passed each time. Each callback below, cancel included,
                // only shows its label in a short toast.
                ShareDialog dialog = ShareDialog.getInstance(getActivity(),bundle);

                dialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
                    @Override
                    public void onShareToQQ() {
                        openShare("QQ");
                    }

                    @Override
                    public void onShareToQZone() {
                        openShare("QZone");
                    }

                    @Override
                    public void onShareToWX() {
                        openShare("WX");
                    }

                    @Override
                    public void onShareToWXCircle() {
                        openShare("WXCircle");
                    }

                    @Override
                    public void onShareToSina() {
                        openShare("Sina");
                    }

                    @Override
                    public void onShareCancel() {
                        openShare("取消分享");
                    }
                });

                // Shown through the child fragment manager under the tag "Share", so the dialog
                // belongs to this fragment.
                dialog.show(getChildFragmentManager(), "Share");
                break;
            case R.id.tv_login://点击退出登录
                // getMyInfo hides this view after a successful profile response. So the logout and
                // the jump to the login screen happen only while it is still visible, for example
                // before any profile has loaded.
                if (tvLogin.getVisibility()==View.VISIBLE) {
                    UserUtils.logout(getActivity());
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Shows the platform label as a short toast; no share request is made here.
     */
    private void openShare(String platform) {

        Toast.makeText(getActivity(), platform, Toast.LENGTH_SHORT).show();
    }


    /**
     * Runs on the main thread. An event whose token RxDataTool treats as a null string is ignored;
     * otherwise both the profile and the balance are requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMyInfo event) {
        if (!RxDataTool.isNullString(event.getMtoken())){
            getInfo();
            getLeBi();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, and onStart runs each time the
        // fragment is started again, so the check skips registration after the first time.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Registration lasts from the first onStart until onDestroy, so events also arrive while
        // the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Null if onCreateView never ran; unbinding sets every bound view field to null.
        if (unbinder!= null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Time of the last accepted profile response, used only by getMyInfo.
     */
    private long lastClick1;
    @Override
    public void getMyInfo(MyInfoModel model) {
        // Drops a response that arrives while the fragment has no view, since the bound fields may
        // not point to a live layout.
        if (getView() == null) {
            return;
        }
        // A response within 1000 ms of the previous accepted one is dropped entirely. With
        // lastClick1 at 10000, a reply at 10800 gives 800 and is ignored, while one at 11200 is
        // processed. The starting value 0 lets the first reply through.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        // Only code 1 changes anything; any other code leaves the fields and views as they were.
        if (model.getCode()==1){

            tvLogin.setVisibility(View.GONE);

            avatar = model.getData().getAvatar();
            String mobile = model.getData().getMobile();
            nickname = model.getData().getNickname();
            truename = model.getData().getTruename();
            email = model.getData().getEmail();
            gender = model.getData().getGender();
            memberId = String.valueOf(model.getData().getUser_id());

            tvLoginMsg.setText(mobile);
            // The mobile number is also written to shared preferences under
            // ShardePreferencesConfig.MOBILE.
            RxSPTool.putString(getActivity(), ShardePreferencesConfig.MOBILE, mobile);
            tvName.setText(nickname);

            // Shows the placeholder until the avatar loads, crops to fill the view, keeps memory
            // caching on, and stores both the original and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.ma_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Glide.with(this) ties the load to this fragment's lifecycle, so it is cancelled when
            // the fragment is destroyed.
            Glide.with(this)
                    .load(avatar)
                    .apply(options)
                    .into(ivTouxiang);

        }
    }

    @Override
    public void getMyInfo(BaseModel model) {

    }

    /**
     * Time of the last accepted balance response. It is kept apart from lastClick1 so the two
     * kinds of response do not block each other.
     */
    private long lastClick;
    @Override
    public void getLeBi(LeBiMoneyModel model) {
        if (getView() == null) {
            return;
        }
        // The same 1000 ms rule as getMyInfo: a balance reply 500 ms after the last accepted one
        // is ignored and the old text stays.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (model.getCode()==1){
            //乐币
            money = String.valueOf(model.getData().getMoney());
            tvMoney.setText("乐币余额："+money);
        }
    }

    @Override
    public void getLeBi(BaseModel model) {

    }

    @Override
    public void showToast(String code, String msg) {

    }

    @Override
    public Context getMyContext() {
        return getActivity();
    }
}
