/*
 * Shows a combined search result page. On creation it reads the query from its arguments, attaches
 * two presenters to itself and sends the search; the presenter answers through
 * getSearchList(SearchResultModel). That callback drops repeats within one second, then either
 * opens a dialog whose confirm button submits the typed text as a message, or walks the returned
 * groups and fills one of seven RecyclerViews per group id 1 to 7. Row clicks open detail
 * activities with the row's id and title, header taps ask the host SearchActivity to switch tabs,
 * and pull-to-refresh reruns the query after a one-second delay.
 */
package com.evletix.music.ui.searchFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.MsgSubmitContract;
import com.evletix.music.MVP.contract.SearchListContract;
import com.evletix.music.MVP.presenter.MsgSubmitPresenter;
import com.evletix.music.MVP.presenter.SearchListPresenter;
import com.evletix.music.Model.MsgModel;
import com.evletix.music.Model.SearchResultModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BanZouRecycleAdapter;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.FanCangRecycleAdapter;
import com.evletix.music.adapter.FanDuRecycleAdapter;
import com.evletix.music.adapter.JianJieRecycleAdapter;
import com.evletix.music.adapter.KeChengRecycleAdapter1;
import com.evletix.music.adapter.YanZouRecycleAdapter;
import com.evletix.music.adapter.ZhengPuRecycleAdapter;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
import com.evletix.music.ui.activity.SearchActivity;
import com.evletix.music.ui.activity.ZuoPinJJActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.NullDialog;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;
import java.util.List;

public class QuanBuFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener,SearchListContract.MyView ,MsgSubmitContract.MyView{

