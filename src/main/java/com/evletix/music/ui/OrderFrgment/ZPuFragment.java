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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.ZPuContract;
import com.evletix.music.MVP.contract.OrderDeleteContract;
import com.evletix.music.MVP.presenter.ZPuPresenter;
import com.evletix.music.MVP.presenter.OrderDeletePresenter;
import com.evletix.music.Model.OrderDeleteModel;
import com.evletix.music.Model.OrderIndexModel;
import com.evletix.music.R;
import com.evletix.music.adapter.ZPu1RecycleAdapter;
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
 * 正谱 orders: the page of MyOrderActivity on ZPuPresenter and ZPu1RecycleAdapter, kept as
 * BZhouFragment keeps the 伴奏 orders (row tap opens the order, the row menu deletes or shares it).
 */
public class ZPuFragment extends Fragment implements ZPuContract.MyView, OrderDeleteContract.MyView {

    @BindView(R.id.recycler_zpu)
    RecyclerView recyclerZpu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    private Unbinder unbinder;
    private String titleid;

    private ZPuPresenter mZPuPresenter;
    private int limit = 20;
    private int page = 1;

    private List<OrderIndexModel.DataBean.ListBean> zPuList = new ArrayList<>();

    private ZPu1RecycleAdapter mZPu1RecycleAdapter;
    private static final String KEY = "titleid";
    private OrderDeletePresenter mOrderDeletePresenter;
    private int oi_id;
    private int currentPosition;
    private BubblePopupWindow mBubblePopupWindow;
    private String mtitle;
    private long lastClick1;
    private long lastClick;
    private LayoutInflater minflater;
    public static ZPuFragment newInstance(String titleid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, titleid);
        ZPuFragment fragment = new ZPuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zpu, container, false);
        unbinder = ButterKnife.bind(this, view);
        mZPuPresenter = new ZPuPresenter();
        mZPuPresenter.attachView(this);
        mOrderDeletePresenter = new OrderDeletePresenter();
        mOrderDeletePresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleid = bundle.getString(KEY);
        }

        getZPu(1);
        initData();

        mBubblePopupWindow = new BubblePopupWindow(getActivity());
        minflater = LayoutInflater.from(getActivity());
        return view;
    }


    public void getZPu(int page) {
        if (mZPuPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type_id", titleid);
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(page));
            mZPuPresenter.getOrderIndexZPu(params);
        }
    }
    public void postDelete() {
        if (mOrderDeletePresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("oi_id", "" + oi_id);
            mOrderDeletePresenter.postOrderDelete(params);
        }
    }


    private void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerZpu.setLayoutManager(linearLayoutManager);
        mZPu1RecycleAdapter = new ZPu1RecycleAdapter(getActivity(), zPuList);
        recyclerZpu.setAdapter(mZPu1RecycleAdapter);
        mZPu1RecycleAdapter.setOnItemClickListener(new ZPu1RecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {

                int oi_id = zPuList.get(position).getOi_id();
                Intent intent = new Intent(getActivity(), MyOrderXQActivity.class);
                intent.putExtra("oi_id", oi_id + "");
                startActivity(intent);

            }
        });
        mZPu1RecycleAdapter.setOnItemClickListener(new ZPu1RecycleAdapter.MyIvItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                if (mBubblePopupWindow.isShowing()) {
                    mBubblePopupWindow.dismiss();
                }
                oi_id = zPuList.get(position).getOi_id();
                mtitle = zPuList.get(position).getTitle();

                TextView iv_pop_de_share = view.findViewById(R.id.iv_pop_de_share);
                setPop(iv_pop_de_share);

                currentPosition = position;
            }

        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onRefresh");
                RefreshFruits();
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e("RoundedImageView", "onLoadMore");
                loadTouTiao();
            }
        });

        //滚动时控制回到顶部按钮的显示
        recyclerZpu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //拿到当前屏幕可见条目中第一个条目的位置
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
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
    private void loadTouTiao() {
        page += 1;
        getZPu(page);
    }

    //下拉刷新，重新加载第一页
    private void RefreshFruits() {
        page = 1;
        getZPu(page);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }



    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        recyclerZpu.scrollToPosition(0);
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
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;//忽略一秒内的重复回调
        }
        lastClick1 = System.currentTimeMillis();
        if (t.getCode() == 1) {
            if (mBubblePopupWindow.isShowing()) {
                mBubblePopupWindow.dismiss();
            }
            if (currentPosition >= 0 && currentPosition < zPuList.size()) {
                zPuList.remove(currentPosition);
            }
            mZPu1RecycleAdapter.notifyItemRemoved(currentPosition);//删除动画
            mZPu1RecycleAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getOrderDelete(BaseModel t) {

    }

    @Override
    public void getZPu(OrderIndexModel t) {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;//忽略一秒内的重复回调
        }
        lastClick = System.currentTimeMillis();
        if (t.getCode() == 1) {
            if (page == 1) {
                zPuList.clear();
                List<OrderIndexModel.DataBean.ListBean> list = t.getData().getList();
                zPuList.addAll(list);
                mZPu1RecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {
                List<OrderIndexModel.DataBean.ListBean> list = t.getData().getList();
                zPuList.addAll(list);
                mZPu1RecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);

            }
        }

    }

    @Override
    public void getZPu(BaseModel t) {

    }

    @Override
    public Context getMyContext() {
        return getActivity();
    }
    public void setPop(View view) {
        //设置contentView
        View mInflate = minflater.inflate(R.layout.layout_popup_view, null);
        mBubblePopupWindow.setBubbleView(mInflate);
        mBubblePopupWindow.show(view, Gravity.BOTTOM, 0);
        final TextView tv_delete = mInflate.findViewById(R.id.tv_delete);
        final TextView tv_share = mInflate.findViewById(R.id.tv_share);
        //删除本条数据
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postDelete();
            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String filePath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "PDFFile/";
                String fileName = mtitle + ".pdf";
                String re = filePath + fileName;
                File file = new File(re);
                ShareUtils.shareWechatFriend(getActivity(), file);
            }
        });

    }
}
