/*
 * Runs a screen that shows a top banner, a column of category tabs and a paged list of schools
 * whose favourite mark can be toggled. onCreateView binds the views, attaches five presenters, and
 * sends three requests: the banner, the categories, and page 1 of category "0". It then wires the
 * list adapter and its listeners. Each presenter reply comes back through the matching get…
 * callback of a MyView contract. The callbacks share the fields page, schoolId, mPosition and
 * mschoollist. page decides whether a list reply replaces or appends, and mPosition tells a
 * favourite reply which row to flip.
 */
package com.evletix.music.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.KPBannerContract;
import com.evletix.music.MVP.contract.SchoolContract;
import com.evletix.music.MVP.contract.SchoolListContract;
import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.presenter.KPBannerPresenter;
import com.evletix.music.MVP.presenter.SchoolListPresenter;
import com.evletix.music.MVP.presenter.SchoolPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.Model.KaiPingBannerModel;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.Model.YuanXiaoFenLeiModel;
import com.evletix.music.Model.YuanXiaoModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter1;
import com.evletix.music.adapter.BaseRecycleHolder;
import com.evletix.music.adapter.SchoolListRecycleAdapter;
import com.evletix.music.adapter.SchoolRecycleAdapter;
import com.evletix.music.adapter.SchoolTitleRecycleAdapter;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.SchoolXQActivity;
import com.evletix.music.ui.activity.SearchSchoolActivity;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.evletix.music.ui.activity.UrlActivity;
import com.evletix.music.ui.activity.WenZhangXQActivity;
import com.evletix.music.view.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.vondear.rxui.view.dialog.RxDialogLoading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for five presenter contracts, one each for the banner, categories, school list,
 * favourite and unfavourite requests.
 */
