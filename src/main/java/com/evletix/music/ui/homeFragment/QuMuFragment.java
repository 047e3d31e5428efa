/*
 * Lets the user browse pieces either by major, through a spinner and a tab pager, or by province
 * categories shown in a four-column grid. onCreateView binds the views, and initData attaches two
 * presenters and requests both data sets. The presenters answer through
 * getZhuanYe(ChapterMajorModel) and getSchoolData(YuanXiaoFenLeiModel). Picking a major rebuilds
 * the page list and tabs from that major's sub-categories. Each tab change posts an EventQuMu1
 * carrying the current major and category ids on the default EventBus. Two labels switch which of
 * the two sections is visible and ask for both data sets again.
 */
package com.evletix.music.ui.homeFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.evletix.music.ui.activity.ShengQuMuActivity;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMu2Fragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuPuFragment;
import com.evletix.music.view.PullDownMenu;
import com.google.android.material.tabs.TabLayout;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.base.BaseModel;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements both view contracts so that each presenter can call back into this fragment with its
 * results.
 */
public class QuMuFragment extends Fragment implements ZhuanYeContract.MyView, SchoolContract.MyView {
    @BindView(R.id.tab_layout)
    TabLayout          tabLayout;
    @BindView(R.id.viewPager)
    ViewPager          viewPager;
    @BindView(R.id.spinner)
    NiceSpinner        spinner;
    @BindView(R.id.tv_xiaokao_qumu)
    TextView           tvXiaokaoQumu;
    @BindView(R.id.tv_shengkao_qumu)
    TextView           tvShengkaoQumu;
    @BindView(R.id.recycler_sheng)
    RecyclerView       recyclerSheng;
    @BindView(R.id.li_xiao)
    LinearLayout       liXiao;
    @BindView(R.id.li_sheng)
    LinearLayout       liSheng;
    private Unbinder                unbinder;
    /**
     * Pager pages, kept index-aligned with classX; MyAdapter.getItem reads them by position, and
     * setFragmentList refills them.
     */
    private List<Fragment> fragmentList          = new ArrayList<>();
    private List<String>   mNumList              = new ArrayList<>();
    /**
     * Sub-categories of the currently chosen major; tab i takes its title and id from entry i.
     */
    List<ChapterMajorModel.DataBean.ClassBean> classX = new ArrayList<>();
    /**
     * Empty until the first major callback succeeds; sent in every EventQuMu1 and stored in
     * preferences by initView.
     */
    private String             zhuanyeId         = "";
    private String             qumuId            = "";
    private PullDownMenu       pullDownMenu;
    private ZhuanYePresenter   mZhuanYePresenter;
    private SchoolPresenter    mSchoolPresenter;
    private ShengQuMuRecycleAdapter mShengQuMuRecycleAdapter;
    /**
     * Running counter of pager item ids handed out so far; each new MyAdapter reserves a fresh
     * range from it.
     */
    private long mPageIdBase = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static final  int NUM_ITEMS = 7;
    private String[] strings = {"正谱", "伴奏", "范读", "课程", "范唱", "视频演奏", "作品简介"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qumu, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Must run after binding, because initData writes to the bound labels and layouts.
        initData();
        return rootView;
    }

    /**
     * Presenters are attached before any request so their callbacks have a view to reach. The
     * first section starts visible with its label highlighted: setTvColor resets both labels, then
     * one is recoloured.
     */
    public void initData() {
        mZhuanYePresenter = new ZhuanYePresenter();
        mZhuanYePresenter.attachView(this);
        mSchoolPresenter = new SchoolPresenter();
        mSchoolPresenter.attachView(this);
        //加载数据
        getZhuanYe();
        getSchoolData();
        setTvColor();
        tvXiaokaoQumu.setTextColor(getResources().getColor(R.color.textColor));
        liXiao.setVisibility(View.VISIBLE);
        liSheng.setVisibility(View.GONE);
    }

