/*
 * Shows a paged list of chapters for one class id in a pull-to-refresh RecyclerView and opens a
 * detail screen when a row is tapped. The class id comes from the "extra" argument set by
 * newInstance and the major id from UserUtils. getQuMu1 sends both, with page and limit, to the
 * presenter in a parameter map. The presenter answers through getQuMu2(ChapterListModel), which
 * replaces or extends mchapterList according to the page field and redraws the adapter. Refresh,
 * load-more, an EventQuMu1 event and InitLazy all reissue the request.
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
import com.evletix.music.MVP.contract.QuMu2Contract;
import com.evletix.music.MVP.presenter.QuMu2Presenter;
import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.R;
import com.evletix.music.adapter.QuMu22RecycleAdapter;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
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

public class QuMu2Fragment extends LazyFragment implements QuMu2Contract.MyView {

    private static final String KEY = "extra";
    private QuMu2Presenter mQuMu2Presenter;
    private QuMu22RecycleAdapter mQuMu22RecycleAdapter;
    private Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_qumu2)
    RecyclerView recyclerQunu2;

    /**
     * Sent as the limit parameter on every request.
     */
    private int limit = 20;
    /**
     * Page of the most recent request. getQuMu2 reads this field to choose between replacing the
     * list (page 1) and appending to it, so each reload path sets it to 1 before requesting.
     */
    private int page = 1;
    /**
     * Rows shown by the list; initView hands this list to the adapter, and item clicks index into
     * it by position. getQuMu2 changes it only together with notifyDataSetChanged.
     */
    private List<ChapterListModel.DataBean.ListBean> mchapterList = new ArrayList<ChapterListModel.DataBean.ListBean>();
    /**
     * Sent as major_id; initData loads it from UserUtils and an EventQuMu1 replaces it.
     */
    private String mzhuanYeId = "";
    /**
     * Class id from the "extra" argument, sent as class_id and used to choose the screen a tap
     * opens; it stays empty when the fragment has no arguments.
     */
    private String mqumuId = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qumu2, container, false);
        // Binding must happen before initData, because initData ends in initView, which uses
        // refreshLayout and recyclerQunu2.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Creates and attaches the presenter before the first request, because getQuMu1 does nothing
     * while the presenter is null. It then reads both ids, requests page 1 and wires the list.
     */
    public void initData() {
        // The isRegistered guard is repeated here, in onStart and in InitLazy because EventBus
        // refuses a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mQuMu2Presenter = new QuMu2Presenter();
        mQuMu2Presenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String str1 = arguments.getString("extra");
            mqumuId = str1;
        }
        mzhuanYeId = UserUtils.getZhuanYeId(getActivity());
        getQuMu1(1, mzhuanYeId, mqumuId);
        // initView creates the adapter that getQuMu2 notifies.
        initView();
    }

    /**
     * The class id is kept in the arguments bundle under "extra", the key initData reads, so the
     * framework restores it when it recreates the fragment.
     */
    public static QuMu2Fragment newInstance(String str) {
        Bundle b = new Bundle();
        b.putString("extra", str);
        QuMu2Fragment sampleFragment = new QuMu2Fragment();
        sampleFragment.setArguments(b);
        return sampleFragment;
    }

    /**
     * Registers again when the fragment restarts; onDestroy is the only place that unregisters.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters before the superclass teardown so no event reaches a destroyed fragment, then
     * clears the bound views. A second unbind on the same binding throws IllegalStateException.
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
     * Builds a new adapter over mchapterList and attaches the click, refresh and load-more
     * listeners. It runs from both initData and InitLazy, and each run replaces the adapter and
     * listeners set before.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerQunu2.setLayoutManager(layoutManager);
        mQuMu22RecycleAdapter = new QuMu22RecycleAdapter(getActivity(), mchapterList);
        recyclerQunu2.setAdapter(mQuMu22RecycleAdapter);

        mQuMu22RecycleAdapter.setOnItemClickListener(new QuMu22RecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id is read from mchapterList by position, which is correct only while the
                // list and the adapter rows stay in the same order.
                int id = mchapterList.get(position).getId();
                // Class ids "3" to "6" each open KeChengQMXQActivity with the row id and a fixed
                // title. Any other class id, including the empty default, makes the tap do
                // nothing.
                switch (mqumuId) {
                    case "3":   //范读
                        Intent intent2 = new Intent(getActivity(), KeChengQMXQActivity.class);
                        // The id travels as a String extra, so id 42 becomes "42".
                        intent2.putExtra("id", "" + id);
                        intent2.putExtra("title", "范读");
                        startActivity(intent2);
                        break;
                    case "4":   //课程
                        Intent intent3 = new Intent(getActivity(), KeChengQMXQActivity.class);
                        intent3.putExtra("id", "" + id);
                        intent3.putExtra("title", "课程");
                        startActivity(intent3);
                        break;
                    case "5":   //范唱
                        Intent intent4 = new Intent(getActivity(), KeChengQMXQActivity.class);
                        intent4.putExtra("id", "" + id);
                        intent4.putExtra("title", "范唱");
                        startActivity(intent4);
                        break;
                    case "6":   //演奏视频
                        Intent intent5 = new Intent(getActivity(), KeChengQMXQActivity.class);
                        intent5.putExtra("id", "" + id);
                        intent5.putExtra("title", "演奏视频");
                        startActivity(intent5);
                        break;
                }
            }
        });


        // Pull-to-refresh restarts at page 1. The indicator is closed as soon as the request is
        // issued, not when the response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");
                refreshList();
                refreshlayout.finishRefresh(true);
            }
        });

        // Load-more asks for the next page, and its response is appended to the rows already
        // shown.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");

                loadMore();

                refreshlayout.finishLoadMore(true);
            }
        });

    }

    /**
     * Advances the field before requesting, so after a refresh two pulls send page 2 and then page
     * 3.
     */
    private void loadMore() {
        page++;
        getQuMu1(page, mzhuanYeId, mqumuId);
    }

    /**
     * Resetting the field to 1 makes getQuMu2 clear the list before adding the response.
     */
    private void refreshList() {
        page = 1;
        getQuMu1(1, mzhuanYeId, mqumuId);
    }

    /**
     * The map holds major_id, class_id, limit, page and an empty key. The page argument shadows
     * the field, and getQuMu2 checks the field, not this argument.
     */
    public void getQuMu1(int page, String majorId, String classIid) {
        // Skipped until initData has created the presenter.
        if (mQuMu2Presenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("major_id", majorId);
            params.put("class_id", classIid);
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(page));
            params.put("key", "");
            mQuMu2Presenter.getChapter2List(params);
        }
    }

    /**
     * The contract's loading, toast and BaseModel callbacks have empty bodies, so these calls
     * change nothing on screen.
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
    public void getQuMu2(BaseModel grammarModel) {

    }

    /**
     * Only code 1 changes the list; any other code leaves the rows as they were. On page 1 the
     * list is cleared first, otherwise rows are appended: 20 rows on screen plus a page-2 response
     * of 20 rows gives 40.
     */
    @Override
    public void getQuMu2(ChapterListModel grammarModel) {
        if (grammarModel.getCode() == 1) {
            if (page == 1) {
                mchapterList.clear();
                List<ChapterListModel.DataBean.ListBean> list = grammarModel.getData().getList();
                mchapterList.addAll(list);
                mQuMu22RecycleAdapter.notifyDataSetChanged();
            } else {
                List<ChapterListModel.DataBean.ListBean> list = grammarModel.getData().getList();
                mchapterList.addAll(list);
                mQuMu22RecycleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The presenter uses the host activity as its context, which is null while the fragment is
     * detached.
     */
    @Override
    public Context getMyContext() {
        return getActivity();
    }

    /**
     * Runs on the main thread. It takes the new major id from the event, keeps the current class
     * id and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventQuMu1 userEvent) {
        mzhuanYeId = userEvent.getMzhuanYeId();
        page = 1;
        getQuMu1(1, mzhuanYeId, mqumuId);

    }

    /**
     * Lazy-load hook from LazyFragment. It registers if needed, reloads page 1 with the stored ids
     * and rebuilds the list through initView.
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
