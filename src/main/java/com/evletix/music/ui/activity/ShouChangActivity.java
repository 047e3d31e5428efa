/*
 * Shows the user's favourites as eleven swipeable tabs. initView builds one fragment per tab, and
 * each fragment is given a type and, for most tabs, a class id. MyAdapter serves those fragments
 * to the ViewPager, and TabLayout takes each tab's title from strings at the same index.
 * fragmentList and strings are two parallel lists, so a tab added to one must be added to the
 * other at the same position. A white view the height of the status bar is put at the top of the
 * layout, because the status bar is made translucent.
 */
package com.evletix.music.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.R;
import com.evletix.music.ui.SCangFragment.SCangLaoShiFragment;
import com.evletix.music.ui.SCangFragment.SCangQuMuFragment;
import com.evletix.music.ui.SCangFragment.SCangQuMuFragment1;
import com.evletix.music.ui.SCangFragment.SCangWenZhangFragment;
import com.evletix.music.ui.SCangFragment.SCangYueLiKeChengFragment;
import com.evletix.music.ui.SCangFragment.SCangZhenTiFragment;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.orie.librarybase.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the favourites in tabs, each list asked for by the type its detail screen favourites
 * under (chapter, course, article, teacher) and, for pieces and courses, the class id (1-7 the
 * piece classes as in YiKaoQuMuActivity, 11 乐理课程, 12 真题).
 */
public class ShouChangActivity extends BaseActivity {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Filled once by initFragment; MyAdapter reads it by position and for its count.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * These are the tab titles, matched to fragmentList by index, and both lists hold 11 entries.
     * If fragmentList had a 12th entry, getPageTitle(11) would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] strings = {"正谱", "伴奏", "范读", "课程", "范唱", "视频演奏", "作品简介", "文章", "乐理课程", "真题", "老师"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added to the window, so it comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shouchang;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The spacer takes the status bar's height and goes in at index 0 of liMain, which pushes
        // the title bar below the translucent status bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("我的收藏");
        // The fragments must exist before the adapter is set, because getCount is read from
        // fragmentList as soon as the ViewPager gets its adapter.
        initFragment();
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates the tabs from getPageTitle, so the titles come from strings
        // and not from the fragments.
        tab_layout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * This only appends to the list. A second call would add 11 more fragments, and their tabs
     * would go past the end of strings.
     */
    public void initFragment() {
        // Example: tab 0, titled 正谱, is a chapter list for class 1, and tab 2, titled 课程, is a
        // course list for class 3.
        fragmentList.add(SCangQuMuFragment.newInstance("chapter", "1"));
        fragmentList.add(SCangQuMuFragment.newInstance("chapter", "2"));
        fragmentList.add(SCangQuMuFragment1.newInstance("course", "3"));
        fragmentList.add(SCangQuMuFragment1.newInstance("course", "4"));
        fragmentList.add(SCangQuMuFragment1.newInstance("course", "5"));
        fragmentList.add(SCangQuMuFragment1.newInstance("course", "6"));
        fragmentList.add(SCangQuMuFragment.newInstance("chapter", "7"));
        fragmentList.add(SCangWenZhangFragment.newInstance("article"));
        fragmentList.add(SCangYueLiKeChengFragment.newInstance("course", "11"));
        fragmentList.add(SCangZhenTiFragment.newInstance("course", "12"));
        fragmentList.add(SCangLaoShiFragment.newInstance("teacher"));
    }

    //给ViewPager写一个Adapter，来规定ViewPage如何维护我们的Fragment
    public class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The same fragment instances are returned on every call, even though a
            // FragmentStatePagerAdapter may save and destroy pages that are off screen.
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    public static void startActivityByRoute() {
        // The path must match the route under which this activity is registered with ARouter, or
        // navigation finds nothing.
        ARouter.getInstance()
                .build("/dong/ShouChangActivity")
                .navigation();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
