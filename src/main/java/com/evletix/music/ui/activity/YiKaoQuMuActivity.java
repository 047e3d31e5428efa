/*
 * Shows a screen with two switchable panels: one has a major spinner that drives a tab pager of
 * fragments, the other a four-column grid of categories that opens ShengQuMuActivity. initView
 * attaches a ZhuanYePresenter and a SchoolPresenter and requests both data sets. Their callbacks
 * getZhuanYe(ChapterMajorModel) and getSchoolData(YuanXiaoFenLeiModel) fill the spinner and the
 * grid. Picking a major rebuilds the shared fragmentList through setFragmentList, installs a new
 * MyAdapter and posts an EventQuMu1 with the current zhuanyeId and tab id. zhuanyeId is also
 * written to shared preferences each time it changes.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.Event.EventQuMu1;
import com.evletix.music.MVP.contract.SchoolContract;
import com.evletix.music.MVP.contract.ZhuanYeContract;
import com.evletix.music.MVP.presenter.SchoolPresenter;
import com.evletix.music.MVP.presenter.ZhuanYePresenter;
import com.evletix.music.Model.ChapterMajorModel;
import com.evletix.music.Model.YuanXiaoFenLeiModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter1;
import com.evletix.music.adapter.ShengQuMuRecycleAdapter;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMu2Fragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuBanZouFragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuJianJieFragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuPuFragment;
import com.evletix.music.view.PullDownMenu;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.EventBus;

public class YiKaoQuMuActivity extends BaseActivity implements ZhuanYeContract.MyView, SchoolContract.MyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.app_search)
    AppCompatTextView appSearch;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.tv_xiaokao_qumu)
    TextView tvXiaokaoQumu;
    @BindView(R.id.tv_shengkao_qumu)
    TextView tvShengkaoQumu;
    @BindView(R.id.spinner)
    NiceSpinner spinner;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.li_xiao)
    LinearLayout liXiao;
    @BindView(R.id.recycler_sheng)
    RecyclerView recyclerSheng;
    @BindView(R.id.li_sheng)
    LinearLayout liSheng;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private PullDownMenu pullDownMenu;
    /**
     * Shared with MyAdapter.getItem. setFragmentList refills it in place, so index i matches entry
     * i of classX.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Unbinder unbinder;
    private ZhuanYePresenter mZhuanYePresenter;
    private SchoolPresenter mSchoolPresenter;
    private ShengQuMuRecycleAdapter mShengQuMuRecycleAdapter;
    private List<String> mNumList = new ArrayList<>();
    private String[] strings = new String[]{"正谱", "伴奏", "范读", "课程", "范唱", "视频演奏", "作品简介"};
    /**
     * Time of the last accepted school response, used to drop responses that arrive within 500 ms
     * of it.
     */
    private long lastClick1;
    /**
     * Sent in every EventQuMu1. It stays empty until the first major response arrives.
     */
    private String zhuanyeId = "";
    private String qumuId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android only accepts window features before content is added, so this call runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yikao_qumu;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Adds a white spacer as tall as the status bar at the top of liMain. With the
        // translucent, immersive status bar set below, the content then starts beneath the bar
        // instead of under it.
        int height = StatusBarUtil.getStatusBarHeight(this);
        TextView tv = new TextView(this);
        tv.setBackground(getResources().getDrawable(R.color.white));
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        liMain.addView(tv, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
    }

    private void initView() {

        // Both presenters need this view attached before the requests below, because their results
        // come back through this activity's MyView callbacks.
        mZhuanYePresenter = new ZhuanYePresenter();
        mZhuanYePresenter.attachView(this);
        mSchoolPresenter = new SchoolPresenter();
        mSchoolPresenter.attachView(this);
        getZhuanYe();
        getSchoolData();
        // Clears both labels to the inactive colour, then marks the first label active to match
        // the visible liXiao panel.
        setTvColor();
        tvXiaokaoQumu.setTextColor(getResources().getColor(R.color.textColor));
        liXiao.setVisibility(View.VISIBLE);
        liSheng.setVisibility(View.GONE);
    }

    /**
     * 专业下拉框
     */
    public void getZhuanYe() {
        if (mZhuanYePresenter != null) {
            mZhuanYePresenter.getChapterMajor();
        }
    }

    /**
     * 院校分类
     */

    public void getSchoolData() {
        if (mSchoolPresenter != null) {
            // Requests the categories of type province. The answer arrives in
            // getSchoolData(YuanXiaoFenLeiModel).
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "province");
            mSchoolPresenter.getChapterCourse(map);
        }
    }

    /**
     * Installs a fresh adapter over classX, wires tab selection to post EventQuMu1, and posts one
     * for the first tab right away. classX must hold at least one entry, because tab 0 and
     * classX.get(0) are read without a check.
     */
    private void initView(final List<ChapterMajorModel.DataBean.ClassBean> classX) {
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), classX);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes classX directly, since the adapter builds one tab per
                // entry in the same order.
                qumuId = classX.get(tab.getPosition()).getId();
                EventQuMu1 eventQuMu = new EventQuMu1(zhuanyeId, qumuId);
                EventBus.getDefault().post(eventQuMu);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 is selected above before the listener is set, so the first event is posted by hand
        // here.
        qumuId = classX.get(0).getId();
        //第一次进来 主动派发事件
        EventQuMu1 eventQuMu = new EventQuMu1(zhuanyeId, qumuId);
        EventBus.getDefault().post(eventQuMu);
    }

    /**
     * Resets both labels to the inactive colour. Callers then recolour the chosen one.
     */
    public void setTvColor() {
        tvXiaokaoQumu.setTextColor(getResources().getColor(R.color.textColor6));
        tvShengkaoQumu.setTextColor(getResources().getColor(R.color.textColor6));
    }


    @OnClick({R.id.iv_back, R.id.tv_xiaokao_qumu, R.id.tv_shengkao_qumu, R.id.app_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_search:
            case R.id.tv_search:
                startActivity(new Intent(YiKaoQuMuActivity.this, SearchActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            // Either label switches which panel is visible and then re-requests both the majors
            // and the categories.
            case R.id.tv_xiaokao_qumu:
                liXiao.setVisibility(View.VISIBLE);
                liSheng.setVisibility(View.GONE);
                setTvColor();
                tvXiaokaoQumu.setTextColor(getResources().getColor(R.color.textColor));
                getZhuanYe();
                getSchoolData();
                break;
            case R.id.tv_shengkao_qumu:
                liXiao.setVisibility(View.GONE);
                liSheng.setVisibility(View.VISIBLE);
                setTvColor();
                tvShengkaoQumu.setTextColor(getResources().getColor(R.color.textColor));
                getZhuanYe();
                getSchoolData();
                break;
            default:
                break;
        }
    }

    /**
     * Opens this screen through the ARouter path instead of an explicit Intent.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/YiKaoQuMuActivity")
                .navigation();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message, String from) {

    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void getZhuanYe(BaseModel bean) {

    }

    @Override
    public void getSchoolData(BaseModel bean) {

    }

    @Override
    public void getSchoolData(final YuanXiaoFenLeiModel model) {

        // Drops a response that comes within 500 ms of the last accepted one. Example: one
        // accepted at t=1000 means a response at t=1400 differs by 400 and is ignored, while one
        // at t=1600 differs by 600 and is shown. lastClick1 starts at 0, so the first response
        // always passes.
        long curClick = System.currentTimeMillis();
        if ((curClick - lastClick1) <= 500) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        // A code of 1 marks success. Any other code leaves the grid as it was.
        if (model.getCode() == 1) {
            setSchoolData(model.getData());
        }
    }

    public void setSchoolData(final List<YuanXiaoFenLeiModel.DataBean> schoolList) {

        // Each call replaces the layout manager and the adapter, laying items out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(YiKaoQuMuActivity.this, 4);
        recyclerSheng.setLayoutManager(gridLayoutManager);
        mShengQuMuRecycleAdapter = new ShengQuMuRecycleAdapter(this, R.layout.recycle_sheng_qumu_item, schoolList);
        recyclerSheng.setAdapter(mShengQuMuRecycleAdapter);
        recyclerSheng.setNestedScrollingEnabled(true);
        mShengQuMuRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The int id is sent as a string extra under category_id, alongside the title.
                int id = schoolList.get(position).getId();
                String title = schoolList.get(position).getTitle();
                Intent intent = new Intent(YiKaoQuMuActivity.this, ShengQuMuActivity.class);
                intent.putExtra("category_id", id + "");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }


    /**
     * Time of the last accepted major response, checked with the same 500 ms rule as lastClick1.
     */
    private long lastClick;

    /**
     * 专业下拉框
     *
     * @param model
     */
    @Override
    public void getZhuanYe(final ChapterMajorModel model) {
        long curClick = System.currentTimeMillis();
        if ((curClick - lastClick) <= 500) {
            return;
        }
        lastClick = System.currentTimeMillis();

        if (model.getCode() == 1) {
            // majorList must be non-empty, because index 0 of both the names and majorList is read
            // without a check.
            final List<ChapterMajorModel.DataBean> majorList = model.getData();
            List<String> mNameList = new ArrayList<>();
            for (int i = 0; i < majorList.size(); i++) {
                String name = majorList.get(i).getName();
                mNameList.add(name);
            }
            spinner.attachDataSource(mNameList);
            spinner.setSelectedIndex(0);
            String name = mNameList.get(0);
            tvZhuanye.setText("(" + name + ")");
            // zhuanyeId is set before setFragmentList so that the EventQuMu1 posted from
            // initView(classX) carries this major. The spinner listener keeps the same order.
            zhuanyeId = String.valueOf(majorList.get(0).getId());
            RxSPTool.putString(this, ShardePreferencesConfig.zhuanyeId, zhuanyeId);
            setFragmentList(majorList, 0);
            spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    // position indexes both the spinner items and majorList, since the names were
                    // added in majorList order.
                    String item = (String) parent.getItemAtPosition(position);
                    zhuanyeId = String.valueOf(majorList.get(position).getId());
                    RxSPTool.putString(YiKaoQuMuActivity.this, ShardePreferencesConfig.zhuanyeId, zhuanyeId);
                    tvZhuanye.setText("(" + item + ")");
                    setFragmentList(majorList, position);
                }
            });
        }
    }

    List<ChapterMajorModel.DataBean.ClassBean> classX = new ArrayList<>();

    /***
     * 更新 tab
     * @param majorList
     * @param pisiton
     */
    public void setFragmentList(List<ChapterMajorModel.DataBean> majorList, int pisiton) {
        // Clears and refills the list the old adapter also reads. initView(classX) then installs a
        // new adapter over the refilled list.
        fragmentList.clear();
        ChapterMajorModel.DataBean bean = majorList.get(pisiton);
        classX = bean.getClassX();
        for (int i = 0; i < classX.size(); i++) {
            String id = classX.get(i).getId();
            // Ids 1, 2 and 7 map to their own fragment types. Any other id, including null, gets
            // QuMu2Fragment.
            if ("1".equals(id)) { //正谱
                fragmentList.add(QuMuPuFragment.newInstance(id));
            } else if ("2".equals(id)) { //伴奏
                fragmentList.add(QuMuBanZouFragment.newInstance(id));
            } else if ("7".equals(id)) {//简介
                fragmentList.add(QuMuJianJieFragment.newInstance(id));
            } else {
                fragmentList.add(QuMu2Fragment.newInstance(id));
            }
        }
        initView(classX);
    }


    /**
     * Pages over one class list, taking titles from that list and fragments from the outer
     * fragmentList at the same index.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        private List<ChapterMajorModel.DataBean.ClassBean> mClassBeanList;

        public MyAdapter(FragmentManager fm, List<ChapterMajorModel.DataBean.ClassBean> mClassBeanList) {
            super(fm);
            this.mClassBeanList = mClassBeanList;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returns the object's index in the class list, or POSITION_NONE, which tells the
            // pager to drop that page when the data set changes.
            if (mClassBeanList.contains(object)) {
                return mClassBeanList.indexOf(object);
            } else {
                return POSITION_NONE;
            }

        }

        @Override
        public int getCount() {
            return mClassBeanList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mClassBeanList.get(position).getName();
        }

        // 得到每个item
        @Override
        public Fragment getItem(int position) {
            // Relies on fragmentList having one fragment per class entry, which setFragmentList
            // ensures before it builds this adapter.
            return fragmentList.get(position);
        }

    }
}
