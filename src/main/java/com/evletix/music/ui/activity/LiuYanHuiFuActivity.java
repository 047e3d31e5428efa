/*
 * Shows a paged list of message replies in a RecyclerView, with pull-to-refresh, load-more and a
 * back-to-top button. Requests go to LiuYanListPresenter as a limit/page map. The reply comes back
 * into getLiuYanList(MsgListModel), which either replaces or appends to mLiuYanList, the list the
 * adapter was built over. The page field is the cursor shared by these paths: refresh resets it to
 * 1, load-more advances it before asking, and a failed load-more steps it back. Setup runs through
 * initView(Bundle), which sends the first request and then wires the adapter and listeners.
 */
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

import com.evletix.music.MVP.contract.LiuYanContract;
import com.evletix.music.MVP.presenter.LiuYanListPresenter;
import com.evletix.music.Model.MsgListModel;
import com.evletix.music.R;
import com.evletix.music.adapter.LiuYanHuiFuRecycleAdapter;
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

public class LiuYanHuiFuActivity extends BaseActivity implements LiuYanContract.MyView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.recycler_liuyan)
    RecyclerView recyclerLiuyan;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LiuYanHuiFuRecycleAdapter mLiuYanHuiFuRecycleAdapter;
    private LiuYanListPresenter mLiuYanListPresenter;
    /**
     * Page size sent with every request, 20 rows per page.
     */
    private int limit = 20;
    /**
     * A 1-based page cursor. The reply handler reads this field, not the page that was requested,
     * to decide between replacing and appending the list.
     */
    private int page = 1;
    /**
     * The reply handler only clears and appends to this same list object, then calls
     * notifyDataSetChanged on the adapter built over it.
     */
    private List<MsgListModel.DataBean.ListBean> mLiuYanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_liuyan_huifu;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A white view the height of the status bar becomes the first child of liMain, so the
        // title and list start below the status bar area. The two status bar helper calls that
        // follow then adjust the bar itself.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        final TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams statusBar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBarView.setLayoutParams(statusBar);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("留言回复");
        // initView() sends the page 1 request before initData() builds the adapter and listeners.
        initView();
        initData();
    }

    @Override
    public Context getMyContext() {
        return LiuYanHuiFuActivity.this;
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

    @Override
    public void getLiuYanList(BaseModel baseModel) {

    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The presenter is created and attached before page 1 is requested, because getLiuYanList(int)
     * does nothing while the presenter is null.
     */
    private void initView() {
        mLiuYanListPresenter = new LiuYanListPresenter();
        mLiuYanListPresenter.attachView(this);
        getLiuYanList(1);
    }

    /**
     * The parameter shadows the page field, so this sends whatever page it is given without moving
     * the cursor. Example: page 3 gives the map limit=20, page=3.
     */
    public void getLiuYanList(int page) {
        if (mLiuYanListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mLiuYanListPresenter.getMsgList(map);
        }
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerLiuyan.setLayoutManager(manager);
        mLiuYanHuiFuRecycleAdapter = new LiuYanHuiFuRecycleAdapter(LiuYanHuiFuActivity.this,
                mLiuYanList);
        recyclerLiuyan.setAdapter(mLiuYanHuiFuRecycleAdapter);

        mLiuYanHuiFuRecycleAdapter.setOnItemClickListener(
                new LiuYanHuiFuRecycleAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh restarts from page 1.
                Log.e(TAG, "onRefresh");
                refreshList();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A pull-up load asks for the next page.
                Log.e(TAG, "onLoadMore");
                loadMore();
            }
        });

        //滑动监听
        recyclerLiuyan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast relies on the LinearLayoutManager set at the top of initData.
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                //第一个可见Item的位置
                int lastItem = layoutManager.findFirstVisibleItemPosition();

                // lastItem holds the first visible position. When scrolling stops, the button
                // shows unless row 0 is the first visible row. Dragging always hides it, and
                // settling leaves it as it was. Example: stopping with row 5 at the top shows the
                // button.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (lastItem == 0) {
                            //当停止滑动并且第一个可见的item为列表首项时则隐藏按钮
                            btnTop.setVisibility(View.GONE);
                        } else {
                            btnTop.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //拖拽时按钮隐藏
                        btnTop.setVisibility(View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Do nothing
                        break;
                }
            }
        });
    }



    /**
     * The cursor moves before the request so the reply handler sees page > 1 and appends. If that
     * request fails, the handler steps page back, so the next pull asks for the same page again.
     */
    private void loadMore() {
        page++;
        getLiuYanList(page);
    }

    /**
     * Resetting the cursor makes the reply handler replace the list instead of appending to it.
     */
    private void refreshList() {
        page = 1;
        getLiuYanList(page);
    }

    /**
     * Navigates through ARouter by path; the string has to match the route registered for this
     * activity.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/LiuYanHuiFuActivity").navigation();
    }

    @Override
    public void getLiuYanList(MsgListModel msgListModel) {
        // Code 1 is the success case. On success, page 1 replaces the list and ends the refresh
        // animation, while any later page appends and ends the load-more animation. On any other
        // code, page 1 just ends the refresh as failed. A later page also decrements page, so
        // after a failed load of page 3 the cursor is back at 2.
        int code = msgListModel.getCode();

        if (code == 1) {
            if (page == 1) {
                mLiuYanList.clear();
                List<MsgListModel.DataBean.ListBean> list = msgListModel.getData().getList();
                mLiuYanList.addAll(list);
                mLiuYanHuiFuRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<MsgListModel.DataBean.ListBean> list = msgListModel.getData().getList();
                mLiuYanList.addAll(list);
                mLiuYanHuiFuRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }

        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Reached through the view binding's debounced listeners: the back arrow closes the screen and
     * the floating button jumps the list to row 0.
     */
    @OnClick({R.id.iv_back, R.id.btn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_top:
                recyclerLiuyan.scrollToPosition(0);
                break;
        }
    }
}
