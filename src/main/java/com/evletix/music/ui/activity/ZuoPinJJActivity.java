/*
 * Shows a work's introduction: initView reads id and title from the Intent, puts the title in the
 * header and asks the chapter-info presenter for the content. That content is loaded as HTML into
 * a WebView after every image is stretched to full width. The presenter is attached before its one
 * request is sent, and a reply within 1000 ms of the last accepted one is dropped. The back icon
 * only finishes the activity.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.KeChengQMXQContract;
import com.evletix.music.MVP.presenter.KeChengQMXQPresenter;
import com.evletix.music.Model.ChapterInfoModel;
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
 * 作品简介
 */
public class ZuoPinJJActivity extends BaseActivity implements KeChengQMXQContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_jianjie)
    WebView tvJianjie;

    private KeChengQMXQPresenter mKeChengQMXQPresenter;
    /**
     * Both come from the Intent extras "id" and "title" and stay null when the activity started
     * without extras.
     */
    private String id;
    private String title;
    /**
     * Time in ms of the last accepted reply; at 0 the first reply always passes the 1000 ms check.
     */
    private long lastClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zuopin_jj;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Puts a white spacer as tall as the status bar at the top of liMain, so the header sits
        // below the translucent status bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            title = bundle.getString("title");
        }
        // The header shows the title passed by the caller, not one from the server; with no extras
        // it is set to null and shows empty.
        tvTitleName.setText(title);
        // The presenter must be attached before getZuoPin, which skips the request while it is
        // null.
        mKeChengQMXQPresenter = new KeChengQMXQPresenter();
        mKeChengQMXQPresenter.attachView(this);
        getZuoPin();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取作品简介
     */
    public void getZuoPin() {
        if (mKeChengQMXQPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Only the id is sent, e.g. {id=7}; the reply arrives in
            // getKeChengQMXQ(ChapterInfoModel).
            map.put("id", id);
            mKeChengQMXQPresenter.getChapterInfo(map);
        }
    }

    /**
     * The id and title travel as the "id" and "title" extras that initView reads.
     */
    public static void startActivityByRoute(String id, String title) {
        ARouter.getInstance()
                .build("/dong/ZuoPinJJActivity")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void showToast(String tag, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getKeChengQMXQ(ChapterInfoModel model) {
        // A reply within 1000 ms of the last accepted one returns here: one at t=2000 is handled,
        // one at t=2500 is dropped.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 loads the content; any other code leaves the WebView empty.
        if (model.getCode() == 1) {
            initWebView(model.getData().getContent());
        }
    }

    /**
     * Replies passed as BaseModel are ignored.
     */
    @Override
    public void getKeChengQMXQ(BaseModel model) {

    }

    /**
     * Sets style="width: 100%" on each img Jsoup finds, replacing any inline style, and returns
     * the whole rebuilt document. For <img src=b.png> the output holds <img src="b.png"
     * style="width: 100%"> inside generated html and body tags.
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
     * Applies the WebView settings and loads the HTML with a null base URL; each accepted reply
     * replaces the page.
     */
    private void initWebView(String html) {
        WebSettings webSettings = tvJianjie.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tvJianjie.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        tvJianjie.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT > 21) {
            tvJianjie.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        tvJianjie.loadDataWithBaseURL(null, changeImageWidth(html), "text/html", "utf-8", null);
        tvJianjie.setHorizontalScrollBarEnabled(false);
        tvJianjie.setVerticalScrollBarEnabled(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
