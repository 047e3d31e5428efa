package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.MsgCountContract;
import com.evletix.music.MVP.presenter.MsgCountPresenter;
import com.evletix.music.Model.UserMsgCountModel;
import com.evletix.music.R;
import com.evletix.music.bean.MessageWrapMsgNum;
import com.evletix.music.ui.fragment.MsgFragment;
import com.evletix.music.ui.fragment.MyFragment;
import com.evletix.music.ui.fragment.SchoolFragment;
import com.evletix.music.ui.homeFragment.TouTiaoFragment;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.utils.UserUtils;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页：底部六个tab，其中四个是页面（0 头条，1 院校，2 留言，3 我的）。
 * A page is added the first time its tab is chosen and then shown or hidden. 曲目 and 阅历 open their
 * own screens (YiKaoQuMuActivity, YiKaoYueLiActivity) over the page that is showing.
 */
public class MainActivity extends BaseActivity implements MsgCountContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.li_tab_toutiao)
    LinearLayout liTabToutiao;
    @BindView(R.id.li_tab_school)
    LinearLayout liTabSchool;
    @BindView(R.id.li_tab_qumu)
    LinearLayout liTabQumu;
    @BindView(R.id.li_tab_yueli)
    LinearLayout liTabYueli;
    @BindView(R.id.li_tab_msg)
    LinearLayout liTabMsg;
    @BindView(R.id.li_tab_my)
    LinearLayout liTabMy;
    @BindView(R.id.tv_tab_toutiao)
    TextView tvTabToutiao;
    @BindView(R.id.tv_tab_school)
    TextView tvTabSchool;
    @BindView(R.id.tv_tab_qumu)
    TextView tvTabQumu;
    @BindView(R.id.tv_tab_yueli)
    TextView tvTabYueli;
    @BindView(R.id.tv_tab_msg)
    TextView tvTabMsg;
    @BindView(R.id.tv_tab_my)
    TextView tvTabMy;
    @BindView(R.id.tv_tab_num)
    TextView tvTabNum;
    /**
     * The four pages in tab order. mTabList and mTvList must keep the same order, because setTab
     * uses one index for all three lists.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<LinearLayout> mTabList;
    private List<TextView> mTvList;
    private MsgCountPresenter mMsgCountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/MainActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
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
        // A white view as tall as the status bar goes in at index 0, so the tabs and pages start
        // below the translucent status bar.
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Created before setTab(0), because choosing tab 2 asks it for the unread count.
        mMsgCountPresenter = new MsgCountPresenter();
        mMsgCountPresenter.attachView(this);
        fragmentList.add(new TouTiaoFragment());
        fragmentList.add(new SchoolFragment());
        fragmentList.add(new MsgFragment());
        fragmentList.add(new MyFragment());
        // Only four of the six tabs are listed, so the 曲目 and 阅历 tabs are never marked selected or
        // recolored.
        mTabList = Arrays.asList(liTabToutiao, liTabSchool, liTabMsg, liTabMy);
        mTvList = Arrays.asList(tvTabToutiao, tvTabSchool, tvTabMsg, tvTabMy);
        // Must follow the three lists above, since setTab reads all of them.
        setTab(0);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the unread count every time this screen resumes.
        getMsgCount();
    }

    /**
     * 切换tab，1 为院校列表
     */
    public void setTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An index outside 0–3 shows no page, hides every added one and deselects all four tabs.
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == index) {
                // A page is added only once. Later switches only show or hide it, so it keeps its
                // state.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_main, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            mTabList.get(i).setSelected(i == index);
            mTvList.get(i).setTextColor(getResources().getColor(i == index ? R.color.main_tab_on : R.color.main_tab_off));
        }
        // Run at once, so isAdded() is current for the next switch and the page exists before a
        // count reply is posted to it.
        transaction.commitNowAllowingStateLoss();
        // Opening 留言 also re-fetches the count.
        if (index == 2) {
            getMsgCount();
        }
    }

    /**
     * 留言tab上的未读数，0 时隐藏
     */
    public void setNUm(int num) {
        // Any nonzero number, including a negative one, is shown as it is.
        if (num == 0) {
            tvTabNum.setVisibility(View.GONE);
        } else {
            tvTabNum.setVisibility(View.VISIBLE);
            tvTabNum.setText("" + num);
        }
    }

    /**
     * 未读消息数，登录后才请求
     */
    public void getMsgCount() {
        // With no token, or before the presenter exists, nothing is requested and the badge keeps
        // its last value.
        if (mMsgCountPresenter != null && !RxDataTool.isNullString(UserUtils.getToken(this))) {
            HashMap<String, String> map = new HashMap<>();
            mMsgCountPresenter.getUserMsgCount(map);
        }
    }

    @Override
    public void getMsgCount(UserMsgCountModel model) {
        // Other codes leave the badge unchanged and post nothing.
        if (model.getCode() == 1) {
            setNUm(model.getData());
            // Sends the same count to subscribers of MessageWrapMsgNum.
            EventBus.getDefault().post(new MessageWrapMsgNum(model.getData()));
        }
    }

    @Override
    public void getMsgCount(BaseModel model) {

    }

    @OnClick({R.id.li_tab_toutiao, R.id.li_tab_school, R.id.li_tab_qumu, R.id.li_tab_yueli, R.id.li_tab_msg, R.id.li_tab_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_tab_toutiao:
                setTab(0);
                break;
            case R.id.li_tab_school:
                setTab(1);
                break;
            case R.id.li_tab_qumu:
                // 曲目 and 阅历 open separate screens and leave the selected tab unchanged.
                startActivity(new Intent(this, YiKaoQuMuActivity.class));
                break;
            case R.id.li_tab_yueli:
                startActivity(new Intent(this, YiKaoYueLiActivity.class));
                break;
            case R.id.li_tab_msg:
                setTab(2);
                break;
            case R.id.li_tab_my:
                setTab(3);
                break;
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
}
