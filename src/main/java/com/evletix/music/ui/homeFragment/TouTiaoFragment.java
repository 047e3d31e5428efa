/*
 * Builds a home tab with an image banner, a fixed five-entry menu and three short lists fed by the
 * WenZhang, KeCheng and LaoShi presenters, each shown in a RecyclerView that does not scroll by
 * itself. onCreateView inflates and binds the layout with ButterKnife and attaches all four
 * presenters to this fragment. InitLazy then builds the menu and sends one request per presenter.
 * The typed callbacks drop a response that comes too soon after the last accepted one of its kind,
 * and on code 1 rebuild the matching list or banner. Taps open detail or list activities, passing
 * ids as string extras, or switch MainActivity's tab.
 */
package com.evletix.music.ui.homeFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.KPBannerContract;
import com.evletix.music.MVP.contract.KeChengContract;
import com.evletix.music.MVP.contract.LaoShiContract;
import com.evletix.music.MVP.contract.WenzhangContract;
import com.evletix.music.MVP.presenter.KPBannerPresenter;
import com.evletix.music.MVP.presenter.KeChengPresenter;
import com.evletix.music.MVP.presenter.LaoShiPresenter;
import com.evletix.music.MVP.presenter.WenZhangPresenter;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.Model.ChapterTeacherModel;
import com.evletix.music.Model.KaiPingBannerModel;
import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.KeChengRecycleAdapter;
import com.evletix.music.adapter.LaoShiRecycleAdapter;
import com.evletix.music.adapter.TopLeftRecycleAdapter;
import com.evletix.music.adapter.TopRightRecycleAdapter;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.KeChengMoreActivity;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.SchoolXQActivity;
import com.evletix.music.ui.activity.TeacherMoreActivity;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.evletix.music.ui.activity.TouTiaoMoreActivity;
import com.evletix.music.ui.activity.UrlActivity;
import com.evletix.music.ui.activity.WenZhangXQActivity;
import com.evletix.music.ui.fragment.LazyFragment;
import com.evletix.music.view.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.orie.librarybase.base.BaseModel;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 头条
 */

