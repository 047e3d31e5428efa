/*
 * Shows a paged list of saved items for the given type and class id, using the same layout and
 * view ids as SCangYueLiKeChengFragment but a SCangZhenTiRecycleAdapter. The presenter is attached
 * in onCreateView, which reads the arguments, requests page 1 and sets up the list, refresh and
 * load-more listeners. The page field ties the flow together: refreshList resets it, loadMore
 * increments it, and getShouChangList checks it to replace or append rows. Tapping a row opens
 * KeChengXQActivity with that row's id.
 */
package com.evletix.music.ui.SCangFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.evletix.music.adapter.SCangZhenTiRecycleAdapter;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SCangZhenTiFragment extends Fragment implements  ShouChangListContract.MyView {
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    private String type;
    private String class_id;
    @BindView(R.id.recycler_shoucang_yuelikecheng)
    RecyclerView recyclerShoucangYuelikecheng;
    /**
     * Page size put into every request: 20 rows.
     */
    private int limit = 20;
    /**
     * Last requested page, starting at 1; read when each reply arrives to pick replace or append.
     */
    private int page = 1;
    private int currentPosition;


    public SCangZhenTiFragment() {
    }

    //请求数据封装类
    private ShouCangListPresenter mShouCangListPresenter;
    private SCangZhenTiRecycleAdapter mSCangZhenTiRecycleAdapter;
    /**
     * Backing list shared with the adapter; positions from clicks index into it.
     */
    private List<ShouCangBiaoModel.DataBean.ListBean> shoucangList = new ArrayList<>();

    private static final String KEY = "type";
    private static final String KEY1 = "class_id";

    /**
     * keyWord is stored under "class_id" and later sent as the class_id parameter.
     */
    public static SCangZhenTiFragment newInstance(String type,String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, type);
        bundle.putString(KEY1, keyWord);
        SCangZhenTiFragment fragment = new SCangZhenTiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scang_yueli_kecheng, container, false);
        // The bound view fields are null until this call, so it comes before initDatalist and any
        // request.
        unbinder = ButterKnife.bind(this, view);
        mShouCangListPresenter = new ShouCangListPresenter();
        // Replies come back through getShouChangList once this fragment is attached.
        mShouCangListPresenter.attachView(this);
        //使用bundle传值
        Bundle bundle = getArguments();
        // If no arguments were set, type and class_id remain null in the request map.
        if(bundle!=null){
            type = bundle.getString(KEY);
            class_id = bundle.getString(KEY1);
        }
        //开始请求页面数据
        page = 1;
        // Sent before the adapter exists; getShouChangList calls the adapter and refreshLayout, so
        // it relies on the reply arriving after onCreateView returns.
        getShouCang(1);
        //开始绑定数据
        initDatalist();
        return view;
    }

    /**
     * Builds the request map and asks the presenter for that page; the page field is left alone,
     * so refreshList and loadMore set it first. Nothing is sent before onCreateView has created
     * the presenter.
     */
    public void getShouCang(int page){
        if(mShouCangListPresenter!=null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            map.put("class_id", class_id);
            mShouCangListPresenter.getShouCangBiao(map);
        }
    }

    private void initDatalist() {
        //创建一个LinearLayoutManager对象
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //为RecyclerView设置布局管理器
        recyclerShoucangYuelikecheng.setLayoutManager(layoutManager);
        // The adapter is given shoucangList itself, and later updates change that list then call
        // notifyDataSetChanged.
        mSCangZhenTiRecycleAdapter = new SCangZhenTiRecycleAdapter(getActivity(),shoucangList);
        //为RecycleView绑定适配器
        recyclerShoucangYuelikecheng.setAdapter(mSCangZhenTiRecycleAdapter);
        mSCangZhenTiRecycleAdapter.setOnItemClickListener(new SCangZhenTiRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The int id is passed as a string extra "id", for example 7 becomes "7".
                int id =  shoucangList.get(position).getId();
                Intent intentKeChengXQ=new Intent(getActivity(), KeChengXQActivity.class);
                intentKeChengXQ.putExtra("id",id+"");
                startActivity(intentKeChengXQ);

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

        //控制回到顶部按钮的显示与隐藏
        recyclerShoucangYuelikecheng.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //int findFirstVisibleItemPosition()返回当前显示的第一行项目的位置。
                int i = ((LinearLayoutManager) recyclerView
                        .getLayoutManager()).findFirstVisibleItemPosition();
                // 0 means idle and 1 means dragging; while settling (2) visibility stays as it
                // was. Example: dragging hides the button, and if the list then stops with row 3
                // first it shows again.
                if (newState == 0) {
                    // 不滚动时
                    if (i == 0) {
                        btnTop.setVisibility(View.GONE);
                    } else {
                        btnTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == 1) {
                    //拖拽时
                    btnTop.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * page is raised before the reply; a failed reply lowers it in finishFailedLoad.
     */
    private void loadMore(){
        //开始请求页面数据
        getShouCang(++page);
    }

    private void refreshList() {
        // Resetting to 1 sends the reply into the branch that clears the list.
        page=1;
        //开始请求页面数据
        getShouCang(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because unbinder is only set in onCreateView; unbind clears the bound views and
        // the button listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.btn_top)
    public void onViewClicked() {
        // Jumps to row 0 without a smooth scroll.
        recyclerShoucangYuelikecheng.scrollToPosition(0);
    }

    @Override
    public void getShouChangList(ShouCangBiaoModel model) {
        // Replies with any other code leave the list as it is and close the indicator.
        if (model.getCode()==1) {

            // Uses the page field's value at reply time. Page 1 replaces the list and ends the
            // refresh; higher pages append and end the load-more.
            if(page==1) {
                shoucangList.clear();
                List<ShouCangBiaoModel.DataBean.ListBean> list = model.getData().getList();
                shoucangList.addAll(list);
                mSCangZhenTiRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }else{
                List<ShouCangBiaoModel.DataBean.ListBean> list = model.getData().getList();
                shoucangList.addAll(list);
                mSCangZhenTiRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        } else {
            finishFailedLoad();
        }
    }

    private void finishFailedLoad() {
        // Example: a failed reply for page 4 sets page back to 3 so the next load-more retries
        // page 4; on page 1 only the refresh header closes.
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void getShouChangList(BaseModel baseModel) {

    }

    @Override
    public Context getMyContext() {
        // Null while the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg, String error) {

    }
}
