package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.MoneyMXContract;
import com.evletix.music.MVP.presenter.MoneyMXPresenter;
import com.evletix.music.Model.LeBiLogModel;
import com.evletix.music.R;
import com.evletix.music.adapter.MoneyMXListRecycleAdapter;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 乐币明细: the coin log of user/moneylog, page by page.
 */
public class MoneyMXActivity extends BaseActivity implements MoneyMXContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_log)
    RecyclerView recyclerLog;

    private MoneyMXPresenter mMoneyMXPresenter;
    private MoneyMXListRecycleAdapter mMoneyMXListRecycleAdapter;
    private List<LeBiLogModel.DataBean.ListBean> logList = new ArrayList<>();
    /**
     * Sent as limit on every request. page starts at 1.
     */
    private int limit = 20; //页容量
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_money_mx;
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

        tvTitleName.setText("乐币明细");
        mMoneyMXPresenter = new MoneyMXPresenter();
        mMoneyMXPresenter.attachView(this);
        getMoneyMX(1);
        initData();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The parameter shadows the field. The request uses the argument, while the reply handler
     * reads the field page to choose between replacing and appending.
     */
    public void getMoneyMX(int page) {
        if (mMoneyMXPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mMoneyMXPresenter.getLeBiRiZhi(map);
        }
    }

    private void initData() {
        recyclerLog.setLayoutManager(new LinearLayoutManager(this));
        mMoneyMXListRecycleAdapter = new MoneyMXListRecycleAdapter(this, logList);
        recyclerLog.setAdapter(mMoneyMXListRecycleAdapter);
        // Adds the divider only once, so running initData again does not stack dividers.
        if (recyclerLog.getItemDecorationCount() == 0) {
            recyclerLog.addItemDecoration(new DividerItemDecoration(this));
        }
        mMoneyMXListRecycleAdapter.setOnItemClickListener(new MoneyMXListRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh");
                // A refresh restarts at page 1, and that page's reply replaces the whole list.
                page = 1;
                getMoneyMX(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore");
                // The field is advanced before the request. A failed reply undoes it.
                page++;
                getMoneyMX(page);
            }
        });
    }

    @Override
    public void getMoneyMX(LeBiLogModel model) {
        if (model.getCode() == 1) {
            // Page 1 replaces the list and later pages append. For example, with limit 20, page 3
            // adds rows 41 to 60.
            if (page == 1) {
                logList.clear();
                logList.addAll(model.getData().getList());
                mMoneyMXListRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                logList.addAll(model.getData().getList());
                mMoneyMXListRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            // Rolls back so the next load-more asks for the same page. For example, if page 3
            // fails, page returns to 2 and the next pull requests 3 again.
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void getMoneyMX(BaseModel model) {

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
        ARouter.getInstance()
                .build("/dong/MoneyMXActivity")
                .navigation();
    }

    /**
     * Only iv_back is bound here, so every click this method receives closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
