/*
 * Shows a paged list of orders for the type id passed in the arguments, with pull-to-refresh,
 * load-more, a back-to-top button and a per-row popup for delete and share. onCreateView binds the
 * views, attaches both presenters, requests page 1 and wires the adapter and listeners. Presenter
 * results come back through getBZou(OrderIndexModel) and getOrderDelete(OrderDeleteModel), which
 * change zPuList in place and notify the adapter. The page field holds the last requested page and
 * is stepped back when a load-more fails. Tapping a row's icon records oi_id, mtitle and
 * currentPosition, which the popup's delete and share actions then read.
 */
package com.evletix.music.ui.OrderFrgment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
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
import com.evletix.music.adapter.BZou1RecycleAdapter;
import com.evletix.music.ui.activity.MyOrderXQActivity;
import com.evletix.music.utils.ShareUtils;
import com.evletix.music.view.BubblePopupWindow;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both presenters' view contracts so one fragment receives list and delete results; the
 * BaseModel overloads and the toast and loading callbacks do nothing here.
 */
public class BZhouFragment extends Fragment implements BZouContract.MyView, OrderDeleteContract.MyView {


    @BindView(R.id.recycler_banzou)
    RecyclerView recyclerBanzou;
    //    刷新初始化
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    private Unbinder unbinder;
    /**
     * Read from the arguments in onCreateView and sent as type_id on every list request; it stays
     * null if no arguments were set.
     */
    private String titleid;

    private BZouPresenter mBZouPresenter;
    /**
     * Page size sent with each request; page is the page whose response getBZou(OrderIndexModel)
     * expects, e.g. 3 after two load-mores from a fresh list.
     */
    private int limit = 20;
    private int page = 1;

    /**
     * Handed to the adapter once in initData; results are applied by clearing, appending or
     * removing entries and then notifying the adapter.
     */
    private List<OrderIndexModel.DataBean.ListBean> zPuList = new ArrayList<>();

    private BZou1RecycleAdapter mBZou1RecycleAdapter;
    private static final String KEY="titleid";
    private OrderDeletePresenter mOrderDeletePresenter;
    /**
     * Order id and row of the last icon tap; postDelete sends this oi_id and a successful delete
     * removes this row.
     */
    private int oi_id;
    private int currentPosition;
    private BubblePopupWindow mBubblePopupWindow;
    private String mtitle;
    /**
     * Times of the last accepted delete and list responses, and the page of the last accepted list
     * response, used by the 1000 ms duplicate filters.
     */
    private long lastClick1;
    private long lastClick;
    private int lastPage;
    LayoutInflater minflater;
    /**
     * Only stores the type id in the arguments; onCreateView reads it back.
     */
    public  static  BZhouFragment newInstance(String titleid
                                                      ){
        Bundle bundle=new Bundle();
        bundle.putString(KEY,titleid);
        BZhouFragment fragment=new BZhouFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_bzhou,container,false);
        unbinder = ButterKnife.bind(this, view);
        // Both presenters are attached before getBZou(1), so the first request is not skipped by
        // the null check in getBZou.
        mBZouPresenter = new BZouPresenter();
        mBZouPresenter.attachView(this);
        mOrderDeletePresenter = new OrderDeletePresenter();
        mOrderDeletePresenter.attachView(this);
            Bundle bundle = getArguments();
            if (bundle != null) {
              titleid = bundle.getString("titleid");
            }

        // Sent before initData sets the adapter and listeners; since the page field is already 1,
        // the response is handled as a refresh.
        getBZou(1);
        initData();

        mBubblePopupWindow = new BubblePopupWindow(getActivity());
         // Kept for setPop, which inflates a new popup layout on every icon tap.
         minflater = LayoutInflater.from(getActivity());
        return view;
        }


    /**
     * Builds type_id, limit and page from titleid, limit and the argument, e.g. limit=20, page=2;
     * nothing is sent if the presenter is null. It does not change the page field, so callers keep
     * the two in step.
     */
    public void getBZou(int page) {
        if (mBZouPresenter!= null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type_id", titleid);
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(page));
            mBZouPresenter.getOrderIndexBZou(params);
        }
    }
    /**
     * Sends the oi_id stored by the last icon tap, so a row's icon must have been tapped before
     * the popup's delete is pressed.
     */
    public void postDelete() {
        if (mOrderDeletePresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("oi_id", ""+oi_id);
            mOrderDeletePresenter.postOrderDelete(params);
        }
    }


    /**
     * Called after ButterKnife binding, so the bound views are non-null here.
     */
    private void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerBanzou.setLayoutManager(linearLayoutManager);
        mBZou1RecycleAdapter = new BZou1RecycleAdapter(getActivity(),zPuList);
        recyclerBanzou.setAdapter(mBZou1RecycleAdapter);
        mBZou1RecycleAdapter.setOnItemClickListener(new BZou1RecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Uses a local oi_id and leaves the field alone, so opening the details screen
                // does not change which order the popup deletes.
                int oi_id = zPuList.get(position).getOi_id();
                Intent intent = new Intent(getActivity(), MyOrderXQActivity.class);
                intent.putExtra("oi_id", oi_id + "");
                startActivity(intent);

            }
        });
        mBZou1RecycleAdapter.setOnItemClickListener(new BZou1RecycleAdapter.MyIvItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // Any popup still open is dismissed before a new one is anchored to this row.
                if (mBubblePopupWindow.isShowing()) {
                    mBubblePopupWindow.dismiss();
                }
                oi_id = zPuList.get(position).getOi_id();
                mtitle = zPuList.get(position).getTitle();

                // The anchor is found by id inside the clicked view, so the popup sits under that
                // row's view.
                TextView iv_pop_de_share = view.findViewById(R.id.iv_pop_de_share);
                setPop(iv_pop_de_share);

                currentPosition = position;
            }

        });
        mBZou1RecycleAdapter.setItemSelectedCallBack(new BZou1RecycleAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(BZou1RecycleAdapter.ViewHolder holder, int position) {

            }
        });
