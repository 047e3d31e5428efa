/*
 * Same page-by-page favourites list as SCangLaoShiFragment, but narrowed by a class_id category as
 * well as a type. The class_id argument is sent with every request and, when a row is tapped,
 * chooses which detail activity opens with that row's id and title. onCreateView attaches a new
 * presenter, requests page 1, and then wires up the adapter, refresh, load-more and the
 * back-to-top scroll listener. getShouChangList uses the page field to replace or append rows and
 * to close the matching indicator.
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
import com.evletix.music.adapter.ShouCangQuMuRecycleAdapter;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.ZuoPinJJActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCangQuMuFragment extends Fragment implements ShouChangListContract.MyView {
    /**
     * Argument keys; KEY1 matches the literal "class_id" that newInstance writes, so onCreateView
     * finds the category.
     */
    private static final String KEY = "type";
    private static final String KEY1 = "class_id";
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_shoucang_qumu)
    RecyclerView recyclerShoucangQumu;
    private String type;
    // 类别 1 格谱 2 伴奏 7 作品
    private String class_id;
    private ShouCangListPresenter mShouCangListPresenter;
    private Unbinder unbinder;
    /**
     * Page size sent as "limit"; 20 rows per request.
     */
    private int limit = 20;
    /**
     * 1-based page last requested; 1 means the next successful response replaces the list, and
     * higher values append.
     */
    private int page = 1;
    /**
     * Given to the adapter when it is built and then only cleared or appended to in place; item
     * clicks look rows up here by position.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> shoucangList = new ArrayList<>();
    private int currentPosition;
    private ShouCangQuMuRecycleAdapter mShouCangQuMuRecycleAdapter;

    public SCangQuMuFragment() {
    }

    /**
     * For example, newInstance(t, "1") stores class_id "1", so requests carry class_id=1 and
     * tapped rows open GePuXQActivity.
     */
    public static SCangQuMuFragment newInstance(String title, String classId) {
        Bundle args = new Bundle();
        args.putString(KEY, title);
        args.putString("class_id", classId);
        SCangQuMuFragment fragment = new SCangQuMuFragment();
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
        View view = inflater.inflate(R.layout.fragment_scang_qumu, container, false);
        // Binding precedes initDatalist because that method dereferences every bound view.
        unbinder = ButterKnife.bind(this, view);
        // The presenter exists only from here on; getShouCang sends nothing while it is null.
        mShouCangListPresenter = new ShouCangListPresenter();
        mShouCangListPresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(KEY);
            class_id = bundle.getString(KEY1);
        }
        getShouCang(1);
        initDatalist();
        return view;
    }

    /**
     * Builds the same request map as SCangLaoShiFragment plus a class_id entry. The parameter
     * shadows the page field, which only refreshList, loadMore and a failed load-more change.
     */
    public void getShouCang(int page) {
        if (mShouCangListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            map.put("class_id", class_id);
            mShouCangListPresenter.getShouCangBiao(map);
        }
    }


    private void initDatalist() {
        //1、LayoutManager:线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerShoucangQumu.setLayoutManager(layoutManager);

        mShouCangQuMuRecycleAdapter = new ShouCangQuMuRecycleAdapter(getActivity(), shoucangList);
        recyclerShoucangQumu.setAdapter(mShouCangQuMuRecycleAdapter);
        mShouCangQuMuRecycleAdapter.setOnItemClickListener(new ShouCangQuMuRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // id and title are read by adapter position before the branch, so every case sends
                // the same pair.
                int id = shoucangList.get(position).getId();
                String title = shoucangList.get(position).getTitle();
                // The category picks the screen: "7" opens ZuoPinJJActivity, "1" GePuXQActivity
                // and "2" BanZhouXQActivity, each with the id as a string under "id" and the title
                // under "title"; any other value makes the tap do nothing.
                switch (class_id) {
                    case "7":
                        Intent intent = new Intent(getActivity(), ZuoPinJJActivity.class);
                        intent.putExtra("id", id + "");
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                    case "1":
                        Intent intent1 = new Intent(getActivity(), GePuXQActivity.class);
                        intent1.putExtra("id", "" + id);
                        intent1.putExtra("title", title);
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent2 = new Intent(getActivity(), BanZhouXQActivity.class);
                        intent2.putExtra("id", "" + id);
                        intent2.putExtra("title", title);
                        startActivity(intent2);
                        break;
                }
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
        recyclerShoucangQumu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取第一个可见的ItemPosition
                int lastVisibleItem = linearManager.findFirstVisibleItemPosition();
                // Settled scrolling shows the button unless row 0 is the first visible one;
                // dragging hides it, and settling leaves it unchanged. lastVisibleItem holds the
                // first visible position.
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
        // The page is incremented before the request and restored when the server returns an error.
        getShouCang(++page);
    }

    /**
     * 刷新收藏数据
     */
    private void refreshList() {
        // Page 1 makes the response clear the list and finish the refresh indicator.
        page = 1;
        getShouCang(page);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the view was never created; the binding throws on a second unbind.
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
        // Non-1 codes keep the list, close the indicator and restore the page of a load-more.
        if (mCurrentModel.getCode() == 1) {
            // With limit 20, a refresh shows 20 rows, and a successful page 2 brings the total to
            // 40.
            if (page == 1) {
                shoucangList.clear();
                List<ShouCangBiaoModel.DataBean.ListBean> oldlist = mCurrentModel.getData().getList();
                shoucangList.addAll(oldlist);
                mShouCangQuMuRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<ShouCangBiaoModel.DataBean.ListBean> oldlist = mCurrentModel.getData().getList();
                shoucangList.addAll(oldlist);
                mShouCangQuMuRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            // Stepping back lets the next load-more ask for the same page again: a failed page 3
            // leaves page at 2, then loadMore requests 3.
            page--;
            refreshLayout.finishLoadMore(false);
        }

    }

    @Override
    public void getShouChangList(BaseModel response) {

    }

    /**
     * Reached through the binding's debouncing listener; jumps to row 0 without animation.
     */
    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        //实现回到顶部的过程
        recyclerShoucangQumu.scrollToPosition(0);
    }
}
