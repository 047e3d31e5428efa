/*
 * Shows one group of search results in a refreshable list. The query arrives in the fragment
 * arguments and is sent through a search presenter when the view is created and again in InitLazy.
 * The presenter's callback keeps only the result group whose id is 2, copies its items into the
 * list given to the adapter, and notifies the adapter. Tapping a row opens a detail activity with
 * that row's id and title. Pull-to-refresh and load-more both resend the same query, and a second
 * presenter sends messages and shows a toast when one succeeds.
 */
package com.evletix.music.ui.searchFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.evletix.music.adapter.BanZouRecycleAdapter1;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.ui.activity.BanZhouXQActivity;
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

public class BanZouFragment extends LazyFragment implements SearchListContract.MyView, MsgSubmitContract.MyView {

    /**
     * Arguments key under which newInstance stores the query; initData reads the same "search"
     * literal back.
     */
    private static final String KEY = "search";
    @BindView(R.id.recycler_search_banzou)
    RecyclerView recyclerSearchBanzou;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    private NullDialog mNullDialog;
    private QuMu1Presenter mQuMu1Presenter;
    private int limit = 20;
    private int page = 1;
    /**
     * List handed to the adapter in initView; responses clear and refill it in place instead of
     * assigning a new list.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList = new ArrayList<>();
    /**
     * Holds the item list of the last response group whose id is 2; it is replaced by reference
     * each time such a group arrives.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList1 = new ArrayList<>();
    private BanZouRecycleAdapter1 mBanZouRecycleAdapter;
    private SearchListPresenter mSearchListPresenter;
    private MsgSubmitPresenter mMsgSubmitPresenter;
    private String searchStr = "";
    /**
     * Becomes true the first time a response contains a group with id 2 and is never set back to
     * false.
     */
    private boolean haveList = false;

    /**
     * Stores the query in the arguments bundle so that initData can read it back after the view is
     * created.
     */
    public static BanZouFragment newInstance(String string) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, string);
        BanZouFragment banZouFragment = new BanZouFragment();
        banZouFragment.setArguments(bundle);
        return banZouFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_banzou, container, false);
        //获取自己的控件
        unbinder = ButterKnife.bind(this, view);
        //获取数据
        initData();
        return view;
    }

    /**
     * Order matters: both presenters are attached before the query is sent, because
     * getSearchList(String) skips the request while mSearchListPresenter is null. Without
     * arguments searchStr keeps its "" default. initView needs the views that ButterKnife bound
     * just before this call.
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
        // Guard: before initData creates the presenter, the request is silently skipped. The query
        // goes out under the map key "key".
        if (mSearchListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("key", q);
            mSearchListPresenter.getChapterSearch(map);

        }
    }

    /**
     * Each call builds a new LinearLayoutManager and a new adapter over the same mSeachList, and
     * replaces the click and refresh listeners; both initData and InitLazy call it.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerSearchBanzou.setLayoutManager(manager);
        //創建adapter实例并傳入數據源
        mBanZouRecycleAdapter = new BanZouRecycleAdapter1(BanZouFragment.this.getActivity(), R.layout.item_banzou1, mSeachList);
        recyclerSearchBanzou.setAdapter(mBanZouRecycleAdapter);
        mBanZouRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes mSeachList directly, the same list given to the adapter, so
                // rows and items line up.
                int mId = mSeachList.get(position).getId();
                String mTitle = mSeachList.get(position).getTitle();
                Intent intent = new Intent(BanZouFragment.this.getActivity(), BanZhouXQActivity.class);
                // The id is sent as a string extra, e.g. 42 becomes "42".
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
                // The refresh indicator is finished right after the request is issued, not when
                // the response arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");
                // As with refresh, load-more is finished at once, before any response comes back.
                loadMore();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void refreshList() {
        getSearchList(searchStr);
    }

    /**
     * Sends exactly the same request as refreshList; page and limit are not part of it.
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
        // Responses within 1000 ms of the last handled one are dropped: if the last ran at t=5000,
        // one at t=5800 is ignored and one at t=6001 is processed. lastClick starts at 0, so the
        // first response passes.
        if (currenTime - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (mResultModel.getCode() == 1) {
            List<SearchResultModel.DataBean> mDataBean = mResultModel.getData();
            // An empty data list leaves the displayed items unchanged.
            if (mDataBean.size() != 0) {
                for (int i = 0; i < mDataBean.size(); i++) {
                    SearchResultModel.DataBean bean = mDataBean.get(i);

                    // Only the group with id 2 is used; if several groups match, the last one
                    // wins.
                    if (bean.getId() == 2) {
                        mSeachList1 = bean.getList();
                        haveList = true;
                    }
                }
                // Because haveList stays true, a later response with no id-2 group shows the items
                // kept from the earlier one again.
                if (haveList) {
                    if (mResultModel.getCode() == 1) {
                        mSeachList.clear();
                        mSeachList.addAll(mSeachList1);
                        mBanZouRecycleAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    /**
     * The BaseModel overloads of both callbacks are empty, so those responses are ignored.
     */
    @Override
    public void getSearchList(BaseModel baseModel) {

    }

    @Override
    public void getMsgSubmit(BaseModel baseModel) {

    }

    //留言提交
    public void postMsg(String msg,String phone,String qq) {
        if (mMsgSubmitPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("source", "article");
            map.put("msg", msg);
            map.put("phone", phone);
            map.put("qq", qq);
            mMsgSubmitPresenter.postMsg(map);
        }
    }

    private long lastClick1;

    @Override
    public void getMsgSubmit(MsgModel mResultModel) {
        // The same 1000 ms window, but timed by lastClick1, so message and search responses are
        // throttled independently.
        long currenTime = System.currentTimeMillis();
        if (currenTime - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (mResultModel.getCode() == 1) {
            // Only code 1 gives feedback; any other code is silent.
            Toast.makeText(getActivity(), "留言提交成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Time of the last search response that got past the 1000 ms check in
     * getSearchList(SearchResultModel).
     */
    private long lastClick;

    @Override
    public void showToast(String str, String type) {
    }

    @Override
    public Context getMyContext() {
        // getActivity returns null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Resets page to 1, resends the current query, then rebuilds the adapter and listeners through
     * initView.
     */
    @Override
    public void InitLazy() {
        page = 1;
        getSearchList(searchStr);
        initView();
    }
}
