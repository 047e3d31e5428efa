/*
 * Shows one teacher's detail page. The teacher id arrives as the "teacherId" extra, initView
 * attaches three presenters and requests the teacher info, and
 * getTeacherXQ(ChaperTeacherInfoModel) fills in the name, title, collect icon, HTML biography,
 * image banner and recommended course list. Tapping the collect icon sends either a collect or a
 * cancel request depending on isShouCang, and each success callback flips that flag and swaps the
 * icon, keeping the two in step. Each of the three success callbacks drops a response that arrives
 * within one second of the last one it accepted, and each keeps its own timestamp for this.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.contract.TeacherXQContract;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.MVP.presenter.TeacherXQPresenter;
import com.evletix.music.Model.ChaperTeacherInfoModel;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.R;
import com.evletix.music.adapter.TeacherTuiJianRecycleAdapter;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TeacherXQActivity extends BaseActivity implements TeacherXQContract.MyView, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView {


    /**
     * Created and attached in initView; the null checks in the request methods only guard calls
     * made before that.
     */
    private TeacherXQPresenter mTeacherXQPresenter;
    /**
     * Read from the intent extras; it stays null when the screen is launched without extras, and
     * is then sent as the id for the info, collect and cancel requests.
     */
    private String teacherId;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_teacher_jianjie)
    WebView tvTeacherJianjie;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recycler_kecheng)
    RecyclerView recyclerKecheng;
    private TeacherTuiJianRecycleAdapter mTeacherTuiJianRecycleAdapter;

    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;

    /**
     * Whether the teacher is collected. It is set from the server's is_collect and then by the
     * collect and cancel success callbacks, and onViewClicked reads it to pick which request to
     * send.
     */
    private boolean isShouCang;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_laoshi_xq;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Inserts a white view as tall as the status bar at index 0 of liMain, so the page content
        // starts below the translucent status bar set up next.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(TeacherXQActivity.this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            teacherId = bundle.getString("teacherId");
        }
        mTeacherXQPresenter = new TeacherXQPresenter();
        mTeacherXQPresenter.attachView(this);
        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);
        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);
        // Runs last so that all three presenters are attached before the first request goes out.
        initView();
    }

    private void initView() {
        getTeacherXQ();
    }

    /**
     * Sends the info request with the single key "id"; the answer comes back through
     * getTeacherXQ(ChaperTeacherInfoModel).
     */
    public void getTeacherXQ() {

        if (mTeacherXQPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", teacherId);
            mTeacherXQPresenter.getChapterTeacherInfo(map);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Opens this screen through the router path, passing the id under the same "teacherId" key
     * that initView reads back.
     */
    public static void startActivityByRoute(String teacherId) {
        ARouter
                .getInstance()
                .build("/dong/TeacherXQActivity")
                .withString("teacherId", teacherId)
                .navigation();
    }


    @Override
    public Context getMyContext() {
        return this;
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

    /**
     * Time in ms of the last accepted info response; it starts at 0, so the first response always
     * passes the one-second check.
     */
    private long lastClick;

    @Override
    public void getTeacherXQ(ChaperTeacherInfoModel mModel) {
        // Example: after a response accepted at t=5000, any response up to t=6000 returns here,
        // and one at t=6001 is handled. A code other than 1 leaves the screen unchanged.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (mModel.getCode() == 1) {
            ChaperTeacherInfoModel.DataBean mDataBean = mModel.getData();

            tvName.setText(mDataBean.getName());

            tvContent.setText(mDataBean.getTitle());
            // Icon ma_shoucang marks collected and ma_shoucang1 uncollected; the collect and
            // cancel callbacks use the same pairing.
            isShouCang = mDataBean.isIs_collect();
            if (isShouCang) {
                ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang);
            } else {
                ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang1);
            }
            initWebView(mModel.getData().getContent());
            setbanner(mDataBean.getImages());
            setTuiJian(mModel.getData().getTuijian());

        }

    }

    @Override
    public void getTeacherXQ(BaseModel model) {

    }


    /**
     * Parses the HTML and sets style="width: 100%" on every img tag, replacing any inline style it
     * had, so images scale to the WebView width. It returns the whole document re-serialised, so
     * content with no img tags comes back only re-serialised.
     */
    private String changeImageWidth(String content) {
        Document doc = Jsoup.parse(content);
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() > 0) {
            for (Element element : elements) {
                element.attr("style", "width: 100%");
            }
        }
        return doc.toString();
    }

    private void initWebView(String html) {
        WebSettings webSettings = tvTeacherJianjie.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
//         自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Only the last setLayoutAlgorithm call takes effect, so the layout used is SINGLE_COLUMN.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tvTeacherJianjie.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return false;
            }
        });
        tvTeacherJianjie.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT > 21) {
            // 允许加载混合内容
            tvTeacherJianjie.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Loads the biography as UTF-8 HTML after its images have been widened.
        tvTeacherJianjie.loadDataWithBaseURL(null, changeImageWidth(html), "text/html", "utf-8", null);
        tvTeacherJianjie.setHorizontalScrollBarEnabled(false);//水平不显示
        tvTeacherJianjie.setVerticalScrollBarEnabled(false); //垂直不显示

    }

    /**
     * Success of a collect request marks the teacher collected, shows the filled icon and a toast.
     * It follows the same one-second drop rule as the info callback, but uses lastClick1.
     */
    @Override
    public void getShouCangItem(ShouCangModel mShouCangModel) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (mShouCangModel.getCode() == 1) {
            isShouCang = true;
            ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang);
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShouCangItem(BaseModel model) {

    }

    /**
     * Posts type "teacher" and the given id; onViewClicked passes teacherId.
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "teacher");
            map.put("id", id);
            mShouCangItemPresenter.postCooect(map);
        }
    }

    /**
     * Time of the last accepted collect response, kept apart from lastClick and lastClick2.
     */
    private long lastClick1;

    /**
     * Success of a cancel request clears isShouCang, restores the outline icon and shows a toast,
     * under the same one-second rule using lastClick2.
     */
    @Override
    public void getShouCangItemCancel(ShouCangUnModel mShouCangModel) {
        if (System.currentTimeMillis() - lastClick2 <= 1000) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        if (mShouCangModel.getCode() == 1) {
            isShouCang = false;
            ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang1);
            Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShouCangItemCancel(BaseModel model) {

    }

    private long lastClick2;

    /**
     * 取消收藏
     * 用于收藏完成后，再次点击直接取消收藏
     */
    public void postShouCangCancel(String id) {
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "teacher");
            map.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    /**
     * Passes the image URLs to the banner with no tip texts. The adapter loads the URL at each
     * page's position into that page's ImageView with Glide, and tapping a page only shows a toast
     * with its position.
     */
    public void setbanner(List<String> bannerList) {

        banner.setData(bannerList, null); //第二个参数为提示文字资源集合

        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(TeacherXQActivity.this).load(bannerList.get(position)).into((ImageView) view);
            }
        });
        banner.setPageTransformer(Transformer.Default); //设置banner切换效果,可用Transformer类中已定义的效果
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                Toast.makeText(TeacherXQActivity.this, "点击了第" + position + "图片", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void setTuiJian(List<ChaperTeacherInfoModel.DataBean.TuijianBean> tuijianList) {
        // Vertical scrolling is refused here and nested scrolling is turned off below, so the list
        // does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerKecheng.setLayoutManager(layoutManager);
        // This method runs again whenever another info response is accepted; without the check,
        // each run would add one more divider.
        if (recyclerKecheng.getItemDecorationCount() == 0) {
            recyclerKecheng.addItemDecoration(new DividerItemDecoration(this));
        }
        mTeacherTuiJianRecycleAdapter = new TeacherTuiJianRecycleAdapter(this, tuijianList);
        recyclerKecheng.setAdapter(mTeacherTuiJianRecycleAdapter);
        recyclerKecheng.setNestedScrollingEnabled(false);
        mTeacherTuiJianRecycleAdapter.setOnItemClickListener(new TeacherTuiJianRecycleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads from the same list handed to the adapter, so the position matches the
                // tapped row. The id is passed as a string extra "id", together with the course
                // title.
                int id = tuijianList.get(position).getId();
                String  title = tuijianList.get(position).getTitle();
                Intent intent = new Intent(TeacherXQActivity.this, KeChengQMXQActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shoucang:
                // The flag only changes in the success callbacks, not here, so the icon and the
                // request both follow the last confirmed state.
                if (isShouCang) {
                    postShouCangCancel(teacherId);
                } else {
                    postShouCang(teacherId);
                }
                break;
        }

    }
}