//            下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onRefresh");
                refreshList();
            }
        });
//        上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onLoadMore");
                loadMore();
            }
        });

//        滚动时控制回到顶部按钮的显示
        recyclerBanzou.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //拿到当前屏幕可见条目中第一个条目的位置
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The button shows only once scrolling stops with the first visible item past
                // index 0 and hides while dragging; the settling state leaves it as it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //说明停止滚动
                    //当条目的位置不是第一个的时候，显示浮动按钮
                    if (firstVisibleItem == 0) {
                        btnTop.setVisibility(View.GONE);
                    } else {
                        btnTop.setVisibility(View.VISIBLE);
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //说明正在被触摸着滚动
                    btnTop.setVisibility(View.GONE);

                }
            }
        });

    }

//上拉加载下一页
    private void loadMore() {
        // Advances the page before the request, e.g. 1 to 2; a failed response steps it back.
        page += 1;
        getBZou(page);
    }

//    下拉刷新，重新加载第一页
  private void refreshList() {
        // With page back at 1, the response replaces the list instead of appending to it.
        page = 1;
        getBZou(page);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views and the top button's listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }



    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        recyclerBanzou.scrollToPosition(0);
    }


    @Override
    public void showToast(String title, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getOrderDelete(OrderDeleteModel t) {
        // A response within 1000 ms of the last accepted one is dropped, e.g. two results 400 ms
        // apart keep only the first.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;//忽略一秒内的重复回调
        }
        lastClick1 = System.currentTimeMillis();
        // Only code 1 counts as success; any other code leaves the list and popup unchanged.
        if (t.getCode() == 1) {
            if (mBubblePopupWindow.isShowing()) {
                mBubblePopupWindow.dismiss();
            }
            // The deleted order leaves zPuList, then its row's removal is animated.
            if (currentPosition >= 0 && currentPosition < zPuList.size()) {
                zPuList.remove(currentPosition);
            }
            mBZou1RecycleAdapter.notifyItemRemoved(currentPosition);//删除动画
            mBZou1RecycleAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getOrderDelete(BaseModel t) {

    }

    @Override
    public void getBZou(OrderIndexModel t) {
        // A response for the same page within 1000 ms of the last accepted one is ignored as a
        // repeated callback.
        if (page == lastPage && System.currentTimeMillis() - lastClick <= 1000) {
            return;//忽略一秒内的重复回调
        }
        // Both markers are set before the code check, so a failed response also opens a 1000 ms
        // window for its page.
        lastClick = System.currentTimeMillis();
        lastPage = page;
        if (t.getCode() == 1) {
            // Page 1 replaces the whole list and ends the refresh animation; later pages append
            // and end the load-more animation.
            if (page == 1) {
                zPuList.clear();
                List<OrderIndexModel.DataBean.ListBean> list = t.getData().getList();
                zPuList.addAll(list);
                mBZou1RecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<OrderIndexModel.DataBean.ListBean> list = t.getData().getList();
                zPuList.addAll(list);
                mBZou1RecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);

            }
        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            page -= 1;
            refreshLayout.finishLoadMore(false);
        }

    }

    @Override
    public void getBZou(BaseModel t) {

    }

    @Override
    public Context getMyContext() {
        // Fragment.getActivity returns null while the fragment is not attached.
        return getActivity();
    }
    /**
     * Inflates a new popup view on each call and shows it below the given view; the delete and
     * share actions read oi_id and mtitle when clicked, so they act on the row tapped last.
     */
    public void setPop(View view) {
        //设置contentView
        View mInflate = minflater.inflate(R.layout.layout_popup_view, null);
        mBubblePopupWindow.setBubbleView(mInflate);
        mBubblePopupWindow.show(view, Gravity.BOTTOM, 0);
        final TextView tv_delete = mInflate.findViewById(R.id.tv_delete);
        final TextView tv_share = mInflate.findViewById(R.id.tv_share);
//         删除本条数据
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postDelete();
            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The path comes from the title alone, e.g. title Song gives the external storage
                // path followed by /MusicDownLoad/Song.mp3.
                String filePath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "MusicDownLoad/";
                String fileName = mtitle + ".mp3";
                String re = filePath + fileName;
                File file = new File(re);
                ShareUtils.shareWechatFriend(getActivity(), file);
            }
        });

    }

    /**
     * Shows the given string in a short toast.
     */
    private void openShare(final String re) {
        Toast.makeText(getActivity(), re, Toast.LENGTH_SHORT).show();
    }
}
