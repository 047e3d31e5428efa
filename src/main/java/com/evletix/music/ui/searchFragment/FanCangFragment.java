/*
 * Shows one group of search results in a refreshable list. The query comes from the fragment
 * arguments and is sent through a search presenter when the view is created and in InitLazy. The
 * callback keeps only the result group whose id is 5, copies its items into the adapter's list and
 * notifies the adapter. Tapping a row opens a course detail activity with that row's id and title.
 * Refresh and load-more resend the same query, and the message presenter is attached but its
 * callbacks do nothing.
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
import com.evletix.music.adapter.FanCangRecycleAdapter;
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

public class FanCangFragment extends LazyFragment implements SearchListContract.MyView, MsgSubmitContract.MyView {

    /**
     * Arguments key written by newInstance; initData reads the same "search" literal.
     */
    private static final String KEY = "search";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_search_fancang)
    RecyclerView recyclerSearchFancang;
    private Unbinder unbinder;
    private NullDialog mNullDialog;
    private QuMu1Presenter mQuMu1Presenter;
    private int limit = 20;
    private int page = 1;
    /**
     * List handed to the adapter; responses clear and refill it in place.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList = new ArrayList<>();
    /**
     * Item list of the last response group whose id is 5, replaced by reference on each match.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList1 = new ArrayList<>();
    private FanCangRecycleAdapter mFanCangRecycleAdapter;
    private SearchListPresenter mSearchListPresenter;
    private MsgSubmitPresenter mMsgSubmitPresenter;
    private String searchStr = "";
    /**
     * Set once a response has a group with id 5 and never cleared afterwards.
     */
    private boolean haveList = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_search_fancang, container, false);
        unbinder = ButterKnife.bind(this, mView);
        //获取数据
        initData();
        return mView;
    }

    /**
     * Puts the query into the arguments bundle that initData reads after the view is created.
     */
    public static FanCangFragment newInstance(String string) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, string);
        FanCangFragment banZouFragment = new FanCangFragment();
        banZouFragment.setArguments(bundle);
        return banZouFragment;
    }
    /**
     * Presenters must be attached before getSearchList(String), which does nothing while
     * mSearchListPresenter is null; initView then uses the views bound in onCreateView. Missing
     * arguments leave searchStr as "".
     */
    public void initData() {
        mSearchListPresenter = new SearchListPresenter();
        mSearchListPresenter.attachView(this);
        mMsgSubmitPresenter = new MsgSubmitPresenter();
        mMsgSubmitPresenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchStr = arguments.getString("search");
        }
        getSearchList(searchStr);
        initView();
    }

    //获取搜索列表
    public void getSearchList(String q) {
        // Before initData runs, the presenter is null and no request is made; the query is sent
        // under map key "key".
        if (mSearchListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("key", q);
            mSearchListPresenter.getChapterSearch(map);
        }
    }

    /**
     * Each call makes a new adapter over the same mSeachList and reinstalls the click and refresh
     * listeners; initData and InitLazy both call it.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerSearchFancang.setLayoutManager(manager);
        //創建adapter实例并傳入數據源
        mFanCangRecycleAdapter = new FanCangRecycleAdapter(FanCangFragment.this.getActivity(), R.layout.item_fancang, mSeachList);
        recyclerSearchFancang.setAdapter(mFanCangRecycleAdapter);
        mFanCangRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes mSeachList, the list given to the adapter, so taps map to
                // the shown item.
                int mId = mSeachList.get(position).getId();
                String mTitle = mSeachList.get(position).getTitle();
                Intent intent = new Intent(FanCangFragment.this.getActivity(), KeChengQMXQActivity.class);
                // The int id is passed as a string, e.g. 7 becomes "7".
                intent.putExtra("id", mId + "");
                intent.putExtra("title", mTitle);
                startActivity(intent);
            }
        });
        //刷新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");
                refreshList();
                // Finishes the indicator as soon as the request is sent, not when data arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");
                loadMore();
                // Load-more is likewise finished at once, before the response.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void refreshList() {
        getSearchList(searchStr);
    }

    /**
     * Identical to refreshList: page and limit are not sent.
     */
    private void loadMore() {
        getSearchList(searchStr);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void getSearchList(SearchResultModel mResultModel) {
        //忽略1秒内的重复回调
        long currenTime = System.currentTimeMillis();
        // Drops any response within 1000 ms of the last handled one: with the last at t=2000,
        // t=2900 is ignored and t=3001 is handled. lastClick starts at 0, so the first response is
        // handled.
        if (currenTime - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (mResultModel.getCode() == 1) {
            List<SearchResultModel.DataBean> mDataBean = mResultModel.getData();
            if (mDataBean.size() != 0) {
                for (int i = 0; i < mDataBean.size(); i++) {
                    SearchResultModel.DataBean bean = mDataBean.get(i);
                    // Only the group with id 5 is kept; with several matches the last one wins.
                    if (bean.getId() == 5) {
                        mSeachList1 = bean.getList();
                        haveList = true;
                    }
                }
                // With haveList already true, a response lacking an id-5 group re-applies the
                // previously kept items.
                if (haveList) {
                    if (mResultModel.getCode() == 1) {
                        mSeachList.clear();
                        mSeachList.addAll(mSeachList1);
                        mFanCangRecycleAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    /**
     * Both BaseModel callbacks are empty, so those responses are ignored.
     */
    @Override
    public void getSearchList(BaseModel baseModel) {

    }

    @Override
    public void getMsgSubmit(BaseModel baseModel) {

    }

    private long lastClick1;

    /**
     * Message submission results produce no feedback in this fragment.
     */
    @Override
    public void getMsgSubmit(MsgModel mResultModel) {
    }

    private long lastClick;

    @Override
    public void showToast(String str, String type) {
    }

    @Override
    public Context getMyContext() {
        // Null while the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void InitLazy() {
        page = 1;
        getSearchList(searchStr);
        initView();
    }
}
