/*
 * Shows a page-by-page list of saved entries for one type and class_id in a RecyclerView inside a
 * SmartRefreshLayout. onCreateView binds the views, attaches a ShouCangListPresenter, reads both
 * arguments and asks for page 1. The presenter then calls getShouChangList with the reply, which
 * replaces the list on page 1 and appends to it on any other page. The page field is shared by the
 * request side (refreshList, loadMore) and the reply side, so it must already hold the requested
 * page when the reply is delivered. Tapping a row opens KeChengQMXQActivity with the row id and a
 * title chosen by class_id, and a floating button jumps back to the top.
 */
package com.evletix.music.ui.SCangFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import com.evletix.music.adapter.ShouCangQuMuRecycleAdapter1;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCangQuMuFragment1 extends Fragment implements ShouChangListContract.MyView {

    /**
     * Argument keys; the same strings are also the parameter names that getShouCang puts in the
     * request map.
     */
    private static final String KEY = "type";
    private static final String KEY1 = "class_id";

    @BindView(R.id.recycler_shoucang_qumu)
    RecyclerView recyclerShoucangQumu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // 声明Unbinder
    private Unbinder unbinder;
    private String type;
    /**
     * Time in ms of the last reply accepted by getShouChangList; it starts at 0, so on first use
     * now minus lastClick is far above 1000 and the first reply passes the check.
     */
    private long lastClick;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    private ShouCangListPresenter mShouCangListPresenter;
    /**
     * Page size sent with every request; page is 1-based and holds the page last asked for, which
     * getShouChangList reads to choose replace or append.
     */
    private int limit = 20;
    private int page = 1;
    /**
     * Data given to the adapter; replies clear or extend this same list before
     * notifyDataSetChanged, and item clicks read it by position.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> shoucangList = new ArrayList<>();
    private ShouCangQuMuRecycleAdapter1 mShouCangQuMuRecycleAdapter;
    private int currentPosition;
    private String class_id;

    public SCangQuMuFragment1() {

    }

    /**
     * Puts type and class_id in the arguments so they come back when the framework recreates the
     * fragment through the empty constructor.
     */
    public static SCangQuMuFragment1 newInstance(String type, String class_id) {
        Bundle args = new Bundle ();//创建bundle对象
        args.putString (KEY, type);//保存key的值
        args.putString (KEY1, class_id);//保存key值
        SCangQuMuFragment1 fragment = new SCangQuMuFragment1 ();//自己的Fragment
        fragment.setArguments (args);//将bundle保存
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.fragment_scang_qumu, container, false);
        // 绑定ButterKnife
        unbinder = ButterKnife.bind (this, view);
        // The presenter is attached before getShouCang runs, because getShouCang sends nothing
        // while the presenter is null.
        mShouCangListPresenter = new ShouCangListPresenter ();
        mShouCangListPresenter.attachView (this);
        //接收值
        Bundle bundle = getArguments ();
        // Without arguments, type and class_id stay null and go into the request map as null
        // values.
        if (bundle != null) {
            type = bundle.getString (KEY);//接收值
            class_id = bundle.getString (KEY1);
        }
        // page starts at 1, so on first creation the reply to this request is handled as a
        // refresh.
        getShouCang (1);
        // initDatalist uses the views bound above, so it must run after ButterKnife.bind.
        initDatalist ();
        return view;

    }

    /**
     * Sends one request with type, class_id, the fixed limit and the given page; for example,
     * loadMore from page 2 sends page=3 and limit=20. The page field is not set here, so callers
     * set it first. Nothing is sent when no presenter is attached.
     */
    public void getShouCang(int page) {
        if (mShouCangListPresenter != null) {
            HashMap<String, String> map = new HashMap<> ();
            map.put ("type", type);
            map.put ("limit", String.valueOf (limit));
            map.put ("page", String.valueOf (page));
            map.put ("class_id", class_id);
            mShouCangListPresenter.getShouCangBiao (map);
        }
    }

    /**
     * Wires the adapter, row clicks, pull-to-refresh, load-more and the scroll listener that shows
     * or hides the back-to-top button.
     */
    private void initDatalist() {
        LinearLayoutManager manager = new LinearLayoutManager (getActivity ());
        recyclerShoucangQumu.setLayoutManager (manager);
        mShouCangQuMuRecycleAdapter = new ShouCangQuMuRecycleAdapter1 (getActivity (), shoucangList);
        recyclerShoucangQumu.setAdapter (mShouCangQuMuRecycleAdapter);
        mShouCangQuMuRecycleAdapter.setOnItemClickListener (new ShouCangQuMuRecycleAdapter1.MyItemClickListener () {
            @Override
            public void onItemClick(int position) {
                // position indexes shoucangList directly, so rows must follow this list's order.
                int shouCangBiaoId = shoucangList.get (position).getId ();
                String classname = shoucangList.get (position).getTitle ();
                // class_id chooses the title extra; "3" to "6" open the detail page, and any other
                // value opens nothing.
                switch (class_id) {
                    case "3":
                        Intent intent = new Intent (getActivity (), KeChengQMXQActivity.class);
                        // The id goes as a String extra; for example, 42 becomes "42".
                        intent.putExtra ("id", "" + shouCangBiaoId);
                        intent.putExtra ("title", "范读");
                        startActivity (intent);
                        break;
                    case "4":
                        Intent intent1 = new Intent (getActivity (), KeChengQMXQActivity.class);
                        intent1.putExtra ("id", "" + shouCangBiaoId);
                        intent1.putExtra ("title", "课程");
                        startActivity (intent1);
                        break;
                    case "5":
                        Intent intent2 = new Intent (getActivity (), KeChengQMXQActivity.class);
                        intent2.putExtra ("id", "" + shouCangBiaoId);
                        intent2.putExtra ("title", "范唱");
                        startActivity (intent2);
                        break;
                    case "6":
                        Intent intent3 = new Intent (getActivity (), KeChengQMXQActivity.class);
                        intent3.putExtra ("id", "" + shouCangBiaoId);
                        intent3.putExtra ("title", "演奏视频");
                        startActivity (intent3);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener (new OnRefreshListener () {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e ("RoundedImageView", "onRefresh");
                refreshList ();
            }
        });
        //上啦加载监听
        refreshLayout.setOnLoadMoreListener (new OnLoadMoreListener () {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e ("RoundedImageView", "onLoadMore");

                loadMore ();
            }
        });
        recyclerShoucangQumu.addOnScrollListener (new RecyclerView.OnScrollListener () {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged (recyclerView, newState);
                // The cast matches the LinearLayoutManager set at the start of initDatalist.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager ();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition ();
                // Only idle and dragging are handled; while the list settles, the button keeps
                // whatever visibility it had.
                switch (newState) {
                    // Once scrolling stops, the button shows only when the first visible item is
                    // not position 0.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 滚动停止
                        if (firstVisibleItem == 0) {
                            btnTop.setVisibility (View.GONE);
                        } else {
                            //不在顶部时显示返回顶部按钮
                            btnTop.setVisibility (View.VISIBLE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 拖动时：手指一直在屏幕上
                        btnTop.setVisibility (View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * page is raised before the request so the reply is appended; if the reply fails,
     * getShouChangList lowers it again, for example from 3 back to 2.
     */
    private void loadMore() {
        page = page + 1;
        getShouCang (page);

    }

    /**
     * Setting page to 1 makes the reply clear the list and replace it, not append to it.
     */
    private void refreshList() {
        page = 1;
        getShouCang (1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
        // The null check skips unbinding when the views were never bound; unbind nulls the bound
        // fields and removes the button listener.
        if (unbinder != null) {
            unbinder.unbind ();
        }
    }

    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        // Jumps straight to the first row without a smooth scroll.
        recyclerShoucangQumu.scrollToPosition (0);
    }

    /**
     * A response that arrives within 1000 ms of the last accepted one is dropped unless a refresh
     * or load-more is in progress.
     * Responses with a code other than 1 end the indicator and step page back.
     */
    @Override
    public void getShouChangList(ShouCangBiaoModel model) {
        // lastClick is set only below in this class, so the window is measured from the last
        // accepted reply, not from when a request was sent.
        if ((System.currentTimeMillis () - lastClick) <= 1000
                && !refreshLayout.isRefreshing () && !refreshLayout.isLoading ()) {
            return;
        }
        lastClick = System.currentTimeMillis ();
        // Code 1 counts as success; page decides whether the data replaces the list or is added to
        // its end.
        if (model.getCode () == 1) {
            if (page == 1) {
                // Clearing first keeps old rows from staying under a refreshed first page.
                shoucangList.clear ();
                List<ShouCangBiaoModel.DataBean.ListBean> shoucangLists = model.getData ().getList ();
                shoucangList.addAll (shoucangLists);
                mShouCangQuMuRecycleAdapter.notifyDataSetChanged ();
                // Ends the pull indicator as a success.
                refreshLayout.finishRefresh (true);
            } else {
                List<ShouCangBiaoModel.DataBean.ListBean> shoucangLists = model.getData ().getList ();
                shoucangList.addAll (shoucangLists);
                mShouCangQuMuRecycleAdapter.notifyDataSetChanged ();
                // An empty page adds no rows and still ends load-more as a success.
                refreshLayout.finishLoadMore (true);
            }
        } else if (page == 1) {
            // A failed first page leaves both the rows and page unchanged.
            refreshLayout.finishRefresh (false);
        } else {
            // Undoes the increment from loadMore so the next pull asks for the same page again,
            // for example 3 back to 2 and then 3 once more.
            page = page - 1;
            refreshLayout.finishLoadMore (false);
        }

    }

    @Nullable
    @Override
    public Context getMyContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity ();
    }

    /**
     * The BaseModel overload does nothing here; only the ShouCangBiaoModel reply updates the list.
     */
    @Override
    public void getShouChangList(BaseModel model) {

    }

    /**
     * The loading and toast callbacks are empty, so progress shows only through the refresh
     * layout.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg, String msgType) {

    }
}
