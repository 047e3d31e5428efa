/*
 * Shows the search-result tab built from the group with id 7. The key stored by newInstance is
 * read in initData, sent through SearchListPresenter, and the response handler copies that group's
 * entries into mSeachList, which backs the RecyclerView. onCreateView binds the views before
 * initData so that initView can use them. Refresh, load-more and InitLazy resend the same key, and
 * a row tap opens ZuoPinJJActivity with the row's id and title.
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
import com.evletix.music.adapter.JianJieRecycleAdapter;
import com.evletix.music.ui.activity.ZuoPinJJActivity;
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

public class JianJieFragment extends LazyFragment implements SearchListContract.MyView, MsgSubmitContract.MyView {

    @BindView(R.id.recycler_search_banzou)
    RecyclerView recyclerSearchBanzou;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;

    private JianJieRecycleAdapter mJianJieRecycleAdapter;
    private int limit = 20;
    private int page = 1;
    private SearchListPresenter mSearchListPresenter;
    /**
     * The adapter reads this list directly. Responses clear and refill it instead of swapping the
     * reference, so the adapter and the click handler stay in step.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList = new ArrayList<>();
    private List<SearchResultModel.DataBean.ListBean> mSeachList1 = new ArrayList<>();
    private String searchStr = "";
    private static final String KEY = "search";
    private boolean haveList = false;
    private MsgSubmitPresenter mMsgSubmitPresenter;
    private NullDialog mNullDialog;
    /**
     * Millisecond timestamp of the last response accepted; any response within 1000 ms after it is
     * ignored.
     */
    private long lastClick;
    private long lastClick1;
    private QuMu1Presenter mQuMu1Presenter;

    public JianJieFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_jianjie, container, false);
        // initData runs after binding because initView needs the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Puts the key into the arguments bundle under "search" for initData to read; the framework
     * restores arguments when it rebuilds the fragment.
     */
    public static JianJieFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        JianJieFragment fragment = new JianJieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initData() {
        mSearchListPresenter = new SearchListPresenter();
        mSearchListPresenter.attachView(this);
        mMsgSubmitPresenter = new MsgSubmitPresenter();
        mMsgSubmitPresenter.attachView(this);
        // No arguments leaves searchStr as "". A bundle without the key makes getString return
        // null, which is then sent as the query.
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchStr = arguments.getString(KEY);
        }
        getSearchList(searchStr);
        initView();
    }

    /**
     * Sends the key as the single "key" entry of a map to getChapterSearch; results come back in
     * getSearchList(SearchResultModel). Skipped when the presenter has not been created yet.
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
     * Handles a search response. If lastClick is 20 000 ms, a response at 20 900 ms is dropped,
     * while one at 21 100 ms is processed. Only code 1 counts. The last group with id 7 wins, and
     * an empty data list leaves the rows as they are.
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
                    if (m.getId() == 7) {
                        mSeachList1 = m.getList();
                        haveList = true;
                    }
                }
                if (haveList && model.getCode() == 1) {
                    // Refilling in place and calling notifyDataSetChanged on the adapter from
                    // initView redraws all rows.
                    mSeachList.clear();
                    mSeachList.addAll(mSeachList1);
                    mJianJieRecycleAdapter.notifyDataSetChanged();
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
     * Sets a vertical layout and a JianJieRecycleAdapter over mSeachList with item_jianjie rows,
     * then hooks up the click, refresh and load-more listeners. A new adapter is made on every
     * call.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerSearchBanzou.setLayoutManager(manager);
        mJianJieRecycleAdapter = new JianJieRecycleAdapter(getActivity(), R.layout.item_jianjie, mSeachList);
        recyclerSearchBanzou.setAdapter(mJianJieRecycleAdapter);
        mJianJieRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes mSeachList. The id becomes a string by concatenation, so id 15
                // is sent as "15".
                int id = mSeachList.get(position).getId();
                String title = mSeachList.get(position).getTitle();
                Intent intent = new Intent(getActivity(), ZuoPinJJActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");
                refreshList();
                // The refresh indicator is closed at once, without waiting for the response to
                // come back.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");
                // The request carries no page number, so load-more fetches the same results as
                // refresh.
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
     * Resets page, sends the query again and reruns initView, replacing the adapter set up in
     * initData with a fresh one over the same mSeachList.
     */
    @Override
    public void InitLazy() {
        page = 1;
        getSearchList(searchStr);
        initView();
    }
}
