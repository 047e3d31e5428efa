/*
 * Drives a search screen that switches between a history panel and a tabbed pager of results. A
 * query can come from the launching intent's searchStr extra, the keyboard's search action or the
 * search button. Each of these stores the text through RecordsDao, hides the history views,
 * rebuilds the eight result fragments with the text and sets a fresh MyAdapter on the ViewPager.
 * Giving the edit box focus flips the screen back to the history panel. History chips in the
 * TagFlowLayout are reloaded by initData off the main thread whenever RecordsDao reports a change,
 * and the DAO is closed and unhooked in onDestroy.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.MsgSubmitContract;
import com.evletix.music.MVP.presenter.MsgSubmitPresenter;
import com.evletix.music.Model.MsgModel;
import com.evletix.music.R;
import com.evletix.music.adapter.TagAdapter;
import com.evletix.music.ui.searchFragment.BanZouFragment;
import com.evletix.music.ui.searchFragment.FanCangFragment;
import com.evletix.music.ui.searchFragment.FanDuFragment;
import com.evletix.music.ui.searchFragment.JianJieFragment;
import com.evletix.music.ui.searchFragment.KeChengFragment;
import com.evletix.music.ui.searchFragment.QuanBuFragment;
import com.evletix.music.ui.searchFragment.YanZouFragment;
import com.evletix.music.ui.searchFragment.ZhengPuFragment;
import com.evletix.music.view.FlowLayout;
import com.evletix.music.view.NullDialog;
import com.evletix.music.view.RecordsDao;
import com.evletix.music.view.StatusBarUtil;
import com.evletix.music.view.TagFlowLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.vondear.rxtool.RxDataTool;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements MsgSubmitContract.MyView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;
    @BindView(R.id.tv_history_hint)
    TextView tvHistoryHint;
    @BindView(R.id.clear_all_records)
    TextView clearAllRecords;
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_history_content)
    LinearLayout mHistoryContent;
    @BindView(R.id.li_main)
    ConstraintLayout liMain;
    @BindView(R.id.li_tongzhi)
    LinearLayout liTongzhi;
    @BindView(R.id.tv_tongzhi)
    TextView tvTongzhi;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.li_recycle)
    LinearLayout liRecycle;

    /**
     * Persists search history; its NotifyDataChanged callback reloads the chips through initData,
     * so it is created before initData first runs.
     */
    private RecordsDao mRecordsDao;
    /**
     * Chip adapter over recordList; initData checks it for null before pushing new data into it.
     */
    private TagAdapter mRecordsAdapter;
    /**
     * Maximum number of history entries read from RecordsDao for display.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    /**
     * Time of the last accepted getMsgSubmit call, used to drop repeats that arrive within 1000
     * ms.
     */
    private long lastClick1 = 0L;
    private NullDialog mNullDialog;
    /**
     * Backing list for the history chips; each initData result replaces the reference, and the
     * chip click and long-click handlers index into whatever list is current.
     */
    private List<String> recordList = new ArrayList<>();
    private MyAdapter fragmentAdater;
    /**
     * Result pages in tab order; index i pairs with strings[i] and is served by MyAdapter.getItem.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Page count reported by MyAdapter; it matches the eight fragments added in initFragment and
     * the eight titles in strings.
     */
    static final int NUM_ITEMS = 8;
    /**
     * Tab titles, in the same order as the fragments added in initFragment.
     */
    private String[] strings = {"全部", "歌谱", "伴奏", "范读", "课程", "范唱", "演奏视频", "作品简介"};
    /**
     * Current query handed to every result fragment; it starts empty and is overwritten by the
     * intent extra or by the typed text.
     */
    private String searchStr = "";
    /**
     * postMsg only sends anything while this is non-null.
     */
    private MsgSubmitPresenter mMsgSubmitPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features cannot be requested once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void beforeInit() {
    }

    /**
     * 初始化 View
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Delegates to the no-argument initView, which does all of the view wiring.
        initView();
    }


    @Override
    protected void initEvent() {
    }


    /**
     * Runs an immediate search when the activity was started with extras, then starts the history
     * load, builds the chip adapter and installs the text, focus, editor-action, chip click,
     * long-click, layout and DAO-change listeners.
     */
    public void initView() {
        tab_layout.setupWithViewPager(viewPager);
        mRecordsDao = new RecordsDao(this, "008");
        Bundle bundle = getIntent().getExtras();
        // Any extras bundle opens the screen straight into results, even when searchStr is absent;
        // history is written only for non-empty text.
        if (bundle != null) {
            searchStr = bundle.getString("searchStr");
            if (!TextUtils.isEmpty(searchStr)) {
                mRecordsDao.addRecords(searchStr);
            }
            // The focus listener is not registered yet, so the result panel is shown by hand below
            // rather than through onFocusChange.
            editQuery.clearFocus();
            mHistoryContent.setVisibility(View.GONE);
            liTongzhi.setVisibility(View.GONE);
            tvTongzhi.setVisibility(View.GONE);
            liRecycle.setVisibility(View.VISIBLE);
            hideShowKeyboard();
            initFragment();
            // A fresh adapter is set so the pager asks for pages from the rebuilt fragmentList.
            fragmentAdater = new MyAdapter(getSupportFragmentManager());
            viewPager.setAdapter(fragmentAdater);
        }

        // Repeated after the adapter may have been set above, so the tabs take their titles from
        // MyAdapter when a search has already run.
        tab_layout.setupWithViewPager(viewPager);

        // Starts an asynchronous history load; its result reaches recordList and the adapter on
        // the main thread later.
        initData();
        //适配器
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each chip inflates tv_history against the flow layout without attaching it and
                // shows the record text.
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, tagFlowLayout, false);
                tv.setText(s); //设置搜索记录
                return tv;
            }
        };

        /**
         * 注册一个编辑框值改变事件监听器,处理搜索框内容发生变化之前、之时、之后的动作
         */
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入前
                Log.e(TAG, "beforeTextChanged: 输入前" + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入中
                Log.e(TAG, "beforeTextChanged: 输入中" + s.toString());
            }

            //注意afterTextChanged()方法是在onTextChanged()方法之后被调用，这个方法被调用的时候，文字已经出现在用户面前了
            // 输入后
            @Override
            public void afterTextChanged(Editable s) { //处理 搜索框 显示或者 隐藏
                Log.e(TAG, "beforeTextChanged: 输入后" + s.toString());
                // The clear icon uses INVISIBLE rather than GONE, so it keeps its space and the
                // row does not shift as text appears.
                if (TextUtils.isEmpty(s.toString())) { //隐藏
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else { //显示
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        //处理搜索框 焦点改变的事件
        editQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("Edit", "焦点状态：" + hasFocus);
                if (hasFocus) { //获得焦点时显示历史记录，隐藏搜索结果
                    mHistoryContent.setVisibility(View.VISIBLE);
                    liTongzhi.setVisibility(View.VISIBLE);
                    tvTongzhi.setVisibility(View.VISIBLE);
                    liRecycle.setVisibility(View.GONE);
                } else {
                    mHistoryContent.setVisibility(View.GONE);
                    liTongzhi.setVisibility(View.GONE);
                    tvTongzhi.setVisibility(View.GONE);
                    liRecycle.setVisibility(View.VISIBLE);
                }
            }
        });

        //处理搜索按钮的事件
        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断动作
                    searchStr = editQuery.getText().toString(); //获取内容
                    // When RxDataTool.isNullString rejects the text, nothing changes, but the
                    // action is still consumed.
                    if (!RxDataTool.isNullString(searchStr)) {
                        //执行后续操作
                        editQuery.clearFocus(); //编辑框失去焦点（隐藏历史记录等内容）
                        if (!TextUtils.isEmpty(searchStr)) {
                            mRecordsDao.addRecords(searchStr); //插入历史记录
                        }
                        mHistoryContent.setVisibility(View.GONE); //隐藏历史记录
                        liTongzhi.setVisibility(View.GONE);
                        tvTongzhi.setVisibility(View.GONE);
                        liRecycle.setVisibility(View.VISIBLE);
                        //隐藏软键盘
                        hideShowKeyboard();
                        //重新创建fragment 分发搜索内容
                        initFragment();
                        // Same rebuild as the button path: new fragments carry searchStr and a new
                        // adapter replaces the pager's pages.
                        fragmentAdater = new MyAdapter(getSupportFragmentManager());
                        viewPager.setAdapter(fragmentAdater);
                    }
                    return true;
                }
                return false;
            }
        });

        tagFlowLayout.setAdapter(mRecordsAdapter); //设置适配器
        //添加子 item 点击事件
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                editQuery.setText(""); //清空输入框
                // Position indexes the current recordList, the same list last handed to the chip
                // adapter by initData.
                editQuery.setText(recordList.get(position));
                // Puts the cursor after the inserted record so further typing appends to it.
                editQuery.setSelection(editQuery.length());
            }
        });
        //flowLayout长按监听器
        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View item, final int position) {
                showDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // recordList is not edited here; refreshing the chips is left to
                        // RecordsDao's NotifyDataChanged callback.
                        mRecordsDao.deleteRecord(recordList.get(position));
                    }
                });
            }
        });
        //监听flowLayout的布局状态
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取子View是否超出一行
                boolean isOverFlow = tagFlowLayout.isOverFlow();
                // The arrow is shown only while row limiting is on and the chips overflow; this is
                // rechecked on every layout pass because the chip count changes with the history.
                boolean isLimit = tagFlowLayout.isLimit();
                //如果是限制行数且子View超出一行
                if (isLimit && isOverFlow) {
                    ivArrow.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
            }
        });
        //监听数据库改变事件，通知更新界面数据
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                // Any DAO change rereads up to DEFAULT_RECORD_NUMBER records.
                initData();
            }
        });
    }


    /**
     * Fills fragmentList with eight new fragments built from the current searchStr, in the same
     * order as strings; it runs before each new MyAdapter is set.
     */
    public void initFragment() {
        //创建Fragment,并且给它们传递搜索内容
        if (fragmentList.size() != 0) {
            fragmentList.clear();
        }
        fragmentList.add(QuanBuFragment.newInstance(searchStr));
        fragmentList.add(ZhengPuFragment.newInstance(searchStr));
        fragmentList.add(BanZouFragment.newInstance(searchStr));
        fragmentList.add(FanDuFragment.newInstance(searchStr));
        fragmentList.add(KeChengFragment.newInstance(searchStr));
        fragmentList.add(FanCangFragment.newInstance(searchStr));
        fragmentList.add(YanZouFragment.newInstance(searchStr));
        fragmentList.add(JianJieFragment.newInstance(searchStr));
    }


    //给ViewPager写一个Adapter，来规定ViewPage如何维护我们的Fragment
    public class MyAdapter extends FragmentStatePagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment rather than creating one, so pages show whatever
            // initFragment last stored.
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            // Fixed at NUM_ITEMS, so fragmentList must already hold eight entries when this
            // adapter is attached.
            return NUM_ITEMS;
        }
    }

    /**
     * Confirmation dialog: the positive button runs the listener and the negative button only
     * dismisses it.
     */
    private void showDialog(String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Reads history on an IO thread and swaps it into recordList and the chip adapter on the main
     * thread; the source emits one list through onNext.
     */
    private void initData() {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                e.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        recordList.clear(); //清除历史记录
                        recordList = strings;
                        // Null or empty history hides the panel; a non-empty result does not show
                        // it again, which is left to the focus listener.
                        if (recordList == null || recordList.size() == 0) { //隐藏布局
                            mHistoryContent.setVisibility(View.GONE);
                        }
                        // The adapter field is assigned only after the first load has been
                        // started, hence the check.
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // The DAO is closed and its callback removed before super.onDestroy, so no later change
        // reaches initData for this screen.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }

    /**
     * Opens this screen by its router path without extras, so initView runs no initial search.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/dong/SearchActivity")
                .navigation();
    }


    @OnClick({R.id.clear_all_records, R.id.iv_clear_search, R.id.tv_search, R.id.iv_back, R.id.iv_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hideShowKeyboard(); //隐藏软键盘
                finish();
                break;
            case R.id.iv_clear_search: //将文本框内容清除
                hideShowKeyboard();
                // Emptying the text lets the TextWatcher hide the clear icon again.
                editQuery.setText("");
                break;
            case R.id.tv_search:
                hideShowKeyboard(); //隐藏软键盘
                // Unlike the keyboard action, this path builds result pages even for empty text;
                // only the history insert is skipped.
                searchStr = editQuery.getText().toString();
                if (!TextUtils.isEmpty(searchStr)) {
                    mRecordsDao.addRecords(searchStr); //插入历史记录
                }
                editQuery.clearFocus(); //编辑框失去焦点（隐藏历史记录等内容）
                mHistoryContent.setVisibility(View.GONE);
                liTongzhi.setVisibility(View.GONE);
                tvTongzhi.setVisibility(View.GONE);
                liRecycle.setVisibility(View.VISIBLE);
                //重新创建fragment 分发搜索内容
                initFragment();
                fragmentAdater = new MyAdapter(getSupportFragmentManager());
                viewPager.setAdapter(fragmentAdater);
                break;
            case R.id.clear_all_records: //清空所有的历史记录
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Row limiting is switched back on before every record is deleted, so the
                        // next history starts collapsed.
                        tagFlowLayout.setLimit(true);
                        mRecordsDao.deleteUsernameAllRecords();
                    }
                });
                break;
            case R.id.iv_arrow: //显示所有的历史记录
                // Lifting the limit and redrawing shows every chip; the layout listener then hides
                // the arrow because isLimit is false.
                tagFlowLayout.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
                break;
        }

    }

    /**
     * 隐藏/显示软键盘
     */
    public void hideShowKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow only hides, so a keyboard that is already hidden stays hidden.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editQuery.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void setTab(int position) {
        // getTabAt returns null for an index outside the tab count; valid positions are 0 to 7
        // once the pager has an adapter.
        tab_layout.getTabAt(position).select();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getMsgSubmit(MsgModel msgModel) {
        // Drops a result that arrives within 1000 ms of the last accepted one; for example, calls
        // at 5000 and 5800 ms produce at most one toast.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        // Only code 1 shows the success toast; any other code does nothing.
        if (msgModel.getCode() == 1) {
            Toast.makeText(this, "留言提交成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(String msg, String code) {

    }

    @Override
    public void getMsgSubmit(BaseModel baseModel) {

    }

    @Override
    public Context getMyContext() {
        return this;
    }

    /**
     * Packs the message fields plus a fixed source value into a map and hands it to the presenter;
     * nothing is sent while no presenter is set.
     */
    public void postMsg(String msg,String phone,String qq){
        if (mMsgSubmitPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("source", "article");
            map.put("msg", msg);
            map.put("phone", phone);
            map.put("qq", qq);
            mMsgSubmitPresenter.postMsg(map);
        }
    }

}
