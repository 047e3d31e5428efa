/*
 * Shows the user's orders as tabs over a swipeable pager, one page per fragment in fragmentList,
 * each labelled from strings. initView adds a white spacer the height of the status bar above the
 * content and makes the status bar translucent and immersive. It then sets the title, fills
 * fragmentList, and only after that attaches MyAdapter and links the tabs to the pager. The back
 * arrow closes the screen, and startActivityByRoute opens it through ARouter.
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
import com.evletix.music.ui.OrderFrgment.BZhouFragment;
import com.evletix.music.ui.OrderFrgment.FDuFragment;
import com.evletix.music.ui.OrderFrgment.KChengFragment;
import com.evletix.music.ui.OrderFrgment.SCangFragment;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.orie.librarybase.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the order lists of each type in tabs, the type id being the class id of the bought
 * piece (1 正谱, 2 伴奏, 3 范读, 4 课程), and the favourites list last.
 */
public class MyOrderActivity extends BaseActivity {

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
     * Pages in tab order. Index i pairs with strings[i], so both must keep the same length and
     * order, or tabs get the wrong labels.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] strings = {"正谱", "伴奏", "范读", "课程", "收藏"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because a window feature has to be set before any
        // content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The spacer is a plain TextView inserted as liMain's first child, so the page content
        // sits below the translucent status bar set up next.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("我的订单");
        initFragment();
        // The adapter is attached only after initFragment, so getCount already reports all five
        // pages. setupWithViewPager then makes one tab per page, using getPageTitle for the label.
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        tab_layout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Appends to fragmentList without clearing it. A second call would give ten pages against five
     * labels, and getPageTitle(5) would throw ArrayIndexOutOfBoundsException.
     */
    public void initFragment() {
        fragmentList.add(BZhouFragment.newInstance("1"));
        fragmentList.add(BZhouFragment.newInstance("2"));
        fragmentList.add(FDuFragment.newInstance("3"));
        fragmentList.add(KChengFragment.newInstance("4"));
        fragmentList.add(new SCangFragment());
    }

    //给ViewPager写一个Adapter，来规定ViewPage如何维护我们的Fragment
    public class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the instance already held in fragmentList, so when FragmentStatePagerAdapter
         * asks for a page again it gets the same Fragment object rather than a new one.
         */
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes strings directly, so this is only valid while position is below
            // strings.length, which is five.
            return strings[position];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * The path string has to match the route this activity is registered under with ARouter, or
     * navigation finds no target.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/MyOrderActivity")
                .navigation();
    }

    /**
     * Only the back arrow is bound to this method, so every click here closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