    /**
     * 获取专业
     */
    public void getZhuanYe() {
        // Skips the request if initData has not yet created the presenter.
        if (mZhuanYePresenter != null) {
            mZhuanYePresenter.getChapterMajor();
        }
    }

    /**
     * 获取院校数据
     */
    public void getSchoolData() {
        if (mSchoolPresenter != null) {
            // The only request parameter is type=province.
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("type","province");
            mSchoolPresenter.getChapterCourse(stringStringHashMap);
        }
    }

    /**
     * Requires a non-empty list, because tab 0 and classX.get(0) are used directly. Each call
     * installs a new adapter and replaces the tab listener.
     */
    private void initView(final List<ChapterMajorModel.DataBean.ClassBean> classX) {
        MyAdapter myAdapter = new MyAdapter(getFragmentManager(), classX);
        viewPager.setAdapter(myAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 is selected before the listener below is attached, so the listener does not fire
        // here; the first category's event is posted explicitly at the end instead.
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the list passed to initView, the one belonging to the major shown, to map
                // the tab position to a category id.
                qumuId = classX.get(tab.getPosition()).getId();
                EventBus.getDefault().post(new EventQuMu1(zhuanyeId, qumuId));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        qumuId = classX.get(0).getId();
        // Only the major and the first category are written to preferences; later tab changes just
        // post the event.
        RxSPTool.putString(getActivity(), ShardePreferencesConfig.zhuanyeId, zhuanyeId);
        RxSPTool.putString(getActivity(), ShardePreferencesConfig.qumuId, qumuId);
        EventBus.getDefault().post(new EventQuMu1(zhuanyeId, qumuId));
    }


    /**
     * Titles come from the category list, but pages come from the outer fragmentList. That list
     * must therefore be filled in the same order before the adapter is set, which setFragmentList
     * does.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private List<ChapterMajorModel.DataBean.ClassBean> mClassBeanList ;
        private final long mIdBase;

        public MyAdapter(FragmentManager fm, List<ChapterMajorModel.DataBean.ClassBean> classBeanList) {
            super(fm);
            this.mClassBeanList = classBeanList;
            // FragmentPagerAdapter builds fragment tags from getItemId, so reused ids would bring
            // back old pages. For example, a first major with 7 categories takes ids 0–6 and moves
            // the base to 7; a next major with 5 categories then gets ids 7–11.
            mIdBase = mPageIdBase;
            mPageIdBase += classBeanList.size();
        }

        @Override
        public long getItemId(int position) {
            return mIdBase + position;
        }

        @Override
        public int getCount() {
            return mClassBeanList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mClassBeanList.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in advance rather than creating one per call.
            return fragmentList.get(position);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder exists only once onCreateView has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Resets both labels to the inactive colour; callers then highlight the active one.
     */
    public void setTvColor() {
        tvXiaokaoQumu.setTextColor(getResources().getColor(R.color.textColor6));
        tvShengkaoQumu.setTextColor(getResources().getColor(R.color.textColor6));
    }

    private long lastClick1 = 0;// 两次回调之间的间隔不能少于500毫秒

    @Override
    public void getSchoolData(YuanXiaoFenLeiModel fenLeiModel) {
        // A response arriving within 500 ms of the last accepted one is dropped. lastClick1 moves
        // only on acceptance, so with one accepted at t=1000, a response at 1400 is ignored and
        // one at 1600 is taken.
        if (System.currentTimeMillis() - lastClick1 <= 500) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        // Only code 1 fills the grid; any other code leaves it unchanged.
        if (fenLeiModel.getCode() == 1) {
            setSchoolData(fenLeiModel.getData());
        }
    }
    public void setSchoolData(List<YuanXiaoFenLeiModel.DataBean> schoolList){
        // A new layout manager and adapter are created on each accepted response.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 4);
        recyclerSheng.setLayoutManager(gridLayoutManager1);
        mShengQuMuRecycleAdapter = new ShengQuMuRecycleAdapter(getActivity(), R.layout.recycle_sheng_qumu_item, schoolList);
        recyclerSheng.setAdapter(mShengQuMuRecycleAdapter);
        recyclerSheng.setNestedScrollingEnabled(true);
        mShengQuMuRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                int id = schoolList.get(pos).getId();
                String title = schoolList.get(pos).getTitle();
                Intent intent = new Intent(getActivity(), ShengQuMuActivity.class);
                // The integer id is sent as a String extra.
                intent.putExtra("category_id", "" +id);
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });

    }

    /**
     * Separate timer from lastClick1, so the two callbacks are throttled independently.
     */
    private long lastClick = 0;// 两次回调之间的间隔不能少于500毫秒

    /**
     * 专业数据回调
     */
    @Override
    public void getZhuanYe(ChapterMajorModel chapterMajorModel) {
        if (System.currentTimeMillis() - lastClick <= 500) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (chapterMajorModel.getCode() == 1) {
            final List<ChapterMajorModel.DataBean> majorList = chapterMajorModel.getData();
            List<String> dataset1 = new ArrayList<String>();
            // Names are added in majorList order, so a spinner position indexes majorList
            // directly.
            for (int i = 0; i < majorList.size(); i++) {
                dataset1.add(majorList.get(i).getName());
            }
            spinner.attachDataSource(dataset1);
            //设置选择项
            spinner.setSelectedIndex(0);
            zhuanyeId = String.valueOf(majorList.get(0).getId());
            setFragmentList(majorList,0);
            /**
             * 选择专业事件
             */
            spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    String item = (String) parent.getItemAtPosition(position);
                    zhuanyeId = String.valueOf(majorList.get(position).getId());
                    spinner.setText(item);
                    // Rebuilds the pages and pager for the chosen major, which also posts a new
                    // event for its first category.
                    setFragmentList(majorList,position);
                }
            });
        }
    }

    /**
     * Clears the old pages first, so that fragmentList and classX stay the same length and order
     * before initView installs the adapter.
     */
    public void setFragmentList(List<ChapterMajorModel.DataBean> majorList, int position) {
        fragmentList.clear();
        //二级分类
        classX = majorList.get(position).getClassX();
        for (int i = 0; i < classX.size(); i++) {
            String id1 = classX.get(i).getId();
            // Category ids "1", "2" and "7" get a QuMuPuFragment page; every other id gets a
            // QuMu2Fragment page.
            if ("1".equals(id1) || "2".equals(id1) || "7".equals(id1)) {
                fragmentList.add(QuMuPuFragment.newInstance(id1));
            } else {
                fragmentList.add(QuMu2Fragment.newInstance(id1));
            }
        }
        initView(classX);
    }

    @Override
    public Context getMyContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg, String type) {

    }

    @Override
    public void getSchoolData(BaseModel baseModel) {

    }

    @Override
    public void getZhuanYe(BaseModel baseModel) {

    }

    /**
     * Each branch swaps the visible section, recolours the labels and asks for both data sets
     * again. A response landing within 500 ms of the previous accepted one is still dropped by the
     * callbacks' timers.
     */
    @OnClick({R.id.tv_shengkao_qumu, R.id.tv_xiaokao_qumu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shengkao_qumu:
                liXiao.setVisibility(View.GONE);
                liSheng.setVisibility(View.VISIBLE);
                setTvColor();
                tvShengkaoQumu.setTextColor(getResources().getColor(R.color.textColor));
                getZhuanYe();
                getSchoolData();
                break;
            case R.id.tv_xiaokao_qumu:
                liXiao.setVisibility(View.VISIBLE);
                liSheng.setVisibility(View.GONE);
                setTvColor();
                tvXiaokaoQumu.setTextColor(getResources().getColor(R.color.textColor));
                getZhuanYe();
                getSchoolData();
                break;
        }
    }
}
