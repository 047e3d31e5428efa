/*
 * Shows a combined search result page with two sections, courses and teachers, each filled from
 * its own presenter for the key passed in the arguments. initData attaches a KeChengPresenter and
 * a LaoShiPresenter and requests page 1 of each. The callbacks getKeCheng(ChapterCourseModel) and
 * getLaoShi(ChapterTeacherModel) show their section with a newly built, non-scrolling list when
 * results exist, and hide it when the list is empty. Pull-to-refresh waits one second, stops the
 * spinner and requests both sections again. Tapping a section header asks the host
 * SearchKeLaoshiActivity to switch tab, and tapping a row opens the course or teacher detail
 * screen.
 */
package com.evletix.music.ui.KeLaoShiFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.KeChengContract;
import com.evletix.music.MVP.contract.LaoShiContract;
import com.evletix.music.MVP.presenter.KeChengPresenter;
import com.evletix.music.MVP.presenter.LaoShiPresenter;
import com.evletix.music.MVP.presenter.MsgSubmitPresenter;
import com.evletix.music.MVP.presenter.SearchListPresenter;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.Model.ChapterTeacherModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BanZouRecycleAdapter;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.KeChengRecycleAdapter;
import com.evletix.music.adapter.LaoShiRecycleAdapter;
import com.evletix.music.adapter.ZhengPuRecycleAdapter;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.SearchKeLaoshiActivity;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.NullDialog;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;
import java.util.List;

/**
 * Implementing SwipeRefreshLayout's listener lets initData register this fragment as the refresh
 * callback.
 */
public class QuanBuKeLaoShiFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, KeChengContract.MyView
        , LaoShiContract.MyView {
    private static final String KEY = "search";

    @BindView(R.id.li_kecheng)
    LinearLayout liKecheng;
    @BindView(R.id.recycler_kecheng)
    RecyclerView recyclerKecheng;
    @BindView(R.id.li_laoshi)
    LinearLayout liLaoshi;
    @BindView(R.id.recycler_laoshi)
    RecyclerView recyclerLaoshi;
    private Unbinder unbinder;

    private NullDialog mNullDialog;
    private KeChengPresenter mKeChengPresenter;
    private LaoShiPresenter mLaoShiPresenter;

    private KeChengRecycleAdapter mKeChengRecycleAdapter;
    private ZhengPuRecycleAdapter mZhengPuRecycleAdapter;
    private BanZouRecycleAdapter mBanZouRecycleAdapter;
    private LaoShiRecycleAdapter mLaoShiRecycleAdapter;
    @BindView(R.id.all_swipe)
    SwipeRefreshLayout allSwipe;

    private long lastClick;
    private long lastClick1;
    /**
     * Time in milliseconds of the last accepted course response; getKeCheng(ChapterCourseModel)
     * drops any response that arrives within 1000 ms of it.
     */
    private long lastClick2;
    /**
     * Time in milliseconds of the last accepted teacher response, used the same way for the
     * teacher section.
     */
    private long lastClick3;
    //关键词
    private String searchStr= "";
    /**
     * 默认请求条数
     */
    private int limit = 4;
    /**
     * 默认请求页码
     */
    private int page = 1;
    /**
     * b必须有默认无参构造方法
     */
    public QuanBuKeLaoShiFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quanbu_kelaoshi, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData must run after binding, because it configures allSwipe and the callbacks later
        // use the bound section views.
        initData();
        return view;
    }

    /**
     * 创建fragment的方法
     */
    public static QuanBuKeLaoShiFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        QuanBuKeLaoShiFragment fragment = new QuanBuKeLaoShiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initData() {
        allSwipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        allSwipe.setOnRefreshListener(this);
        mKeChengPresenter = new KeChengPresenter();
        mKeChengPresenter.attachView(this);
        mLaoShiPresenter = new LaoShiPresenter();
        mLaoShiPresenter.attachView(this);
        // The key is read after the presenters are attached and before the first requests, which
        // send searchStr.
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchStr = arguments.getString(KEY);
        }
        getKeCheng(page,searchStr);

        getLaoShi(page, searchStr);
    }

    /**
     * Asks for one page of courses with a fixed type_id, the limit field (4) as page size, and the
     * given page and key; it is a no-op until the presenter exists.
     */
    public void getKeCheng(int page, String key) {
        if (mKeChengPresenter != null) {
            HashMap<String, String> options = new HashMap<String, String>();
            options.put("type_id", "13");
            options.put("limit", String.valueOf(limit));
            options.put("page", String.valueOf(page));
            options.put("key", key);
            mKeChengPresenter.getChapterCourse(options);
        }
    }

    /**
     * The teacher section always asks for 3 items per page.
     */
    public void getLaoShi(int page, String key) {
        if (mLaoShiPresenter != null) {
            HashMap<String, String> options = new HashMap<String, String>();
            options.put("limit", "3");
            options.put("page", String.valueOf(page));
            options.put("key", key);
            mLaoShiPresenter.getChapterTeacher(options);
        }
    }

    private MsgSubmitPresenter mMsgSubmitPresenter;

    /**
     * Sends a message with source "article" plus the given text, phone and qq; it returns without
     * sending while mMsgSubmitPresenter is null.
     */
    public void postMsg(String msg, String phone, String qq) {
        if (mMsgSubmitPresenter != null) {
            HashMap<String, String> options = new HashMap<>();
            options.put("source", "article");
            options.put("msg", msg);
            options.put("phone", phone);
            options.put("qq", qq);
            mMsgSubmitPresenter.postMsg(options);
        }
    }

    private SearchListPresenter mSearchListPresenter;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if the view was never created; unbinding nulls the bound views, and
        // onRefresh's delayed task checks for that.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void InitLazy() {
        // The page is reset before both sections are requested again.
        page = 1;
        getKeCheng(page, searchStr);
        getLaoShi(page, searchStr);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The Handler posts to the looper of the calling thread, so the reload runs one second
        // after the pull, on the same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // allSwipe is null once the views are unbound, so a pending refresh after teardown
                // does nothing.
                if (allSwipe == null) {
                    return;
                }
                // The spinner stops as the requests are sent, without waiting for their responses.
                allSwipe.setRefreshing(false);
                page=1;
                getKeCheng(page,searchStr);
                getLaoShi(page, searchStr);
            }
        }, 1000);
    }

    @Override
    public void getKeCheng(BaseModel baseModel) {

    }

    @Override
    public void getKeCheng(ChapterCourseModel chapterCourseModel) {
        // Example: if a course response was accepted at t=2000 ms, a duplicate page-1 answer at
        // 2400 ms (say from InitLazy) is ignored. The course and teacher gates are timed
        // separately.
        if ((System.currentTimeMillis() - lastClick2 <= 1000)) {
            return;
        }
        // The time is stored before the code check, so a failed response also restarts the window.
        lastClick2 = System.currentTimeMillis();
        if (chapterCourseModel.getCode() == 1) {
            List<ChapterCourseModel.DataBean.ListBean> keChengList = chapterCourseModel.getData().getList();
            // An empty result hides the section; a code other than 1 leaves its visibility as it
            // was.
            if (keChengList.size() != 0) {
                liKecheng.setVisibility(View.VISIBLE);
                setKeChengData(keChengList);
            } else {
                liKecheng.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds a new layout manager and adapter on every call; keChengList becomes both the
     * adapter's data and the list the click handler looks rows up in.
     */
    public void setKeChengData(final List<ChapterCourseModel.DataBean.ListBean> keChengList) {
        // Turning off vertical scrolling here, and nested scrolling below, stops this list from
        // scrolling by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {//列表自身不纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerKecheng.setLayoutManager(linearLayoutManager);
        // The divider is added only once, even though this method runs for every accepted
        // response.
        if (recyclerKecheng.getItemDecorationCount() == 0) {
            recyclerKecheng.addItemDecoration(
                    new DividerItemDecoration(getActivity()));
        }
        mKeChengRecycleAdapter = new KeChengRecycleAdapter(getActivity(), R.layout.recycle_kecheng_item, keChengList);
        recyclerKecheng.setAdapter(mKeChengRecycleAdapter);
        recyclerKecheng.setNestedScrollingEnabled(false);
        mKeChengRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the same keChengList given to the adapter; the id goes to the
                // detail screen as a string under "id".
                int id = keChengList.get(position).getId();
                Intent intent = new Intent(getActivity(), KeChengXQActivity.class);
                intent.putExtra("id", id + "");
                startActivity(intent);
            }
        });


    }

    /**
     * Empty body, so calls to this overload have no effect.
     */
    @Override
    public void getLaoShi(BaseModel baseModel) {

    }

    @Override
    public void getLaoShi(ChapterTeacherModel teacherModel) {
        if ((System.currentTimeMillis() - lastClick3 <= 1000)) {
            return;
        }
        lastClick3 = System.currentTimeMillis();
        if (teacherModel.getCode() == 1) {
            List<ChapterTeacherModel.DataBean.ListBean> laoShiList = teacherModel.getData().getList();
            if (laoShiList.size() != 0) {
                liLaoshi.setVisibility(View.VISIBLE);
                setLaoShiData(laoShiList);
            } else {
                liLaoshi.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Same construction as setKeChengData, for the teacher section: new non-scrolling manager and
     * adapter on each call, and the divider added once.
     */
    public void setLaoShiData(final List<ChapterTeacherModel.DataBean.ListBean> laoShiList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {//列表自身不纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerLaoshi.setLayoutManager(linearLayoutManager);
        if (recyclerLaoshi.getItemDecorationCount() == 0) {
            recyclerLaoshi.addItemDecoration(
                    new DividerItemDecoration(getActivity()));
        }
        mLaoShiRecycleAdapter = new LaoShiRecycleAdapter(getActivity(), R.layout.recycle_laoshi_item, laoShiList);
        recyclerLaoshi.setAdapter(mLaoShiRecycleAdapter);
        recyclerLaoshi.setNestedScrollingEnabled(false);
        mLaoShiRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The teacher id is sent as a string under "teacherId", the same extra that
                // LaoShiFragment uses.
                int id = laoShiList.get(position).getId();
                Intent intent = new Intent(getActivity(), TeacherXQActivity.class);
                intent.putExtra("teacherId", id + "");
                startActivity(intent);
            }
        });

    }


    @Override
    public Context getMyContext() {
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


    @OnClick({
            R.id.li_kecheng,
            R.id.li_laoshi,})
    public void onViewClicked(View view) {
        // The cast requires the host to be SearchKeLaoshiActivity; any other host throws
        // ClassCastException. The courses header selects tab 1 and the teachers header tab 2.
        SearchKeLaoshiActivity activity = (SearchKeLaoshiActivity) getActivity();
        switch (view.getId()) {
            case R.id.li_kecheng:
                activity.setTab(1);
                break;
            case R.id.li_laoshi:
                activity.setTab(2);
                break;

        }
    }

}
