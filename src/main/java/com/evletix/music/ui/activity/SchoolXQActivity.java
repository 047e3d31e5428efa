/*
 * Shows the detail screen for one school. initView reads the school id from the launch extras,
 * attaches three presenters to this activity and asks the detail presenter for that school. The
 * detail reply fills in the title, picture, collect icon and article list. A tap on the collect
 * icon sends either a collect or a cancel request, chosen by isShouCang, and each successful reply
 * updates that flag and the icon. Each reply handler keeps its own timestamp and ignores a reply
 * that arrives within 1000 ms of the last one it handled.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.SchoolXQContract;
import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.presenter.SchoolXQPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.Model.YuanXiaoXQModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter;
import com.evletix.music.adapter.SchoolContentRecycleAdapter;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;
import java.util.List;

/**
 * 院校详情
 */
public class SchoolXQActivity extends BaseActivity implements SchoolXQContract.MyView, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView {

    /**
     * Root vertical layout; initView inserts a spacer as tall as the status bar as its first
     * child.
     */
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.recycler_wenzhang)
    RecyclerView recyclerWenzhang;

    /**
     * This activity implements the view contract of each of these three presenters, and each
     * presenter is attached to it in initView.
     */
    private SchoolXQPresenter mSchoolXQPresenter;
    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    private SchoolContentRecycleAdapter mSchoolContentRecycleAdapter;
    /**
     * School id from the launch extras, sent in the detail, collect and cancel requests; it stays
     * null when the activity starts without extras.
     */
    private String id;
    /**
     * Collected state as last reported by a successful reply; onViewClicked reads it to choose
     * between collecting and cancelling.
     */
    private boolean isShouCang;
    /**
     * Time of the last reply each handler accepted: lastClick for the detail reply, lastClick1 for
     * collect and lastClick2 for cancel. Each starts at 0, so the first reply of each kind passes
     * the 1000 ms check.
     */
    private long lastClick;
    private long lastClick1;
    private long lastClick2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_school_xq;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Inserts a white view as tall as the status bar at index 0 of liMain, so the content
        // starts below the translucent status bar set up in the next lines.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // The "id" key matches the extra that startActivityByRoute puts in.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        // The presenters must exist before getSchoolXQ runs, because each request method does
        // nothing while its presenter is null.
        mSchoolXQPresenter = new SchoolXQPresenter();
        mSchoolXQPresenter.attachView(this);
        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);
        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);
        getSchoolXQ();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取院校详情
     */
    public void getSchoolXQ() {
        if (mSchoolXQPresenter != null) {
            // The request carries only the id; a null id goes into the map as it is.
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            mSchoolXQPresenter.getYuanxiaoXiangQing(map);
        }
    }

    /**
     * 收藏
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Collect and cancel send the same type and id pair; only the presenter method
            // differs.
            map.put("type", "school");
            map.put("id", id);
            mShouCangItemPresenter.postCooect(map);
        }
    }

    /**
     * 取消收藏
     */
    public void postShouCangCancel(String id) {
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "school");
            map.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    /**
     * Opens this screen through its ARouter path, passing the id as a string extra under "id",
     * which initView reads back.
     */
    public static void startActivityByRoute(String id) {
        ARouter.getInstance()
                .build("/dong/SchoolXQActivity")
                .withString("id", id)
                .navigation();
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void showToast(String msg, String tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSchoolXQ(YuanXiaoXQModel model) {
        // A reply that comes after the screen is closed is dropped, as Glide starts no load for a
        // destroyed activity.
        if (isDestroyed()) {
            return;
        }
        // Example: a reply at t=5000 ms after one accepted at t=4500 is dropped, since 500 <=
        // 1000, while one at t=5600 is handled.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 updates the screen; any other code leaves it as it was.
        if (model.getCode() == 1) {
            YuanXiaoXQModel.DataBean mDataBean = model.getData();
            tvTitleName.setText(mDataBean.getName());
            Glide.with(this).load(mDataBean.getIcon_image()).into(ivPicture);
            // The server's collect flag sets both isShouCang and the icon: ma_shoucang when
            // collected, ma_shoucang1 otherwise.
            isShouCang = mDataBean.isIs_collect();
            if (isShouCang) {
                ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang);
            } else {
                ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang1);
            }
            setWenZhang(mDataBean.getArticle());
        }
    }

    @Override
    public void getSchoolXQ(BaseModel model) {

    }

    //院校文章
    public void setWenZhang(final List<YuanXiaoXQModel.DataBean.ArticleBean> articleList) {
        // The list cannot scroll by itself, and nested scrolling is turned off below, so scrolling
        // is left to whatever contains the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerWenzhang.setLayoutManager(layoutManager);
        // The divider is added only once, so calling this method again does not stack dividers.
        if (recyclerWenzhang.getItemDecorationCount() == 0) {
            recyclerWenzhang.addItemDecoration(new DividerItemDecoration(this));
        }
        // A new adapter is built on each call and bound to the list passed in; the click listener
        // reads ids from that same list.
        mSchoolContentRecycleAdapter = new SchoolContentRecycleAdapter(this, R.layout.recycle_toutiao_more_item, articleList);
        recyclerWenzhang.setAdapter(mSchoolContentRecycleAdapter);
        recyclerWenzhang.setNestedScrollingEnabled(false);
        mSchoolContentRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The article id is an int; it is passed to the article detail screen as a string
                // extra under "id".
                int id = articleList.get(position).getId();
                Intent intent = new Intent(SchoolXQActivity.this, WenZhangXQActivity.class);
                intent.putExtra("id", id + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void getShouCangItem(ShouCangModel model) {
        // Uses the same 1000 ms guard as the detail reply, but with its own timestamp, so collect
        // and cancel replies do not block each other.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        // On success the flag turns true, so the next tap on the icon sends a cancel request.
        if (model.getCode() == 1) {
            isShouCang = true;
            ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang);
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShouCangItem(BaseModel model) {

    }

    @Override
    public void getShouCangItemCancel(ShouCangUnModel model) {
        if (System.currentTimeMillis() - lastClick2 <= 1000) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        // On success the flag turns false, so the next tap sends a collect request again.
        if (model.getCode() == 1) {
            isShouCang = false;
            ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang1);
            Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShouCangItemCancel(BaseModel model) {

    }

    @OnClick({R.id.iv_back, R.id.iv_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shoucang:
                // The request depends on the flag from the last successful reply; nothing changes
                // on screen until a reply arrives.
                if (isShouCang) {
                    postShouCangCancel(id);
                } else {
                    postShouCang(id);
                }
                break;
        }
    }
}
