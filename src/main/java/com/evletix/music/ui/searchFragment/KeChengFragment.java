/*
 * Shows the search-result tab for the group with id 4. initData reads the key from the arguments
 * and sends it through SearchListPresenter. getSearchList(SearchResultModel) copies that group's
 * entries into mSeachList, the list shown by recyclerSearchKecheng. Views are bound in
 * onCreateView before initData builds the list. Refresh, load-more and InitLazy resend the same
 * key, and tapping a row opens KeChengQMXQActivity with the row's id and title.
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
import com.evletix.music.adapter.KeChengRecycleAdapter1;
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

public class KeChengFragment extends LazyFragment implements SearchListContract.MyView, MsgSubmitContract.MyView {

    @BindView(R.id.recycler_search_kecheng)
    RecyclerView recyclerSearchKecheng;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;

    private KeChengRecycleAdapter1 mKeChengRecycleAdapter1;
    private int limit = 20;
    private int page = 1;
    private SearchListPresenter mSearchListPresenter;
    /**
     * Shared by the adapter, the click handler and the response handler. It is cleared and
     * refilled in place so all three keep one list object.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList = new ArrayList<>();
    private List<SearchResultModel.DataBean.ListBean> mSeachList1 = new ArrayList<>();
    private String searchStr = "";
    private static final String KEY = "search";
    private boolean haveList = false;
    private MsgSubmitPresenter mMsgSubmitPresenter;
    private NullDialog mNullDialog;
    /**
     * When, in ms, the last response was accepted; responses arriving up to 1000 ms later are
     * discarded.
     */
    private long lastClick;
    private long lastClick1;
    private QuMu1Presenter mQuMu1Presenter;

    public KeChengFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_kecheng, container, false);
        // Binding comes first because initData calls initView, which reads recyclerSearchKecheng
        // and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Saves the key in the arguments bundle under "search", read back by initData; arguments
     * survive the fragment being recreated by the framework.
     */
    public static KeChengFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        KeChengFragment fragment = new KeChengFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initData() {
        mSearchListPresenter = new SearchListPresenter();
        mSearchListPresenter.attachView(this);
        mMsgSubmitPresenter = new MsgSubmitPresenter();
        mMsgSubmitPresenter.attachView(this);
        // searchStr stays "" when there are no arguments. If the key is absent from the bundle,
        // getString returns null and null is queried.
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchStr = arguments.getString(KEY);
        }
        getSearchList(searchStr);
        initView();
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
     * Puts the key under "key" in a one-entry map and passes it to getChapterSearch; the reply
     * arrives in getSearchList(SearchResultModel). Nothing happens before the presenter exists.
     */
    public void getSearchList(String key) {
        if (mSearchListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("key", key);
            mSearchListPresenter.getChapterSearch(map);
        }
    }

    /**
     * Uses a vertical LinearLayoutManager and a KeChengRecycleAdapter1 over mSeachList with
     * item_kecheng rows, then registers the click, refresh and load-more listeners. Each call
     * builds a new adapter.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerSearchKecheng.setLayoutManager(manager);
        mKeChengRecycleAdapter1 = new KeChengRecycleAdapter1(getActivity(), R.layout.item_kecheng, mSeachList);
        recyclerSearchKecheng.setAdapter(mKeChengRecycleAdapter1);
        mKeChengRecycleAdapter1.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped position indexes mSeachList. The id is passed as text, so id 8
                // becomes "8".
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
                // Finishes the refresh animation right away rather than when the response arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");
                // Without a page parameter, load-more repeats the refresh query exactly.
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


    /**
     * Handles a search response. With lastClick at 5 000 ms, a reply at 5 700 ms is dropped and
     * one at 6 050 ms is handled. Only code 1 is used. The last group with id 4 is kept, and an
     * empty data list changes nothing.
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
                    if (m.getId() == 4) {
                        mSeachList1 = m.getList();
                        haveList = true;
                    }
                }
                if (haveList && model.getCode() == 1) {
                    // Clearing and refilling, then notifying the adapter from initView, redraws
                    // every row.
                    mSeachList.clear();
                    mSeachList.addAll(mSeachList1);
                    mKeChengRecycleAdapter1.notifyDataSetChanged();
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
     * Resets page, sends the query again and calls initView once more. This replaces the adapter
     * from initData with a new one over the same mSeachList.
     */
    @Override
    public void InitLazy() {
        page = 1;
        getSearchList(searchStr);
        initView();
    }
}
