/*
 * Fills the home screen. onCreateView inflates frag_music, binds its views with ButterKnife and
 * then calls setTopLeftData. That method puts five fixed labels into the left vertical list
 * through a TopLeftRecycleAdapter. Eight clickable areas send their clicks to onViewClicked, which
 * tells them apart by view id.
 */
package com.evletix.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.R;
import com.evletix.music.adapter.KeChengRecycleAdapter;
import com.evletix.music.adapter.LaoShiRecycleAdapter;
import com.evletix.music.adapter.TopLeftRecycleAdapter;
import com.evletix.music.adapter.TopRightRecycleAdapter;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends Fragment {

    @BindView(R.id.app_home_title_tv_news)
    AppCompatTextView appHomeTitleTvNews;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.id_recyclerview_vertical)
    RecyclerView idRecyclerviewVertical;
    @BindView(R.id.id_recyclerview_vertical_right)
    RecyclerView idRecyclerviewVerticalRight;
    @BindView(R.id.li_more_top)
    LinearLayout liMoreTop;
    @BindView(R.id.li_more_kecheng)
    LinearLayout liMoreKecheng;
    @BindView(R.id.recycler_kecheng)
    RecyclerView recyclerKecheng;
    @BindView(R.id.li_more_laoshi)
    LinearLayout liMoreLaoshi;
    @BindView(R.id.recycler_laoshi)
    RecyclerView recyclerLaoshi;
    @BindView(R.id.loading_icon)
    ProgressBar loadingIcon;
    @BindView(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.li_toutiao)
    LinearLayout liToutiao;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.li_qumu)
    LinearLayout liQumu;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.li_yueli)
    LinearLayout liYueli;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.li_lianer)
    LinearLayout liLianer;
    /**
     * Holds the binding returned by ButterKnife.bind, which can release the views and click
     * listeners later.
     */
    private Unbinder unbinder;
    private KeChengRecycleAdapter mKeChengRecycleAdapter;
    private LaoShiRecycleAdapter mLaoShiRecycleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_music, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This must come after bind, because setTopLeftData uses idRecyclerviewVertical and would
        // hit a null field before it.
        setTopLeftData();

        return view;

    }
    /**
     * Kept as a field and reused, so setTopLeftData rebuilds the same list object on each call.
     */
    private List<String> topListleft;
    private List<String> topListright;
    TopLeftRecycleAdapter mTopLeftRecycleAdapter;
    TopRightRecycleAdapter mTopRightRecycleAdapter;
    /**
     * Can be called more than once. Each call resets the labels, sets a new vertical layout
     * manager and a new adapter, and the new adapter replaces the previous one.
     */
    public void setTopLeftData() {
        //初始化课程的左侧list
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

        // getActivity supplies the context here, so this requires the fragment to be attached,
        // which holds during onCreateView.
        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(getActivity());
        linearLayoutManagerVertical.setOrientation(LinearLayoutManager.VERTICAL);
        idRecyclerviewVertical.setLayoutManager(linearLayoutManagerVertical);
        // The adapter gets the list itself together with the row layout recycle_topleft_item.
        mTopLeftRecycleAdapter = new TopLeftRecycleAdapter(getActivity(), R.layout.recycle_topleft_item, topListleft);
        idRecyclerviewVertical.setAdapter(mTopLeftRecycleAdapter);
    }


    /**
     * All eight ids listed here share this one handler, and the switch picks the branch by the
     * clicked view's id.
     */
    @OnClick({R.id.li_more_top, R.id.li_more_kecheng, R.id.li_more_laoshi, R.id.loadmore_view, R.id.li_toutiao, R.id.li_qumu, R.id.li_yueli, R.id.li_lianer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_more_top:
                break;
            case R.id.li_more_kecheng:
                break;
            case R.id.li_more_laoshi:
                break;
            case R.id.loadmore_view:
                break;
            case R.id.li_toutiao:
                break;
            case R.id.li_qumu:
                break;
            case R.id.li_yueli:
                break;
            case R.id.li_lianer:
                break;
        }
    }
}
