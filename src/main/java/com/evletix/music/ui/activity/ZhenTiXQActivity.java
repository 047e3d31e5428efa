/*
 * Shows the detail screen for one course item, fetched by the id passed in the launch extras, and
 * lets the user collect, share, buy, change video speed and download its PDF. initView attaches
 * four presenters and asks for the detail. The reply fills the title, an HTML WebView, the video
 * player and the collect icon, and stores buy_status. buy_status then decides whether download is
 * allowed and whether the WebView scrolls. A purchase posts an order, runs Alipay's PayTask on a
 * worker thread and hands the result to mHandler on the main thread, which reloads the detail.
 */
package com.evletix.music.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

import com.evletix.music.MVP.contract.PayContract;
import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.contract.ZhenTiXQContract;
import com.evletix.music.MVP.presenter.PayPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.MVP.presenter.ZhenTiXQPresenter;
import com.evletix.music.Model.ChapterCourseInfoModel;
import com.evletix.music.Model.OrderSubmitModel;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.R;
import com.evletix.music.dialog.ShareDialog;
import com.evletix.music.utils.DownloadUtilNew;
import com.evletix.music.view.ActionSheetDialog;
import com.evletix.music.view.PayResult;
import com.evletix.music.view.PayTypesDialog;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.net.HttpConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxTimeTool;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the view for four presenters; the typed callback overloads hold all the handling, while
 * the BaseModel overloads and the loading and toast hooks do nothing.
 */
