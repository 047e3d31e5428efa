/*
 * Shows a paged, pull-to-refresh list of articles for one category, optionally topped by an image
 * banner. initView(Bundle) reads the category id, title and chuguo from the intent, attaches both
 * presenters, requests page 1 and wires the list, refresh and scroll listeners. Refresh sets page
 * to 1 and load-more increments it; both call getWenZhang(String, int), and the presenter answers
 * through getWenZhang(TouTiaoModel), which replaces or extends touTiaoList depending on page. The
 * banner is requested only when chuguo is non-empty and arrives through
 * getKPBanner(KaiPingBannerModel), which hands its data to setbanner.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.KPBannerContract;
import com.evletix.music.MVP.contract.WenzhangContract;
import com.evletix.music.MVP.presenter.KPBannerPresenter;
import com.evletix.music.MVP.presenter.WenZhangPresenter;
import com.evletix.music.Model.KaiPingBannerModel;
import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.R;
import com.evletix.music.adapter.TouTiaoMoreRecycleAdapter1;
import com.evletix.music.utils.StrUtils;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for both presenters; the BaseModel callbacks, showToast and the loading hooks
 * are empty, so only the typed model callbacks change the screen.
 */
public class TouTiaoMoreActivity extends BaseActivity implements WenzhangContract.MyView, KPBannerContract.MyView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
  
    @BindView(R.id.recycler_toutiao)
    RecyclerView recyclerToutiao;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;

    @BindView(R.id.tv_zuixin)
    TextView tvZuixin;
    private WenZhangPresenter mWenZhangPresenter;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.banner)
    XBanner banner;
    private KPBannerPresenter mKPBannerPresenter;
    /**
     * Time of the last accepted article reply, compared against a 1000 ms window.
     */
    private long lastClick;
    /**
     * Time of the last accepted banner reply; it starts at 0, so the first reply always passes the
     * 500 ms check.
     */
    private long lastClick3;


    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void getWenZhang(BaseModel baseModel) {

    }

    //热门文章
    @Override
    public void getWenZhang(TouTiaoModel touTiaoModel) {
        // Drops a reply that arrives within 1000 ms of the last accepted one, e.g. accepted at
        // t=5000, a second reply at t=5800 is ignored.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only a code of 1 changes the list or ends the refresh or load-more indicator.
        if (touTiaoModel.getCode() == 1) {
            // Page 1 comes from the first load or a pull-to-refresh, so old rows are replaced; any
            // later page is appended after them.
            if (page == 1) {
                touTiaoList.clear();
                List<TouTiaoModel.DataBean.ListBean> list = touTiaoModel.getData().getList();
                touTiaoList.addAll(list);
                mTouTiaoMoreRecycleAdapter.notifyDataSetChanged();

                refreshLayout.finishRefresh(true);
            } else {
                List<TouTiaoModel.DataBean.ListBean> list = touTiaoModel.getData().getList();
                touTiaoList.addAll(list);
                mTouTiaoMoreRecycleAdapter.notifyDataSetChanged();

                refreshLayout.finishLoadMore(true);
            }
        }

    }

    //开屏界面banner
    @Override
    public void getKPBanner(BaseModel baseModel) {

    }

    @Override
    public void getKPBanner(KaiPingBannerModel kaiPingBannerModel) {
        // Same debounce as the article reply but with a 500 ms window; lastClick3 is never reset,
        // so a second banner reply within 500 ms of the first is dropped.
        if (System.currentTimeMillis() - lastClick3 <= 500) {
            return;
        }
        lastClick3 = System.currentTimeMillis();
        if (kaiPingBannerModel.getCode() == 1) {
            setbanner(kaiPingBannerModel.getData());
        }
    }

    @Override
    public void showToast(String message, String type) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Page size sent with each request; page is 1-based, holds the page last requested, and
     * decides whether a reply replaces or appends.
     */
    private int limit = 20; //页容量
    private int page = 1;
    /**
     * Handed to the adapter in initData; it is only cleared and appended in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<TouTiaoModel.DataBean.ListBean> touTiaoList = new ArrayList<>();
    private TouTiaoMoreRecycleAdapter1 mTouTiaoMoreRecycleAdapter;

    /**
     * Defaults used when the intent carries no matching extras; an empty chuguo keeps the banner
     * hidden.
     */
    private String titleId = "1";
    private String titleName = "招生简章";
    private String chuguo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be set before any content
        // view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_toutiao_more;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A white TextView as tall as the status bar is inserted as the first child of liMain, so
        // content sits below the translucent status bar set just after.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);


        // Each extra falls back to the current field value when absent, e.g. an intent carrying
        // only titleId keeps the default title and empty chuguo.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            titleId = mBundle.getString("titleId", titleId);
            titleName = mBundle.getString("titleName", titleName);
            chuguo = mBundle.getString("chuguo", chuguo);
        }
        tvTitleName.setText(titleName);
        initView();


    }

    /**
     * Presenters must be attached first, because getWenZhang silently skips the request while
     * mWenZhangPresenter is null.
     */
    private void initView() {
        mKPBannerPresenter = new KPBannerPresenter();
        mKPBannerPresenter.attachView(this);

        mWenZhangPresenter = new WenZhangPresenter();
        mWenZhangPresenter.attachView(this);
        //获取热门文章列表
        getWenZhang(titleId, 1);
        initData();

        // The banner is requested and made visible only when chuguo has content.
        if (!StrUtils.isEmpty(chuguo)) {
            getBanner();
            banner.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Asks the banner presenter for data with a fixed index parameter; the reply comes back
     * through getKPBanner(KaiPingBannerModel).
     */
    public void getBanner() {
        if (mKPBannerPresenter != null) {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("index", "3");
            mKPBannerPresenter.getKaiPingBanner(mMap);
        }
    }

    /**
     * Sends category_id, limit and page as strings, e.g. {category_id=1, limit=20, page=2} for the
     * first load-more on the default category; the parameter shadows the page field, so callers
     * pass the field in.
     */
    public void getWenZhang(String category_id, int page) {
        if (mWenZhangPresenter != null) {
            // Clearing the timestamp lets the reply to this request pass the 1000 ms debounce
            // however soon it arrives.
            lastClick = 0;
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("category_id", category_id);
            mMap.put("limit", String.valueOf(limit));
            mMap.put("page", String.valueOf(page));
            mWenZhangPresenter.getWenZhang(mMap);
        }
    }


    private void initData() {

        //第一步：设置布局管理器
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        //第二步： 设置适配器
        recyclerToutiao.setLayoutManager(layoutManager1);
        mTouTiaoMoreRecycleAdapter = new TouTiaoMoreRecycleAdapter1(this, touTiaoList);
        recyclerToutiao.setAdapter(mTouTiaoMoreRecycleAdapter);
        // Guarded so running the setup again does not stack a second divider.
        if (recyclerToutiao.getItemDecorationCount() == 0) {
            recyclerToutiao.addItemDecoration(new DividerItemDecoration(this));
        }
        mTouTiaoMoreRecycleAdapter.setOnItemClickListener(new TouTiaoMoreRecycleAdapter1.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the article detail for the tapped row, passing its numeric id as a string
                // extra.
                int id = touTiaoList.get(position).getId();
                Intent intent = new Intent(TouTiaoMoreActivity.this, WenZhangXQActivity.class);
                intent.putExtra("id", id + "");
                startActivity(intent);
            }
        });

        //设置刷新 和 加载更多事件监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh");
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore");
                loadMore();
            }
        });

        // Drives the back-to-top button: hidden while dragging, and once scrolling stops hidden if
        // the first row is visible and shown otherwise; the settling state leaves it as it was.
        recyclerToutiao.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        btnTop.setVisibility(View.GONE);
                    } else {
                        btnTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    btnTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Advances page before requesting, so the reply is appended; e.g. after page 1, the first
     * load-more requests page 2.
     */
    private void loadMore() {
        page++;
        getWenZhang(titleId, page);

    }


    //后拉刷新 下载最新数据
    private void refreshList() {
        // Resetting to 1 makes the reply replace the whole list.
        page = 1;
        getWenZhang(titleId, page);
    }


    /**
     * The Intent is used only by the search branch, which passes the current titleId on to
     * SearchWenZhangActivity.
     */
    @OnClick({R.id.iv_back, R.id.btn_top, R.id.iv_search})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_top:
                recyclerToutiao.scrollToPosition(0);
                break;
            case R.id.iv_search:
                intent.setClass(this, SearchWenZhangActivity.class);
                intent.putExtra("titleId", titleId);
                this.startActivity(intent);
                break;
        }
    }


    /**
     * Opens this screen through its ARouter path with no extras, so the default category, title
     * and empty chuguo apply.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/TouTiaoMoreActivity")
                .navigation();
    }


    /**
     * xbanner
     */
    public void setbanner(final List<KaiPingBannerModel.DataBean> bannerList) {

        // Tips are passed as null; images come from the adapter below, which reads bannerList by
        // position rather than the model object XBanner supplies.
        banner.setData(bannerList, null);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // Each image is drawn with corners rounded by a 20 pixel radius.
                RequestOptions myOptions = RequestOptions.
                        bitmapTransform(new RoundedCorners(20));

                Glide.with(TouTiaoMoreActivity.this).
                        load(bannerList.get(position).getImage()).
                        apply(myOptions).
                        into((ImageView) view);
            }
        });


        banner.setPageTransformer(Transformer.Default);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {


                // Routes by skip_type: course, school, article and chapter pass the banner id as
                // id (chapter also its title), teacher passes it as teacherId, url passes the
                // title and skip_to as mUrl to UrlActivity; any other type does nothing.
                KaiPingBannerModel.DataBean mBean = bannerList.get(position);
                String skip_type = mBean.getSkip_type();
                Intent intent = new Intent();
                switch (skip_type) {
                    case "course":
                        intent.setClass(TouTiaoMoreActivity.this, KeChengXQActivity.class);
                        intent.putExtra("id", mBean.getId() + "");
                        TouTiaoMoreActivity.this.startActivity(intent);
                        break;
                    case "school":
                        intent.setClass(TouTiaoMoreActivity.this, SchoolXQActivity.class);
                        intent.putExtra("id", mBean.getId() + "");
                        TouTiaoMoreActivity.this.startActivity(intent);
                        break;
                    case "teacher":
                        intent.setClass(TouTiaoMoreActivity.this, TeacherXQActivity.class);
                        intent.putExtra("teacherId", mBean.getId() + "");
                        TouTiaoMoreActivity.this.startActivity(intent);
                        break;
                    case "article":
                        intent.setClass(TouTiaoMoreActivity.this, WenZhangXQActivity.class);
                        intent.putExtra("id", mBean.getId() + "");
                        TouTiaoMoreActivity.this.startActivity(intent);
                        break;
                    //外部链接
                    case "url":
                        intent.setClass(TouTiaoMoreActivity.this, UrlActivity.class);
                        intent.putExtra("title", mBean.getTitle());
                        intent.putExtra("mUrl", mBean.getSkip_to());
                        TouTiaoMoreActivity.this.startActivity(intent);
                        break;
                    case "chapter":
                        intent.setClass(TouTiaoMoreActivity.this, GePuXQActivity.class);
                        intent.putExtra("id", mBean.getId() + "");
                        intent.putExtra("title", mBean.getTitle());
                        TouTiaoMoreActivity.this.startActivity(intent);
                        break;
                }

            }
        });

    }


}
