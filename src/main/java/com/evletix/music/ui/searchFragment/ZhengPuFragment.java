/*
 * Lists search results for one group and opens a score detail screen for the tapped item.
 * onCreateView binds the views, then initData attaches the search and message presenters, reads
 * the search text from the arguments, requests results and builds the list with pull-to-refresh;
 * InitLazy does the request and setup again. The presenter answers through
 * getSearchList(SearchResultModel), which picks the group with id 1, copies its items into the
 * adapter's list and redraws. Pull-to-refresh and load-more resend the same search text.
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
import com.evletix.music.adapter.ZhengPuRecycleAdapter;
import com.evletix.music.ui.activity.GePuXQActivity;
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

public class ZhengPuFragment extends LazyFragment implements SearchListContract.MyView, MsgSubmitContract.MyView {
    private Unbinder unbinder;

    /**
     * Holds the list for this fragment even though its layout id is recycler_search_banzou.
     */
    @BindView(R.id.recycler_search_banzou)
    RecyclerView recyclerSearchBanzou;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private long lastClick1;
    /**
     * Millisecond time of the last accepted result; it is used to ignore results that arrive
     * within one second of it.
     */
    private long lastClick;
    private int limit = 20;
    private int page = 1;
    private NullDialog mNullDialog;
    private MsgSubmitPresenter mMsgSubmitPresenter;


    /**
     * Argument key written by newInstance and read by initData.
     */
    private static final String KEY = "search";
    private QuMu1Presenter mQuMu1Presenter;
    private SearchListPresenter mSearchListPresenter;
    private ZhengPuRecycleAdapter mZhengPuRecycleAdapter;
    /**
     * The list the adapter displays; it is refilled in place so the adapter and the click handler
     * index the same items.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList = new ArrayList<>();
    /**
     * Refers to the item list of the most recent group with id 1.
     */
    private List<SearchResultModel.DataBean.ListBean> mSeachList1 = new ArrayList<>();
    private String searchStr = "";
    /**
     * Becomes true once a group with id 1 is found, and gates the copy into mSeachList.
     */
    private boolean haveList = false;

    public ZhengPuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initData because initView dereferences recyclerSearchBanzou and
        // refreshLayout.
        View view = inflater.inflate(R.layout.fragment_search_zhengpu, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;

    }

    @Override
    public Context getMyContext() {
        // Returns null when the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg, String level) {

    }

    /**
     * Stores the search text in the arguments Bundle, so it survives recreation by the framework
     * and reaches initData.
     */
    public static ZhengPuFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY, type);
        ZhengPuFragment fragment = new ZhengPuFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void InitLazy() {
        // Resets page, then sends the search again and rebuilds the adapter over the existing
        // mSeachList.
        page = 1;
        getSearchList(searchStr);
        initView();
    }

    public void initData() {
        // Presenters attach to this view before any request, so their results have somewhere to
        // go.
        mSearchListPresenter = new SearchListPresenter();
        mSearchListPresenter.attachView(this);
        mMsgSubmitPresenter = new MsgSubmitPresenter();
        mMsgSubmitPresenter.attachView(this);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            searchStr = bundle.getString(KEY);
        }

        getSearchList(searchStr);
        initView();
    }

    public void getSearchList(String key) {
        // Skipped if initData has not created the presenter yet.
        if (mSearchListPresenter != null) {
            HashMap<String, String> mapVideo = new HashMap<>();
            mapVideo.put("key", key);
            mSearchListPresenter.getChapterSearch(mapVideo);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views; the check avoids calling it when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * 先初始化recyclerView
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerSearchBanzou.setLayoutManager(layoutManager);
        // A new adapter is created on every initView call, always over the same mSeachList
        // instance.
        mZhengPuRecycleAdapter = new ZhengPuRecycleAdapter(getActivity(), R.layout.item_zhengpu, mSeachList);
        recyclerSearchBanzou.setAdapter(mZhengPuRecycleAdapter);

        //在adapter中设置的onbind事件,监听事件去这里写
        mZhengPuRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {

            @Override
            public void onClick(View view, int position) {
                // position refers to mSeachList, the adapter's data, so the id and title belong to
                // the tapped row.
                int cc_id = mSeachList.get(position).getId();
                String title = mSeachList.get(position).getTitle();
                Intent intent = new Intent(getActivity(), GePuXQActivity.class);
                // The numeric id travels as a String; for example, id 7 is sent as "7".
                intent.putExtra("id",cc_id+"");
                intent.putExtra("title" , title);
                startActivity(intent);

            }
        });


        //下拉刷新 上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshlayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");
                refreshList();
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshlayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");
                // Load-more repeats the refresh request, and the result replaces the list instead
                // of extending it.
                loadMore();
                refreshlayout.finishLoadMore(true);
            }
        });


    }

    private void refreshList(){
        getSearchList(searchStr);
    }
    private void loadMore() {
        getSearchList(searchStr);
    }

    @Override
    public void getSearchList(SearchResultModel searchResultModel) {
        // Example: if the last result was accepted at 2000 ms, a result at 2999 ms is ignored and
        // one at 3001 ms is used.
        if ((System.currentTimeMillis() - lastClick) <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (searchResultModel.getCode() == 1) {
            List<SearchResultModel.DataBean> recommend = searchResultModel.getData();
            if (recommend.size() != 0) {
                for (int i = 0; i < recommend.size(); i++) {
                    SearchResultModel.DataBean bcl = recommend.get(i);
                    // Several matching groups overwrite one another, so the last group with id 1
                    // is used.
                    if (bcl.getId() == 1) {
                        mSeachList1 = bcl.getList();
                        haveList = true;
                    }
                }
                // If no group with id 1 has been seen, the list on screen is left as it was.
                if (haveList) {
                    if (searchResultModel.getCode() == 1) {
                        mSeachList.clear();//首先集合清空
                        // Copying keeps mSeachList as the adapter's list; assigning mSeachList1 to
                        // it would leave the adapter on the old list.
                        mSeachList.addAll(mSeachList1);
                        mZhengPuRecycleAdapter.notifyDataSetChanged();//内容有改变即刷新
                    }
                }
            }
        }

    }

    @Override
    public void getSearchList(BaseModel baseModel) {

    }

    @Override
    public void getMsgSubmit(MsgModel msgModel) {

    }

    @Override
    public void getMsgSubmit(BaseModel baseModel) {

    }
}
