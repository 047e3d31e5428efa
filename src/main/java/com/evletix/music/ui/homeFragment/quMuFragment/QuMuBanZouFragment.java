/*
 * Lists chapters for one class id in a pull-to-refresh RecyclerView, page by page, and opens the
 * detail screen matching that id when a row is tapped. initData reads the class id from the
 * "extra" argument and the major id from UserUtils, attaches a QuMu1Presenter and requests page 1.
 * The request method getQuMu1(int, String, String) and the response callback
 * getQuMu1(ChapterListModel) share a name. The callback replaces or extends mchapterList according
 * to the page field. Refresh, load-more, EventQuMu1 events and InitLazy reissue the same request.
 */
package com.evletix.music.ui.homeFragment.quMuFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evletix.music.adapter.QuMuBanZouRecycleAdapter;
import com.evletix.music.ui.activity.BanZhouXQActivity1;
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

/**
 * 曲目伴奏列表
 */
public class QuMuBanZouFragment extends LazyFragment implements QuMu1Contract.MyView {

    private static final String KEY = "extra";
    private QuMu1Presenter mQuMu1Presenter;
    private QuMuBanZouRecycleAdapter mQuMu11RecycleAdapter;
    private Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_qunu1)
    RecyclerView recyclerQunu1;
    /**
     * Sent as the limit parameter on every request.
     */
    private int limit = 20;
    /**
     * The response callback compares this field with 1 to decide between replacing and appending
     * rows.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter built in initView; taps read the id and title from it by position.
     */
    private List<ChapterListModel.DataBean.ListBean> mchapterList = new ArrayList<ChapterListModel.DataBean.ListBean>();
    /**
     * Sent as major_id; comes from UserUtils and is replaced by EventQuMu1.
     */
    private String mzhuanYeId = "";
    /**
     * Class id from the "extra" argument, sent as class_id. It selects the tap target: "1" opens
     * GePuXQActivity, "2" opens BanZhouXQActivity1 and "7" opens ZuoPinJJActivity.
     */
    private String mqumuId = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qumu_banzou, container, false);
        // Views are bound before initData, because initData ends in initView, which uses them.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }



    /**
     * Stores the class id under "extra", the key initData reads, so the id survives when the
     * fragment is recreated.
     */
    public static QuMuBanZouFragment newInstance(String str) {
        Bundle b = new Bundle();
        b.putString("extra", str);
        QuMuBanZouFragment sampleFragment = new QuMuBanZouFragment();
        sampleFragment.setArguments(b);
        return sampleFragment;
    }

    /**
     * Attaches the presenter before requesting, since the request method is skipped while it is
     * null. Page is reset to 1, so the first response replaces the list.
     */
    public void initData() {
        // The guard avoids a duplicate registration, which EventBus rejects; onStart and InitLazy
        // repeat it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mQuMu1Presenter = new QuMu1Presenter();
        mQuMu1Presenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String str1 = arguments.getString("extra");
            mqumuId = str1;
        }

        mzhuanYeId = UserUtils.getZhuanYeId(getActivity());
        page = 1;
        getQuMu1(1, mzhuanYeId, mqumuId);
        initView();
    }

    /**
     * Registers again on restart; only onDestroy unregisters.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Stops event delivery before the superclass teardown, then clears the bound views through the
     * binding.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Creates a new adapter over mchapterList and sets the click, load, refresh and load-more
     * listeners. Calls from InitLazy replace whatever an earlier call set.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerQunu1.setLayoutManager(layoutManager);
        mQuMu11RecycleAdapter = new QuMuBanZouRecycleAdapter(getActivity(), mchapterList);
        recyclerQunu1.setAdapter(mQuMu11RecycleAdapter);
        mQuMu11RecycleAdapter.setOnItemClickListener(new QuMuBanZouRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Both values come from the tapped row and are forwarded unchanged, the id as
                // text: 15 becomes "15".
                int id = mchapterList.get(position).getId();
                String title = mchapterList.get(position).getTitle();

                switch (mqumuId) {
                    case "1":   //谱例
                        Intent intent2 = new Intent(getActivity(), GePuXQActivity.class);
                        intent2.putExtra("id", "" + id);
                        intent2.putExtra("title", title);
                        startActivity(intent2);
                        break;
                    case "2":   //伴奏
                        Intent intent3 = new Intent(getActivity(), BanZhouXQActivity1.class);
                        intent3.putExtra("id", "" + id);
                        intent3.putExtra("title", title);
                        startActivity(intent3);
                        break;
                    case "7":   //作品简介
                        Intent intent4 = new Intent(getActivity(), ZuoPinJJActivity.class);
                        intent4.putExtra("id", "" + id);
                        intent4.putExtra("title", title);
                        startActivity(intent4);
                        break;
                    // Any other class id, including the empty default, ignores the tap.
                    default:
                        break;
                }
            }
        });

        // The load listener has an empty body, so whatever the adapter reports through it is
        // ignored.
        mQuMu11RecycleAdapter.setLoadListener(new QuMuBanZouRecycleAdapter.MyLoadListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        // Restarts at page 1 and closes the refresh indicator right after the request is issued.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");
                refreshList();
                refreshlayout.finishRefresh(true);
            }
        });

        // Requests the next page, whose rows the callback appends.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");

                loadMore();

                refreshlayout.finishLoadMore(true);
            }
        });

    }


    /**
     * Increments the field first, so after a refresh two pulls send page 2 and then page 3.
     */
    private void loadMore() {
        page++;
        getQuMu1(page, mzhuanYeId, mqumuId);
    }

    /**
     * With the field back at 1, the callback clears the list before adding the response.
     */
    private void refreshList() {
        page = 1;
        getQuMu1(1, mzhuanYeId, mqumuId);
    }


    /**
     * Builds the parameter map with major_id, class_id, limit, page and an empty key. The page
     * argument shadows the field that the response callback checks.
     */
    public void getQuMu1(int page, String majorId, String classIid) {
        // Does nothing until initData has attached a presenter.
        if (mQuMu1Presenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("major_id", majorId);
            params.put("class_id", classIid);
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(page));
            params.put("key", "");
            mQuMu1Presenter.getChapterList(params);
        }
    }

    /**
     * The loading, toast and BaseModel callbacks are empty, so these calls leave the screen
     * unchanged.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String value, String type) {
    }

    @Override
    public void getQuMu1(BaseModel grammarModel) {
    }

    /**
     * Rows change only when code is 1. Page 1 clears first, and later pages append: 20 rows plus a
     * page-2 response of 20 rows gives 40.
     */
    @Override
    public void getQuMu1(ChapterListModel grammarModel) {
        if (grammarModel.getCode() == 1) {
            if (page == 1) {
                mchapterList.clear();
                List<ChapterListModel.DataBean.ListBean> list = grammarModel.getData().getList();
                mchapterList.addAll(list);
                mQuMu11RecycleAdapter.notifyDataSetChanged();
            } else {
                List<ChapterListModel.DataBean.ListBean> list = grammarModel.getData().getList();
                mchapterList.addAll(list);
                mQuMu11RecycleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Host activity as context; null while the fragment is detached.
     */
    @Override
    public Context getMyContext() {
        return getActivity();
    }

    /**
     * Delivered on the main thread. It swaps in the event's major id, keeps the class id and
     * reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventQuMu1 userEvent) {
        mzhuanYeId = userEvent.getMzhuanYeId();
        page = 1;
        getQuMu1(1, mzhuanYeId, mqumuId);
    }

    /**
     * Lazy-load hook: it registers if needed, reloads page 1 with the stored ids and rebuilds the
     * list through initView.
     */
    @Override
    public void InitLazy() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        page = 1;
        getQuMu1(1, mzhuanYeId, mqumuId);
        initView();
    }
}
