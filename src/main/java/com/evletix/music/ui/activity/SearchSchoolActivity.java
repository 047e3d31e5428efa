/*
 * Runs a school search screen. A text box and a search button send a query to SchoolListPresenter,
 * and its reply comes back through getSchoolList to fill a paged RecyclerView backed by
 * mschoollist. The page field is shared by every request path: search, refresh and the first load
 * set it to 1, load-more raises it, and the reply handler reads it to decide between replacing and
 * appending. Tapping a row opens SchoolXQActivity, while tapping the row's icon stores the row in
 * mPosition and sends a collect or uncollect request chosen by its is_collect flag; the matching
 * reply flips that flag and redraws the row.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.SchoolListContract;
import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.presenter.SchoolListPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.Model.YuanXiaoModel;
import com.evletix.music.R;
import com.evletix.music.adapter.SchoolListRecycleAdapter;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarUtil;
import com.evletix.music.view.TagFlowLayout;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索学校
 */
@Route(path = "/dong/SearchSchoolActivity")
public class SearchSchoolActivity extends BaseActivity implements
        SchoolListContract.MyView,
        ShouCangItemContract.MyView,
        ShouCangItemCancelContract.MyView {

    @BindView(R.id.li_main)
    ConstraintLayout liMain;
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
    TagFlowLayout flSearchRecords;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_history_content)
    LinearLayout llHistoryContent;
    @BindView(R.id.li_tongzhi)
    LinearLayout liTongzhi;
    @BindView(R.id.tv_tongzhi)
    TextView tvTongzhi;
    @BindView(R.id.recycler_school)
    RecyclerView recyclerSchool;
    @BindView(R.id.btn_top)
    FloatingActionButton btnTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays null until initView runs, and getSchoolListData sends nothing while it is null.
     */
    private SchoolListPresenter mSchoolListPresenter;
    /**
     * Sent as the string "20" in the limit parameter of every list request.
     */
    private int limit = 20;//单页记录数
    /**
     * Page counting starts at 1; getSchoolList compares this field with 1 to choose between
     * replacing the list and appending to it.
     */
    private int page = 1;//页数

    /**
     * The adapter holds this same list instance, so the list is only cleared or appended to, never
     * reassigned, and each change is followed by a notify call.
     */
    private List<YuanXiaoModel.DataBean.ListBean> mschoollist = new ArrayList<>();
    /**
     * Starts empty, so the first load sends key "". It changes only on a search, and refresh and
     * load-more reuse whatever it holds then.
     */
    private String searchStr = "";
    private SchoolListRecycleAdapter mSchoolListRecycleAdapter;

    /**
     * Timestamp of the last accepted uncollect response, kept apart from the collect one so the
     * two 500 ms windows do not block each other.
     */
    private long lastClick1;
    /**
     * Timestamp of the last accepted collect reply; it starts at 0, so the first reply always
     * passes the 500 ms check.
     */
    private long lastClick2;

    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    /**
     * Overwritten on every icon tap and read by both collect reply handlers to pick the row they
     * update, so it always points at the latest tap.
     */
    private int mPosition = 0;


    /**
     * The window feature is requested before super.onCreate so that it comes before any content
     * view, which Android requires for requestWindowFeature.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    /**
     * Views are bound before the local initView and initData run, because both of them use the
     * bound fields.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initData();

    }

    /**
     * Attaches the three presenters, starts the first load (page 1, category "0", empty key) and
     * wires the text box listeners.
     */
    private void initView() {
        mSchoolListPresenter = new SchoolListPresenter();
        mSchoolListPresenter.attachView(this);

        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);

        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);

        getSchoolListData(page, "0", searchStr);

        // Of the three callbacks, only afterTextChanged changes the UI; the other two only log.
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e(TAG, "beforeTextChanged: 输入前" + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e(TAG, "beforeTextChanged: 输入中" + charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(TAG, "beforeTextChanged: 输入后" + editable.toString());
                if (TextUtils.isEmpty(editable.toString())) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the text box width
                    // does not change as text appears or disappears.
                    ivClearSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // Returns true for the search action even when no request is sent, so the keyboard action
        // is consumed. Any other action returns false and gets default handling.
        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = editQuery.getText().toString();

                    // If the text fails this check, no request is sent and the current list stays
                    // on screen.
                    if (!RxDataTool.isNullString(searchStr)) {
                        //判断是否为空
                        editQuery.clearFocus();
                        refreshLayout.setVisibility(View.VISIBLE);
                        searchStr = editQuery.getText().toString();
                        // Resetting to page 1 makes the reply replace the list instead of being
                        // appended.
                        page = 1;
                        getSchoolListData(page, "0",searchStr);
                    }
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * 获取学校列表
     */
    public void getSchoolListData(int page, String categoryId, String key) {

        // The page argument hides the field of the same name; callers pass the field, so the reply
        // handler sees the same page number. For example, page 2 with key "abc" sends
        // {category_id:"0", limit:"20", page:"2", key:"abc"}.
        if (mSchoolListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("category_id", categoryId);
            map.put("limit", String.valueOf(limit));
            map.put("page", String.valueOf(page));
            map.put("key", key);


            mSchoolListPresenter.getYuanxiao(map);
        }
    }

    /**
     * 初始化列表及其监听
     */
    private void initData() {

        // The adapter gets mschoollist itself, so later changes to that list show up after a
        // notify call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerSchool.setLayoutManager(layoutManager);
        mSchoolListRecycleAdapter = new SchoolListRecycleAdapter(this, mschoollist);
        recyclerSchool.setAdapter(mSchoolListRecycleAdapter);

        // Adds the divider only if the list has no decoration yet, so running this setup again
        // does not stack dividers.
        if (recyclerSchool.getItemDecorationCount() == 0) {
            recyclerSchool.addItemDecoration(new DividerItemDecoration(this));
        }

        // The row id is passed as a String extra, so 42 is sent as "42".
        mSchoolListRecycleAdapter.setOnItemClickListener(new SchoolListRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int id = mschoollist.get(position).getId();

                Intent intent = new Intent(SearchSchoolActivity.this, SchoolXQActivity.class);
                intent.putExtra("id", "" + id);
                startActivity(intent);
            }
        });

        // This overload takes the icon listener type. The row's current is_collect value decides
        // whether the tap sends uncollect or collect.
        mSchoolListRecycleAdapter.setOnItemClickListener(new SchoolListRecycleAdapter.MyIvItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPosition = position;
                boolean collect = mschoollist.get(position).isIs_collect();
                int id = mschoollist.get(position).getId();
                if (collect) {
                    postShouCangCancel(String.valueOf(id));
                } else {
                    postShouCang(String.valueOf(id));
                }
            }
        });

        // Pulling down reloads page 1 with the current searchStr.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                Log.e(TAG, "onRefresh");
                refreshList();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.e(TAG, "onLoadMore");
                loadMore();
            }
        });

        //加入滚动监听
        recyclerSchool.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // When scrolling stops, the top button is shown only if the first visible row is not
            // row 0. Dragging hides it, and the settling state leaves it unchanged. For example,
            // stopping with row 5 at the top shows it, and stopping at row 0 hides it.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This cast holds because initData installs a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        btnTop.setVisibility(View.GONE);
                    } else {
                        btnTop.setVisibility(View.VISIBLE);
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    btnTop.setVisibility(View.GONE);
                }
            }

        });
    }

    private void loadMore() {
        // Page is advanced before the request. A failed reply rolls it back, so the next
        // load-more asks for the same page again.
        page = page + 1;
        // For example, after page 3 has loaded, this requests page 4.
        getSchoolListData(page, "0",searchStr);
    }

    private void refreshList() {
        page = 1;
        getSchoolListData(page, "0", searchStr);

    }

    /**
     * 收藏
     */
    public void postShouCang(String id) {
        // Sends type "school" and the row id. Nothing is sent while the presenter is null.
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "school");
            map.put("id", id);

            mShouCangItemPresenter.postCooect(map);
        }
    }

    /**
     * 取消收藏
     */
    public void postShouCangCancel(String id) {
        // Sends the same map as postShouCang, but to the uncollect presenter.
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "school");
            map.put("id", id);

            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/dong/SearchSchoolActivity").navigation();
    }


    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_school;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * These view callbacks are empty, so presenter messages and loading states show nothing on
     * this screen.
     */
    @Override
    public void showToast(String msg, String level) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Gives the presenters this activity as their Context.
     */
    @Override
    public Context getMyContext() {
        return this;
    }

    /**
     * The BaseModel overloads do nothing; only the typed overloads update the list.
     */
    @Override
    public void getShouCangItemCancel(BaseModel model) {

    }

    /**
     * A reply that arrives within 500 ms of the last accepted one is dropped. With lastClick1 at
     * 10000, a reply at 10400 is ignored, while one at 10600 is handled and sets lastClick1 to
     * 10600.
     */
    @Override
    public void getShouCangItemCancel(ShouCangUnModel model) {
        long currentTime1 = System.currentTimeMillis();
        if (currentTime1 - lastClick1 <= 500) {
            return;
        }

        lastClick1 = System.currentTimeMillis();

        // On code 1 the flag at mPosition is flipped, not set to false, and only that row is
        // redrawn.
        if (model.getCode() == 1) {
            if (mschoollist.get(mPosition).isIs_collect()) {
                mschoollist.get(mPosition).setIs_collect(false);
            } else {
                mschoollist.get(mPosition).setIs_collect(true);
            }
            mSchoolListRecycleAdapter.notifyItemChanged(mPosition);
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShouCangItem(BaseModel model) {

    }

    @Override
    public void getShouCangItem(ShouCangModel model) {
        // Same 500 ms filter as the uncollect handler, but measured against lastClick2, so collect
        // and uncollect replies are timed separately.
        long currentTime1 = System.currentTimeMillis();
        if (currentTime1 - lastClick2 <= 500) {
            return;
        }

        lastClick2 = System.currentTimeMillis();

        // On code 1 the flag at mPosition is flipped and only that row is redrawn.
        if (model.getCode() == 1) {
            if (mschoollist.get(mPosition).isIs_collect()) {
                mschoollist.get(mPosition).setIs_collect(false);
            } else {
                mschoollist.get(mPosition).setIs_collect(true);
            }
            mSchoolListRecycleAdapter.notifyItemChanged(mPosition);
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getSchoolList(BaseModel model) {


    }

    @Override
    public void getSchoolList(YuanXiaoModel model) {
        // Every list reply is applied, so a quick refresh followed by load-more keeps both pages.

        if (model.getCode() == 1) {
            // The page field is read when the reply arrives, not when the request is sent. On code
            // 1, page 1 replaces the rows and any other page appends them.
            if (page == 1) {
                mschoollist.clear();
                // With code 1, getData() and getList() are used without a null check.
                List<YuanXiaoModel.DataBean.ListBean> list = model.getData().getList();
                mschoollist.addAll(list);
                mSchoolListRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            } else {

                List<YuanXiaoModel.DataBean.ListBean> list = model.getData().getList();
                mschoollist.addAll(list);
                mSchoolListRecycleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        } else if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            page = page - 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Called through the debouncing listeners that the binding class attaches to these four views.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_clear_search, R.id.btn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hideShowKeyboard();
                finish();
                break;
            case R.id.tv_search:
                // Unlike the keyboard search path, this sends the request even when the text is
                // empty and leaves the focus where it is.
                refreshLayout.setVisibility(View.VISIBLE);
                searchStr = editQuery.getText().toString();
                page = 1;
                getSchoolListData(page, "0", searchStr);


                break;
            case R.id.iv_clear_search:
                // Setting empty text fires afterTextChanged, which hides the clear icon.
                editQuery.setText("");
                break;
            case R.id.btn_top:
                recyclerSchool.scrollToPosition(0);
                break;
        }
    }

    public void hideShowKeyboard(){
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so this hides the keyboard only when
        // it is showing.
        if (imm.isActive()){
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
