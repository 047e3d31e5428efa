/*
 * Shows one category of course orders as a paged list with pull-to-refresh, load-more, a popup on
 * each row for delete and share, and a tap-through to order details. onCreateView attaches two
 * presenters, asks for page 1 and wires the list. List replies come back through getBZou, which
 * replaces or extends kechengList depending on the page field. Delete replies come back through
 * getOrderDelete, which drops the row at currentPosition. Row clicks store the tapped order's
 * oi_id, id and title in fields that postDelete and openShare read later. Share choices go from
 * ShareDialog to openShare and report back through shareListener.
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

import androidx.annotation.NonNull;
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
import com.evletix.music.adapter.OrderKechengRecycleAdapter;
import com.evletix.music.adapter.ZPuRecycleAdapter;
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

public class KChengFragment extends Fragment implements BZouContract.MyView, OrderDeleteContract.MyView {

    /**
     * Argument key that newInstance writes and onCreateView reads back into titleid.
     */
    private static final String KEY = "titleid";

    /**
     * The bound view fields stay package-private because KChengFragment_ViewBinding, in the same
     * package, assigns them directly; making them private would stop it compiling.
     */
    @BindView(R.id.recycler_kechng)
    RecyclerView recyclerKechng;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent as "type_id" with every list request; it stays null when the fragment is created
     * without arguments.
     */
    private String titleid;
    private int start, end;
    private BZouPresenter mBZouPresenter;
    /**
     * Page size, sent as "limit"; page holds the page number of the most recent list request and
     * starts at 1.
     */
    private int limit = 20;
    private int page = 1;
    private List<String> mList;
    private OrderKechengRecycleAdapter mOrderKechengRecycleAdapter;
    private ZPuRecycleAdapter mAdapter;
    private Unbinder unbinder;
    /**
     * The rows on screen; this same list object is handed to the adapter, and every change made
     * here is followed by a notify call. Click listeners and the delete reply index into it by
     * position.
     */
    private List<OrderIndexModel.DataBean.ListBean> kechengList = new ArrayList<>();
    private OrderDeletePresenter mOrderDeletePresenter;
    private BubblePopupWindow mBubblePopupWindow;
    /**
     * Row index of the last icon tap; a successful delete reply removes this row.
     */
    private int currentPosition;
    LayoutInflater minflater;
    /**
     * Time in milliseconds of the last delete reply that was acted on; it starts at 0, so the
     * first reply always passes the one-second check.
     */
    private long lastClick1;
    /**
     * Order id of the row whose icon was tapped last; only postDelete reads it.
     */
    private int oi_id;
    /**
     * mid and mTitle are set by both the row click and the icon click, and openShare builds its
     * link from them.
     */
    private String mid;
    private String mTitle;


    /**
     * Use this instead of the constructor so titleid survives in the fragment arguments, e.g.
     * newInstance("3") later sends type_id "3".
     */
    public static KChengFragment newInstance(String titleid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, titleid);
        KChengFragment fragment = new KChengFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Order matters: ButterKnife must bind before initData touches recyclerKechng and
     * refreshLayout, and the presenters must exist before getKeChneg, which does nothing while
     * mBZouPresenter is null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kcheng, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleid = arguments.getString(KEY);
        }

        mBZouPresenter = new BZouPresenter();
        mBZouPresenter.attachView(this);

        mOrderDeletePresenter = new OrderDeletePresenter();
        mOrderDeletePresenter.attachView(this);
        getKeChneg(1);

        initData();
        // One popup window is created here and reused; setPop only swaps its content view.
        mBubblePopupWindow = new BubblePopupWindow(getActivity());
        minflater = LayoutInflater.from(getActivity());
        return view;
    }

    /**
     * Builds the request parameters but leaves the page field unchanged; e.g. page 3 gives
     * type_id=titleid, limit "20", page "3". The reply arrives through getBZou.
     */
    public void getKeChneg(int page) {
        if (mBZouPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type_id", titleid);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mBZouPresenter.getOrderIndexBZou(map);
        }
    }

    /**
     * Sends the order id stored by the last icon tap; e.g. oi_id 57 is sent as "57". The outcome
     * arrives through getOrderDelete.
     */
    public void postDelete() {
        if (mOrderDeletePresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("oi_id", oi_id + "");// 唯一标识
            mOrderDeletePresenter.postOrderDelete(map);
        }
    }


    @OnClick(R.id.btn_top)
    public void onViewClicked() {
    }

    /**
     * Sets up the adapter over kechengList, the click listeners, the refresh and load-more
     * callbacks, and the scroll listener that shows or hides btnTop.
     */
    private void initData() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerKechng.setLayoutManager(mLinearLayoutManager);

        mOrderKechengRecycleAdapter = new OrderKechengRecycleAdapter(getActivity(), kechengList);
        recyclerKechng.setAdapter(mOrderKechengRecycleAdapter);

        /**
         * 点击进入订单详情
         */
        mOrderKechengRecycleAdapter.setOnItemClickListener(new OrderKechengRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This local oi_id hides the field, so opening details does not change which order
                // postDelete targets; mid and mTitle are still overwritten.
                int oi_id = kechengList.get(position).getOi_id();
                String title = kechengList.get(position).getTitle();
                mTitle = kechengList.get(position).getTitle();
                mid = String.valueOf(kechengList.get(position).getId());
                Intent intent = new Intent(getActivity(), MyOrderXQActivity.class);
                intent.putExtra("oi_id", oi_id + "");
                startActivity(intent);

            }
        });
        mOrderKechengRecycleAdapter.setOnItemClickListener(new OrderKechengRecycleAdapter.MyIvItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mBubblePopupWindow.isShowing()) {
                    mBubblePopupWindow.dismiss();
                }
                // The icon tap stores the row's order id, id and title before showing the popup,
                // so the popup's delete and share actions use this row.
                oi_id = kechengList.get(position).getOi_id();
                mTitle = kechengList.get(position).getTitle();
                mid = String.valueOf(kechengList.get(position).getId());
                TextView textView = (TextView) view.findViewById(R.id.iv_pop_de_share);
                setPop(textView);
                // The popup's buttons only act after a later tap, by which time currentPosition
                // already holds this row.
                currentPosition = position;
            }
        });
        mOrderKechengRecycleAdapter.setItemSelectedCallBack(new OrderKechengRecycleAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(OrderKechengRecycleAdapter.ViewHolder holder, int position) {
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onRefresh");
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onLoadMore");
                loadMore();
            }
        });
        // newState 0 is RecyclerView's idle state and 1 is dragging; state 2 (settling) matches no
        // case and leaves btnTop as it was.
        recyclerKechng.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见的ItemPosition
                int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                switch (newState) {
                    case 0:
                        // Despite its name, lastVisibleItem holds the first visible position: at
                        // rest with row 0 visible the button hides, and with row 5 first it shows.
                        if (lastVisibleItem == 0)
                            // 滚动到顶部
                            btnTop.setVisibility(View.GONE);
                        else
                            btnTop.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //滚动时隐藏
                        btnTop.setVisibility(View.GONE);
                        break;
                }

            }
        });
    }

    /**
     * The page is incremented before the request; if the reply fails, getBZou steps it back, so a
     * failed page 3 leaves page at 2 and the next load-more asks for 3 again.
     */
    private void loadMore() {
        page = page + 1;
        getKeChneg(page);
    }

    /**
     * Resetting to 1 makes getBZou replace the list instead of appending.
     */
    private void refreshList() {
        page = 1;
        getKeChneg(page);

    }

    @Override
    public void getOrderDelete(OrderDeleteModel mModel) {
        // Replies arriving within one second of the last handled one are ignored without updating
        // lastClick1: handled at 10000 ms, the next at 10800 ms is dropped and one at 11200 ms is
        // handled.
        if ((System.currentTimeMillis() - lastClick1) <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (mModel.getCode() == 1) {
            if (mBubblePopupWindow.isShowing()) {
                mBubblePopupWindow.dismiss();
            }
            // The range check keeps remove from throwing when the position no longer exists; both
            // notify calls run either way.
            if (currentPosition >= 0 && currentPosition < kechengList.size()) {
                kechengList.remove(currentPosition);
            }
            mOrderKechengRecycleAdapter.notifyItemRemoved(currentPosition);
            mOrderKechengRecycleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every reply is handled, so a fast refresh followed by load-more keeps both pages.
     */
    @Override
    public void getBZou(OrderIndexModel model) {
        // The branch is picked by the page field as it stands when the reply arrives, not by the
        // page the request carried.
        if (model.getCode() == 1) {
            // Page 1 replaces the list and ends the refresh animation; later pages append and end
            // the load-more animation. A code other than 1 ends the running animation as failed.
            if (page == 1) {
                kechengList.clear();
                List<OrderIndexModel.DataBean.ListBean> listBeans = model.getData().getList();
                kechengList.addAll(listBeans);
                mOrderKechengRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<OrderIndexModel.DataBean.ListBean> listBeans = model.getData().getList();
                kechengList.addAll(listBeans);
                mOrderKechengRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }

        } else {
            if (page == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                // Stepping back undoes loadMore's increment so the same page is asked for again.
                page = page - 1;
                refreshLayout.finishLoadMore(false);
            }
        }

    }

    @Override
    public void getBZou(BaseModel model) {

    }

    @Override
    public void getOrderDelete(BaseModel model) {

    }

    @Override
    public void showToast(String message, String type) {

    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getMyContext() {
        return getActivity();
    }

    /**
     * Inflates a fresh popup layout on each call, puts it into the shared bubble window and
     * anchors it to v.
     */
    public void setPop(View v) {
        View mPopupView = minflater.inflate(R.layout.layout_popup_view, null);
        mBubblePopupWindow.setBubbleView(mPopupView);
        mBubblePopupWindow.show(v);
        TextView mDelete = mPopupView.findViewById(R.id.tv_delete);
        TextView mShare = mPopupView.findViewById(R.id.tv_share);
        // Delete sends the request at once; the row is removed only when getOrderDelete sees code
        // 1.
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postDelete();
            }
        });
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The dialog gets an empty bundle; each platform button is mapped to a name and
                // handled by openShare.
                final ShareDialog dialog = ShareDialog.getInstance(getActivity(), bundle);
                dialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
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
                        openShare("取消分享");

                    }
                });
                dialog.show(getChildFragmentManager(), "Share");
            }
        });
    }

    /**
     * With mid "12" and mTitle "Piano" the link is HttpConfig.TouTiaoUrl +
     * "pages/index/fddetails?id=12&title=Piano". Only "WX", "WXCircle" and "Sina" start a
     * ShareAction.
     */
    private void openShare(String name) {
        UMWeb web = new UMWeb(HttpConfig.TouTiaoUrl + "pages/index/fddetails?id=" + mid + "&title=" + mTitle);
        web.setTitle(mTitle);
        web.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));  //缩略图
        web.setDescription(" ");//描述
        if ("WX".equals(name)) {
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        } else if ("WXCircle".equals(name)) {
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener).share();
        } else if ("Sina".equals(name)) {
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener).share();
        }

    }

    /**
     * One listener serves all three share platforms; it shows a toast for success, error and
     * cancel, and does nothing on start.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The toast appends the throwable's message to the failure text.
            Toast.makeText(getActivity(), "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();

        }
    };
}
