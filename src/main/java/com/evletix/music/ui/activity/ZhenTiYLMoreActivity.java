/*
 * Shows a paged list of ChapterCourseModel items, with pull-to-refresh, load-more and a
 * back-to-top button. initView adds a status-bar spacer, attaches a ZhenTiPresenter, asks for page
 * 1, and then builds the list and its listeners in initData. Each request sends type_id 12 with
 * limit and page. The reply lands in getZhenTi(ChapterCourseModel), which replaces zhenTiList when
 * page is 1 and appends otherwise. The page field is the shared state: refresh sets it to 1,
 * load-more raises it, and the reply handler reads it to choose between replacing and appending
 * and to pick which animation to finish.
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

import com.evletix.music.MVP.contract.ZhenTiContract;
import com.evletix.music.MVP.presenter.ZhenTiPresenter;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.adapter.ZhenLiMoreRecycleAdapter;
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
 * 真题更多
 */
public class ZhenTiYLMoreActivity extends BaseActivity implements ZhenTiContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recycler_zhenti)
    RecyclerView recyclerZhenti;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;

    private ZhenTiPresenter mZhenTiPresenter;
    private ZhenLiMoreRecycleAdapter mZhenLiMoreRecycleAdapter;
    /**
     * Changed only in place (clear and addAll) and never reassigned. The adapter is built from
     * this list and told to redraw after each change.
     */
    private List<ChapterCourseModel.DataBean.ListBean> zhenTiList = new ArrayList<>();
    /**
     * Sent as the limit parameter with every page request.
     */
    private int limit = 20; //页容量
    /**
     * The current page, starting at 1. Only refreshList and loadZhenTi change it, and the reply
     * handler reads it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because window features have to be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhenti_yl_more;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A white view as tall as the status bar is put at index 0 of liMain, so the content
        // starts below the translucent status bar set up next.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        mZhenTiPresenter = new ZhenTiPresenter();
        mZhenTiPresenter.attachView(this);
        // Asks for page 1 directly. The page field already holds 1, so the reply takes the replace
        // branch.
        getZhenTi(1);
        initData();
    }

    /**
     * 获取真题列表
     */
    public void getZhenTi(int page) {
        // Skips the request if the presenter has not been created yet.
        if (mZhenTiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // A fixed value sent with every request; only limit and page vary between calls.
            map.put("type_id", "12");
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mZhenTiPresenter.getZhenTi(map);
        }
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerZhenti.setLayoutManager(layoutManager);
        mZhenLiMoreRecycleAdapter = new ZhenLiMoreRecycleAdapter(this, zhenTiList);
        recyclerZhenti.setAdapter(mZhenLiMoreRecycleAdapter);
        // Adds the divider only when none exists, so running this setup again does not stack
        // dividers.
        if (recyclerZhenti.getItemDecorationCount() == 0) {
            recyclerZhenti.addItemDecoration(new DividerItemDecoration(this));
        }
        mZhenLiMoreRecycleAdapter.setOnItemClickListener(new ZhenLiMoreRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item's id goes to ZhenTiXQActivity as a string extra, together with a fixed
                // title.
                int id = zhenTiList.get(position).getId();
                Intent intent = new Intent(ZhenTiYLMoreActivity.this, ZhenTiXQActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("title", "真题解析");
                startActivity(intent);
            }
        });

        // Pull-to-refresh reloads from page 1, and pulling up at the end fetches the next page.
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
                loadZhenTi();
            }
        });

        recyclerZhenti.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the LinearLayoutManager set at the top of initData.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // When scrolling stops, the top button is hidden if item 0 is the first visible
                // one and shown otherwise. For example, stopping with item 5 at the top shows it.
                // The button is always hidden while the user drags.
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

    private void loadZhenTi() {
        // The page is raised before the request, so the reply sees a page above 1 and appends.
        // From page 1, a load-more asks for page 2.
        page++;
        getZhenTi(page);
    }

    //后拉刷新 下载最新数据
    private void refreshList() {
        // Setting the page back to 1 makes the reply replace the list and finish the
        // pull-to-refresh animation.
        page = 1;
        getZhenTi(page);
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void getZhenTi(BaseModel model) {

    }

    @Override
    public void getZhenTi(ChapterCourseModel model) {
        // Only code 1 is handled; other replies leave the list and the refresh layout as they are.
        if (model.getCode() == 1) {
            // The page field picks the branch. At 1, the list is cleared, refilled and the refresh
            // animation ends; above 1, items are appended and the load-more animation ends.
            if (page == 1) {
                zhenTiList.clear();
                List<ChapterCourseModel.DataBean.ListBean> list = model.getData().getList();
                zhenTiList.addAll(list);
                mZhenLiMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<ChapterCourseModel.DataBean.ListBean> list = model.getData().getList();
                zhenTiList.addAll(list);
                mZhenLiMoreRecycleAdapter.notifyDataSetChanged();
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

    /**
     * Back closes the screen. The top button jumps to the first item without a smooth scroll.
     */
    @OnClick({R.id.iv_back, R.id.btn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_top:
                recyclerZhenti.scrollToPosition(0);
                break;
        }
    }

    /**
     * Opens this screen through the ARouter path, with no extras.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/ZhenTiYLMoreActivity")
                .navigation();
    }
}
