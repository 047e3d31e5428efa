/*
 * Shows one page-by-page list of favourites, filtered by the "type" argument, and opens
 * TeacherXQActivity for a tapped row. onCreateView binds the views, attaches a fresh
 * ShouCangListPresenter to this fragment, asks for page 1, and then wires up the adapter,
 * pull-to-refresh, load-more and a scroll listener that toggles the back-to-top button. The
 * presenter answers through getShouChangList. That method reads the page field to decide whether
 * the response replaces or extends shoucangList, and which indicator to close. The page field is
 * what links each response to the request that caused it.
 */
package com.evletix.music.ui.SCangFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.ShouChangListContract;
import com.evletix.music.MVP.presenter.ShouCangListPresenter;
import com.evletix.music.Model.ShouCangBiaoModel;
import com.evletix.music.R;
import com.evletix.music.adapter.SCangLaoShiRecycleAdapter;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCangLaoShiFragment extends Fragment implements ShouChangListContract.MyView {
    /**
     * Argument key under which newInstance stores the title and onCreateView reads it back into
     * type.
     */
    private static final String KEY = "type";
    private static final String KEY1 = "class_id";
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_shoucang_yuelikecheng)
    RecyclerView recyclerShoucangYuelikecheng;
    private String type;
    private String class_id;
    private ShouCangListPresenter mShouCangListPresenter;
    private Unbinder unbinder;
    /**
     * Page size sent as "limit" with every request, so each load-more asks for the next 20 rows.
     */
    private int limit = 20;
    /**
     * 1-based number of the page last asked for; 1 makes a successful response replace the list,
     * and anything higher makes it append.
     */
    private int page = 1;
    /**
     * Handed to the adapter when it is built, and afterwards only cleared or appended to in place
     * before notifyDataSetChanged; the item-click handler looks rows up here by adapter position.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> shoucangList = new ArrayList<>();
    private int currentPosition;
    private SCangLaoShiRecycleAdapter mSCangLaoShiRecycleAdapter;

    public SCangLaoShiFragment() {
    }

    /**
     * Only the type is stored; for example, newInstance("2") leads to every request carrying
     * type=2.
     */
    public static SCangLaoShiFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(KEY, title);
        SCangLaoShiFragment fragment = new SCangLaoShiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取自定义组件根布局方式
        View view = inflater.inflate(R.layout.fragment_scang_laoshi, container, false);
        // Binding has to happen before initDatalist, which dereferences refreshLayout, the
        // RecyclerView and btnTop.
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is attached each time the view is created; until then getShouCang sends
        // nothing.
        mShouCangListPresenter = new ShouCangListPresenter();
        mShouCangListPresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(KEY);
        }
        // Resetting page here means the first response after a recreated view replaces the list
        // rather than appending to it.
        page = 1;
        getShouCang(1);
        initDatalist();
        return view;
    }

    /**
     * The page parameter here shadows the field; only onCreateView, loadMore, refreshList and
     * finishFailedLoad move the field, which getShouChangList reads to choose replace or append.
     */
    public void getShouCang(int page) {
        if (mShouCangListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mShouCangListPresenter.getShouCangBiao(map);
        }
    }


    private void initDatalist() {
        //1、LayoutManager:线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerShoucangYuelikecheng.setLayoutManager(layoutManager);

        mSCangLaoShiRecycleAdapter = new SCangLaoShiRecycleAdapter(getActivity(), shoucangList);
        recyclerShoucangYuelikecheng.setAdapter(mSCangLaoShiRecycleAdapter);
        mSCangLaoShiRecycleAdapter.setOnItemClickListener(new SCangLaoShiRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The int id travels as a string extra; for example, 42 becomes "42" under
                // "teacherId".
                int id = shoucangList.get(position).getId();
                Intent intent = new Intent(getActivity(), TeacherXQActivity.class);
                intent.putExtra("teacherId", id + "");
                startActivity(intent);
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onRefresh");
                refreshList();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onLoadMore");
                loadMore();
            }
        });
        recyclerShoucangYuelikecheng.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取第一个可见的ItemPosition
                int lastVisibleItem = linearManager.findFirstVisibleItemPosition();
                // Once scrolling settles, the button shows unless row 0 is the first visible one;
                // dragging hides it, and the settling state leaves it as it was. The variable
                // holds the first visible position, not the last.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (lastVisibleItem == 0) {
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
     * 加载下一页收藏数据
     */
    private void loadMore() {
        // The page is advanced before the response; a non-success response rolls it
        // back, but a request that fails without any response leaves it advanced.
        getShouCang(++page);
    }

    /**
     * 刷新收藏数据
     */
    private void refreshList() {
        // Page 1 makes getShouChangList clear the list and close the refresh indicator.
        page = 1;
        getShouCang(page);
    }

    /**
     * Chooses the indicator from page. Above 1 the failed request was a load-more, so page steps
     * back: a failed page 3 leaves page at 2, and the next load-more asks for 3 again. At 1, only
     * the refresh indicator is closed as failed.
     */
    private void finishFailedLoad() {
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreateView never ran, and the binding throws if it is unbound
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public Context getMyContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg, String code) {

    }

    @Override
    public void getShouChangList(ShouCangBiaoModel mCurrentModel) {
        // The binding's unbind sets refreshLayout to null, so a response arriving after onDestroy
        // is dropped here.
        if (refreshLayout == null) {
            return;
        }
        // Only code 1 updates the list; other codes finish the indicator and roll back a load-more page.
        if (mCurrentModel.getCode() == 1) {
            // With limit 20, a refresh leaves the first 20 rows, and a following load-more of page
            // 2 adds the next 20 for 40 in total.
            if (page == 1) {
                shoucangList.clear();
                List<ShouCangBiaoModel.DataBean.ListBean> oldlist = mCurrentModel.getData().getList();
                shoucangList.addAll(oldlist);
                mSCangLaoShiRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<ShouCangBiaoModel.DataBean.ListBean> oldlist = mCurrentModel.getData().getList();
                shoucangList.addAll(oldlist);
                mSCangLaoShiRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        } else {
            finishFailedLoad();
        }

    }

    @Override
    public void getShouChangList(BaseModel response) {

    }

    /**
     * Called through the binding's debouncing click listener on btn_top.
     */
    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        //实现回到顶部的过程
        recyclerShoucangYuelikecheng.scrollToPosition(0);
    }
}
