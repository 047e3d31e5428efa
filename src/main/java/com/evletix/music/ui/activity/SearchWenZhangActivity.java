/*
 * Searches articles within one category and lists them page by page. The category id comes from
 * the launch extras. A search from the keyboard action or the search button resets page to 1 and
 * requests the first page, and pull-to-refresh and load-more reuse the last submitted search text.
 * getWenZhang(TouTiaoModel) reads the shared page field to decide whether a reply replaces the
 * list or is appended to it, and it steps page back when a load-more fails. A floating button
 * scrolls back to the top; it shows when scrolling stops away from the first item and hides at the
 * top or while dragging.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.WenzhangContract;
import com.evletix.music.MVP.presenter.WenZhangPresenter;
import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.TouTiaoMoreRecycleAdapter;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索文章
 */
public class SearchWenZhangActivity extends BaseActivity implements WenzhangContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_wenzhang)
    RecyclerView recyclerWenzhang;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WenZhangPresenter mWenZhangPresenter;
    /**
     * Page size, sent as "limit"; page is the 1-based page last requested and is shared by the
     * request and reply paths.
     */
    private int limit = 20;//单页记录数
    private int page = 1;//页数
    /**
     * Backing list of the adapter; replies clear and refill it in place, so the adapter keeps the
     * same list object.
     */
    private List<TouTiaoModel.DataBean.ListBean> touTiaoList = new ArrayList<>();
    private TouTiaoMoreRecycleAdapter mTouTiaoMoreRecycleAdapter;
    /**
     * Category id, sent as "category_id"; initView overwrites it from the extras, and it becomes
     * null when the "titleId" extra is missing.
     */
    private String titleId = "";
    /**
     * Last submitted search text; refresh and load-more reuse it rather than the text currently in
     * the box.
     */
    private String searchStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            titleId = mBundle.getString("titleId");
        }
        // Sets up the presenter and input listeners first, then initData builds the adapter and
        // paging listeners; no request is sent until the user searches.
        initView();
        initData();
    }

    private void initView() {
        mWenZhangPresenter = new WenZhangPresenter();
        mWenZhangPresenter.attachView(this);

        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the clear icon whenever the box is empty; INVISIBLE keeps its space in the
                // layout.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed, and other actions return false and get default
                // handling. Blank text is ignored, but the key is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = editQuery.getText().toString();
                    if (!RxDataTool.isNullString(searchStr)) {
                        editQuery.clearFocus();
                        // Makes the list area visible on the first real search and restarts from
                        // page 1.
                        refreshLayout.setVisibility(View.VISIBLE);
                        page = 1;
                        getWenZhang(page, searchStr);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取文章列表
     */
    public void getWenZhang(int page, String key) {
        if (mWenZhangPresenter != null) {
            // Example: page 2, limit 20 and the key "piano" are sent as the strings "2", "20" and
            // "piano".
            HashMap<String, String> map = new HashMap<>();
            map.put("category_id", titleId);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            map.put("key", key);
            mWenZhangPresenter.getWenZhang(map);
        }
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerWenzhang.setLayoutManager(layoutManager);
        mTouTiaoMoreRecycleAdapter = new TouTiaoMoreRecycleAdapter(this, R.layout.recycle_topright_item, touTiaoList);
        recyclerWenzhang.setAdapter(mTouTiaoMoreRecycleAdapter);
        // The divider is added only once, even if this setup runs again.
        if (recyclerWenzhang.getItemDecorationCount() == 0) {
            recyclerWenzhang.addItemDecoration(new DividerItemDecoration(this));
        }
        mTouTiaoMoreRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The int id goes to the article detail screen as a string extra under "id".
                int id = touTiaoList.get(position).getId();
                Intent intent = new Intent(SearchWenZhangActivity.this, WenZhangXQActivity.class);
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
                loadMore();
            }
        });

        recyclerWenzhang.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initData sets a LinearLayoutManager on this list.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Shows the top button when scrolling stops anywhere past the first item, and
                // hides it at the top or as soon as a drag begins.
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
     * Asks for the next page; if that request fails, the reply handler steps page back so that the
     * same page is asked for next time.
     */
    private void loadMore() {
        page++;
        getWenZhang(page, searchStr);
    }

    /**
     * Pull-to-refresh starts over from page 1 with the last submitted text, so its reply replaces
     * the list.
     */
    private void refreshList() {
        page = 1;
        getWenZhang(page, searchStr);
    }

    /**
     * Opens this screen through its ARouter path; the category id travels as a string extra under
     * "titleId", which initView reads back.
     */
    public static void startActivityByRoute(String titleId) {
        ARouter.getInstance()
                .build("/dong/SearchWenZhangActivity")
                .withString("titleId", titleId)
                .navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_wenzhang;
    }

    @Override
    protected void initEvent() {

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

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void getWenZhang(BaseModel model) {

    }

    @Override
    public void getWenZhang(TouTiaoModel model) {
        // The shared page field decides the mode, not anything in the reply: page 1 replaces the
        // list and ends the refresh indicator, and any later page appends and ends the load-more
        // indicator.
        if (model.getCode() == 1) {
            if (page == 1) {
                touTiaoList.clear();
                List<TouTiaoModel.DataBean.ListBean> list = model.getData().getList();
                touTiaoList.addAll(list);
                mTouTiaoMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<TouTiaoModel.DataBean.ListBean> list = model.getData().getList();
                touTiaoList.addAll(list);
                mTouTiaoMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for
            // page 3 again.
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_clear_search, R.id.btn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hideShowKeyboard();
                finish();
                break;
            case R.id.tv_search:
                // Sends the current text without the blank check that the keyboard action applies,
                // starting again from page 1.
                refreshLayout.setVisibility(View.VISIBLE);
                searchStr = editQuery.getText().toString();
                page = 1;
                getWenZhang(page, searchStr);
                break;
            case R.id.iv_clear_search:
                // Clearing the text also hides the clear icon through the text watcher.
                editQuery.setText("");
                break;
            case R.id.btn_top:
                // Jumps straight to the first item; the scroll listener then hides the button once
                // scrolling settles at the top.
                recyclerWenzhang.scrollToPosition(0);
                break;
        }
    }

    /**
     * Toggles the soft keyboard when the input method manager reports that it is active; the back
     * button calls it before finishing.
     */
    public void hideShowKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
