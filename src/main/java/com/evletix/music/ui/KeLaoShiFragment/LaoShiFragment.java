/*
 * Shows a paged, pull-to-refresh list of teachers that match a search key passed in the fragment
 * arguments. onCreateView binds the views, reads the key, attaches a LaoShiPresenter and requests
 * page 1. Responses come in through the MyView callback getLaoShi(ChapterTeacherModel), which
 * fills teacherList, the list the adapter displays. Refresh sets the page field to 1 and load-more
 * increments it before each request, and the callback reads that field to decide whether to
 * replace the list or append to it. Tapping a row opens TeacherXQActivity, and the floating button
 * scrolls back to the top.
 */
package com.evletix.music.ui.KeLaoShiFragment;

import static android.content.ContentValues.TAG;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.LaoShiContract;
import com.evletix.music.MVP.presenter.LaoShiPresenter;
import com.evletix.music.MVP.presenter.MsgSubmitPresenter;
import com.evletix.music.MVP.presenter.SearchListPresenter;
import com.evletix.music.Model.ChapterTeacherModel;
import com.evletix.music.R;
import com.evletix.music.adapter.TeacherMoreRecycleAdapter;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.NullDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LaoShiFragment extends LazyFragment implements LaoShiContract.MyView{
    /**
     * Argument key: newInstance stores the search string under it and initView reads it back.
     */
    private static final String KEY = "search";
    @BindView(R.id.recycler_teacher)
    RecyclerView recyclerTeacher;
    private Unbinder unbinder;
    private NullDialog mNullDialog;
    private LaoShiPresenter mLaoShiPresenter;
    private MsgSubmitPresenter mMsgSubmitPresenter;
    private SearchListPresenter mSearchListPresenter;
    private TeacherMoreRecycleAdapter mTeacherMoreRecycleAdapter;
    /**
     * Time in milliseconds of the last response that getLaoShi(ChapterTeacherModel) accepted; the
     * 1000 ms page-1 gate measures from this value.
     */
    private long lastClick;
    private long lastClick1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;

    //关键词
    private String searchStr="";
    /**
     * 默认请求条数
     */
    private int limit = 20;
    /**
     * 默认请求页码
     */
    private int page = 1;
    /**
     * b必须有默认无参构造方法
     */
    public LaoShiFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_laoshi, container, false);
        // The binding must happen before initView, because initData uses recyclerTeacher and
        // refreshLayout right away; the unbinder is kept until onDestroy.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The key goes into the arguments Bundle rather than a constructor parameter, because the
     * framework recreates fragments through the no-arg constructor.
     */
    public static LaoShiFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        LaoShiFragment fragment = new LaoShiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchStr = arguments.getString(KEY);
        }

        // The presenter must exist before the first request, since getLaoShi(int, String) does
        // nothing while mLaoShiPresenter is null.
        mLaoShiPresenter = new LaoShiPresenter();
        mLaoShiPresenter.attachView(this);
        // InitLazy also requests page 1, and a second page-1 result arriving within a second of
        // the first is dropped by the response gate.
        getLaoShi(1,searchStr);
        initData();
    }

    /**
     * Builds the query map and hands it to the presenter, always asking for 3 items per page; it
     * is a no-op until initView has created the presenter.
     */
    public void getLaoShi(int page,String key) {
        if (mLaoShiPresenter!=null){
            HashMap<String, String> options = new HashMap<String, String>();
            options.put("limit", "3");
            options.put("page", String.valueOf(page));
            options.put("key",key);
            mLaoShiPresenter.getChapterTeacher(options);
        }
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerTeacher.setLayoutManager(linearLayoutManager);
        // The adapter gets the teacherList reference itself, so the response handler changes that
        // list in place and then calls notifyDataSetChanged.
        mTeacherMoreRecycleAdapter = new TeacherMoreRecycleAdapter(getActivity(),teacherList);
        recyclerTeacher.setAdapter(mTeacherMoreRecycleAdapter);
        // Adds only one divider, even if initData runs again on the same RecyclerView.
        if (recyclerTeacher.getItemDecorationCount() == 0) {
            recyclerTeacher.addItemDecoration(
                    new DividerItemDecoration(getActivity()));
        }

        mTeacherMoreRecycleAdapter.setOnItemClickListener(new TeacherMoreRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes teacherList, the same list the adapter shows; the id is sent as
                // a string, so 42 becomes "42".
                int id = teacherList.get(position).getId();
                Intent intent=new Intent(getActivity(), TeacherXQActivity.class);
                intent.putExtra("teacherId",id+"");
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh" );
                refreshList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore" );
                loadMore();                            }
        });
    }
    /**
     * 加载更多数据
     */
    private void loadMore() {
        // The page advances before the request, so the handler sees a page other than 1 and
        // appends the result.
        page++;
        getLaoShi(page,searchStr);
    }
    /**
     * 刷新数据
     */
    private void refreshList() {
        // Resetting to 1 makes the next response replace the whole list and end the refresh.
        page = 1;
        getLaoShi(page,searchStr);
    }

    /**
     * Backing list shared with the adapter: page-1 responses clear and refill it, and later pages
     * append to it.
     */
    private List<ChapterTeacherModel.DataBean.ListBean> teacherList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran; unbinding clears the bound view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void InitLazy() {
        // Requests page 1 with the current key and leaves the page field as it is.
        getLaoShi(1,searchStr);
    }

    /**
     * Empty body, so calls to this overload have no effect.
     */
    @Override
    public void getLaoShi(BaseModel teacherModel) {

    }

    /**
     * A page 1 response that arrives within 1000 ms of the last accepted one while no refresh is
     * running is dropped. Only code 1 is applied: page 1 replaces the list and
     * ends the refresh, and any later page appends and ends the load-more.
     */
    @Override
    public void getLaoShi(ChapterTeacherModel teacherModel) {
        // Example: if the last response was accepted at t=5000 ms, a page-1 response at 5800 with
        // no refresh running is dropped, while one at 6100 is applied; a running refresh always
        // gets through.
        if (page == 1 && !refreshLayout.isRefreshing() && (System.currentTimeMillis() - lastClick <= 1000)) {
            return;
        }
        // The timestamp is updated before the code check, so a response with a code other than 1
        // also restarts the one-second window.
        lastClick = System.currentTimeMillis();
        // Any other code leaves the list and both refresh and load-more indicators unchanged.
        if (teacherModel.getCode() == 1) {
            if (page==1){
                teacherList.clear();
                List<ChapterTeacherModel.DataBean.ListBean> teacherList1 = teacherModel.getData().getList();
                teacherList.addAll(teacherList1);
                mTeacherMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }else {
                List<ChapterTeacherModel.DataBean.ListBean> teacherList1 = teacherModel.getData().getList();
                teacherList.addAll(teacherList1);
                mTeacherMoreRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }


        }
    }

    @Override
    public Context getMyContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showToast(String msg, String empty) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        // Jumps straight to the first row without a smooth-scroll animation.
        recyclerTeacher.scrollToPosition(0);
    }
}
