/*
 * Shows a paged, pull-to-refresh list of chapter courses of type "13", fetched through a
 * KeChengPresenter in pages of 20. initView adds a white spacer the height of the status bar above
 * the content, attaches the presenter, requests page 1 and then builds the adapter and listeners.
 * Refresh resets the shared page counter to 1 and load-more increments it. The presenter callback
 * getKeCheng(ChapterCourseModel) reads that same counter to decide whether to replace or append
 * rows. Tapping a row opens KeChengXQActivity with the row's id as a string extra.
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

import com.evletix.music.MVP.contract.KeChengContract;
import com.evletix.music.MVP.presenter.KeChengPresenter;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.adapter.KeChengMoreRecycleAdapter;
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
 * 课程更多
 */
public class KeChengMoreActivity extends BaseActivity implements KeChengContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recycler_kecheng)
    RecyclerView recyclerKecheng;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;

    private KeChengPresenter mKeChengPresenter;
    private KeChengMoreRecycleAdapter mKeChengMoreRecycleAdapter;
    /**
     * The adapter is built over this same list, so responses mutate it in place and then call
     * notifyDataSetChanged instead of handing over a new list.
     */
    private List<ChapterCourseModel.DataBean.ListBean> keChengList = new ArrayList<>();
    private int limit = 20; //页容量
    /**
     * Page number of the most recent request; the response handler compares it with 1 to tell a
     * fresh load from an appended page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because Android accepts window feature requests only
        // before content is set on the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_kecheng_more;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The inserted spacer sits at index 0 of liMain with the status bar's height, so the title
        // bar starts below the translucent status bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        mKeChengPresenter = new KeChengPresenter();
        mKeChengPresenter.attachView(this);
        // page is already 1 here, so the response to this first request takes the
        // replace-and-finishRefresh branch.
        getKeCheng(1);
        initData();
    }

    /**
     * 获取课程列表
     */
    public void getKeCheng(int page) {
        if (mKeChengPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type_id", "13");
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mKeChengPresenter.getChapterCourse(map);
        }
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerKecheng.setLayoutManager(layoutManager);
        mKeChengMoreRecycleAdapter = new KeChengMoreRecycleAdapter(this, keChengList);
        recyclerKecheng.setAdapter(mKeChengMoreRecycleAdapter);
        // The count check keeps a second call from stacking another divider on the list.
        if (recyclerKecheng.getItemDecorationCount() == 0) {
            recyclerKecheng.addItemDecoration(new DividerItemDecoration(this));
        }
        mKeChengMoreRecycleAdapter.setOnItemClickListener(new KeChengMoreRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes keChengList directly because the adapter displays that same
                // list.
                int id = keChengList.get(position).getId();
                Intent intent = new Intent(KeChengMoreActivity.this, KeChengXQActivity.class);
                // The id travels as a String built by concatenation, so 42 becomes "42".
                intent.putExtra("id", id + "");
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
                loadKeCheng();
            }
        });

        recyclerKecheng.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the LinearLayoutManager that initData installs.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // When scrolling stops, the back-to-top button appears unless the first row is
                // visible. Dragging hides it, and the settling state leaves it unchanged.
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

    private void loadKeCheng() {
        // Incrementing before the request keeps page equal to the page in flight; after the first
        // load, load-more asks for page 2.
        page++;
        getKeCheng(page);
    }

    //后拉刷新 下载最新数据
    private void refreshList() {
        // Resetting to 1 makes the response clear the list rather than append to it.
        page = 1;
        getKeCheng(page);
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void getKeCheng(BaseModel model) {

    }

    @Override
    public void getKeCheng(ChapterCourseModel model) {
        // Only code 1 changes the list; any other code leaves the rows as they were.
        if (model.getCode() == 1) {
            // On page 1 the list is replaced and the refresh header finishes. On later pages rows
            // are appended, so 20 rows plus a full page 2 gives 40, and the load-more footer
            // finishes.
            if (page == 1) {
                keChengList.clear();
                List<ChapterCourseModel.DataBean.ListBean> list = model.getData().getList();
                keChengList.addAll(list);
                mKeChengMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<ChapterCourseModel.DataBean.ListBean> list = model.getData().getList();
                keChengList.addAll(list);
                mKeChengMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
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

    @OnClick({R.id.iv_back, R.id.btn_top})
    public void onViewClicked(View view) {
        // Both bound ids share this handler: the back arrow closes the screen and the floating
        // button jumps to the first row.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_top:
                recyclerKecheng.scrollToPosition(0);
                break;
        }
    }

    /**
     * Opens this screen through ARouter by path instead of an explicit Intent, so callers need no
     * reference to this class.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/KeChengMoreActivity")
                .navigation();
    }
}