public class SchoolFragment extends Fragment implements KPBannerContract.MyView, SchoolContract.MyView, SchoolListContract.MyView, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView {
    private Unbinder unbinder;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;//顶部布局
    @BindView(R.id.toolbar)
    Toolbar toolbar;//顶部布局
    @BindView(R.id.banner)
    XBanner banner;//顶部轮播
    @BindView(R.id.recycler_title)
    RecyclerView recyclerTitle;
    @BindView(R.id.recycler_school_list)
    RecyclerView recyclerSchoolList;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;//回到顶部
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.app_home_title_tv_news)
    AppCompatTextView appHomeTitleTvNews;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    String mes = "这是数据";

    private SchoolRecycleAdapter mAdapter;
    private SchoolTitleRecycleAdapter mSchoolTitleRecycleAdapter;
    private SchoolListRecycleAdapter mSchoolListRecycleAdapter;
    private RxDialogLoading rxDialogLoading;
    /**
     * Written by the heart-icon tap in initData and read by both favourite replies, so only the
     * most recent tap's row is remembered.
     */
    private int mPosition = 0;//要收藏的position

    private KPBannerPresenter mKPBannerPresenter;//banner轮播
    private SchoolPresenter mSchoolPresenter;//标签列表
    private SchoolListPresenter mSchoolListPresenter;//院校数据列表
    private ShouCangItemPresenter mShouCangItemPresenter;//收藏
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;//取消收藏

    private List<String> mList;
    private List<String> mSchoolTitleList;
    /**
     * Index into mSchoolList of the highlighted tab. It starts at 1, which is the "全部" tab that
     * setSchoolData places second, matching the category "0" of the first load.
     */
    private int currentPosition = 1;
    private int limit = 20;//每页条数
    /**
     * Page of the last list request. getSchoolList reads it to choose between replacing and
     * appending, so it must be set before the request it describes is sent.
     */
    private int page = 1;//页数
    /**
     * Handed to the list adapter in initData. Replies change this list in place and then notify
     * the adapter, so it is never reassigned.
     */
    private List<YuanXiaoModel.DataBean.ListBean> mschoollist = new ArrayList<>();

    /**
     * Category id sent by refresh and load-more. Until a tab is clicked it stays "0", the same
     * "全部" category the first load sends.
     */
    private String schoolId = "0";

    /**
     * Times of the last accepted reply for the categories, banner, favourite and unfavourite
     * callbacks. Each callback drops a reply that comes too soon after the one it last accepted.
     */
    private long lastClick;
    private long lastClick3;
    private long lastClick5;
    private long lastClick6;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_school, container, false);
        // Fills every @BindView field. The returned Unbinder is kept so onDestroy can clear those
        // fields again.
        unbinder = ButterKnife.bind(this, view);

        // Each presenter is attached to this fragment before any request is sent, because its
        // replies come back through this fragment's callbacks.
        mKPBannerPresenter = new KPBannerPresenter();
        mKPBannerPresenter.attachView(this);
        mSchoolPresenter = new SchoolPresenter();
        mSchoolPresenter.attachView(this);
        mSchoolListPresenter = new SchoolListPresenter();
        mSchoolListPresenter.attachView(this);
        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);
        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);


        getBanner();
        getSchoolData();
        // page is still 1 here, so the reply takes the replace branch of getSchoolList. "0" is the
        // same category that schoolId starts with.
        getSchoolListData(page, "0");
        // initData creates mSchoolListRecycleAdapter, which getSchoolList and both favourite
        // replies notify.
        initData();
        return view;
    }

    /**
     * 获取banner数据
     */
    public void getBanner() {
        if (mKPBannerPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "4");
            mKPBannerPresenter.getKaiPingBanner(map);
        }
    }

    /**
     * 获取标签数据
     */
    public void getSchoolData() {
        if (mSchoolPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "school");
            mSchoolPresenter.getChapterCourse(map);
        }
    }

    /**
     * 获取院校列表
     */
    public void getSchoolListData(int page, String category_id) {
        // The parameter page shadows the field of the same name, so this method never changes the
        // field. For example, page 3 of category "0" sends {category_id: "0", limit: "20", page:
        // "3"}.
        if (mSchoolListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("category_id", category_id);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mSchoolListPresenter.getYuanxiao(map);
        }
    }

    /**
     * 收藏
     */
    public void postShouCang(String id) {
        // Sends {type: "school", id}. The result arrives in getShouCangItem, which flips the row
        // at mPosition.
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "school");
            map.put("id", id);
            mShouCangItemPresenter.postCooect(map);
        }
    }

    /**
     * 取消收藏
     */
    public void postShouCangCancel(String id) {
        // Sends the same map as postShouCang to the unfavourite presenter. The result arrives in
        // getShouCangItemCancel.
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "school");
            map.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    private int start, end;

    /**
     * 标签数据
     */
    List<YuanXiaoFenLeiModel.DataBean> mSchoolList = new ArrayList<>();

    /**
     * Builds the tab column. Index 0 is "收藏夹" with id -1 and index 1 is "全部" with id 0. Server
     * category k lands at index k + 2, so every stored index is offset by two from the reply.
     */
    public void setSchoolData(List<YuanXiaoFenLeiModel.DataBean> beanList) {
        // Clearing first lets a later reply rebuild the tabs rather than add a second pair of
        // fixed entries.
        mSchoolList.clear();
        YuanXiaoFenLeiModel.DataBean bean = new YuanXiaoFenLeiModel.DataBean();
        bean.setId(-1);
        bean.setName("收藏夹");
        mSchoolList.add(bean);

        YuanXiaoFenLeiModel.DataBean bean2 = new YuanXiaoFenLeiModel.DataBean();
        bean2.setId(0);
        bean2.setName("全部");
        mSchoolList.add(bean2);

        mSchoolList.addAll(beanList);

        // The tab list is kept from scrolling on its own. The adapter is rebuilt on each call, so
        // listeners are set again on the new instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerTitle.setLayoutManager(layoutManager);
        mSchoolTitleRecycleAdapter = new SchoolTitleRecycleAdapter(getActivity(), R.layout.recycle_school_title_item, mSchoolList);
        recyclerTitle.setAdapter(mSchoolTitleRecycleAdapter);
        recyclerTitle.setNestedScrollingEnabled(true);

        mSchoolTitleRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Tapping tab 0 sends category "-1" and tapping tab 1 sends "0".
                // notifyDataSetChanged reruns the convert callback below for every row so that
                // only the new currentPosition is highlighted.
                currentPosition = position;
                mSchoolTitleRecycleAdapter.notifyDataSetChanged();
                schoolId = String.valueOf(mSchoolList.get(currentPosition).getId());
                // 切换标签时从第一页重新加载
                page = 1;
                getSchoolListData(1, schoolId);

            }
        });
        mSchoolTitleRecycleAdapter.setItemSelectedCallBack(new SchoolTitleRecycleAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(BaseRecycleHolder holder, int position) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                RelativeLayout reBg = holder.getView(R.id.re_bg);
                TextView tv_line = holder.getView(R.id.tv_line);
                if (position == currentPosition) {
                    tv_line.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(getResources().getColor(R.color.tab_gb1));
                    reBg.setBackgroundResource(R.drawable.shap_bg2);
                } else {
                    tv_line.setVisibility(View.GONE);
                    tvTitle.setTextColor(getResources().getColor(R.color.textColor6));
                    reBg.setBackgroundResource(R.drawable.shap_bg1);
                }
            }
        });
    }

    @Override
    public void getShouCangItemCancel(ShouCangUnModel shouCangUnModel) {
        // A reply within 500 ms of the last accepted one is returned without changing any row.
        if (System.currentTimeMillis() - lastClick6 > 500) {
            lastClick6 = System.currentTimeMillis();
            if (shouCangUnModel.getCode() == 1 && mPosition < mschoollist.size()) {
                // mPosition has to be within mschoollist. A reply is skipped when a refresh has
                // shrunk the list between the tap and the reply.
                if (mschoollist.get(mPosition).isIs_collect()) {
                    // Flips the flag at mPosition instead of forcing false, then refreshes only
                    // that row.
                    mschoollist.get(mPosition).setIs_collect(false);
                } else {
                    mschoollist.get(mPosition).setIs_collect(true);
                }
                mSchoolListRecycleAdapter.notifyItemChanged(mPosition);
                Toast.makeText(getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
            }

        } else {
            return;
        }
    }

    @Override
    public void getShouCangItem(ShouCangModel shouCangModel) {
        // Uses its own timestamp, lastClick5, so a favourite reply and an unfavourite reply do not
        // block each other.
        if (System.currentTimeMillis() - lastClick5 > 500) {
            lastClick5 = System.currentTimeMillis();
            // The same bound check as the cancel path guards against a list shortened by a
            // refresh.
            if (shouCangModel.getCode() == 1 && mPosition < mschoollist.size()) {
                // Flips is_collect for the row at mPosition.
                if (mschoollist.get(mPosition).isIs_collect()) {
                    mschoollist.get(mPosition).setIs_collect(false);
                } else {
                    mschoollist.get(mPosition).setIs_collect(true);
                }
                mSchoolListRecycleAdapter.notifyItemChanged(mPosition);

                Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            return;
        }
    }

    /**
     * 院校数据列表
     */
    @Override
    public void getSchoolList(YuanXiaoModel yuanXiao) {
        if (yuanXiao.getCode() == 1) {
            // Page 1 replaces the list and ends the refresh animation. Later pages append and end
            // the load-more animation. A reply that is not code 1 ends the running one as failed.
            if (page == 1) {
                mschoollist.clear();
                List<YuanXiaoModel.DataBean.ListBean> listBeans = yuanXiao.getData().getList();
                mschoollist.addAll(listBeans);
                mSchoolListRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<YuanXiaoModel.DataBean.ListBean> listBeans = yuanXiao.getData().getList();
                mschoollist.addAll(listBeans);
                mSchoolListRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);

            }

        } else if (page > 1) {
            // For example, if loadMore raised page from 2 to 3 and the reply fails, page goes back
            // to 2, so the next pull asks for page 3 again.
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }

    }

    /**
     * 加载更多时回调此方法
     */
    private void loadMore() {
        // page is advanced before the request and is rolled back in getSchoolList when the
        // load-more gets a code other than 1.
        page++;
        getSchoolListData(page, schoolId);
    }

    /**
     * 刷新时回调此方法
     */
    private void refreshList() {
        // Keeps the current schoolId and resets page, so the reply replaces the list with page 1
        // of the selected tab.
        page = 1;
        getSchoolListData(page, schoolId);
    }

    /**
     * recycler适配器
     */
    private void initData() {
        // Sets up the school list, its row and heart-icon clicks, pull-to-refresh, load-more, and
        // the back-to-top button's visibility.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerSchoolList.setLayoutManager(mLayoutManager);//这里用线性显示 类似于listview
        mSchoolListRecycleAdapter = new SchoolListRecycleAdapter(getActivity(), mschoollist);
        recyclerSchoolList.setAdapter(mSchoolListRecycleAdapter);
        // Adds the divider only when none is present, so running this again on the same
        // RecyclerView does not stack dividers.
        if (recyclerSchoolList.getItemDecorationCount() == 0) {
            recyclerSchoolList.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mSchoolListRecycleAdapter.setOnItemClickListener(new SchoolListRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row's numeric id is passed to the detail screen as the string extra "id".
                int id = mschoollist.get(position).getId();
                Intent intent = new Intent(getActivity(), SchoolXQActivity.class);
                intent.putExtra("id", "" + id);
                startActivity(intent);

            }
        });
        // The heart icon uses a second setOnItemClickListener overload with a different listener
        // type, so it does not replace the row-click listener above.
        mSchoolListRecycleAdapter.setOnItemClickListener(new SchoolListRecycleAdapter.MyIvItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stores the row for the reply, then sends the unfavourite request when the row is
                // already favourited and the favourite request otherwise.
                mPosition = position;
                boolean is_collect = mschoollist.get(position).isIs_collect();
                int id = mschoollist.get(position).getId();
                if (is_collect) {
                    postShouCangCancel(String.valueOf(id));
                } else {
                    postShouCang(String.valueOf(id));
                }


            }
        });

        // Pull-down resets to page 1 through refreshList. Pull-up advances the page through
        // loadMore. getSchoolList ends the matching animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");
                loadMore();
            }
        });


        recyclerSchoolList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When scrolling stops, the button is hidden only if the first visible row is row
                // 0. While the list is dragged it is always hidden, and settling leaves it as it
                // is.
                int position = layoutManager.findFirstVisibleItemPosition();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (position == 0) {
                            btnTop.setVisibility(View.GONE);
                        } else {
                            btnTop.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        btnTop.setVisibility(View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }

            }
        });

    }

    /**
     * 标签数据
     */
    @Override
    public void getSchoolData(YuanXiaoFenLeiModel yuanXiaoFenLeiModel) {
        // A reply within 1000 ms of the last accepted one is dropped. A code other than 1 leaves
        // the existing tabs unchanged.
        if (System.currentTimeMillis() - lastClick > 1000) {
            lastClick = System.currentTimeMillis();
            if (yuanXiaoFenLeiModel.getCode() == 1) {
                setSchoolData(yuanXiaoFenLeiModel.getData());
            }
        } else {
            return;
        }


    }

    /**
     * 获取banner数据成功
     */
    @Override
    public void getKPBanner(KaiPingBannerModel kaiPingBannerModel) {
        // It is debounced the same way with lastClick3. Only a code 1 reply rebuilds the banner.
        if (System.currentTimeMillis() - lastClick3 > 1000) {
            lastClick3 = System.currentTimeMillis();
            if (kaiPingBannerModel.getCode() == 1) {
                setbanner(kaiPingBannerModel.getData());
            }
        } else {
            return;
        }

    }

    /**
     * 设置banner数据
     */
    public void setbanner(final List<KaiPingBannerModel.DataBean> bannerList) {
            // Each page's image is loaded by position from bannerList, with the page view cast to
            // ImageView. The page count comes from setData.
            banner.setData(bannerList, null);
            banner.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    Glide.with(getActivity())
                            .load(bannerList.get(position).getImage())
                            .into(((ImageView) view));
                }
            });

            // 设置翻页的动画效果
            banner.setPageTransformer(Transformer.Default);
            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, int position) {
                    KaiPingBannerModel.DataBean dataBean = bannerList.get(position);
                    String skip_type = dataBean.getSkip_type();
                    Intent intent = new Intent();
                    // The target screen is chosen by skip_type, and any type not listed below does
                    // nothing. Most targets receive the item id as the string extra "id".
                    switch (skip_type) {
                        case "course":
                            intent.setClass(getActivity(), KeChengXQActivity.class);
                            intent.putExtra("id", dataBean.getId() + "");
                            startActivity(intent);
                            break;
                        case "school":
                            intent.setClass(getActivity(), SchoolXQActivity.class);
                            intent.putExtra("id", "" + dataBean.getId() + "");
                            startActivity(intent);
                            break;
                        case "teacher":
                            intent.setClass(getActivity(), TeacherXQActivity.class);
                            // The teacher screen reads its id from the extra "teacherId", not from
                            // "id".
                            intent.putExtra("teacherId", "" + dataBean.getId() + "");
                            startActivity(intent);

                            break;
                        case "article":
                            intent.setClass(getActivity(), WenZhangXQActivity.class);
                            intent.putExtra("id", "" + dataBean.getId() + "");
                            startActivity(intent);

                            break;
                        case "chapter":
                            intent.setClass(getActivity(), GePuXQActivity.class);
                            intent.putExtra("id", "" + dataBean.getId() + "");
                            intent.putExtra("title", dataBean.getTitle());
                            startActivity(intent);
                            break;
                        case "url":
                            intent.setClass(getActivity(), UrlActivity.class);
                            intent.putExtra("title", dataBean.getTitle());
                            // For "url", skip_to is passed as the address under "mUrl", together
                            // with the title.
                            intent.putExtra("mUrl", dataBean.getSkip_to());
                            startActivity(intent);
                            break;
                        case "school_list":
                            ((MainActivity) getActivity()).setTab(1);
                            break;


                    }

                }
            });
    }
    /**
     * 返回接口
     */
    @Override
    public void getKPBanner(BaseModel baseModel) {

    }

    @Override
    public void getSchoolData(BaseModel baseModel) {
    }

    @Override
    public void getSchoolList(BaseModel baseModel) {
    }

    @Override
    public void getShouCangItem(BaseModel baseModel) {
    }

    @Override
    public void getShouCangItemCancel(BaseModel baseModel) {
    }


    @Override
    public void showLoading() {
        // The dialog is created once, on first use, and reused after that. Tapping outside it does
        // not dismiss it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    @Override
    public void showToast(String msg, String content) {

    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this before any
        // showLoading does nothing.
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }


    @Override
    public Context getMyContext() {
        // getActivity() returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment whose view was never created. unbind nulls every bound
        // view field, so later callbacks must not touch them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @OnClick({R.id.btn_top, R.id.iv_search})
    public void onViewClicked(View view) {
        // btn_top jumps straight to the first row without animation. iv_search opens
        // SearchSchoolActivity with no extras.
        switch (view.getId()) {
            case R.id.btn_top:
                recyclerSchoolList.scrollToPosition(0);
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchSchoolActivity.class);
                startActivity(intent);

                break;
        }
    }


}
