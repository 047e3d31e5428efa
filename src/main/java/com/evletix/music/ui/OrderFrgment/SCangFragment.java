/*
 * Shows a paged list fetched with type "chapter", with pull-to-refresh and load-more. onCreateView
 * binds the views and calls initData, which attaches the presenter, asks for page 1 and then wires
 * the adapter, the refresh callbacks and the scroll listener. Replies return through
 * getShouChangList, which replaces shoucangList on page 1, appends on later pages and ends the
 * matching refresh or load-more animation.
 */
package com.evletix.music.ui.OrderFrgment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.evletix.music.adapter.ShouCangRecycleAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCangFragment extends Fragment implements ShouChangListContract.MyView {
    /**
     * Package-private so SCangFragment_ViewBinding, in the same package, can assign these views.
     */
    @BindView(R.id.recycler_shoucang)
    RecyclerView recyclerShoucang;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShouCangListPresenter mShouCangListPresenter;
    /**
     * Page size sent as "limit"; page is the number of the most recent request and decides in
     * getShouChangList whether a reply replaces or extends the list.
     */
    private int limit = 20;
    private int page = 1;
    private ShouCangRecycleAdapter mShouCangRecycleAdapter;
    private Unbinder unbinder;
    /**
     * The rows on screen; the adapter is built over this same list object, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> shoucangList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_scang, container, false);
        // Binding must come before initData, because initDatalist uses recyclerShoucang and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, view);

        initData();
        return view;

    }

    /**
     * The presenter is attached before getShouCang(1), which sends nothing while
     * mShouCangListPresenter is null.
     */
    public void initData() {
        mShouCangListPresenter = new ShouCangListPresenter();
        mShouCangListPresenter.attachView(this);
        getShouCang(1);
        initDatalist();
    }

    /**
     * Builds the parameters without touching the page field; e.g. page 2 sends type "chapter",
     * limit "20", page "2".
     */
    public void getShouCang(int page) {
        if (mShouCangListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "chapter");
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mShouCangListPresenter.getShouCangBiao(map);
        }
    }

    private void initDatalist() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerShoucang.setLayoutManager(mLinearLayoutManager);
        mShouCangRecycleAdapter = new ShouCangRecycleAdapter(getActivity(), shoucangList);
        recyclerShoucang.setAdapter(mShouCangRecycleAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onRefresh");
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onLoadMore");
                loadMore();
            }
        });
        // newState 0 is RecyclerView's idle state and 1 is dragging; the variable holds the first
        // visible position, so at rest on row 0 the button hides and on any later row it shows.
        recyclerShoucang.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见的ItemPosition
                int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                switch (newState) {
                    case 0:
                        if (lastVisibleItem == 0)
                            // 滚动到顶部
                            btnTop.setVisibility(View.GONE);
                        else
                            btnTop.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //滚动时隐藏
                        btnTop.setVisibility(View.GONE);
                        break;
                }

            }
        });
    }

    /**
     * The page number is raised before the request, so the reply handler sees page 2 or higher and
     * appends.
     */
    private void loadMore() {
        page = page + 1;
        getShouCang(page);
    }

    /**
     * Setting page back to 1 makes the next reply replace the whole list.
     */
    private void refreshList() {
        page = 1;
        getShouCang(page);

    }

    @OnClick(R.id.btn_top)
    public void onViewClicked() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message, String type) {

    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getMyContext() {
        return getActivity();
    }

    @Override
    public void getShouChangList(ShouCangBiaoModel model) {
        // Every reply is handled, so a fast refresh followed by load-more keeps the second page.
        if (model.getCode() == 1) {
            // Page 1 replaces the list and ends the refresh animation; later pages append and end
            // load-more. A code other than 1 ends the matching animation as failed.
            if (page == 1) {
                shoucangList.clear();
                List<ShouCangBiaoModel.DataBean.ListBean> listBeans = model.getData().getList();
                shoucangList.addAll(listBeans);
                mShouCangRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<ShouCangBiaoModel.DataBean.ListBean> listBeans = model.getData().getList();
                shoucangList.addAll(listBeans);
                mShouCangRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }

        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }

    }

    @Override
    public void getShouChangList(BaseModel model) {

    }
}
