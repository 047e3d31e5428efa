/*
 * Loads one order by the oi_id passed on its route and shows its title, price, order number and
 * creation time. initView reads oi_id, attaches OrderInfoPresenter and calls getOrderInfo straight
 * away. The reply in getOrderInfo(OrderInfoModel) fills the text views when its code is 1. The
 * back button only finishes the activity.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.OrderInfoContract;
import com.evletix.music.MVP.presenter.OrderInfoPresenter;
import com.evletix.music.Model.OrderInfoModel;
import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;

/**
 * 订单详情: the order whose oi_id the order lists pass, from order/info.
 */
public class MyOrderXQActivity extends BaseActivity implements OrderInfoContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private OrderInfoPresenter mOrderInfoPresenter;
    /**
     * Stays empty when the intent has no extras, and getOrderInfo then sends that empty value as
     * oi_id.
     */
    private String oi_id = "";
    private long lastClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before any content is set, hence before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_order_xq;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A white spacer as tall as the status bar is inserted first in liMain, so the content
        // starts below the translucent bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("订单详情");
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            oi_id = mBundle.getString("oi_id");
        }
        mOrderInfoPresenter = new OrderInfoPresenter();
        mOrderInfoPresenter.attachView(this);
        getOrderInfo();
    }

    @Override
    protected void initEvent() {

    }

    public void getOrderInfo() {
        // This is the request side, and its reply comes to the getOrderInfo(OrderInfoModel)
        // overload.
        if (mOrderInfoPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("oi_id", oi_id);
            mOrderInfoPresenter.getOrderInfo(map);
        }
    }

    @Override
    public void getOrderInfo(OrderInfoModel model) {
        // A reply within 1000 ms of the last accepted one is ignored. lastClick starts at 0, so
        // the first reply always passes.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 fills the views, and other codes leave them as laid out.
        if (model.getCode() == 1) {
            OrderInfoModel.DataBean mBean = model.getData();
            tvTitle.setText(mBean.getTitle());
            // The price gets a ￥ prefix, so "12.00" shows as ￥12.00. The order number and the time
            // get fixed labels in front of the server values.
            tvPrice.setText("￥" + mBean.getPrice());
            tvOrderSn.setText("订单编号：" + mBean.getOrder_sn());
            tvTime.setText("下单时间：" + mBean.getCreatetime());
        }
    }

    @Override
    public void getOrderInfo(BaseModel model) {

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

    public static void startActivityByRoute(String oi_id) {
        // The oi_id extra set here is the key that initView reads back.
        ARouter.getInstance()
                .build("/dong/MyOrderXQActivity")
                .withString("oi_id", oi_id)
                .navigation();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
