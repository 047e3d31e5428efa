/*
 * Shows a course list and a past-exam list on one screen, with two tabs that switch which list and
 * header are visible. initView creates one presenter per list and requests page 1 of each, three
 * rows per page. Results arrive at getKeCheng(ChapterCourseModel) and
 * getZhenTi(ChapterCourseModel). After a one-second guard, those hand the rows to setKeChengData
 * or setZhenTiData, which build a RecyclerView that does not scroll. Tapping a row opens a detail
 * screen keyed by the row id, and the two "more" rows open the full list screens. The request
 * methods do nothing while their presenter field is still null, so the presenters must be created
 * first.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.KeChengContract;
import com.evletix.music.MVP.contract.ZhenTiContract;
import com.evletix.music.MVP.presenter.KeChengPresenter;
import com.evletix.music.MVP.presenter.ZhenTiPresenter;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.KeChengYLRecycleAdapter;
import com.evletix.music.adapter.ZhenTiYLRecycleAdapter;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;
import java.util.List;

public class YiKaoYueLiActivity extends BaseActivity implements KeChengContract.MyView, ZhenTiContract.MyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.app_search)
    TextView appSearch;
    @BindView(R.id.app_search_zhenti)
    TextView app_search_zhenti;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_line_zhenti)
    TextView tv_line_zhenti;
    @BindView(R.id.rl_yueli)
    RelativeLayout rl_yueli;
    @BindView(R.id.rl_zhenti)
    RelativeLayout rl_zhenti;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.li_more_kecheng)
    LinearLayout liMoreKecheng;
    @BindView(R.id.recycler_kecheng)
    RecyclerView recyclerKecheng;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.li_more_zhenti)
    LinearLayout liMoreZhenti;
    @BindView(R.id.recycler_zhenti)
    RecyclerView recyclerZhenti;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private List<String> mKeChengList;
    private List<String> mZhenTi;
    /**
     * Replaced with a new adapter each time setKeChengData receives a list; the adapter assigned
     * to mZhenTiYLRecycleAdapter below is replaced the same way by setZhenTiData.
     */
    private KeChengYLRecycleAdapter mKeChengYLRecycleAdapter;
    private ZhenTiYLRecycleAdapter mZhenTiYLRecycleAdapter;

//  初始化限制条件
    private int limit=3;
//    页
    private int page = 1;
//    课程模块接口
    private KeChengPresenter mKeChengPresenter;