    /**
     * Pull-to-refresh container; initData registers this fragment as its listener, so a pull ends
     * in onRefresh.
     */
    @BindView(R.id.all_swipe)
    SwipeRefreshLayout allSwipe;
    /**
     * Both presenters are created and attached in initData; getSearchList and postMsg send nothing
     * while their presenter is still null.
     */
    private SearchListPresenter mSearchListPresenter;//搜索的
    private MsgSubmitPresenter mMsgSubmitPresenter;
    /**
     * Argument key under which newInstance stores the query and initData reads it back.
     */
    private static final String KEY="search";
    //模型中正谱,搬奏,翻度,课程,翻唱,演奏,简介
    private ZhengPuRecycleAdapter mZhengPuRecycleAdapter;//正谱
    /**
     * Each adapter field is replaced by a new adapter every time its set...Data method runs for a
     * fresh result.
     */
    private BanZouRecycleAdapter mBanZouRecycleAdapter;//搬奏
    private FanDuRecycleAdapter mFanDuRecycleAdapter;//翻度
    private KeChengRecycleAdapter1 mKeChengRecycleAdapter1;//课程
    private FanCangRecycleAdapter mFanCangRecycleAdapter;//翻唱
    private YanZouRecycleAdapter mYanZouRecycleAdapter;//演奏
    private JianJieRecycleAdapter mJianJieRecycleAdapter;//简介
    //外部容器--七个列表
    @BindView(R.id.recycler_zhengpu)
    RecyclerView recyclerZhengpu;
    /**
     * This is the only horizontal list; the other six use vertical managers with vertical
     * scrolling turned off.
     */
    @BindView(R.id.recycler_banzou)
    RecyclerView recyclerBanzou;
    @BindView(R.id.recycler_fandu)
    RecyclerView recyclerFandu;
    @BindView(R.id.recycler_kechng)
    RecyclerView recyclerKechng;
    @BindView(R.id.recycler_fancang)
    RecyclerView recyclerFancang;
    @BindView(R.id.recycler_yanzou)
    RecyclerView recyclerYanzou;
    @BindView(R.id.recycler_jianjie)
    RecyclerView recyclerJianjie;
    //标题模型-全部
    @BindView(R.id.li_quanbu)
    LinearLayout  liQuanbu;
    /**
     * A section header becomes visible when its group id arrives in a result, and onViewClicked
     * turns a tap on it into a tab index from 1 to 7.
     */
    @BindView(R.id.li_zhengpu)
    LinearLayout  liZhengpu;
    @BindView(R.id.li_banzhou)
    LinearLayout  liBanzhou;
    @BindView(R.id.li_fandu)
    LinearLayout  liFandu;
    @BindView(R.id.li_kecheng)
    LinearLayout  liKecheng;
    @BindView(R.id.li_fancang)
    LinearLayout  liFancang;
    @BindView(R.id.li_yanzou)
    LinearLayout  liYanzou;
    @BindView(R.id.li_jianjie)
    LinearLayout  liJianjie;
    /**
     * Starts empty and takes the value newInstance stored under KEY once initData finds arguments;
     * onRefresh and InitLazy resend this same value.
     */
    private String searchStr="";//搜索内容
    private Unbinder unbinder;
    /**
     * Rebuilt for every empty result; its button listeners read this field back to find the
     * message box and to dismiss it.
     */
    private NullDialog mNullDialog;
    /**
     * Time in milliseconds of the last accepted search result; a result arriving within 1000 ms of
     * it is dropped.
     */
    private long lastClick;
    /**
     * Time in milliseconds of the last accepted message-submit result, used the same way by
     * getMsgSubmit(MsgModel).
     */
    private long lastClick1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quanbu, container, false);
        // Binding has to come before initData, which uses allSwipe at once; the unbinder is kept
        // so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Puts the query into the arguments bundle so that initData can read it once the view is
     * created.
     */
    public static QuanBuFragment newInstance(String search){
        Bundle args = new Bundle();//创建Bundle对象，并输出存储数据。
        args.putString(KEY,search);
        QuanBuFragment fragment = new QuanBuFragment();//创建Fragment类的参考对象，
         fragment.setArguments(args);
        return fragment;
    }

    public void initData(){
        allSwipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        allSwipe.setOnRefreshListener(this);
        // The presenters are attached before the search call below, because getSearchList skips
        // the request while mSearchListPresenter is null.
        mSearchListPresenter = new SearchListPresenter();
        mSearchListPresenter.attachView(this);
        mMsgSubmitPresenter = new MsgSubmitPresenter();
        mMsgSubmitPresenter.attachView(this);
        // With no arguments, searchStr keeps its current value and the search goes out with that.
        Bundle bundle = getArguments();
        if (bundle !=null){
            searchStr = bundle.getString(KEY);
        }
        getSearchList(searchStr);//调用搜索接口，传递搜索内容
    }

    /**
     * Sends the query as the single parameter "key"; the answer comes back through the
     * SearchResultModel overload of the same name.
     */
    public void getSearchList(String search){
        if (mSearchListPresenter!=null){
            HashMap<String, String> HttpParams_queShengPage = new HashMap<>();
            HttpParams_queShengPage.put("key",search);
            mSearchListPresenter.getChapterSearch(HttpParams_queShengPage);

        }
    }

    /**
     * Submits a message with source fixed to "article"; the empty-result dialog passes empty phone
     * and qq, and the answer arrives in getMsgSubmit(MsgModel).
     */
    public void postMsg(String msg,String phone,String qq){
        if (mMsgSubmitPresenter!=null){
            HashMap<String, String> HttpParams_queShengPage = new HashMap<>();
            HttpParams_queShengPage.put("source","article");
            HttpParams_queShengPage.put("msg",msg);
            HttpParams_queShengPage.put("phone",phone);
            HttpParams_queShengPage.put("qq",qq);
            mMsgSubmitPresenter.postMsg(HttpParams_queShengPage);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder exists only if onCreateView ran, so a fragment destroyed without a view
        // skips unbinding.
        if (unbinder!=null) {
            unbinder.unbind();
        }
    }

    /**
     * Sends the stored query again through the same request path that initData uses.
     */
    @Override
    public void InitLazy() {
        getSearchList(searchStr);//调用搜索接口，传递搜索内容
    }

    /**
     * The host is cast to SearchActivity, so this fragment must live in one. The tab numbers
     * follow the same order as the group ids handled in getSearchList, for example the kecheng
     * header gives tab 4 and group id 4 fills the kecheng list.
     */
    @OnClick({R.id.li_zhengpu, R.id.li_banzhou, R.id.li_fandu, R.id.li_kecheng, R.id.li_fancang, R.id.li_yanzou, R.id.li_jianjie})
    public void onViewClicked(View view) {
        SearchActivity searchActivity = (SearchActivity) getActivity();
        switch (view.getId()) {
            case R.id.li_zhengpu:
                searchActivity.setTab(1);
                break;
            case R.id.li_banzhou:
                searchActivity.setTab(2);
                break;
            case R.id.li_fandu:
                searchActivity.setTab(3);
                break;
            case R.id.li_kecheng:
                searchActivity.setTab(4);
                break;
            case R.id.li_fancang:
                searchActivity.setTab(5);
                break;
            case R.id.li_yanzou:
                searchActivity.setTab(6);
                break;
            case R.id.li_jianjie:
                searchActivity.setTab(7);
                break;
        }
    }

    /**
     * Posts to the thread that called onRefresh. After 1000 ms it stops the spinner, then reruns
     * the stored query.
     */
    @Override
    public void onRefresh() {
        //延迟1s执行任务Runnable
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                allSwipe.setRefreshing(false);
                getSearchList(searchStr);//调用搜索接口，传递搜索内容
            }
        }, 1000);
    }

    /**
     * Returns early once the fragment is detached from its activity, since the toast needs an
     * activity context.
     */
    @Override
    public void getMsgSubmit(MsgModel msgModel) {
        if (getActivity() == null) {
            return;
        }
        // With lastClick1 at 5000, a callback at 5800 is dropped and lastClick1 stays 5000; one at
        // 6001 is accepted and stored. Only code 1 shows the success toast.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {//距上次回调不足1s则忽略
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (msgModel.getCode()==1) {
            Toast.makeText(getActivity(), "留言提交成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs both a view and an activity, since it changes bound views and builds a dialog;
     * otherwise the result is discarded.
     */
    @Override
    public void getSearchList(SearchResultModel searchResultModel) {
        if (getView() == null || getActivity() == null) {
            return;
        }
        // A second result arriving 700 ms after an accepted one is dropped without updating
        // lastClick, so the gate measures from the last accepted result.
        if (System.currentTimeMillis() - lastClick <= 1000) {//距上次回调不足1s则忽略
            return;
        }
        lastClick = System.currentTimeMillis();
        // Any code other than 1 leaves the screen as it was.
        if (searchResultModel.getCode() == 1) {
            List<SearchResultModel.DataBean> data = searchResultModel.getData();
            // An empty data list hides the whole results block and offers a dialog where the user
            // can leave a message.
            if (data.size()==0){//没有搜索结果时弹出留言对话框
                mNullDialog = new NullDialog(getActivity());
                mNullDialog.setYesOnclickListener("确定", new NullDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The text is read from the dialog's own view at click time, so whatever
                        // was typed last is what gets sent.
                        EditText ed_msg = mNullDialog.findViewById(R.id.ed_msg);
                        String msg = ed_msg.getText().toString();
                        postMsg(msg,"","");//网络请求提交留言
                        mNullDialog.dismiss();
                    }
                });
                mNullDialog.setNoOnclickListener("取消", new NullDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        mNullDialog.dismiss();
                    }
                });
                mNullDialog.show();
                liQuanbu.setVisibility(View.GONE);//使该ViewGroup及其内部包含的所有子节点都将不会在页面上显示
            }else{
                liQuanbu.setVisibility(View.VISIBLE);//此view是可见的。
               // Each group's id chooses which section is shown and filled. Ids outside 1 to 7 are
               // skipped, and a repeated id replaces that section's adapter with the later list.
               for(int i=0;i<data.size();i++){
                   SearchResultModel.DataBean dataBean = data.get(i);
                   switch (dataBean.getId()){
                       case 1://正谱
                           liZhengpu.setVisibility(View.VISIBLE);
                           List<SearchResultModel.DataBean.ListBean> list1 = dataBean.getList();
                           setZhengPuData(list1);
                           break;
                       case 2://搬奏
                           liBanzhou.setVisibility(View.VISIBLE);
                           List<SearchResultModel.DataBean.ListBean> list2 = dataBean.getList();
                           setBanZouData(list2);
                           break;
                       case 3://翻度
                           liFandu.setVisibility(View.VISIBLE);
                           List<SearchResultModel.DataBean.ListBean> list3 = dataBean.getList();
                           setFanDuData(list3);
                           break;
                       case 4://课程
                           liKecheng.setVisibility(View.VISIBLE);
                           List<SearchResultModel.DataBean.ListBean> list4 = dataBean.getList();
                           setKeChengData(list4);
                           break;
                       case 5://翻唱
                           liFancang.setVisibility(View.VISIBLE);
                           List<SearchResultModel.DataBean.ListBean> list5 = dataBean.getList();
                           setFanCangData(list5);
                           break;
                       case 6://演奏
                           liYanzou.setVisibility(View.VISIBLE);
                           List<SearchResultModel.DataBean.ListBean> list6 = dataBean.getList();
                           setYanCangData(list6);
                           break;
                       case 7://简介
                           liJianjie.setVisibility(View.VISIBLE);
                           List<SearchResultModel.DataBean.ListBean> list7 = dataBean.getList();
                           setJianJieData(list7);
                           break;
                   }
               }
            }
        }
    }

    /**
     * Each call installs a fresh layout manager and adapter. The decoration count check keeps
     * dividers from stacking when a refresh calls this again on the same RecyclerView.
     */
    public void setZhengPuData(List<SearchResultModel.DataBean.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerZhengpu.setLayoutManager(layoutManager);
        if (recyclerZhengpu.getItemDecorationCount() == 0) {
            recyclerZhengpu.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        // The adapter is built on the list passed in, and the click listener below captures the
        // same list, so a click position indexes the rows this adapter shows.
        mZhengPuRecycleAdapter = new ZhengPuRecycleAdapter(getActivity(), R.layout.item_zhengpu, list);
        recyclerZhengpu.setAdapter(mZhengPuRecycleAdapter);
        recyclerZhengpu.setNestedScrollingEnabled(false);
        mZhengPuRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = list.get(position).getId();
                String title = list.get(position).getTitle();
                Intent intent = new Intent(getActivity(), GePuXQActivity.class);
                // The numeric id is sent as a string extra, for example id 42 becomes "42".
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }


    /**
     * Lays the rows out horizontally, without the scroll lock the vertical lists use; a row click
     * opens BanZhouXQActivity.
     */
    public void setBanZouData(List<SearchResultModel.DataBean.ListBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerBanzou.setLayoutManager(linearLayoutManager);
        if (recyclerBanzou.getItemDecorationCount() == 0) {
            recyclerBanzou.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mBanZouRecycleAdapter = new BanZouRecycleAdapter(getActivity(), R.layout.item_banzou, list);
        recyclerBanzou.setAdapter(mBanZouRecycleAdapter);
        recyclerBanzou.setNestedScrollingEnabled(false);
        mBanZouRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = list.get(position).getId();
                String title = list.get(position).getTitle();
                Intent intent = new Intent(getActivity(), BanZhouXQActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }


    /**
     * Set up like setZhengPuData, but a row click opens KeChengQMXQActivity with the row's id and
     * title.
     */
    public void setFanDuData(List<SearchResultModel.DataBean.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerFandu.setLayoutManager(layoutManager);
        if (recyclerFandu.getItemDecorationCount() == 0) {
            recyclerFandu.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mFanDuRecycleAdapter = new FanDuRecycleAdapter(getActivity(), R.layout.item_fandu, list);
        recyclerFandu.setAdapter(mFanDuRecycleAdapter);
        recyclerFandu.setNestedScrollingEnabled(false);
        mFanDuRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = list.get(position).getId();
                String title = list.get(position).getTitle();
                Intent intent = new Intent(getActivity(), KeChengQMXQActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }

    /**
     * Set up like setFanDuData, and row clicks open the same KeChengQMXQActivity detail screen.
     */
    public void setKeChengData(List<SearchResultModel.DataBean.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerKechng.setLayoutManager(layoutManager);
        if (recyclerKechng.getItemDecorationCount() == 0) {
            recyclerKechng.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mKeChengRecycleAdapter1 = new KeChengRecycleAdapter1(getActivity(), R.layout.item_kecheng, list);
        recyclerKechng.setAdapter(mKeChengRecycleAdapter1);
        recyclerKechng.setNestedScrollingEnabled(false);
        mKeChengRecycleAdapter1.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = list.get(position).getId();
                String title = list.get(position).getTitle();
                Intent intent = new Intent(getActivity(), KeChengQMXQActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }

    /**
     * Set up like setFanDuData; rows also open KeChengQMXQActivity.
     */
    public void setFanCangData(List<SearchResultModel.DataBean.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerFancang.setLayoutManager(layoutManager);
        if (recyclerFancang.getItemDecorationCount() == 0) {
            recyclerFancang.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mFanCangRecycleAdapter = new FanCangRecycleAdapter(getActivity(), R.layout.item_fancang, list);
        recyclerFancang.setAdapter(mFanCangRecycleAdapter);
        recyclerFancang.setNestedScrollingEnabled(false);
        mFanCangRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = list.get(position).getId();
                String title = list.get(position).getTitle();
                Intent intent = new Intent(getActivity(), KeChengQMXQActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the yanzou list with item_shipinyanzou rows; clicks open KeChengQMXQActivity like the
     * other vertical lists.
     */
    public void setYanCangData(List<SearchResultModel.DataBean.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerYanzou.setLayoutManager(layoutManager);
        if (recyclerYanzou.getItemDecorationCount() == 0) {
            recyclerYanzou.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mYanZouRecycleAdapter = new YanZouRecycleAdapter(getActivity(), R.layout.item_shipinyanzou, list);
        recyclerYanzou.setAdapter(mYanZouRecycleAdapter);
        recyclerYanzou.setNestedScrollingEnabled(false);
        mYanZouRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = list.get(position).getId();
                String title = list.get(position).getTitle();
                Intent intent = new Intent(getActivity(), KeChengQMXQActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }

    /**
     * Set up like the other vertical lists, except that a row click opens ZuoPinJJActivity.
     */
    public void setJianJieData(List<SearchResultModel.DataBean.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerJianjie.setLayoutManager(layoutManager);
        if (recyclerJianjie.getItemDecorationCount() == 0) {
            recyclerJianjie.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mJianJieRecycleAdapter = new JianJieRecycleAdapter(getActivity(), R.layout.item_jianjie, list);
        recyclerJianjie.setAdapter(mJianJieRecycleAdapter);
        recyclerJianjie.setNestedScrollingEnabled(false);
        mJianJieRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = list.get(position).getId();
                String title = list.get(position).getTitle();
                Intent intent = new Intent(getActivity(), ZuoPinJJActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }

    /**
     * The BaseModel overloads of both callbacks are empty; results are handled in the MsgModel and
     * SearchResultModel versions.
     */
    @Override
    public void getMsgSubmit(BaseModel baseModel) {

    }

    @Override
    public void getSearchList(BaseModel baseModel) {

    }

    /**
     * The loading and toast hooks do nothing here, so no progress or error message is shown for
     * these requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message, String code) {

    }

    /**
     * Hands the presenters the host activity as their context; getActivity returns null once the
     * fragment is detached.
     */
    @Override
    public Context getMyContext() {
        return getActivity();
    }
}
