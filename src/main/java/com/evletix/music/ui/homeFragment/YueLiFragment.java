/*
 * Shows two short lists on one screen, and each list is filled by a presenter request for four
 * items of a fixed type. onCreateView binds the layout's views, then initData creates and attaches
 * a KeChengPresenter and a ZhenTiPresenter and asks each for page 1; InitLazy asks again. Results
 * come back through the getKeCheng and getZhenTi callbacks that take a ChapterCourseModel. A
 * callback drops a reply that arrives within a second of the last accepted reply of its kind, and
 * otherwise rebuilds the matching RecyclerView with a new adapter. Tapping a row opens a detail
 * activity with that row's id, and the two "more" rows open the full list activities.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.KeChengContract;
import com.evletix.music.MVP.contract.ZhenTiContract;
import com.evletix.music.MVP.presenter.KeChengPresenter;
import com.evletix.music.MVP.presenter.ZhenTiPresenter;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.KeChengYLRecycleAdapter;
import com.evletix.music.adapter.ZhenTiYLRecycleAdapter;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.KeChengYLMoreActivity;
import com.evletix.music.ui.activity.ZhenTiXQActivity;
import com.evletix.music.ui.activity.ZhenTiYLMoreActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.evletix.music.view.DividerItemDecoration;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;
import java.util.List;

public class YueLiFragment extends LazyFragment implements KeChengContract.MyView, ZhenTiContract.MyView {

    private Unbinder unbinder;
    private KeChengPresenter mKeChengPresenter;
    private ZhenTiPresenter mZhenTiPresenter;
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
    private KeChengYLRecycleAdapter mKeChengYLRecycleAdapter;
    private ZhenTiYLRecycleAdapter mZhenTiYLRecycleAdapter;
    /**
     * Page size, sent as the limit parameter of both requests.
     */
    private int limit = 4;
    private int page = 1;
    private List<String> mKeChengList;
    private List<String> mZhenTi;
    /**
     * Times in milliseconds of the last accepted course reply and the last accepted question
     * reply. Both start at 0, so the first reply of each kind is always accepted.
     */
    private long lastClick1, lastClick2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_yueli, container, false);
        // Binding has to happen before initData, because the replies to its requests fill
        // recyclerKecheng and recyclerZhenti.
        unbinder = ButterKnife.bind(this, v);
        initData();
        return v;
    }

    /**
     * Presenters are attached before any request is sent, because getKeCheng(int) and
     * getZhenTi(int) send nothing while their presenter is still null.
     */
    public void initData() {
        mKeChengPresenter = new KeChengPresenter();
        mKeChengPresenter.attachView(this);

        mZhenTiPresenter = new ZhenTiPresenter();
        mZhenTiPresenter.attachView(this);
        getKeCheng(1);
        getZhenTi(1);
    }


    @Override
    public void InitLazy() {
        // Repeats the requests made in initData. A reply that arrives within one second of the
        // previously accepted reply of its kind is discarded by the callback.
        getKeCheng(1);
        getZhenTi(1);
    }

    /**
     * Requests one page of the list with type_id 11. For example, getKeCheng(1) sends type_id=11,
     * limit=4 and page=1; the argument is the page number, not a limit.
     */
    public void getKeCheng(int limitpage) {
        if (mKeChengPresenter != null) {
            HashMap<String, String> params = new HashMap<>();// 请求参数
            params.put("type_id", 11 + "");
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(limitpage));
            mKeChengPresenter.getChapterCourse(params);
        }
    }

    /**
     * Sends the same request as getKeCheng(int), but with type_id 12 and through the ZhenTi
     * presenter.
     */
    public void getZhenTi(int limitpage) {
        if (mZhenTiPresenter != null) {
            HashMap<String, String> params = new HashMap<>();// 请求参数
            params.put("type_id", 12 + "");
            params.put("limit", String.valueOf(limit));
            params.put("page", String.valueOf(limitpage));
            mZhenTiPresenter.getZhenTi(params);
        }
    }

    @Override
    public void showToast(String msg, String code) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreateView. setKeChengData checks recyclerKecheng for
        // null, so a course reply that arrives after this point is ignored.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @OnClick({R.id.li_more_kecheng, R.id.li_more_zhenti})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // An id other than the two "more" rows leaves the intent unused and starts nothing.
        switch (view.getId()) {
            case R.id.li_more_kecheng:
                //更多
                intent.setClass(getActivity(), KeChengYLMoreActivity.class);
                startActivity(intent);
                break;
            case R.id.li_more_zhenti:
                //更多
                intent.setClass(getActivity(), ZhenTiYLMoreActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public Context getMyContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void getKeCheng(BaseModel baseModel) {

    }

    @Override
    public void getKeCheng(ChapterCourseModel baseModel) {

        // ignore responses arriving within a second of the previous one
        if ((System.currentTimeMillis() - lastClick1) <= 1000) {
            return;
        }
        // The window is measured from the last accepted reply, because dropped replies return
        // before this line. For example, with a reply accepted at 5000 ms, replies at 5800 and
        // 5900 are dropped, and one at 6001 is used.
        lastClick1 = System.currentTimeMillis();
        // Only code 1 replaces the list; any other code keeps whatever the RecyclerView already
        // shows.
        if (baseModel.getCode() == 1) {
            List<ChapterCourseModel.DataBean.ListBean> list = baseModel.getData().getList();
            setKeChengData(list);
        }
    }

    @Override
    public void getZhenTi(BaseModel baseModel) {

    }

    @Override
    public void getZhenTi(ChapterCourseModel baseModel) {

        // ignore responses arriving within a second of the previous one
        if ((System.currentTimeMillis() - lastClick2) <= 1000) {
            return;
        }
        // This callback keeps its own timestamp, so a course reply does not suppress a question
        // reply.
        lastClick2 = System.currentTimeMillis();
        if (baseModel.getCode() == 1) {
            List<ChapterCourseModel.DataBean.ListBean> list = baseModel.getData().getList();
            setZhenTiData(list);
        }
    }

    public void setZhenTiData(List<ChapterCourseModel.DataBean.ListBean> list) {
        final List<ChapterCourseModel.DataBean.ListBean> zhentiList = list;
        // Vertical scrolling is turned off here, and nested scrolling is disabled below, so this
        // list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerZhenti.setLayoutManager(layoutManager);
        // Each accepted reply calls this method again, so the divider is added only when none is
        // present; otherwise every refresh would stack another divider.
        if (recyclerZhenti.getItemDecorationCount() == 0) {
            recyclerZhenti.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        // Every accepted reply builds a new adapter that replaces the previous one.
        mZhenTiYLRecycleAdapter = new ZhenTiYLRecycleAdapter(getActivity(), R.layout.recycle_zhenti_yl_item, zhentiList);
        recyclerZhenti.setAdapter(mZhenTiYLRecycleAdapter);
        recyclerZhenti.setNestedScrollingEnabled(false);
        // The listener reads from the list captured for this adapter, so each position maps to the
        // rows this adapter shows. The row id is passed as a String extra.
        mZhenTiYLRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                //详情
                int id = zhentiList.get(position).getId();
                Intent in = new Intent(getActivity(), ZhenTiXQActivity.class);
                in.putExtra("id", id + "");
                in.putExtra("title", "真题解析");
                startActivity(in);
            }
        });
    }

    public void setKeChengData(List<ChapterCourseModel.DataBean.ListBean> list) {
        // Returns once the views are no longer bound, for example when a reply arrives after
        // onDestroy has unbound them.
        if (recyclerKecheng == null) {
            return;
        }
        final List<ChapterCourseModel.DataBean.ListBean> keChengList = list;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerKecheng.setLayoutManager(layoutManager);
        if (recyclerKecheng.getItemDecorationCount() == 0) {
            recyclerKecheng.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mKeChengYLRecycleAdapter = new KeChengYLRecycleAdapter(getActivity(), R.layout.recycle_kecheng_yl_item, keChengList);
        recyclerKecheng.setAdapter(mKeChengYLRecycleAdapter);
        recyclerKecheng.setNestedScrollingEnabled(false);
        mKeChengYLRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                //详情
                int id = keChengList.get(position).getId();
                Intent in = new Intent(getActivity(), KeChengXQActivity.class);
                in.putExtra("id", id + "");
                in.putExtra("title", "课程");
                startActivity(in);
            }
        });
    }


}
