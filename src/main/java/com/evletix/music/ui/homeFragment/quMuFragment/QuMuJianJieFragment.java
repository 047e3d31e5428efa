/*
 * Shows a paged list of chapters for one category in a pull-to-refresh RecyclerView, and opens a
 * detail screen when a row is tapped. The category id comes from the fragment arguments and the
 * major id from UserUtils. getQuMu1(int, ...) sends both ids, limit 20 and the page number to
 * QuMu1Presenter, and the presenter answers through getQuMu1(ChapterListModel). That handler
 * replaces mchapterList when page is 1 and appends to it otherwise, so the page field must be set
 * before each request. An EventQuMu1 event swaps in a new major id and reloads from page 1.
 */
package com.evletix.music.ui.homeFragment.quMuFragment;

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

import com.evletix.music.Event.EventQuMu1;
import com.evletix.music.MVP.contract.QuMu1Contract;
import com.evletix.music.MVP.presenter.QuMu1Presenter;
import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.R;
import com.evletix.music.adapter.QuMuJianJieRecycleAdapter;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.ZuoPinJJActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuMuJianJieFragment extends LazyFragment implements QuMu1Contract.MyView {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private QuMuJianJieRecycleAdapter mQuMu11RecycleAdapter;
    @BindView(R.id.recycler_qunu1)
    RecyclerView recyclerQunu1;

    private Unbinder unbinder;
    /**
     * Page size, sent as the "limit" parameter of every request.
     */
    private int limit = 20;
    /**
     * One-based page of the latest request. The response handler reads this field to choose
     * between replacing and appending, so every request path updates it first.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initView. It is changed in place and never reassigned,
     * so notifyDataSetChanged is enough for the adapter to see new rows.
     */
    private List<ChapterListModel.DataBean.ListBean> mchapterList = new ArrayList<>();
    private QuMu1Presenter mQuMu1Presenter;


    private String mzhuanYeId = "";
    /**
     * Category id from the arguments. It is sent as "class_id" and also decides which detail
     * screen a tapped row opens.
     */
    private String mqumuId = "";
    private static final String KEY = "extra";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_qumu_banzou, container, false);
        // The returned Unbinder is kept so that onDestroy can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);


        initData();

        return view;
    }


    /**
     * Stores the category id under KEY in the arguments, where initData reads it back.
     */
    public static QuMuJianJieFragment newInstance(String quMuId) {
        QuMuJianJieFragment fragment = new QuMuJianJieFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, quMuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化数据
     */
    public void initData() {

        // EventBus throws if an already registered subscriber registers again, so every
        // registration site checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加入EventBus订阅
            EventBus.getDefault().register(this);
        }

        mQuMu1Presenter = new QuMu1Presenter();
        mQuMu1Presenter.attachView(this);


        // Without arguments mqumuId stays the empty string, which matches no case in the click
        // switch, so taps do nothing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String activityId = arguments.getString(KEY);
            mqumuId = activityId;
        }


        // Major id read from user storage; an EventQuMu1 event can replace it later.
        mzhuanYeId = UserUtils.getZhuanYeId(getActivity());
        page = 1;
        getQuMu1(page, mzhuanYeId, mqumuId);

        // Builds the adapter over mchapterList and wires the listeners. InitLazy calls this again,
        // which replaces the adapter and all listeners.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown, so no event reaches the fragment after this
        // point.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Nulls the bound views. The Unbinder throws if it is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


    /**
     * 初始化视图
     */
    private void initView() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


        recyclerQunu1.setLayoutManager(layoutManager);


        mQuMu11RecycleAdapter = new QuMuJianJieRecycleAdapter(getActivity(),mchapterList);

        recyclerQunu1.setAdapter(mQuMu11RecycleAdapter);


        mQuMu11RecycleAdapter.setOnItemClickListener(new QuMuJianJieRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {


                // position indexes mchapterList, the same list the adapter renders.
                int id = mchapterList.get(position).getId();
                String title = mchapterList.get(position).getTitle();

                // Category "1" opens GePuXQActivity, "2" opens BanZhouXQActivity and "7" opens
                // ZuoPinJJActivity, each with the row id as a string plus the title. For example,
                // id 42 in category "2" starts BanZhouXQActivity with "id" = "42". Any other
                // category ignores the tap.
                switch (mqumuId) {

                    case "1":
                        Intent intentGeQu = new Intent(getActivity(), GePuXQActivity.class);
                        intentGeQu.putExtra("id", "" + id);
                        intentGeQu.putExtra("title", title);
                        startActivity(intentGeQu);

                        break;
                    case "2":
                        Intent intentBanZhou = new Intent(getActivity(),
                                BanZhouXQActivity.class);
                        intentBanZhou.putExtra("id", "" + id);
                        intentBanZhou.putExtra("title", title);
                        startActivity(intentBanZhou);

                        break;
                    case "7":
                        Intent intentZuoPin = new Intent(getActivity(), ZuoPinJJActivity
                                .class);
                        intentZuoPin.putExtra("id", "" + id);
                        intentZuoPin.putExtra("title", title);
                        startActivity(intentZuoPin);
                        break;
                    default:
                        break;

                }


            }
        });

        mQuMu11RecycleAdapter.setLoadListener(new QuMuJianJieRecycleAdapter.MyLoadListener() {
            @Override
            public void onItemClick(int loadPage) {

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");

                refreshList();
                // Closes the refresh header as soon as the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");


                loadMore();
                // Likewise, the load-more footer closes as soon as the next-page request is sent.
                refreshLayout.finishLoadMore(true);


            }
        });
    }


    //上拉加载
    private void loadMore() {
        // Pre-increments so the field already holds the new page when the reply arrives. From page
        // 1 this requests page 2, and the reply is appended.
        getQuMu1(++page, mzhuanYeId, mqumuId);

    }

    //下拉刷新
    private void refreshList() {
        // Resetting to 1 makes the response handler clear the list instead of appending to it.
        page = 1;
        getQuMu1(page, mzhuanYeId, mqumuId);

    }


    //学科列表
    public void getQuMu1(int pages, String mzhuanYeId, String mqumuId) {
        // Requests are dropped until initData has created the presenter.
        if (mQuMu1Presenter != null) {

            HashMap<String, String> params = new HashMap<>();

            params.put("major_id", mzhuanYeId);
            params.put("class_id", mqumuId);
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(pages));
            // "key" is always sent empty.
            params.put("key", "");

            mQuMu1Presenter.getChapterList(params);
        }
    }

    /**
     * Runs on the main thread. It takes the new major id and reloads page 1, so the current rows
     * are cleared when the reply comes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventQuMu1 event) {
        mzhuanYeId = event.getMzhuanYeId();
        page = 1;
        getQuMu1(1, mzhuanYeId, mqumuId);
    }


    @Override
    public void getQuMu1(BaseModel baseModel) {

    }

    @Override
    public void getQuMu1(ChapterListModel getAnnounceModel) {

        // A reply with any code other than 1 leaves the list unchanged.
        if (getAnnounceModel.getCode() == 1) {

            //首次加载或刷新
            if (page == 1) {

                mchapterList.clear();
                List<ChapterListModel.DataBean.ListBean> mList = getAnnounceModel.getData().getList();
                mchapterList.addAll(mList);
                mQuMu11RecycleAdapter.notifyDataSetChanged();
            } else {
                //上拉加载
                List<ChapterListModel.DataBean.ListBean> mList = getAnnounceModel.getData().getList();
                mchapterList.addAll(mList);
                //刷新
                mQuMu11RecycleAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message, String tag) {

    }

    @Override
    public Context getMyContext() {
        // Context for the presenter. getActivity returns null while the fragment is detached.
        return getActivity();
    }

    /**
     * Registers if needed, reloads page 1 with the current ids, and rebuilds the adapter and
     * listeners through initView.
     */
    @Override
    public void InitLazy() {
        if (!EventBus.getDefault().isRegistered(this)) {
            //加入EventBus订阅
            EventBus.getDefault().register(this);
        }
        page = 1;
        getQuMu1(page, mzhuanYeId, mqumuId);
        initView();
    }


}
