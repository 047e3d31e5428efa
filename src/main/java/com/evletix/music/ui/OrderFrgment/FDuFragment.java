/*
 * Shows a paged list of order rows loaded through BZouPresenter, with pull-to-refresh, load-more,
 * opening a row, a bubble popup to delete or share a row, and a back-to-top button. onCreateView
 * binds the views, attaches both presenters to this fragment, reads the type id argument, requests
 * page 1 and then wires every listener in initData. The page field holds the paging state:
 * refreshList resets it to 1, loadMore increments it, and the getBZou(OrderIndexModel) callback
 * reads it to choose between replacing and appending rows. Row and popup taps store oi_id,
 * currentPosition, mTitle and mid, which the later delete and share actions read.
 */
package com.evletix.music.ui.OrderFrgment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.BZouContract;
import com.evletix.music.MVP.contract.OrderDeleteContract;
import com.evletix.music.MVP.presenter.BZouPresenter;
import com.evletix.music.MVP.presenter.OrderDeletePresenter;
import com.evletix.music.Model.OrderDeleteModel;
import com.evletix.music.Model.OrderIndexModel;
import com.evletix.music.R;
import com.evletix.music.adapter.OrderFanDuRecycleAdapter;
import com.evletix.music.dialog.ShareDialog;
import com.evletix.music.ui.activity.MyOrderXQActivity;
import com.evletix.music.view.BubblePopupWindow;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.net.HttpConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FDuFragment extends Fragment implements BZouContract.MyView, OrderDeleteContract.MyView {
    private BZouPresenter mBZouPresenter;

    /**
     * Argument key under which newInstance stores the type id and onCreateView reads it back.
     */
    private static final String KEY = "titleid";
    @BindView(R.id.recycler_fandu)
    RecyclerView recyclerFandu;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    /**
     * Page size sent as "limit" with every list request.
     */
    private int limit = 20;
    /**
     * Last page requested, where 1 means a refresh; the response callback reads this field, not
     * the argument passed to getBZou(int).
     */
    private int page = 1;
    private String titleid;
    /**
     * Rows on screen, handed to the adapter in initData; the fragment changes this list in place
     * and then notifies the adapter.
     */
    private List<OrderIndexModel.DataBean.ListBean> zPuList = new ArrayList<>();
    private OrderFanDuRecycleAdapter mOrderFanDuRecycleAdapter;
    LayoutInflater minflater;
    private BubblePopupWindow mBubblePopupWindow;
    private OrderDeletePresenter mOrderDeletePresenter;
    /**
     * Order id of the row whose popup was last opened; postDelete sends it.
     */
    private int oi_id;
    /**
     * List index of that same row, removed after a successful delete.
     */
    private int currentPosition;

    /**
     * The id goes into the fragment arguments, so Android restores it when it recreates the
     * fragment.
     */
    public static FDuFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, id);
        FDuFragment fragment = new FDuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fdu, container, false);
        // Binding must come before initData, which uses recyclerFandu and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        mBZouPresenter = new BZouPresenter();
        // Attaching both presenters routes their getBZou and getOrderDelete callbacks to this
        // fragment.
        mBZouPresenter.attachView(this);
        mOrderDeletePresenter = new OrderDeletePresenter();
        mOrderDeletePresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments titleid stays null and is put into the request map as null.
            titleid = bundle.getString(KEY);
        }
        // The page field is already 1 here, so this response is handled as a refresh.
        getBZou(1);
        initData();
        mBubblePopupWindow = new BubblePopupWindow(getActivity());
        minflater = LayoutInflater.from(getActivity());
        return view;
    }

    /**
     * Builds the parameters as strings; for example loadMore from page 1 sends type_id, limit "20"
     * and page "2". Nothing is sent if the presenter is null.
     */
    public void getBZou(int page) {
        if (mBZouPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type_id", titleid);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mBZouPresenter.getOrderIndexBZou(map);
        }
    }

    /**
     * 删除我的
     */
    public void postDelete() {
        if (mOrderDeletePresenter != null) {
            HashMap map = new HashMap<>();
            // Concatenation turns the int into text, e.g. 57 becomes "57".
            map.put("oi_id", oi_id + "");
            mOrderDeletePresenter.postOrderDelete(map);
        }
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerFandu.setLayoutManager(linearLayoutManager);
        mOrderFanDuRecycleAdapter = new OrderFanDuRecycleAdapter(getActivity(), zPuList);
        recyclerFandu.setAdapter(mOrderFanDuRecycleAdapter);
        mOrderFanDuRecycleAdapter.setOnItemClickListener(new OrderFanDuRecycleAdapter.MyItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // mTitle and mid are captured here and on popup-icon tap. openShare reads them, so
                // a share uses the last row opened or whose popup was used.
                int id = zPuList.get(position).getOi_id();
                mTitle = zPuList.get(position).getTitle();
                mid = String.valueOf(zPuList.get(position).getId());
                Intent intent = new Intent(getActivity(), MyOrderXQActivity.class);
                // The detail screen receives the order id as a string extra named "oi_id".
                intent.putExtra("oi_id", id + "");
                startActivity(intent);
            }
        });

        // This overload takes the tapped view and opens the delete/share bubble for that row.
        mOrderFanDuRecycleAdapter.setOnItemClickListener(new OrderFanDuRecycleAdapter.MyIvItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Closing an open bubble first means only one bubble is shown at a time.
                if (mBubblePopupWindow.isShowing()) {
                    mBubblePopupWindow.dismiss();
                }
                oi_id = zPuList.get(position).getOi_id();
                mTitle = zPuList.get(position).getTitle();
                mid = String.valueOf(zPuList.get(position).getId());
                // The bubble is anchored to the row's iv_pop_de_share view, looked up inside the
                // tapped view.
                TextView textView = (TextView) v.findViewById(R.id.iv_pop_de_share);
                setPop(textView);
                // Stored after the bubble opens; delete only reads it later, when the user taps
                // the bubble.
                currentPosition = position;
            }
        });
        mOrderFanDuRecycleAdapter.setItemSelectedCallBack(new OrderFanDuRecycleAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(OrderFanDuRecycleAdapter.ViewHolder holder, int position) {
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e("RoundedImageView", "onRefresh");
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.e("RoundedImageView", "onLoadMore");
                loadMore();
            }
        });

        // When scrolling stops, the button shows only if the first visible row is not row 0, e.g.
        // idle at row 5 shows it and idle at row 0 hides it. Dragging hides it, and settling
        // leaves it unchanged.
        recyclerFandu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动
                    if (firstVisibleItemPosition == 0) {
                        btnTop.setVisibility(View.GONE);
                    } else {
                        btnTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //正在被外部拖拽,一般为用户正在用手指滚动
                    btnTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Incremented before the request so the callback sees a page other than 1 and appends.
        page++;
        getBZou(page);
    }

    /**
     * 刷新数据
     */
    private void refreshList() {
        // Reset so the callback clears the list instead of appending.
        page = 1;
        getBZou(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound view fields to null and removes the back-to-top click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * page == 1 clears then fills the list and ends the refresh spinner. Any other page appends
     * and ends the load-more spinner. If code is not 1, the matching spinner is finished as failed.
     */
    @Override
    public void getBZou(OrderIndexModel model) {
        if (model.getCode() == 1) {
            if (page == 1) {
                // Clearing before addAll lets a refresh replace the rows instead of duplicating
                // them.
                zPuList.clear();
                List<OrderIndexModel.DataBean.ListBean> list = model.getData().getList();
                zPuList.addAll(list);
                mOrderFanDuRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<OrderIndexModel.DataBean.ListBean> list = model.getData().getList();
                zPuList.addAll(list);
                mOrderFanDuRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Time of the last delete response that was handled. It starts at 0, so the first response
     * always passes the one-second check.
     */
    private long lastClick1;

    /**
     * Left empty: the base-model list callback, loading, toast and base-model delete callbacks do
     * nothing in this fragment.
     */
    @Override
    public void getBZou(BaseModel baseModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getMyContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showToast(String code, String s) {

    }

    /**
     * Inflates a new bubble layout on every call, shows it anchored to special_view, and wires its
     * buttons. Delete reads oi_id when it is tapped, not when the bubble opens.
     */
    public void setPop(View special_view) {
        View view = minflater.inflate(R.layout.layout_popup_view, null);
        mBubblePopupWindow.setBubbleView(view);
        mBubblePopupWindow.show(special_view);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_share = view.findViewById(R.id.tv_share);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDelete();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // An empty Bundle is passed, so the dialog gets no row data; the share itself uses
                // mTitle and mid.
                ShareDialog shareDialog = ShareDialog.getInstance(getActivity(), bundle);
                shareDialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
                    @Override
                    public void onShareToQQ() {
                        openShare("QQ");
                    }

                    @Override
                    public void onShareToQZone() {
                        openShare("QZone");
                    }

                    @Override
                    public void onShareToWX() {
                        openShare("WX");
                    }

                    @Override
                    public void onShareToWXCircle() {
                        openShare("WXCircle");
                    }

                    @Override
                    public void onShareToSina() {
                        openShare("Sina");
                    }

                    @Override
                    public void onShareCancel() {
                        // openShare has no branch for this label, so cancelling shares nothing.
                        openShare("取消分享");
                    }
                });
                shareDialog.show(getChildFragmentManager(), "Share");
            }
        });
    }

    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        // Jumps to the first row without animating the scroll.
        recyclerFandu.scrollToPosition(0);
    }

    @Override
    public void getOrderDelete(BaseModel baseModel) {

    }

    @Override
    public void getOrderDelete(OrderDeleteModel model) {
        // A one-second drop on delete responses. A second delete confirmed within a second
        // leaves its row on screen.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (model.getCode() == 1) {
            // On success the bubble is closed before the row is removed.
            if (mBubblePopupWindow.isShowing()) {
                mBubblePopupWindow.dismiss();
            }
            // The bounds check guards the removal. The notify calls below still run, and
            // notifyDataSetChanged redraws the whole list.
            if (currentPosition >= 0 && currentPosition < zPuList.size()) {
                zPuList.remove(currentPosition);
            }
            mOrderFanDuRecycleAdapter.notifyItemRemoved(currentPosition);
            mOrderFanDuRecycleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set by the row and popup listeners and read by openShare. Until a row is tapped both are
     * null, and concatenation writes the text "null" into the share URL.
     */
    private String mTitle;
    private String mid;

    /**
     * 友盟分享
     */
    private void openShare(String s) {
        // mid and mTitle come from the last row opened or whose popup was used. The
        // title is concatenated unencoded.
        UMWeb web = new UMWeb(HttpConfig.TouTiaoUrl + "pages/index/fddetails?id=" + mid + "&title=" + mTitle);
        web.setTitle(mTitle);//标题
        UMImage image = new UMImage(getActivity(), R.mipmap.ic_launcher);//资源文件
        web.setThumb(image);  //缩略图
        web.setDescription(" ");//描述
        // Only WX, WXCircle and Sina build a ShareAction. The QQ, QZone and cancel labels match no
        // branch and share nothing.
        if ("WX".equals(s)) {
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        } else if ("WXCircle".equals(s)) {
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener).share();
        } else if ("Sina".equals(s)) {
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * Toasts the outcome of a share. On error the throwable's message is appended, and onStart
     * does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