//    真题模块接口
    private ZhenTiPresenter mZhenTiPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before a content view is set, so it runs ahead of
        // the base class setup in super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yikao_yueli;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Height of the system status bar in pixels, used as the height of the spacer view built
        // next.
        int height = StatusBarUtil.getStatusBarHeight(this);

        // A white spacer as tall as the status bar, inserted at index 0 so it sits above every
        // other child of liMain and pushes the content below the translucent status bar set up
        // next.
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        statusBarView.setLayoutParams(params);
        liMain.addView(statusBarView, 0);


            StatusBarCompat.translucentStatusBar(this,false);


        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Calls the private no-argument overload, not this override, so there is no recursion.
        initView();
    }
    private void initView() {
//        实例化接口
        mKeChengPresenter = new KeChengPresenter();
        // Each presenter gets this activity as its view, which is why the class implements both
        // contracts.
        mKeChengPresenter.attachView(this);

        //  实例化接口
        mZhenTiPresenter = new ZhenTiPresenter();

        mZhenTiPresenter.attachView(this);

        // Page 1 of each list is requested once, at view setup; nothing else on this screen
        // fetches further pages.
        getKeCheng(1);

        getZhenTi(1);
    }
    @Override
    protected void initEvent() {

    }


    /**
     * Navigates by route path instead of an explicit Intent, so it opens whatever activity is
     * registered under "/dong/YiKaoYueLiActivity".
     */
    public static void startActivityByRoute(){
        ARouter.getInstance().build("/dong/YiKaoYueLiActivity").navigation();
    }

    @OnClick({R.id.iv_back, R.id.app_search, R.id.app_search_zhenti,R.id.li_more_kecheng,R.id.li_more_zhenti,R.id.iv_search})
    public void onViewClicked(View view) {
        // Only the two "more" cases use this Intent; the other cases ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(YiKaoYueLiActivity.this, SearchKeLaoshiActivity.class));
                break;
            case R.id.app_search:
                // Resets both tabs to unselected first, then highlights the tapped one, so exactly
                // one underline is visible afterward.
                setTv_line();
                tv_line.setVisibility(View.VISIBLE);
                appSearch.setTextColor(getResources().getColor(R.color.textColor));
                rl_yueli.setVisibility(View.VISIBLE);
                recyclerKecheng.setVisibility(View.VISIBLE);
                // GONE removes the other tab's header and list from layout entirely, unlike the
                // INVISIBLE underlines, which keep their space.
                rl_zhenti.setVisibility(View.GONE);
                recyclerZhenti.setVisibility(View.GONE);
                break;
            case R.id.app_search_zhenti:
                setTv_line();
                tv_line_zhenti.setVisibility(View.VISIBLE);
                app_search_zhenti.setTextColor(getResources().getColor(R.color.textColor));
                rl_yueli.setVisibility(View.GONE);
                recyclerKecheng.setVisibility(View.GONE);
                rl_zhenti.setVisibility(View.VISIBLE);
                recyclerZhenti.setVisibility(View.VISIBLE);
                break;
//            更多课程
            case R.id.li_more_kecheng:
                intent.setClass(YiKaoYueLiActivity.this,KeChengYLMoreActivity.class);
                startActivity(intent);
                break;
            // Opens the full past-exam list, matching the course case just above.
            case R.id.li_more_zhenti:
                intent.setClass(YiKaoYueLiActivity.this,ZhenTiYLMoreActivity.class);
                startActivity(intent);
                break;
        }
    }


    /*
     * 方法描述：获取课程列表
     * */

    public void getKeCheng(int page){
        // Returns silently while the presenter has not been created, so calling this before
        // initView sends no request.
        if(mKeChengPresenter!=null){
            HashMap<String, String> map = new HashMap<>();
            // For getKeCheng(1) the request map is {type_id=11, limit=3, page=1}; the page
            // parameter shadows the field of the same name.
            map.put("type_id", "11");
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mKeChengPresenter.getChapterCourse(map);
        }
    }

    /**
     * Time in milliseconds of the last past-exam result that passed the guard; 0 means none yet,
     * so the first result always passes.
     */
    private long lastClick2 = 0L;

    @Override
    public void getZhenTi(ChapterCourseModel model) {
        // Drops a result that arrives within 1000 ms of the last accepted one. For example, if one
        // is accepted at t=5000, a result at 5800 is ignored and one at 6001 is handled.
        if(System.currentTimeMillis()-lastClick2<=1000){
            return;
        }else{
            // The timestamp is stored before the code check, so a result with a code other than 1
            // still starts a new one-second window.
            lastClick2 = System.currentTimeMillis();
            if (model.getCode() == 1){
                setZhenTiData(model.getData().getList());
            }
        }

    }
    /**
     * Separate timestamp for course results, so the two lists are throttled independently of each
     * other.
     */
    private long lastClick1 = 0L;
    @Override
    public void getKeCheng(ChapterCourseModel model) {
        if(System.currentTimeMillis()-lastClick1<=1000){
            return;
        }else{
            lastClick1 = System.currentTimeMillis();

            // Only code 1 fills the list; any other code leaves the current list unchanged.
            if (model.getCode() == 1){
                setKeChengData(model.getData().getList());
            }
        }
    }

    /*
     * 方法描述：获取真题列表
     * */

    public void getZhenTi(int page){
        if(mZhenTiPresenter!=null){
            HashMap<String, String> map = new HashMap<>();
            // Same request shape as the course list, but with type_id "12", e.g. {type_id=12,
            // limit=3, page=1}.
            map.put("type_id", "12");
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            mZhenTiPresenter.getZhenTi(map);
        }
    }

    /*
     * 方法描述：设置真题列表数据源
     * */

    public void setZhenTiData(List<ChapterCourseModel.DataBean.ListBean> zhentiList) {
        // Vertical scrolling is turned off in the layout manager, and nested scrolling is disabled
        // below, so this list never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动即可
                return false;}
        };
        recyclerZhenti.setLayoutManager(linearLayoutManager);
        // A divider is added only when none is present, so repeated results do not stack extra
        // dividers.
        if (recyclerZhenti.getItemDecorationCount() == 0) {
            recyclerZhenti.addItemDecoration(new DividerItemDecoration(this));
        }
        // The adapter is rebuilt around the new list on each call instead of updating the old one.
        mZhenTiYLRecycleAdapter = new ZhenTiYLRecycleAdapter(this, R.layout.recycle_zhenti_yl_item, zhentiList);
        recyclerZhenti.setAdapter(mZhenTiYLRecycleAdapter);
        recyclerZhenti.setNestedScrollingEnabled(false);

        mZhenTiYLRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The listener reads the list passed into this call, so the position maps to a row
                // of the list the adapter was built with.
                final int id = zhentiList.get(position).getId();
                Intent intent = new Intent(YiKaoYueLiActivity.this, ZhenTiXQActivity.class);
                // The id is passed as a String extra, e.g. row id 42 becomes "42"; the title extra
                // names the detail screen.
                intent.putExtra("id", ""+id);
                intent.putExtra("title","真题解析");
                startActivity(intent);
            }
        });
    }

    /*
     * 方法描述：设置课程列表数据源
     * */

    public void setKeChengData(List<ChapterCourseModel.DataBean.ListBean> keChengList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动即可
                return false;}
        };
        recyclerKecheng.setLayoutManager(linearLayoutManager);
        if (recyclerKecheng.getItemDecorationCount() == 0) {
            recyclerKecheng.addItemDecoration(new DividerItemDecoration(this));
        }
        mKeChengYLRecycleAdapter = new KeChengYLRecycleAdapter(this, R.layout.recycle_kecheng_yl_item, keChengList);
        recyclerKecheng.setAdapter(mKeChengYLRecycleAdapter);
        recyclerKecheng.setNestedScrollingEnabled(false);

        mKeChengYLRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Same lookup as the past-exam list, but the course detail screen gets the title
                // "课程".
                final int id = keChengList.get(position).getId();
                Intent intent = new Intent(YiKaoYueLiActivity.this, KeChengXQActivity.class);
                intent.putExtra("id", ""+id);
                intent.putExtra("title","课程");
                startActivity(intent);
            }
        });
    }
    /**
     * Puts both tabs in the unselected state: both underlines are INVISIBLE, keeping their space,
     * and both labels use textColor17. The click handler then highlights only the chosen tab.
     */
    public void setTv_line() {
        tv_line.setVisibility(View.INVISIBLE);
        tv_line_zhenti.setVisibility(View.INVISIBLE);
        appSearch.setTextColor(getResources().getColor(R.color.textColor17));
        app_search_zhenti.setTextColor(getResources().getColor(R.color.textColor17));
    }

    /**
     * Loading indication is not shown on this screen; this and hideLoading are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages from either presenter are dropped here.
     */
    @Override
    public void showToast(String message, String type) {

    }

    @Override
    public Context getMyContext() {
        return this;
    }

    /**
     * The BaseModel overloads are empty; list data is handled only by the ChapterCourseModel
     * overloads above.
     */
    @Override
    public void getZhenTi(BaseModel model) {

    }

    @Override
    public void getKeCheng(BaseModel model) {

    }
}