public class TouTiaoFragment extends LazyFragment implements KPBannerContract.MyView
        , WenzhangContract.MyView
        , KeChengContract.MyView
        , LaoShiContract.MyView{
    /**
     * Holds the fixed menu built by setTopLeftData; its row order must match the switch in that
     * method's click listener.
     */
    @BindView(R.id.id_recyclerview_vertical)
    RecyclerView idRecyclerviewVertical; //左边
    /**
     * Rebuilt by setTopRightData each time a WenZhang response is accepted.
     */
    @BindView(R.id.id_recyclerview_vertical_right)
    RecyclerView idRecyclerviewVerticalRight;//右边
    /**
     * Filled by setbanner from an accepted KPBanner response.
     */
    @BindView(R.id.banner)
    XBanner banner;
    /**
     * With vQuanbuLine, this is the one header left highlighted after onCreateView; setClickTV
     * greys the other two.
     */
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.v_quanbu_line)
    View vQuanbuLine;
    @BindView(R.id.li_quanbu)
    LinearLayout liQuanbu;
    @BindView(R.id.v_teacher_line)
    View vTeacherLine;
    @BindView(R.id.li_teather)
    LinearLayout liTeather;
    @BindView(R.id.v_kecheng_line)
    View vKechengLine;
    @BindView(R.id.li_kecheng)
    LinearLayout liKecheng;
    @BindView(R.id.li_more_top)
    LinearLayout liMoreTop;
    @BindView(R.id.recycler_laoshi)
    RecyclerView recyclerLaoshi;
    @BindView(R.id.li_more_laoshi)
    LinearLayout liMoreLaoshi;
    @BindView(R.id.recycler_kecheng)
    RecyclerView recyclerKecheng;
    @BindView(R.id.tv_kecheng)
    TextView tvKecheng;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.li_more_kecheng)
    LinearLayout liMoreKecheng;
    /**
     * Kept from ButterKnife.bind so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;
    /**
     * Both adapters are replaced with new instances on every accepted response, not updated in
     * place.
     */
    TopLeftRecycleAdapter mTopLeftRecycleAdapter;
    TopRightRecycleAdapter mTopRightRecycleAdapter;
    @BindView(R.id.li_laoshi1)
    LinearLayout liLaoshi1;
    @BindView(R.id.li_kecheng1)
    LinearLayout liKecheng1;
    @BindView(R.id.loading_icon)
    ProgressBar loadingIcon;
    @BindView(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    private List<String> topListright;
    /**
     * Reused across calls: setTopLeftData clears it before adding the five entries, so calling it
     * again does not duplicate rows.
     */
    private List<String> topListleft;
    private LaoShiRecycleAdapter mLaoShiRecycleAdapter;
    private List<String> mLaoShiList;
    private KeChengRecycleAdapter mKeChengRecycleAdapter;
    private List<String> mKeChengList;
    private WenZhangPresenter mWenZhangPresenter;
    private KPBannerPresenter mKPBannerPresenter;
    private KeChengPresenter mKeChengPresenter;
    private LaoShiPresenter mLaoShiPresenter;
    /**
     * Time in ms of the last accepted response: lastClick for LaoShi, lastClick1 for KeCheng,
     * lastClick2 for WenZhang, lastClick3 for the banner. They start at 0, so the first response
     * of each kind always passes the time check.
     */
    private long lastClick;
    private long lastClick1;
    private long lastClick2;
    private long lastClick3;
    /**
     * Page size sent only by getKeCheng; getWenZhang and getLaoShi put a literal "3" instead.
     */
    private int limit =3;
    /**
     * Starts at 1 and InitLazy passes it to all three list requests; no shown code changes it.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_toutiao, container, false);
        // Binding has to come before setClickTV and the colour calls below, since they use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // attachView registers this fragment as the presenter's view; each request method below
        // checks its presenter for null first, so a request sent before this point is skipped.
        mKPBannerPresenter = new KPBannerPresenter();
        mKPBannerPresenter.attachView(this);

        mWenZhangPresenter = new WenZhangPresenter();
        mWenZhangPresenter.attachView(this);

        mKeChengPresenter = new KeChengPresenter();
        mKeChengPresenter.attachView(this);

        mLaoShiPresenter = new LaoShiPresenter();
        mLaoShiPresenter.attachView(this);

        // setClickTV greys every header first, then the next two lines highlight the first one;
        // swapping the order would leave all headers grey.
        setClickTV();
        tvQuanbu.setTextColor(getResources().getColor(R.color.textColor));
        vQuanbuLine.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Sends "index" fixed at "2"; nothing is sent if onCreateView has not yet created the
     * presenter.
     */
    public void getBanner() {
        if (mKPBannerPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "2");
            mKPBannerPresenter.getKaiPingBanner(map);
        }
    }

    /**
     * Sends category, page and a fixed limit of "3", all as strings; InitLazy calls it with
     * category 1 and the page field.
     */
    public void getWenZhang(int categoryId,int page) {
        if (mWenZhangPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("category_id", String.valueOf(categoryId));
            map.put("limit", "3");// 每页显示数量
            map.put("page", String.valueOf(page));// 页码
            mWenZhangPresenter.getWenZhang(map);
        }
    }

    /**
     * Sends a fixed type_id of "13" plus the limit and page fields converted to strings, e.g.
     * limit 3, page 1 gives "3" and "1".
     */
    public void getKeCheng(int page) {
        if (mKeChengPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type_id", "13");
            map.put("limit", String.valueOf(limit));// 每页显示数量
            map.put("page", String.valueOf(page));// 页码
            mKeChengPresenter.getChapterCourse(map);
        }
    }

    /**
     * Sends only a fixed limit of "3" and the page; no category or type is given.
     */
    public void getLaoShi(int page) {
        if (mLaoShiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("limit", "3");// 每页显示数量
            map.put("page", String.valueOf(page));// 页码
            mLaoShiPresenter.getChapterTeacher(map);
        }
    }

    /**
     * Builds the static menu, then sends four separate requests. Each callback touches only its
     * own view, so no ordering among them is needed.
     */
    @Override
    public void InitLazy() {
        setTopLeftData();
        getBanner();
        getWenZhang(1,page);
        getKeCheng(page);
        getLaoShi(page);
    }

    /**
     * Each row's position picks a branch in the listener below, so adding or reordering entries
     * means changing the switch too.
     */
    public void setTopLeftData() {
        if (topListleft == null) {
            topListleft = new ArrayList<>();
        } else {
            topListleft.clear();
        }
        topListleft.add("招生简章");
        topListleft.add("考试大纲");
        topListleft.add("报名考试");
        topListleft.add("成绩查询");
        topListleft.add("出国留学");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        idRecyclerviewVertical.setLayoutManager(linearLayoutManager);
        mTopLeftRecycleAdapter = new TopLeftRecycleAdapter(getActivity(), R.layout.recycle_topleft_item, topListleft);
        idRecyclerviewVertical.setAdapter(mTopLeftRecycleAdapter);

        mTopLeftRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // One Intent is created per tap; only the branches that set a class start an
                // activity with it.
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        // Positions 0, 1 and 4 open TouTiaoMoreActivity with titleId "2", "3" and
                        // "4"; position 4 also adds extra chuguo "1".
                        intent.setClass(getActivity(), TouTiaoMoreActivity.class);
                        intent.putExtra("titleId", "2");
                        intent.putExtra("titleName", "招生简章");
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getActivity(), TouTiaoMoreActivity.class);
                        intent.putExtra("titleId", "3");
                        intent.putExtra("titleName", "考试大纲");
                        startActivity(intent);
                        break;
                    case 2:
                        //报名考试
                        ((MainActivity) getActivity()).setTab(1);
                        break;
                    case 3:
                        //成绩查询
                        ((MainActivity) getActivity()).setTab(1);
                        break;
                    case 4:
                        //出国留学
                        intent.setClass(getActivity(), TouTiaoMoreActivity.class);
                        intent.putExtra("titleId", "4");
                        intent.putExtra("titleName", "出国留学");
                        intent.putExtra("chuguo", "1");
                        startActivity(intent);
                        break;

                }

            }
        });
    }

    public void setTopRightData(final List<TouTiaoModel.DataBean.ListBean> wenzhangList) {
        // Overriding canScrollVertically to false, together with disabling nested scrolling below,
        // stops this list scrolling by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        idRecyclerviewVerticalRight.setLayoutManager(linearLayoutManager);
        // The same RecyclerView is reused on every response, so without this check each call would
        // stack another divider.
        if (idRecyclerviewVerticalRight.getItemDecorationCount() == 0) {
            idRecyclerviewVerticalRight.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        // The listener captures wenzhangList, the same list the adapter shows, so a tapped
        // position maps to the item on screen.
        mTopRightRecycleAdapter = new TopRightRecycleAdapter(getActivity(), R.layout.recycle_topright_item, wenzhangList);
        idRecyclerviewVerticalRight.setAdapter(mTopRightRecycleAdapter);
        idRecyclerviewVerticalRight.setNestedScrollingEnabled(false);
        mTopRightRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = wenzhangList.get(position).getId();
                Intent intent = new Intent(getActivity(), WenZhangXQActivity.class);
                // The int id goes as a String extra by concatenation, e.g. 42 becomes "42".
                intent.putExtra("id", "" + id);
                startActivity(intent);
            }
        });
    }

    /**
     * Same steps as setTopRightData for the KeCheng list: fixed-height layout, a single divider, a
     * new adapter each call.
     */
    public void setKeChengData(final List<ChapterCourseModel.DataBean.ListBean> keChengList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerKecheng.setLayoutManager(linearLayoutManager);
        if (recyclerKecheng.getItemDecorationCount() == 0) {
            recyclerKecheng.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mKeChengRecycleAdapter = new KeChengRecycleAdapter(getActivity(), R.layout.recycle_kecheng_item, keChengList);
        recyclerKecheng.setAdapter(mKeChengRecycleAdapter);
        recyclerKecheng.setNestedScrollingEnabled(false);
        mKeChengRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // The position indexes the captured keChengList; the id is passed under key "id"
                // to KeChengXQActivity.
                int id = keChengList.get(position).getId();
                Intent intent = new Intent(getActivity(), KeChengXQActivity.class);
                intent.putExtra("id", "" + id);
                startActivity(intent);
            }
        });
    }

    /**
     * Same steps as setKeChengData, applied to the LaoShi list.
     */
    public void setLaoShiData(final List<ChapterTeacherModel.DataBean.ListBean> laoShiList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerLaoshi.setLayoutManager(linearLayoutManager);
        if (recyclerLaoshi.getItemDecorationCount() == 0) {
            recyclerLaoshi.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mLaoShiRecycleAdapter = new LaoShiRecycleAdapter(getActivity(), R.layout.recycle_laoshi_item, laoShiList);
        recyclerLaoshi.setAdapter(mLaoShiRecycleAdapter);
        recyclerLaoshi.setNestedScrollingEnabled(false);
        mLaoShiRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                int id = laoShiList.get(position).getId();
                Intent intent = new Intent(getActivity(), TeacherXQActivity.class);
                // TeacherXQActivity takes its id under "teacherId", not "id"; the banner's
                // "teacher" branch uses the same key.
                intent.putExtra("teacherId", "" + id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ButterKnife's unbind clears the bound view fields, which the null check on
        // recyclerLaoshi in getLaoShi relies on.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public Context getMyContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg, String authorization) {

    }

    @Override
    public void getKPBanner(BaseModel model) {

    }

    @Override
    public void getKeCheng(BaseModel model) {

    }

    @Override
    public void getLaoShi(BaseModel model) {

    }

    @Override
    public void getWenZhang(BaseModel model) {

    }

    @Override
    public void getLaoShi(ChapterTeacherModel datas) {
        // Returns when the fragment is detached or its views are unbound, before the timestamp is
        // touched.
        if (getActivity() == null || recyclerLaoshi == null) {
            return;
        }
        // A response within 1000 ms of the last accepted one is dropped: accepted at 5000, one at
        // 5800 is dropped (800 ≤ 1000), one at 6001 is accepted.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 updates the list; any other code leaves the current list as it is.
        if (datas.getCode() == 1) {

            setLaoShiData(datas.getData().getList());
        }
    }

    @Override
    public void getKeCheng(ChapterCourseModel datas) {
        // Same 1000 ms window as getLaoShi, tracked in lastClick1, but without the
        // detached-fragment check.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (datas.getCode() == 1) {
            setKeChengData(datas.getData().getList());
        }
    }

    @Override
    public void getWenZhang(TouTiaoModel datas) {
        // Same 1000 ms window, tracked in lastClick2; an accepted response replaces the whole
        // right-hand list.
        if (System.currentTimeMillis() - lastClick2 <= 1000) {
            return;
        }
        lastClick2 = System.currentTimeMillis();

        if (datas.getCode() == 1) {
            setTopRightData(datas.getData().getList());
        }
    }

    @Override
    public void getKPBanner(KaiPingBannerModel datas) {
        // The window here is 500 ms: accepted at 2000, a response at 2400 is dropped, one at 2501
        // is accepted.
        if (System.currentTimeMillis() - lastClick3 <= 500) {
            return;
        }
        lastClick3 = System.currentTimeMillis();
        if (datas.getCode() == 1) {
            setbanner(datas.getData());
        }
    }

    /**
     * Hands the list to XBanner, then sets an adapter that loads each page's image by position
     * from the same list.
     */
    public void setbanner(final List<KaiPingBannerModel.DataBean> bannerList) {
        banner.setData(bannerList, null);
        //加载广告图片
        banner.setmAdapter(new XBanner.XBannerAdapter() {

            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Draws the image with corners rounded at a radius of 20 pixels.
                RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // Glide.with(getActivity()) ties the image request to the host activity's
                // lifecycle.
                Glide.with(getActivity())
                        .load(bannerList.get(position).getImage())
                        .apply(myOptions)
                        .into(((ImageView) view));
            }
        });

        //加载广告样式
        banner.setPageTransformer(Transformer.Default);
        //设置广告点击事件

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                // skip_type picks the target screen; a value matching no case does nothing on tap.
                KaiPingBannerModel.DataBean bannerBean = bannerList.get(position);
                String skip_type = bannerBean.getSkip_type();
                Intent intent = new Intent();
                switch (skip_type) {
                    case "school":
                        intent.setClass(getActivity(), SchoolXQActivity.class);
                        // For school, course, chapter and article the banner's id goes as a String
                        // "id" extra; chapter also passes the banner title.
                        intent.putExtra("id", "" + bannerBean.getId());
                        startActivity(intent);
                        break;
                    case "school_list":
                        ((MainActivity) getActivity()).setTab(1);
                        break;
                    case "teacher":
                        intent.setClass(getActivity(), TeacherXQActivity.class);
                        intent.putExtra("teacherId", "" + bannerBean.getId());
                        startActivity(intent);
                        break;
                    case "course":
                        intent.setClass(getActivity(), KeChengXQActivity.class);
                        intent.putExtra("id", "" + bannerBean.getId());
                        startActivity(intent);
                        break;
                    case "chapter":
                        intent.setClass(getActivity(), GePuXQActivity.class);
                        intent.putExtra("id", "" + bannerBean.getId());
                        intent.putExtra("title", bannerBean.getTitle());
                        startActivity(intent);
                        break;
                    case "article":
                        intent.setClass(getActivity(), WenZhangXQActivity.class);
                        intent.putExtra("id", "" + bannerBean.getId());
                        startActivity(intent);
                        break;
                    case "url":
                        intent.setClass(getActivity(), UrlActivity.class);
                        intent.putExtra("title", bannerBean.getTitle());
                        // For url the link comes from skip_to, under the "mUrl" key, along with
                        // the title.
                        intent.putExtra("mUrl", bannerBean.getSkip_to());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.li_more_top, R.id.li_more_laoshi, R.id.li_more_kecheng, R.id.li_quanbu, R.id.li_teather, R.id.li_kecheng})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.li_more_top:
                //头条更多
                intent.setClass(getActivity(), TouTiaoMoreActivity.class);
                intent.putExtra("titleId", "1");
                intent.putExtra("titleName", "艺考头条");
                startActivity(intent);
                break;
            case R.id.li_more_laoshi:
                //名师更多
                intent.setClass(getActivity(), TeacherMoreActivity.class);
                startActivity(intent);
                break;
            case R.id.li_more_kecheng:
                //课程更多
                intent.setClass(getActivity(), KeChengMoreActivity.class);
                startActivity(intent);
                break;
            case R.id.li_quanbu:
                break;
            case R.id.li_teather:
                intent.setClass(getActivity(), TeacherMoreActivity.class);
                startActivity(intent);
                break;
            case R.id.li_kecheng:
                intent.setClass(getActivity(), KeChengMoreActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void setClickTV() {
        // Greys all three headers and hides their underlines; INVISIBLE keeps each line's space,
        // so the layout does not shift when one is shown again.
        tvQuanbu.setTextColor(getResources().getColor(R.color.textColor6));
        vQuanbuLine.setVisibility(View.INVISIBLE);
        tvKecheng.setTextColor(getResources().getColor(R.color.textColor6));
        vKechengLine.setVisibility(View.INVISIBLE);
        tvTeacher.setTextColor(getResources().getColor(R.color.textColor6));
        vTeacherLine.setVisibility(View.INVISIBLE);
    }
}
