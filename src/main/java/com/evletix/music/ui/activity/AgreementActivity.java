package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.XieYiContract;
import com.evletix.music.MVP.presenter.XieYiPresenter;
import com.evletix.music.Model.XieYiWenBenModel;
import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;

/**
 * 用户协议; the other agreements are this screen with their own text.
 */
public class AgreementActivity extends BaseActivity implements XieYiContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private XieYiPresenter mXieYiPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/AgreementActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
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

        mXieYiPresenter = new XieYiPresenter();
        mXieYiPresenter.attachView(this);
        getXieYi();
    }

    public void getXieYi() {
        if (mXieYiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", xieYiType());
            mXieYiPresenter.getXieYiWenBen(map);
        }
    }

    /** Which text of index/text this screen shows. */
    protected String xieYiType() {
        return "0";
    }

    @Override
    protected void initEvent() {

    }

    private long lastClick;

    @Override
    public void getXieYi(XieYiWenBenModel model) {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (model.getCode() == 1) {
            tvTitleName.setText(model.getData().getTitle());
            tvContent.setText(Html.fromHtml(model.getData().getContent()));
        }
    }

    @Override
    public void getXieYi(BaseModel bean) {

    }

    @Override
    public void showToast(String msg, String tag) {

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
