/*
 * Shows one tab of search results. The search key comes from the fragment arguments and is sent
 * through SearchListPresenter. getSearchList(SearchResultModel) then copies only the result group
 * with id 3 into mSeachList, the list behind the RecyclerView. onCreateView binds the views and
 * runs initData, which attaches the presenters, sends the first query and builds the list in
 * initView. Pull-to-refresh, load-more and InitLazy resend the same key, and tapping a row opens
 * KeChengQMXQActivity with that row's id and title.
 */
package com.evletix.music.ui.searchFragment;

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
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.MsgSubmitContract;
import com.evletix.music.MVP.contract.SearchListContract;
import com.evletix.music.MVP.presenter.MsgSubmitPresenter;
import com.evletix.music.MVP.presenter.QuMu1Presenter;
import com.evletix.music.MVP.presenter.SearchListPresenter;
import com.evletix.music.Model.MsgModel;
import com.evletix.music.Model.SearchResultModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.FanDuRecycleAdapter;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.evletix.music.view.NullDialog;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FanDuFragment extends LazyFragment implements SearchListContract.MyView, MsgSubmitContract.MyView {

    @BindView(R.id.recycler_search_banzou)
    RecyclerView recyclerSearchBanzou;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;

    private FanDuRecycleAdapter mFanDuRecycleAdapter;
    private int limit = 20;
    private int page = 1;
    private SearchListPresenter mSearchListPresenter;
    /**
     * Backing list of the adapter. Responses clear and refill it in place, so the adapter and the
     * click handler keep reading the same list object.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList = new ArrayList<>();
    private List<SearchResultModel.DataBean.ListBean> mSeachList1 = new ArrayList<>();
    private String searchStr = "";
    private static final String KEY = "search";
    private boolean haveList = false;
    private MsgSubmitPresenter mMsgSubmitPresenter;
    private NullDialog mNullDialog;
    /**
     * Time in ms of the last response accepted by getSearchList(SearchResultModel); responses
     * arriving within one second of it are dropped.
     */
    private long lastClick;
    private long lastClick1;
    private QuMu1Presenter mQuMu1Presenter;

    public FanDuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_fandu, container, false);
        // Binding must happen before initData, because initView reads the bound recycler and
        // refresh views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Stores the key in the arguments bundle under "search", where initData reads it back; the
     * framework keeps arguments when it recreates the fragment.
     */
    public static FanDuFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        FanDuFragment fragment = new FanDuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initData() {
        mSearchListPresenter = new SearchListPresenter();
        mSearchListPresenter.attachView(this);
        mMsgSubmitPresenter = new MsgSubmitPresenter();
        mMsgSubmitPresenter.attachView(this);
        // Without arguments searchStr stays "". If the bundle lacks the key, getString returns
        // null and null is sent as the query.
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchStr = arguments.getString(KEY);
        }
        getSearchList(searchStr);
        initView();
    }

    /**
     * Wraps the key in a one-entry map under "key" for getChapterSearch; the answer arrives
     * through getSearchList(SearchResultModel). Does nothing until initData has created the
     * presenter.
     */
    public void getSearchList(String key) {
        if (mSearchListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("key", key);
            mSearchListPresenter.getChapterSearch(map);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Handles a search response. With lastClick at 10 000 ms, a response at 10 600 ms is dropped
     * and one at 11 200 ms is handled. Only code 1 is used. If several groups have id 3, the last
     * one wins, and an empty data list leaves the rows unchanged.
     */
    @Override
    public void getSearchList(SearchResultModel model) {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (model.getCode() == 1) {
            List<SearchResultModel.DataBean> mod = model.getData();
            if (mod.size() != 0) {
                for (int i = 0; i < mod.size(); i++) {
                    SearchResultModel.DataBean m = mod.get(i);
                    if (m.getId() == 3) {
                        mSeachList1 = m.getList();
                        haveList = true;
                    }
                }
                if (haveList && model.getCode() == 1) {
                    // Uses the adapter created in initView; notifyDataSetChanged redraws every row
                    // from the refilled list.
                    mSeachList.clear();
                    mSeachList.addAll(mSeachList1);
                    mFanDuRecycleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getSearchList(BaseModel model) {

    }

    @Override
    public void getMsgSubmit(MsgModel model) {

    }

    @Override
    public void getMsgSubmit(BaseModel model) {

    }

    /**
     * Builds a vertical list over mSeachList with item_fandu rows and registers the click, refresh
     * and load-more listeners; each call creates a new adapter.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerSearchBanzou.setLayoutManager(manager);
        mFanDuRecycleAdapter = new FanDuRecycleAdapter(getActivity(), R.layout.item_fandu, mSeachList);
        recyclerSearchBanzou.setAdapter(mFanDuRecycleAdapter);
        mFanDuRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes mSeachList. The id is sent as a string, so id 42 becomes
                // the extra "42".
                int itemId = mSeachList.get(position).getId();
                String title = mSeachList.get(position).getTitle();
                Intent intent = new Intent(getActivity(), KeChengQMXQActivity.class);
                intent.putExtra("id", itemId + "");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");
                refreshList();
                // The indicator closes right after the request is handed to the presenter, without
                // waiting for the response.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");
                // No page number is sent, so load-more asks for the same results as a refresh.
                loadMore();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    //刷新
    private void refreshList() {
        getSearchList(searchStr);
    }

    //加载更多
    private void loadMore() {
        getSearchList(searchStr);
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
    public void showToast(String no, String msg) {

    }

    /**
     * Resets page, resends the query and runs initView again. This replaces the adapter from
     * initData with a new one over the same mSeachList.
     */
    @Override
    public void InitLazy() {
        page = 1;
        getSearchList(searchStr);
        initView();
    }

}
