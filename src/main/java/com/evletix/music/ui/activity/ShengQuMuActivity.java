/*
 * Lists the pieces in one category page by page, using the "title" extra as the screen title and
 * the "category_id" extra for the requests. initView reads the extras, attaches the presenter,
 * requests page 1 and then builds the list, refresh, load-more and scroll handling in initData.
 * Replies come back through getShengQuMu(QuMuModel), which reads the shared page field to either
 * replace the list or append to it. Tapping an item opens a detail screen chosen by the item's
 * class_id and passes along its id and title.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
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

import com.evletix.music.MVP.contract.ShengQuMuListContract;
import com.evletix.music.MVP.presenter.ShengQuMuListPresenter;
import com.evletix.music.Model.QuMuModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.BaseRecycleHolder;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
 * 省考曲目
 */
public class ShengQuMuActivity extends BaseActivity implements ShengQuMuListContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recycler_qumu)
    RecyclerView recyclerQumu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;

    private ShengQuMuListPresenter mShengQuMuListPresenter;
    /**
     * Adapter defined inline in initData; its convert only puts the item title into tv_title.
     */
    private BaseRecycleAdapter<QuMuModel.DataBean.ListBean> mShengQuMuAdapter;
    /**
     * Backing list shared by the adapter and the click listener; replies clear or extend it in
     * place.
     */
    private List<QuMuModel.DataBean.ListBean> quMuList = new ArrayList<>();
    /**
     * Page size, sent as "limit"; page is the 1-based page last requested and is shared with the
     * reply handler.
     */
    private int limit = 20; //页容量
    private int page = 1;
    private String category_id = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sheng_qumu;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Inserts a white view as tall as the status bar at the top of liMain, so the content sits
        // below the translucent status bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        Bundle mBundle = getIntent().getExtras();
        // A missing extra makes category_id or title null, replacing the empty-string defaults.
        if (mBundle != null) {
            category_id = mBundle.getString("category_id");
            title = mBundle.getString("title");
        }
        tvTitleName.setText(title);

        mShengQuMuListPresenter = new ShengQuMuListPresenter();
        mShengQuMuListPresenter.attachView(this);
        // The first request goes out before initData builds the adapter; it passes the literal 1,
        // which matches the starting value of page.
        getShengQuMu(1);
        initData();
    }

    /**
     * 获取省考曲目列表
     */
    public void getShengQuMu(int page) {
        if (mShengQuMuListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("category_id", category_id);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mShengQuMuListPresenter.getQuMuList(map);
        }
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerQumu.setLayoutManager(layoutManager);
        // Binds the adapter to quMuList itself, so notifyDataSetChanged after a reply shows the
        // refilled list.
        mShengQuMuAdapter = new BaseRecycleAdapter<QuMuModel.DataBean.ListBean>(this, R.layout.recycle_sheng_qumu_item, quMuList) {
            @Override
            public void convert(BaseRecycleHolder holder, QuMuModel.DataBean.ListBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
            }
        };
        recyclerQumu.setAdapter(mShengQuMuAdapter);
        // The divider is added only once, even if this setup runs again.
        if (recyclerQumu.getItemDecorationCount() == 0) {
            recyclerQumu.addItemDecoration(new DividerItemDecoration(this));
        }
        mShengQuMuAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = quMuList.get(position).getId();
                String title = quMuList.get(position).getTitle();
                Intent intent = new Intent();
                // class_id chooses the target: 1 opens GePuXQActivity, 2 opens BanZhouXQActivity,
                // 7 opens ZuoPinJJActivity and any other value opens KeChengQMXQActivity; for
                // example, class_id 5 falls to the default.
                switch (quMuList.get(position).getClass_id()) {
                    case 1:
                        intent.setClass(ShengQuMuActivity.this, GePuXQActivity.class);
                        break;
                    case 2:
                        intent.setClass(ShengQuMuActivity.this, BanZhouXQActivity.class);
                        break;
                    case 7:   //作品简介
                        intent.setClass(ShengQuMuActivity.this, ZuoPinJJActivity.class);
                        break;
                    default:
                        intent.setClass(ShengQuMuActivity.this, KeChengQMXQActivity.class);
                        break;
                }
                // Every target receives the same two extras: the id as a string under "id" and the
                // title under "title".
                intent.putExtra("id", id + "");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh");
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore");
                loadQuMu();
            }
        });

        recyclerQumu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initData sets a LinearLayoutManager on this list.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Shows the top button when scrolling stops past the first item, and hides it at
                // the top or when a drag begins.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        btnTop.setVisibility(View.GONE);
                    } else {
                        btnTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    btnTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Increments page before requesting, so the reply handler sees a page above 1 and appends.
     */
    private void loadQuMu() {
        page++;
        getShengQuMu(page);
    }

    //后拉刷新 下载最新数据
    private void refreshList() {
        // Resets to page 1, so the reply handler clears the list before refilling it.
        page = 1;
        getShengQuMu(page);
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void getShengQuMu(BaseModel model) {

    }

    @Override
    public void getShengQuMu(QuMuModel model) {
        // Only code 1 is handled: page 1 replaces the list and ends the refresh indicator, and
        // later pages append and end the load-more indicator. Any other code leaves the list, page
        // and indicators as they are.
        if (model.getCode() == 1) {
            if (page == 1) {
                quMuList.clear();
                List<QuMuModel.DataBean.ListBean> list = model.getData().getList();
                quMuList.addAll(list);
                mShengQuMuAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<QuMuModel.DataBean.ListBean> list = model.getData().getList();
                quMuList.addAll(list);
                mShengQuMuAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        }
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

    @OnClick({R.id.iv_back, R.id.btn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_top:
                // Jumps straight to the first item; the scroll listener then hides the button once
                // scrolling settles at the top.
                recyclerQumu.scrollToPosition(0);
                break;
        }
    }

    /**
     * Opens this screen through its ARouter path; both values travel as string extras under
     * "category_id" and "title", the keys that initView reads.
     */
    public static void startActivityByRoute(String category_id, String title) {
        ARouter.getInstance()
                .build("/dong/ShengQuMuActivity")
                .withString("category_id", category_id)
                .withString("title", title)
                .navigation();
    }
}
