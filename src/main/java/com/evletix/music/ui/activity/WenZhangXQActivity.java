/*
 * Shows one article's detail: the id from the launching Intent goes to the detail presenter, and
 * its reply fills the title, sets the favourite icon and loads the HTML body into a WebView after
 * every img is stretched to full width. The favourite icon sends either a collect or an uncollect
 * request depending on isShouCang, and each successful reply flips that flag and the icon. All
 * three presenters are created and attached in initView before the first request is sent. Each
 * typed reply callback keeps its own timestamp and drops a reply that arrives within 1000 ms of
 * the last one it accepted.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.contract.TouTiaoXQContract;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.MVP.presenter.TouTiaoXQPresenter;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.Model.TouTiaoXQModel;
import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 文章详情
 */
public class WenZhangXQActivity extends BaseActivity implements TouTiaoXQContract.MyView, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wenzhang)
    WebView tvWenzhang;

    /**
     * Presenters are created in initView; before that they are null and the request methods below
     * do nothing.
     */
    private TouTiaoXQPresenter mTouTiaoXQPresenter;
    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    /**
     * Article id from the Intent extra "id". It stays null if the activity started without extras,
     * and is then sent as null in every request map.
     */
    private String id;
    /**
     * Follows the server's collect state: set from is_collect when the detail loads and by each
     * successful collect or cancel reply. It decides which request the favourite icon sends.
     */
    private boolean isShouCang;
    /**
     * Time in ms of the last accepted detail reply. It starts at 0, so the first reply always
     * passes the 1000 ms check.
     */
    private long lastClick;
    /**
     * lastClick1 and lastClick2 do the same for collect replies and cancel replies, so one kind of
     * reply never suppresses another.
     */
    private long lastClick1;
    private long lastClick2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wenzhang_xq;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Inserts a white spacer as tall as the status bar at index 0 of liMain, keeping the page
        // content below the status bar area once the bar is made translucent.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Extras may be absent; then id keeps its null value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        // Each presenter is attached to this activity, which receives its replies through the
        // MyView callbacks below.
        mTouTiaoXQPresenter = new TouTiaoXQPresenter();
        mTouTiaoXQPresenter.attachView(this);
        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);
        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);
        // First detail request; the reply arrives in getTouTiaoXQ(TouTiaoXQModel).
        getTouTiaoXQ();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取文章详情
     */
    public void getTouTiaoXQ() {
        if (mTouTiaoXQPresenter != null) {
            // The request carries only the id, e.g. {id=42}.
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            mTouTiaoXQPresenter.getTouTiaoXQ(map);
        }
    }

    /**
     * 收藏
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The cancel call sends the same two keys, type=article and the id, to a different
            // presenter.
            map.put("type", "article");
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
            map.put("type", "article");
            map.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    /**
     * Opens this screen through its ARouter path; the id travels as the "id" extra that initView
     * reads.
     */
    public static void startActivityByRoute(String id) {
        ARouter.getInstance()
                .build("/dong/WenZhangXQActivity")
                .withString("id", id)
                .navigation();
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    /**
     * Messages passed by the presenters are ignored, so a failed request shows nothing on this
     * screen.
     */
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
    public void getTouTiaoXQ(TouTiaoXQModel model) {
        // Replies closer than 1000 ms apart are dropped: one at t=5000 is handled and sets
        // lastClick, one at t=5800 returns here, one at t=6100 is handled again.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 updates the screen; any other code leaves the title, icon and page as they
        // were.
        if (model.getCode() == 1) {
            TouTiaoXQModel.DataBean mDataBean = model.getData();
            tvTitle.setText(mDataBean.getTitle());
            isShouCang = mDataBean.isIs_collect();
            // ma_shoucang marks collected and ma_shoucang1 not collected, the same pairing the
            // collect and cancel replies use.
            if (isShouCang) {
                ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang);
            } else {
                ivShoucang.setBackgroundResource(R.mipmap.ma_shoucang1);
            }
            initWebView(mDataBean.getContent());
        }
    }

    /**
     * The BaseModel overloads here and below ignore their replies.
     */
    @Override
    public void getTouTiaoXQ(BaseModel model) {

    }

    /**
     * Parses the HTML with Jsoup and overwrites each img's style attribute with width: 100%, so
     * any inline style an image had is replaced. The result is the whole document as Jsoup
     * rebuilds it, with html, head and body added when the input lacked them. For <p><img
     * src=a.png></p>, the image comes back as <img src="a.png" style="width: 100%">.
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

    /**
     * Configures the WebView and loads the article HTML with a null base URL. Each accepted detail
     * reply calls this again, reapplying the settings and replacing the page.
     */
    private void initWebView(String html) {
        WebSettings webSettings = tvWenzhang.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // Single-column layout asks the WebView to fit text into the screen width, alongside the
        // full-width images.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tvWenzhang.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        tvWenzhang.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT > 21) {
            tvWenzhang.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        tvWenzhang.loadDataWithBaseURL(null, changeImageWidth(html), "text/html", "utf-8", null);
        tvWenzhang.setHorizontalScrollBarEnabled(false);
        tvWenzhang.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void getShouCangItem(ShouCangModel model) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        // On success the flag and icon switch to collected and a toast confirms, so the next tap
        // on the icon sends a cancel.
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
        // Mirror of the collect reply: the flag and icon return to not collected, so the next tap
        // sends a collect.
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
        // The flag changes only when a code-1 reply arrives, so taps made before that reply send
        // the same request again.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shoucang:
                if (isShouCang) {
                    postShouCangCancel(id);
                } else {
                    postShouCang(id);
                }
                break;
        }
    }
}
