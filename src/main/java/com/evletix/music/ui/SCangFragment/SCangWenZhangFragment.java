/*
 * Shows a page-by-page list of saved entries for one type in a RecyclerView inside a
 * SmartRefreshLayout, and opens WenZhangXQActivity with the entry id when a row is tapped.
 * onCreateView binds the views, attaches a ShouCangListPresenter, resets page to 1 and requests
 * it. refreshList and loadMore set page before each request, and getShouChangList reads page to
 * replace the list on page 1 or append to it otherwise. getShouCang zeroes lastClick before every
 * request, which links the time check in the reply handler to the request cycle.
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
import com.evletix.music.adapter.ShouCangRecycleAdapter;
import com.evletix.music.ui.activity.WenZhangXQActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCangWenZhangFragment extends Fragment implements ShouChangListContract.MyView {

    private static final String KEY = "type";

    @BindView(R.id.recycler_shoucang)
    RecyclerView recyclerShoucang;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // 声明Unbinder
    private Unbinder unbinder;
    private String type;
    /**
     * Time of the last accepted reply; because getShouCang sets it to 0 before each request, the
     * reply that follows a request always passes the 1000 ms check.
     */
    private long lastClick;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    private ShouCangListPresenter mShouCangListPresenter;
    /**
     * Page size for every request; page is the 1-based page last requested and decides replace or
     * append in the reply.
     */
    private int limit = 20;
    private int page = 1;
    /**
     * Data given to the adapter; replies clear or extend this same list before
     * notifyDataSetChanged, and clicks read it by position.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> shoucangList = new ArrayList<> ();
    private ShouCangRecycleAdapter mShouCangRecycleAdapter;
    private int currentPosition;

    public SCangWenZhangFragment() {

    }

    /**
     * Stores type in the arguments so it comes back when the fragment is recreated.
     */
    public static SCangWenZhangFragment newInstance(String type) {
        Bundle args = new Bundle ();//创建bundle对象
        args.putString (KEY, type);//保存key的值
        SCangWenZhangFragment fragment = new SCangWenZhangFragment ();//自己的Fragment
        fragment.setArguments (args);//将bundle保存
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.fragment_scang_wenzhang, container, false);
        // 绑定ButterKnife
        unbinder = ButterKnife.bind (this, view);
        // Attached before the first request, because getShouCang sends nothing without a
        // presenter.
        mShouCangListPresenter = new ShouCangListPresenter ();
        mShouCangListPresenter.attachView (this);
        //接收值
        Bundle bundle = getArguments ();
        if (bundle != null) {
            type = bundle.getString (KEY);//接收值
        }
        // Resetting page makes a recreated view load page 1 and replace the list, even if page had
        // moved forward before.
        page = 1;
        getShouCang (1);
        // Must follow ButterKnife.bind, since it uses the bound views.
        initDatalist ();
        return view;

    }

    /**
     * Builds the request from type, the fixed limit and the given page; for example, loadMore from
     * page 1 sends page=2 and limit=20.
     */
    public void getShouCang(int page) {
        if (mShouCangListPresenter != null) {
            HashMap<String, String> map = new HashMap<> ();
            map.put ("type", type);
            map.put ("limit", String.valueOf (limit));
            map.put ("page", String.valueOf (page));
            // With lastClick at 0, now minus lastClick is far above 1000 when the reply arrives,
            // so that reply is not dropped.
            lastClick = 0;
            mShouCangListPresenter.getShouCangBiao (map);
        }
    }

    private void initDatalist() {
        LinearLayoutManager manager = new LinearLayoutManager (getActivity ());
        recyclerShoucang.setLayoutManager (manager);
        mShouCangRecycleAdapter = new ShouCangRecycleAdapter (getActivity (), shoucangList);
        recyclerShoucang.setAdapter (mShouCangRecycleAdapter);
        mShouCangRecycleAdapter.setOnItemClickListener (new ShouCangRecycleAdapter.MyItemClickListener () {
            @Override
            public void onItemClick(int position) {
                // position indexes shoucangList directly, so rows must follow this list's order.
                int shouCangBiaoId = shoucangList.get (position).getId ();
                Intent intent = new Intent (getActivity (), WenZhangXQActivity.class);
                // The id goes as a String extra; for example, 42 becomes "42".
                intent.putExtra ("id", "" +shouCangBiaoId);
                startActivity (intent);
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
        recyclerShoucang.addOnScrollListener (new RecyclerView.OnScrollListener () {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged (recyclerView, newState);
                // The cast matches the LinearLayoutManager set at the start of this method.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager ();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition ();
                // Settling is not handled, so the button keeps its last visibility until scrolling
                // stops or a drag begins.
                switch (newState) {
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
     * page is raised before the request so the reply appends; a failed reply lowers it again.
     */
    private void loadMore() {
        page = page + 1;
        getShouCang (page);

    }

    /**
     * With page at 1, the reply clears the list and replaces it.
     */
    private void refreshList() {
        page = 1;
        getShouCang (1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
        // Skips unbinding if the views were never bound; unbinding nulls the bound fields and
        // removes the button listener.
        if (unbinder != null) {
            unbinder.unbind ();
        }
    }

    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        // Jumps straight to the first row without animating.
        recyclerShoucang.scrollToPosition (0);
    }

    /**
     * A reply less than 1000 ms after the previously accepted one, with no request sent in
     * between, is discarded.
     */
    @Override
    public void getShouChangList(ShouCangBiaoModel model) {
        // Because getShouCang zeroes lastClick, this check only filters replies that arrive with
        // no request of their own.
        if ((System.currentTimeMillis () - lastClick) <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis ();
        // Code 1 is success; the page set by refreshList or loadMore picks replace or append.
        if (model.getCode () == 1) {
            if (page == 1) {
                // Clearing before adding keeps old rows from staying under a refreshed first page.
                shoucangList.clear ();
                List<ShouCangBiaoModel.DataBean.ListBean> shoucangLists = model.getData ().getList ();
                shoucangList.addAll (shoucangLists);
                mShouCangRecycleAdapter.notifyDataSetChanged ();
                refreshLayout.finishRefresh (true);
            } else {
                List<ShouCangBiaoModel.DataBean.ListBean> shoucangLists = model.getData ().getList ();
                shoucangList.addAll (shoucangLists);
                mShouCangRecycleAdapter.notifyDataSetChanged ();
                // An empty page adds no rows and still ends load-more as a success.
                refreshLayout.finishLoadMore (true);
            }
        } else if (page == 1) {
            // A failed first page keeps the current rows and leaves page at 1.
            refreshLayout.finishRefresh (false);
        } else {
            // Undoes loadMore's increment so the next pull asks for the same page again, for
            // example 4 back to 3.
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

    @Override
    public void getShouChangList(BaseModel model) {

    }

    /**
     * The loading and toast callbacks do nothing, so progress shows only through the refresh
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