public class ZhenTiXQActivity extends BaseActivity implements ZhenTiXQContract.MyView, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView, PayContract.MyView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_xiazai)
    ImageView ivXiazai;
    @BindView(R.id.iv_shouchang)
    ImageView ivShouchang;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the item's HTML content; initWebView loads it and turns scrolling on or off by
     * buy_status.
     */
    @BindView(R.id.tv_zhenti)
    WebView tvZhenti;
    @BindView(R.id.tv_bofang_num)
    TextView tvBofangNum;
    @BindView(R.id.tv_liji_goumai)
    TextView tvLijiGoumai;
    /**
     * Set up again by setNiceVideoPlayer on each accepted detail reply, with the first entry of
     * the reply's images as the video source.
     */
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.iv_tixing)
    ImageView mIvTixing;
    @BindView(R.id.li_main)
    LinearLayout liMain;


    /**
     * Created and attached in initView; the request helpers skip the call while their presenter is
     * still null, so nothing is sent before initView runs.
     */
    private ZhenTiXQPresenter mZhenTiXQPresenter;
    private PayPresenter mPayPresenter;
    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;

    /**
     * id comes from the launch extras and is sent in the detail, collect, cancel and order
     * requests and put into the share link.
     */
    private String title;
    private String id;
    /**
     * Payment type chosen in the pay dialog ("wechat" or "alipay"); stays set after the dialog
     * closes, so a later dialog can submit without choosing again.
     */
    private String mode;
    private Context mContext;
    private String mPdfUrl = "";
    private String mvideofile = "";
    /**
     * Mirrors the server's collect state and decides whether a tap on the collect icon sends a
     * collect or a cancel request.
     */
    private boolean isShouCang;
    /**
     * Title used for the share link and share card; stays empty until a detail reply is accepted.
     */
    private String mtitle = "";
    private String mImg;
    private String mTitle;
    private String mPrice;
    private String teacherId;
    /**
     * Time of the last accepted reply per callback: lastClick for detail, lastClick1 for collect,
     * lastClick2 for cancel, lastClick3 for order.
     */
    private long lastClick, lastClick2, lastClick3, lastClick1;
    /**
     * Current playback speed; each speed sheet item writes it before switchPlayVideoSpeed applies
     * it.
     */
    private float mFloat = 1.0f;
    /**
     * Also gates the download button and WebView scrolling; each accepted detail reply refreshes
     * it.
     */
    private int buy_status = 0;//0未购买 1已购买
    /**
     * Shared between downFile and its download callbacks, which update and dismiss it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so it precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉部标题栏
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhenti_xq;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The status bar is made translucent below, so a white view of the status bar's height
        // goes in at index 0 of liMain to keep the content from sitting under it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView textView = new TextView(this);
        Drawable drawable = getResources().getDrawable(R.color.white);
        textView.setBackground(drawable);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        textView.setLayoutParams(params);
        liMain.addView(textView, 0);

        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // With no extras, id and title stay null; the detail request then carries a null id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            title = bundle.getString("title");
        }

        tvTitleName.setText(title);

        // All presenters must be attached before initView() below, since getKeChengXQ returns
        // without a request while mZhenTiXQPresenter is null.
        mZhenTiXQPresenter = new ZhenTiXQPresenter();
        mZhenTiXQPresenter.attachView(this);
        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);
        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);
        mPayPresenter = new PayPresenter();
        mPayPresenter.attachView(this);
        initView();

    }

    @Override
    protected void initEvent() {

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
    public void getPay(BaseModel model) {

    }

    @Override
    public void getShouCangItem(BaseModel model) {

    }

    @Override
    public void getShouCangItemCancel(BaseModel model) {

    }

    @Override
    public void getZhenTiXQ(BaseModel model) {

    }

    private void initView() {

        getKeChengXQ();

    }

    /**
     * 获取 课程详情
     */

    public void getKeChengXQ() {
        // Called from initView and again by mHandler after every payment result, so the screen
        // picks up a new buy_status.
        if (mZhenTiXQPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            mZhenTiXQPresenter.getChapterCourseInfo(map);
        }
    }


    /**
     * Static so other screens can open this page through the router without an instance; the build
     * path has to match the route registered for this class.
     */
    public static void startActivityByRoute(String id, String title) {
        // The route path must match the one registered for this activity; id and title go as the
        // extras initView reads.
        ARouter.getInstance().build("/dong/ZhenTiXQActivity")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    @Override
    public void getPay(OrderSubmitModel mOrderSubmitModel) {
        // Replies within 500 ms of the last accepted one are dropped; for example, a second reply
        // 200 ms after the first opens no second payment.
        if (System.currentTimeMillis() - lastClick3 > 500) {
            lastClick3 = System.currentTimeMillis();
            if (mOrderSubmitModel.getCode() == 1) {
                // Only the "alipay" branch acts: it passes the order string from the reply to
                // donate.
                if ("wechat".equals(mode)) {

                } else if ("alipay".equals(mode)) {
                    final String intentFullUrl = mOrderSubmitModel.getData().getPay();
                    donate(this, intentFullUrl);
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the payment page returns, so it runs on a new thread, and its
     * result map goes to mHandler to be handled on the main thread.
     */
    public void donate(Context context, final String intentFullUrl) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ZhenTiXQActivity.this);
                // The second argument makes the SDK show its own loading indicator while it works.
                Map<String, String> result = alipay.payV2(intentFullUrl, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Replies within 1000 ms of the last accepted one are dropped; a code of 1 clears isShouCang
     * and switches the icon back to the uncollected image.
     */
    @Override
    public void getShouCangItemCancel(ShouCangUnModel mShouCangUnModel) {
        if (System.currentTimeMillis() - lastClick2 > 1000) {
            lastClick2 = System.currentTimeMillis();
            if (mShouCangUnModel.getCode() == 1) {
                isShouCang = false;
                ivShouchang.setBackgroundResource(R.mipmap.shoucang);
                Toast.makeText(ZhenTiXQActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
            }
        }


    }


    @Override
    public void getShouCangItem(ShouCangModel mShouCangModel) {
        // Same 1000 ms window as the cancel reply, with its own timestamp, so a collect and a
        // cancel reply do not block each other.
        if (System.currentTimeMillis() - lastClick1 > 1000) {
            lastClick1 = System.currentTimeMillis();
            if (mShouCangModel.getCode() == 1) {
                isShouCang = true;
                ivShouchang.setBackgroundResource(R.mipmap.shoucang1);
                Toast.makeText(ZhenTiXQActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void getZhenTiXQ(ChapterCourseInfoModel mChapterCourseInfoModel) {
        // A reply that comes after the screen is closed is dropped, as Glide starts no load for a
        // destroyed activity.
        if (isDestroyed()) {
            return;
        }
        // For example, a reply at 5000 ms after one accepted at 4500 ms is dropped; one at 5600 ms
        // is handled.
        if (System.currentTimeMillis() - lastClick > 1000) {
            lastClick = System.currentTimeMillis();
            if (mChapterCourseInfoModel.getCode() == 1) {
                mImg = mChapterCourseInfoModel.getData().getImage();
                mPrice = mChapterCourseInfoModel.getData().getPrice();
                mTitle = mChapterCourseInfoModel.getData().getTitle();
                tvTitle.setText(mChapterCourseInfoModel.getData().getTitle());
                mtitle = mChapterCourseInfoModel.getData().getTitle();
                String vidieofileimag = mChapterCourseInfoModel.getData().getImage();

                boolean is_collect = mChapterCourseInfoModel.getData().isIs_collect();
                // buy_status has to be set before initWebView below, which reads it to choose the
                // scroll settings.
                buy_status = mChapterCourseInfoModel.getData().getBuy_status();
                if (buy_status == 0) {
                    mIvTixing.setVisibility(View.VISIBLE);
                } else {
                    mIvTixing.setVisibility(View.GONE);
                }
                // isShouCang takes the server's value so the next tap on the icon sends the
                // matching request.
                isShouCang = is_collect;
                if (is_collect) {
                    ivShouchang.setBackgroundResource(R.mipmap.shoucang1);
                } else {
                    ivShouchang.setBackgroundResource(R.mipmap.shoucang);
                }
                String htmlContent = mChapterCourseInfoModel.getData().getContent();
                initWebView(htmlContent);

                mPdfUrl = mChapterCourseInfoModel.getData().getShijuanfile();
                // Expects at least one entry in images; the first entry is used as the video
                // address.
                mvideofile = mChapterCourseInfoModel.getData().getImages().get(0);
                String mDuration = mChapterCourseInfoModel.getData().getDuration();
                setNiceVideoPlayer(mvideofile, vidieofileimag, mDuration);
            }

        }

    }

    /**
     * 详情图片自动宽度适应
     *
     * @param html
     * @return
     */
    private String changeImageWidth(String html) {
        // Jsoup wraps a fragment in html, head and body, so the returned string is a full
        // document.
        Document document = Jsoup.parse(html);
        Elements elements = document.getElementsByTag("img");
        if (elements.size() > 0) {
            for (Element img : elements) {
                // Overwrites any inline style on each img, so images fill the WebView width; HTML
                // with no img comes back unchanged apart from the wrapper.
                img.attr("style", "width: 100%");//修改style属性值
            }
        }
        return document.toString();
    }

    /**
     * 加载富文本内容
     *
     * @param htmlContent
     */
    private void initWebView(String htmlContent) {
        //支持javascript
        tvZhenti.getSettings().setJavaScriptEnabled(true);
        //设置不支持缩放
        tvZhenti.getSettings().setSupportZoom(false);
        // Keeps images inside the HTML loading from the network.
        tvZhenti.getSettings().setBlockNetworkImage(false);
        tvZhenti.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        tvZhenti.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Links tapped inside the content open in this same WebView instead of an outside browser.
        tvZhenti.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置点击网页里面的链接还是在当前的webView里跳转
                view.loadUrl(url);
                return false;
            }


        });
        tvZhenti.setWebChromeClient(new WebChromeClient());
        //一开始设置就支持http协议包含ssl协议
        if (Build.VERSION.SDK_INT > 21) {
            tvZhenti.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置加载进来的页面自适应手机屏幕
        htmlContent = changeImageWidth(htmlContent);
        // With a null base URL, relative links in the content do not resolve against any site.
        tvZhenti.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        tvZhenti.setHorizontalScrollBarEnabled(false);
        tvZhenti.setVerticalScrollBarEnabled(false);
        // For unbought items (buy_status 0), the WebView is not a scroll container and shows no
        // scroll bars; bought items get both.
        if (buy_status == 0) {//0未购买 1已购买
            tvZhenti.setScrollContainer(false);
            tvZhenti.setVerticalScrollBarEnabled(false);
            tvZhenti.setHorizontalScrollBarEnabled(false);
        } else {
            tvZhenti.setScrollContainer(true);
            tvZhenti.setVerticalScrollBarEnabled(true);
            tvZhenti.setHorizontalScrollBarEnabled(true);

        }

    }

    /**
     * Sets the video source with no headers, always starts from the beginning, and gives the
     * controller the reply's cover image and duration.
     */
    private void setNiceVideoPlayer(String videoUrl, String tuUrl, String Str_Duration) {
        mContext = this;
        niceVideoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
        niceVideoPlayer.setUp(videoUrl, null);
        niceVideoPlayer.continueFromLastPosition(false);
        TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
        controller.setTitle("");
        // The controller gets a length only when the duration string is not empty; otherwise
        // parseDuration is not called.
        if (!RxDataTool.isEmpty(Str_Duration)) {
            long mDuration = parseDuration(Str_Duration);
            controller.setLenght(mDuration);
        }

        //设置背影自动加载

        DrawableCrossFadeFactory fade = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // Loads the cover into the controller's image with a cross fade; mContext is this
        // activity, so Glide ties the request to its lifecycle.
        Glide.with(mContext)
                .load(tuUrl)
                .transition(DrawableTransitionOptions.with(fade))
                .into(controller.imageView());
        niceVideoPlayer.setController(controller);
    }

    /**
     * Expects "minutes:seconds" and returns milliseconds; for example "03:25" gives (3*60+25)*1000
     * = 205000. A string with no colon throws on split[1], and a non-number part throws
     * NumberFormatException.
     */
    private long parseDuration(String durationVal) {
        String[] split = durationVal.split(":");
        int minute = Integer.parseInt(split[0]);
        int second = Integer.parseInt(split[1]);
        // The product is computed in int and only then widened to long, so minute values above
        // about 35,791 wrap around.
        return (minute * 60 + second) * 1000;
    }

    //切换播放速度
    private void switchPlayVideoSpeed(View view) {
        // resolveSpeed hands back each listed speed unchanged, so mFloat keeps the value the sheet
        // item set; the player restarts and then takes the new speed.
        mFloat = resolveSpeed(mFloat);
        niceVideoPlayer.restart();
        niceVideoPlayer.setSpeed(mFloat);
    }

    /**
     * 重置视频倍速
     *
     * @param speed
     */
    public static float resolveSpeed(float speed) {

        if (speed == 1.0f) {
            speed = 1.0f;
        } else if (speed == 1.25f) {
            speed = 1.25f;
        } else if (speed == 1.5f) {
            speed = 1.5f;
        } else if (speed == 2.0f) {
            speed = 2.0f;
        } else if (speed == 0.75) {
            speed = 0.75f;
        }

        return speed;
    }


    @Override
    public void onBackPressed() {
        // When the player manager handles back, for example by leaving a full-screen player, the
        // activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player on every onStop, so leaving the screen ends playback and a return
        // starts it from the beginning.
        if (niceVideoPlayer != null) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_bofang_num, R.id.tv_liji_goumai, R.id.iv_shouchang, R.id.iv_xiazai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_share: {
                Bundle bundle = new Bundle();
                // The dialog gets an empty bundle; each platform button maps to a string key that
                // openShare matches.
                ShareDialog dialog = ShareDialog.getInstance(this, bundle);
                dialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
                    @Override
                    public void onShareToQQ() {
                        openShare("QQ");

                    }

                    @Override
                    public void onShareToQZone() {
                        openShare("QZone");

                    }

                    @Override
                    public void onShareToWX() {
                        openShare("WX");

                    }

                    @Override
                    public void onShareToWXCircle() {
                        openShare("WXCircle");

                    }

                    @Override
                    public void onShareToSina() {
                        openShare("Sina");

                    }

                    @Override
                    public void onShareCancel() {
                        openShare("取消分享");

                    }
                });
                dialog.show(getSupportFragmentManager(), "Share");
                break;
            }
            case R.id.iv_shouchang:
                // isShouCang picks the request; the icon and flag change only once the matching
                // reply comes back with code 1.
                if (isShouCang) {
                    postShouCangCancel(id);

                } else {
                    postShouCang(id);
                }

                break;
            case R.id.iv_xiazai:
                // The file name is the current time in milliseconds, so each download gets a new
                // name.
                String fileName = String.valueOf(RxTimeTool.getCurTimeMills());
                // Unbought items (buy_status 0) get a toast and no download.
                if (buy_status == 0) {//0未购买 1已购买
                    Toast.makeText(ZhenTiXQActivity.this, "请先购买真题", Toast.LENGTH_SHORT).show();


                } else {

                    // downFile appends ".pdf", so a time of 123 gives a file named "123dpf.pdf".
                    downFile(fileName + "dpf", mPdfUrl);
                }

                break;
            case R.id.tv_bofang_num:

                // Each item sets mFloat and then calls switchPlayVideoSpeed, which restarts the
                // video at that speed.
                ActionSheetDialog mDialog = new ActionSheetDialog(this).builder()
                        .setTitle("倍速")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("2.0x", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mFloat = 2.0f;
                                        switchPlayVideoSpeed(view);

                                        Toast.makeText(ZhenTiXQActivity.this, "选择了2.0倍速", Toast.LENGTH_SHORT).show();
                                    }
                                }).addSheetItem("1.5x", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mFloat = 1.5f;
                                        switchPlayVideoSpeed(view);

                                        Toast.makeText(ZhenTiXQActivity.this, "选择了1.5倍速", Toast.LENGTH_SHORT).show();

                                    }
                                }).addSheetItem("1.25x", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mFloat = 1.25f;
                                        switchPlayVideoSpeed(view);

                                        Toast.makeText(ZhenTiXQActivity.this, "选择了1.25倍速", Toast.LENGTH_SHORT).show();


                                    }
                                })
                        .addSheetItem("1.0x", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mFloat = 1.0f;
                                switchPlayVideoSpeed(view);

                                Toast.makeText(ZhenTiXQActivity.this, "选择了1.0倍速", Toast.LENGTH_SHORT).show();

                            }
                        })
                        .addSheetItem("0.75x", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mFloat = 0.75f;
                                        switchPlayVideoSpeed(view);

                                        Toast.makeText(ZhenTiXQActivity.this, "选择了0.75倍速", Toast.LENGTH_SHORT).show();

                                    }
                                });
                mDialog.show();
                break;
            case R.id.tv_liji_goumai: {

                // The dialog shows the cover, title and price saved from the last accepted detail
                // reply; all are null if none has arrived.
                PayTypesDialog dialog = new PayTypesDialog(this);
                dialog.setIvPictureUrl(mImg);
                dialog.setTitle(mTitle);
                dialog.setMoney(mPrice);
                dialog.setNoOnclickListener(new PayTypesDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                    }
                });
                dialog.setWeiXinOnclickListener(new PayTypesDialog.onWeiXinOnclickListener() {
                    @Override
                    public void onWeiXinClick() {
                        // Picking a type only records it in mode; nothing is sent until the
                        // confirm button.
                        mode = "wechat";
                    }
                });
                dialog.setZhiFuBaoOnclickListener(new PayTypesDialog.onZhiFuBaoOnclickListener() {
                    @Override
                    public void onZhiFuBaoClick() {
                        mode = "alipay";
                    }
                });
                dialog.setYesOnclickListener(new PayTypesDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // With no type chosen the dialog stays open; otherwise it closes and an
                        // order of type "course" is posted for this id.
                        if (RxDataTool.isNullString(mode)) {
                            Toast.makeText(ZhenTiXQActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            postPay(id, "course");

                        }
                    }
                });
                dialog.show();
                break;
            }
        }
    }

    /**
     * 支付
     */
    public void postPay(String id, String type) {
        // The order carries the item id, the chosen pay_type and the "android" model; the reply
        // arrives in getPay.
        if (mPayPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("item_id", id);
            map.put("pay_type", mode);
            map.put("model", "android");

            mPayPresenter.postOrderSubmit(map);
        }
    }

    public void downFile(String time, String PdfUrl) {
        // A horizontal, non-cancelable dialog from 0 to 100 that the download callbacks update.
        progressDialog = new ProgressDialog(ZhenTiXQActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage("正在下载真题试卷到PDFFile文件夾中");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        Log.d("info", "存储的文件名是==" + time + ".pdf");
        String url = PdfUrl;
        // Saves under a PDFFile folder at the root of external storage, as "<time>.pdf".
        DownloadUtilNew.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PDFFile", time + ".pdf", new DownloadUtilNew.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // 下载完成，在主线程进行相关操作
                Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下PDFFile文件夾中");

                // The success callback may come off the main thread, so the toast and dismiss run
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ZhenTiXQActivity.this, "下载成功,文件已存入手机内部存储设备根目录下PDFFile文件夹中",
                                Toast.LENGTH_SHORT).show();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                // 下载进度
                Log.v("info", "下载進度" + progress);
                // Progress is expected in the 0 to 100 range set by setMax.
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // 下载异常进行相关提示操作

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ZhenTiXQActivity.this, "下载失败，请重试",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                Log.d("info", "下载失败了 " + e.toString());


                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 分享
     *
     * @param str
     */

    private void openShare(String str) {
        // The share link carries the item id and title as query parameters on the
        // HttpConfig.TouTiaoUrl base, with the launcher icon as thumbnail.
        UMWeb web = new UMWeb(HttpConfig.TouTiaoUrl + "pages/index/analysis?id=" + id + "&title=" + mtitle);
        web.setTitle(mtitle);//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(" ");//描述
        // Only "WX", "WXCircle", "Sina" and "QQ" start a share; "QZone" and the cancel text match
        // no branch and share nothing.
        if ("WX".equals(str)) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        } else if ("WXCircle".equals(str)) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener).share();
        } else if ("Sina".equals(str)) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener).share();
        } else if ("QQ".equals(str)) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * Used as the callback for every share in openShare; each outcome shows a long toast, and
     * onError adds the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrip 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrip 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ZhenTiXQActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrip 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ZhenTiXQActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrip 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ZhenTiXQActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 收藏
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "course");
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
            map.put("type", "course");
            map.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    /**
     * Created when the activity is constructed, so it runs on the main thread and can touch views
     * with the result that donate posts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // msg.obj is the result map from payV2; msg.what is not checked.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                Toast.makeText(ZhenTiXQActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "4000")) {
                Toast.makeText(ZhenTiXQActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.equals(resultInfo, "6001")) {
                Toast.makeText(ZhenTiXQActivity.this, "支付取消", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.equals(resultInfo, "6002")) {
                Toast.makeText(ZhenTiXQActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.equals(resultInfo, "5000")) {
            }
            // Every result reloads the detail, so a finished purchase shows up as a new
            // buy_status; a reply within 1000 ms of the last accepted one is still dropped by the
            // throttle.
            getKeChengXQ();
        }

    };


}
