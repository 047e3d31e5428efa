/*
 * Search screen with a query box above a three-tab pager, where each page is a fragment created
 * with the current query. Typing only shows or hides the clear icon. A search runs from the
 * keyboard's search action or from a tap on tv_search. Each path stores the text in searchStr,
 * rebuilds fragmentList through initFragment and installs a new MyAdapter, so the pager recreates
 * all three pages. Until the first search no adapter is set, and the pager and tabs stay empty.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.evletix.music.ui.KeLaoShiFragment.KeFragment;
import com.evletix.music.ui.KeLaoShiFragment.LaoShiFragment;
import com.evletix.music.ui.KeLaoShiFragment.QuanBuKeLaoShiFragment;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.orie.librarybase.base.BaseActivity;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索课程、老师
 */
public class SearchKeLaoshiActivity extends BaseActivity {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Replaced with a new instance on every search rather than updated in place.
     */
    private MyAdapter fragmentAdater;
    /**
     * After initFragment it holds three fragments in the order QuanBuKeLaoShiFragment, KeFragment,
     * LaoShiFragment, matching the titles in strings.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * getCount returns this, so it must equal both the size of fragmentList and the length of
     * strings. A larger value makes getItem or getPageTitle index past the end.
     */
    static final int NUM_ITEMS = 3;
    private String[] strings = {"全部", "课程", "老师"};
    /**
     * Last submitted query. It starts empty and is the value each newly created fragment receives.
     */
    private String searchStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because a window feature can only be requested before
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_kelaoshi;
    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
    }

    @Override
    protected void initEvent() {
    }

    public void initView() {
        // Tab labels are refilled from MyAdapter.getPageTitle whenever a new adapter is set on the
        // pager.
        tab_layout.setupWithViewPager(viewPager);

        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon becomes INVISIBLE rather than GONE, so it keeps its space and the
                // row does not shift as text appears.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the query is blank; in that case the
                // pages are simply not reloaded.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = editQuery.getText().toString();
                    if (!RxDataTool.isNullString(searchStr)) {
                        editQuery.clearFocus();
                        hideShowKeyboard();
                        //重新创建fragment 分发搜索内容
                        initFragment();
                        fragmentAdater = new MyAdapter(getSupportFragmentManager());
                        viewPager.setAdapter(fragmentAdater);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void initFragment() {
        if (fragmentList.size() != 0) {
            fragmentList.clear();
        }
        // Each fragment gets the query only at creation. A later change to searchStr never reaches
        // existing fragments, which is why every search builds a new list and adapter.
        fragmentList.add(QuanBuKeLaoShiFragment.newInstance(searchStr));
        fragmentList.add(KeFragment.newInstance(searchStr));
        fragmentList.add(LaoShiFragment.newInstance(searchStr));
    }

    public class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }
    }

    /**
     * Opens this screen through the router path; the path must match the one the activity is
     * registered under.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/SearchKeLaoshiActivity")
                .navigation();
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hideShowKeyboard();
                finish();
                break;
            case R.id.iv_clear_search:
                editQuery.setText("");
                break;
            // Unlike the keyboard action, this path has no blank check, so an empty query also
            // rebuilds the pages with an empty string.
            case R.id.tv_search:
                hideShowKeyboard();
                searchStr = editQuery.getText().toString();
                editQuery.clearFocus();
                //重新创建fragment 分发搜索内容
                initFragment();
                fragmentAdater = new MyAdapter(getSupportFragmentManager());
                viewPager.setAdapter(fragmentAdater);
                break;
        }
    }

    public void hideShowKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only acts while the input method reports an active view, so the toggle is skipped when
        // no field is attached to the keyboard.
        if (imm.isActive()) {
            imm.toggleSoftInput(1, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Selecting a tab also moves the pager. position must be within the tab count, which is zero
     * before the first search.
     */
    public void setTab(int position) {
        tab_layout.getTabAt(position).select();
    }
}
