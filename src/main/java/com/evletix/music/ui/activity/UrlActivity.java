/*
 * Shows a web page in a WebView beneath a custom title bar, opened through the ARouter path
 * "/dong/UrlActivity" with "title" and "mUrl" string extras. initView reads those extras, pads the
 * top of the layout for the status bar, and then its private overload configures and loads the
 * WebView. Links tapped in the page stay in the same WebView, and the back key walks its history
 * before leaving the screen.
 */
package com.evletix.music.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.R;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.base.BaseActivity;

public class UrlActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * These defaults survive only when the intent has no extras at all; a bundle that lacks either
     * key replaces the value with null.
     */
    private String title = "网页";
    private String mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This comes before super.onCreate because a window feature must be requested before any
        // content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_url;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ButterKnife.bind(this);

        // The status bar is made translucent below, so a white view as tall as the status bar is
        // inserted at index 0 to keep the title bar from sliding under it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);


        // The keys here must match the ones written by startActivityByRoute.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            title = mBundle.getString("title");
            mUrl = mBundle.getString("mUrl");
        }
        tvTitleName.setText(title);

        initView();

    }

    private void initView() {
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // MyClient handles link clicks inside this WebView rather than leaving that decision to
        // the system.
        wv.setWebViewClient(new MyClient());
        wv.setWebChromeClient(new MyWebChromeClient());
        wv.loadUrl(mUrl);
    }

    class MyClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
            // The link is loaded here by hand, and returning true cancels the default load, so
            // each link loads only once.
            webview.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            Log.e(TAG, "onPageStarted: ");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Log.e(TAG, "onPageFinished: ");
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        /**
         * Only the activity's window title changes; tvTitleName keeps the title from the extras.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //获取web页面的title
            UrlActivity.this.setTitle(title);

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history, and the activity closes only once there is
        // no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {  //监听返回键
            wv.goBack();    //返回上一页
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The on-screen back icon closes the screen at once and skips the page history.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public static void startActivityByRoute(String title, String mUrl) {
        ARouter.getInstance()
                .build("/dong/UrlActivity")
                .withString("title", title)
                .withString("mUrl", mUrl)
                .navigation();
    }

}
