/*
 * Shows a paged chapter list for one category in a pull-to-refresh RecyclerView, with an alphabet
 * side bar that scrolls to the first row for the touched letter. Tapping a row opens a detail
 * screen. The category id comes from the arguments and the major id from UserUtils, and
 * getQuMu1(int, ...) sends them with limit 20 and the page number to QuMu1Presenter. Each reply
 * passes through filledData, which copies the rows and tags each with an upper-case initial or
 * "#". getQuMu1(ChapterListModel) then replaces mchapterList on page 1 or appends to it otherwise.
 * An EventQuMu1 event swaps the major id and reloads page 1.
 */
package com.evletix.music.ui.homeFragment.quMuFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evletix.music.Event.EventQuMu1;
import com.evletix.music.MVP.contract.QuMu1Contract;
import com.evletix.music.MVP.presenter.QuMu1Presenter;
import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.R;
import com.evletix.music.adapter.QuMu11RecycleAdapter;
import com.evletix.music.az.MedicineAdapter;
import com.evletix.music.az.SideBar;
import com.evletix.music.az.StickyItemDecoration;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.GePuXQActivity1;
import com.evletix.music.ui.activity.ZuoPinJJActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuMuPuFragment extends LazyFragment implements QuMu1Contract.MyView {


    private MedicineAdapter medicineAdapter;
    /**
     * Set by filledData for each row in turn; after a call it holds the initial of the last row
     * processed.
     */
    String sortString;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Adapter over mchapterList. It also maps a side-bar letter to its first row position.
     */
    private MedicineAdapter mQuMu11RecycleAdapter;
    @BindView(R.id.recycler_qunu1)
    RecyclerView recyclerQunu1;

    private Unbinder unbinder;
    private int limit = 20;
    /**
     * One-based page of the latest request. The response handler reads it to replace or append, so
     * every request path sets it first.
     */
    private int page = 1;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged is enough to show
     * new rows.
     */
    private List<ChapterListModel.DataBean.ListBean> mchapterList = new ArrayList<>();
    private QuMu1Presenter mQuMu1Presenter;


    private String mzhuanYeId = "";
    /**
     * Category id from the arguments. It is sent as "class_id" and also selects the detail screen
     * for a tapped row.
     */
    private String mqumuId = "";
    private static final String KEY = "extra";


    /**
     * Letter index along the side; initView connects it to dialog and to the list.
     */
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    private StickyItemDecoration mDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding requires refreshLayout, recycler_qunu1, sideBar and dialog, so this layout
        // must contain all four views.
        View view = inflater.inflate(R.layout.fragment_qumu1, container, false);
        unbinder = ButterKnife.bind(this, view);


        initData();

        return view;
    }


    /**
     * Stores the category id under KEY in the arguments, where initData reads it back.
     */
    public static QuMuPuFragment newInstance(String quMuId) {
        QuMuPuFragment fragment = new QuMuPuFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, quMuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化数据
     */
    public void initData() {

        // EventBus throws if an already registered subscriber registers again, hence the check at
        // every registration site.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加入EventBus订阅
            EventBus.getDefault().register(this);
        }

        mQuMu1Presenter = new QuMu1Presenter();
        mQuMu1Presenter.attachView(this);


        // Without arguments mqumuId stays empty, which matches no case in the click switch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String activityId = arguments.getString(KEY);
            mqumuId = activityId;
        }


        // Major id read from user storage; EventQuMu1 can replace it later.
        mzhuanYeId = UserUtils.getZhuanYeId(getActivity());
        page = 1;
        getQuMu1(page, mzhuanYeId,mqumuId);

        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown, so no event arrives afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Nulls the bound views; unbinding twice throws.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


    /**
     * 初始化视图
     */
    private void initView() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


        recyclerQunu1.setLayoutManager(layoutManager);

        mQuMu11RecycleAdapter = new MedicineAdapter(getActivity(), mchapterList);

        recyclerQunu1.setAdapter(mQuMu11RecycleAdapter);

        // Hands the dialog TextView to the side bar.
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String words) {

                //该字母首次出现的位置
                int position = mQuMu11RecycleAdapter.getPositionForSection(words);
                // getPositionForSection returns -1 when no row carries that letter, and then no
                // scrolling happens.
                if (position != -1) {
                    recyclerQunu1.scrollToPosition(position);
                }
            }
        });


        mQuMu11RecycleAdapter.setOnItemClickListener(new QuMu11RecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {


                int id = mchapterList.get(position).getId();
                String title = mchapterList.get(position).getTitle();

                // Category "1" opens GePuXQActivity1, "2" opens BanZhouXQActivity and "7" opens
                // ZuoPinJJActivity, each with the id as a string and the title. For example, id 42
                // becomes "id" = "42". Other categories ignore the tap.
                switch (mqumuId) {

                    case "1":
                        Intent intentGeQu = new Intent(getActivity(), GePuXQActivity1.class);
                        intentGeQu.putExtra("id", "" + id);
                        intentGeQu.putExtra("title", title);
                        startActivity(intentGeQu);

                        break;
                    case "2":
                        Intent intentBanZhou = new Intent(getActivity(),
                            BanZhouXQActivity.class);
                        intentBanZhou.putExtra("id", "" + id);
                        intentBanZhou.putExtra("title", title);
                        startActivity(intentBanZhou);

                        break;
                    case "7":
                        Intent intentZuoPin = new Intent(getActivity(),
                            ZuoPinJJActivity
                            .class);
                        intentZuoPin.putExtra("id", "" + id);
                        intentZuoPin.putExtra("title", title);
                        startActivity(intentZuoPin);
                        break;
                    default:
                        break;

                }


            }
        });

        mQuMu11RecycleAdapter.setLoadListener(new QuMu11RecycleAdapter.MyLoadListener() {
            @Override
            public void onItemClick(int loadPage) {

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onRefresh");

                refreshList();
                // Closes the refresh header as soon as the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(SimpleClickListener.TAG, "onLoadMore");


                loadMore();
                // The footer likewise closes right after the next-page request is sent.
                refreshLayout.finishLoadMore(true);


            }
        });
    }


    /**
     * 复制列表数据并按标题首字的拼音设置首字母
     */
    private List<ChapterListModel.DataBean.ListBean> filledData(List<ChapterListModel.DataBean.ListBean> mdatas) {
        // Builds new beans, so the rows from the server are never changed.
        List<ChapterListModel.DataBean.ListBean> mSortList = new ArrayList<>();

        // The pinyin format is lower case, without tone marks, with ü written as v; only the first
        // letter of the result is used.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);//小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//不带声调
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        for (int i = 0; i < mdatas.size(); i++) {


            // Copies exactly these nine fields into a fresh bean, then sets its letter below.
            ChapterListModel.DataBean.ListBean sortModel = new ChapterListModel.DataBean.ListBean();
            sortModel.setTitle(mdatas.get(i).getTitle());
            sortModel.setId(mdatas.get(i).getId());
            sortModel.setImage(mdatas.get(i).getImage());
            sortModel.setLyricist(mdatas.get(i).getLyricist());
            sortModel.setComposer(mdatas.get(i).getComposer());
            sortModel.setTone_mark(mdatas.get(i).getTone_mark());
            sortModel.setDuration(mdatas.get(i).getDuration());
            sortModel.setPrice(mdatas.get(i).getPrice());
            sortModel.setLearning(mdatas.get(i).getLearning());
            // 汉字转换成拼音
            String[] pinyinArray = new String[0];
            try {
                // Converts only the first character of the title. PinyinHelper returns null when
                // that character is not a Chinese character.
                pinyinArray = PinyinHelper.toHanyuPinyinStringArray(mdatas.get(i).getTitle().toCharArray()[0], format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }

            if (pinyinArray == null) {
                // A non-Chinese first character is used as it is. For example, "Abc" gives "A" and
                // "3 songs" gives "3".
                sortString = String.valueOf(mdatas.get(i).getTitle().toCharArray()[0]);
            } else {
                // For a Chinese first character, the first letter of its first reading is
                // upper-cased; a reading of "chun" gives "C".
                sortString = pinyinArray[0].substring(0, 1).toUpperCase();
            }


            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Only a single A–Z passes this check, so in the example above "3" becomes "#".
                sortModel.setLetter(sortString.toUpperCase());
            } else {
                sortModel.setLetter("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }


    //上拉加载
    private void loadMore() {
        // Pre-increments so the field holds the new page when the reply arrives; from page 1 the
        // request asks for page 2, and the reply is appended.
        getQuMu1(++page, mzhuanYeId, mqumuId);

    }

    //下拉刷新
    private void refreshList() {
        // Resetting to 1 makes the response handler clear the list instead of appending.
        page = 1;
        getQuMu1(page, mzhuanYeId, mqumuId);

    }


    //学科列表
    public void getQuMu1(int pages, String mzhuanYeId, String mqumuId) {
        // Requests are dropped until initData has created the presenter.
        if (mQuMu1Presenter != null) {

            HashMap<String, String> params = new HashMap<>();

            params.put("major_id", mzhuanYeId);
            params.put("class_id", mqumuId);
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(pages));
            // "key" is always sent empty.
            params.put("key", "");

            mQuMu1Presenter.getChapterList(params);
        }
    }

    /**
     * Main-thread handler. It takes the new major id and reloads page 1, so the rows are cleared
     * when the reply comes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventQuMu1 event) {
        mzhuanYeId = event.getMzhuanYeId();
        page = 1;
        getQuMu1(1, mzhuanYeId,mqumuId);
    }


    @Override
    public void getQuMu1(BaseModel baseModel) {

    }

    @Override
    public void getQuMu1(ChapterListModel getAnnounceModel) {

        // A reply with any code other than 1 leaves the list unchanged.
        if (getAnnounceModel.getCode() == 1) {

            //首次加载或刷新
            if (page == 1) {

                mchapterList.clear();
                // Rows get their initials before entering the shared list, so the side bar can
                // find them.
                List<ChapterListModel.DataBean.ListBean> mList = filledData(getAnnounceModel.getData().getList());

                mchapterList.addAll(mList);
                mQuMu11RecycleAdapter.notifyDataSetChanged();
            } else {
                //上拉加载
                List<ChapterListModel.DataBean.ListBean> mList = filledData(getAnnounceModel.getData().getList());

                mchapterList.addAll(mList);

                //刷新
                mQuMu11RecycleAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message, String tag) {

    }

    @Override
    public Context getMyContext() {
        // Context for the presenter; null while the fragment is detached.
        return getActivity();
    }

    /**
     * Only registers with EventBus; unlike initData, it sends no request and builds no views.
     */
    @Override
    public void InitLazy() {
        if (!EventBus.getDefault().isRegistered(this)) {
            //加入EventBus订阅
            EventBus.getDefault().register(this);
        }

    }
}
