/*
 * Shows a paged, searchable list of chapter courses in a RecyclerView with pull-to-refresh.
 * Requests go through KeChengPresenter with a fixed type_id, a page size of 20, the page number
 * and the search key taken from the fragment arguments. The view callback
 * getKeCheng(ChapterCourseModel) receives each result: page 1 replaces keChengList, later pages
 * append to it, and the refresh or load-more animation is finished. Pulling down resets page to 1,
 * pulling up increments it, and tapping a row opens KeChengXQActivity with that course's id.
 */
package com.evletix.music.ui.KeLaoShiFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.KeChengContract;
import com.evletix.music.MVP.presenter.KeChengPresenter;
import com.evletix.music.MVP.presenter.MsgSubmitPresenter;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.adapter.KeChengMoreRecycleAdapter;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.NullDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static android.content.ContentValues.TAG;

public class KeFragment extends LazyFragment implements KeChengContract.MyView {

    @BindView(R.id.recycler_kecheng)
    RecyclerView recyclerKecheng;
    private Unbinder unbinder;

    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private KeChengMoreRecycleAdapter mKeChengMoreRecycleAdapter;
    private KeChengPresenter mKeChengPresenter;
    private MsgSubmitPresenter mMsgSubmitPresenter;
    private NullDialog mNullDialog;
    /**
     * Argument key for the search text; newInstance writes it and initView reads it.
     */
    private static final String KEY = "search";
    /**
     * Empty by default, so a fragment made without arguments searches with an empty key.
     */
    private String searchStr = "";


    public KeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ke, container, false);
        // Views are bound before initView runs, because initView uses recyclerKecheng and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    public static KeFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        KeFragment fragment = new KeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        Bundle b = getArguments();
        if (b != null) {
            // getString returns null when the bundle lacks the key, and that null replaces the
            // empty default.
            searchStr = b.getString(KEY);
        }
        mKeChengPresenter = new KeChengPresenter();
        // The presenter is attached before the first request, so it has a view to return results
        // to.
        mKeChengPresenter.attachView(this);
        getKeCheng(1, searchStr);
        initData();
    }

    public void getKeCheng(int pageNum, String key) {
        if (mKeChengPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // 13 is sent as a string, like every other value in the map.
            map.put("type_id", 13 + "");
            // limit is declared further down, but field initializers run before the constructor
            // body, so it already holds 20 here.
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(pageNum));
            map.put("key", key);
            mKeChengPresenter.getChapterCourse(map);
        }
    }

    private List<ChapterCourseModel.DataBean.ListBean> keChengList = new ArrayList<ChapterCourseModel.DataBean.ListBean>();
    private int limit = 20;
    private int page = 1;

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerKecheng.setLayoutManager(linearLayoutManager);
        mKeChengMoreRecycleAdapter = new KeChengMoreRecycleAdapter(getActivity(), keChengList);
        recyclerKecheng.setAdapter(mKeChengMoreRecycleAdapter);

        // This check stops another divider from being stacked if initData runs again on the same
        // RecyclerView.
        if (recyclerKecheng.getItemDecorationCount() == 0) {
            recyclerKecheng.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mKeChengMoreRecycleAdapter.setOnItemClickListener(new KeChengMoreRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int chapter_course_id = keChengList.get(position).getId();
                Intent intent = new Intent(getActivity(), KeChengXQActivity.class);
                // The course id goes to the detail screen as the string extra "id".
                intent.putExtra("id", chapter_course_id + "");
                startActivity(intent);
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh");
                refreshList();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore");
                loadMore();
            }
        });


        recyclerKecheng.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibility = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The button is hidden while dragging; once the list settles it is shown only if
                // the first row is off screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibility == 0) {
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
     * 上拉加载
     */
    private void loadMore() {
        // page advances before the request, so the callback sees a page above 1 and appends.
        page++;
        getKeCheng(page, searchStr);
    }

    /**
     * 下拉刷新
     */
    private void refreshList() {
        page = 1;
        // Clearing lastClick lets the duplicate check in getKeCheng pass, since the current time
        // minus 0 is far above 1000 ms.
        lastClick = 0;
        getKeCheng(page, searchStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void InitLazy() {
        // The lazy load asks for page 1 again; a result that lands within a second of an accepted
        // page-1 result is dropped by the callback.
        getKeCheng(1, searchStr);
    }


    @Override
    public void getKeCheng(BaseModel model) {
    }

    private long lastClick = 0;
    private long lastClick1;

    @Override
    public void getKeCheng(ChapterCourseModel model){

        // 一秒内重复的首页结果直接忽略
        if (page == 1 && System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        // Set for every result that gets past the check, even one with an error code.
        lastClick = System.currentTimeMillis();
        // Code 1 is the only success case; other codes leave the list untouched.
        if (model.getCode()==1) {

            // page is the fragment's current page, not the page this result was requested for.
            if (page == 1) {
                keChengList.clear();
                List<ChapterCourseModel.DataBean.ListBean>  list = model.getData().getList();
                keChengList.addAll(list);
                mKeChengMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<ChapterCourseModel.DataBean.ListBean>  list2 = model.getData().getList();
                keChengList.addAll(list2);
                mKeChengMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        }


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String err, String msg) {

    }

    @Override
    public Context getMyContext() {
        // getActivity returns null once the fragment is detached from its activity.
        return getActivity();
    }

    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        // Jumps to the first row without animation.
        recyclerKecheng.scrollToPosition(0);
    }
}
