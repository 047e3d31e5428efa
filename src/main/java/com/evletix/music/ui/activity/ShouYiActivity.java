/*
 * Shows the user's total earnings and a list of earnings per month. initView attaches two
 * presenters and sends both requests with empty parameter maps. The results come back through
 * getMYShouYi and getYueShouYi, which fill tvMoney and the shared shouyiList. Each of the two
 * callbacks keeps its own timestamp and ignores a result that arrives within 1000 ms of the last
 * one it accepted. A result is applied only when its code is 1. The BaseModel overloads, showToast
 * and the loading hooks do nothing.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.MyShouYiContract;
import com.evletix.music.MVP.contract.YueShouYiContract;
import com.evletix.music.MVP.presenter.MyShouYiPresenter;
import com.evletix.music.MVP.presenter.YueShouYiPresenter;
import com.evletix.music.Model.ShouYiListModel;
import com.evletix.music.Model.ShouYiMonthModel;
import com.evletix.music.R;
import com.evletix.music.adapter.ZPuRecycleAdapter;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收益: the total earnings of shouyilist and the earnings of each month of shouyimonth.
 */
public class ShouYiActivity extends BaseActivity implements MyShouYiContract.MyView, YueShouYiContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler_shouyi)
    RecyclerView recyclerShouyi;

    private MyShouYiPresenter mMyShouYiPresenter;
    private YueShouYiPresenter mYueShouYiPresenter;
    private ZPuRecycleAdapter mZPuRecycleAdapter;
    /**
     * The adapter was built on this same list object, so it is changed in place with clear and
     * addAll and never reassigned.
     */
    private List<ShouYiMonthModel.DataBean> shouyiList = new ArrayList<>();
    /**
     * These start at 0, so the first result of each kind always gets past the 1000 ms check.
     * lastClick serves the total and lastClick1 the monthly list.
     */
    private long lastClick;
    private long lastClick1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shouyi;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("我的收益");
        recyclerShouyi.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the list are set up before the presenters send anything, so a monthly
        // result always has an adapter to notify.
        mZPuRecycleAdapter = new ZPuRecycleAdapter(this, R.layout.recycle_shouyi_item, shouyiList);
        recyclerShouyi.setAdapter(mZPuRecycleAdapter);
        recyclerShouyi.addItemDecoration(new DividerItemDecoration(this));

        // Each presenter is attached to this view before its request goes out, so it can deliver
        // its result back here.
        mMyShouYiPresenter = new MyShouYiPresenter();
        mMyShouYiPresenter.attachView(this);
        mYueShouYiPresenter = new YueShouYiPresenter();
        mYueShouYiPresenter.attachView(this);
        getShouYi();
        getYueShouYi();
    }

    @Override
    protected void initEvent() {

    }

    //累计收益
    public void getShouYi() {
        // If the presenter has not been created yet, nothing is requested and tvMoney keeps its
        // layout text.
        if (mMyShouYiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            mMyShouYiPresenter.getShouYiList(map);
        }
    }

    //每月收益
    public void getYueShouYi() {
        if (mYueShouYiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            mYueShouYiPresenter.getShouYiMonth(map);
        }
    }

    @Override
    public void getMYShouYi(ShouYiListModel model) {
        // Example: a result at t=5000 passes (5000-0 > 1000) and sets lastClick to 5000. One at
        // t=5800 is dropped (800 <= 1000), and one at t=6001 is applied.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // A code other than 1 leaves the shown amount unchanged, and it still counts as accepted
        // for the 1000 ms window.
        if (model.getCode() == 1) {
            // The money value is shown exactly as it arrives, with ￥ put in front.
            tvMoney.setText("￥" + model.getData().getMoney());
        }
    }

    @Override
    public void getMYShouYi(BaseModel model) {

    }

    @Override
    public void getYueShouYi(ShouYiMonthModel bean) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (bean.getCode() == 1) {
            // Clearing first means each accepted result replaces the list rather than adding to
            // it. notifyDataSetChanged then redraws every row.
            shouyiList.clear();
            shouyiList.addAll(bean.getData());
            mZPuRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getYueShouYi(BaseModel bean) {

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

    @Override
    public Context getMyContext() {
        return this;
    }

    public static void startActivityByRoute() {
        // The path must match this activity's ARouter route.
        ARouter.getInstance()
                .build("/dong/ShouYiActivity")
                .navigation();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
