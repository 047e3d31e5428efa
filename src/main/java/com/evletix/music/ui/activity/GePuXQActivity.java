/*
 * Shows one score sheet: it fetches the sheet's details by id, streams a preview PDF into the app
 * cache and renders it, and lets the user favourite it, pay for it, share it and save a copy under
 * the external-storage PDFFile folder. Each server call goes through its own presenter, attached
 * in initView, and comes back through a matching view callback. getGePu fills the shared fields
 * buy_status, price, mtitle, type_id and mPdfUrl, which the click handler and the page listener
 * then read. After a payment result or a successful order call, getKeChengXQ runs again so
 * buy_status and the buttons follow the server's latest answer.
 */
package com.evletix.music.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.GePuContract;
import com.evletix.music.MVP.contract.OrderUserdContract;
import com.evletix.music.MVP.contract.PayContract;
import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.presenter.GePuXQPresenter;
import com.evletix.music.MVP.presenter.OrderUserdPresenter;
import com.evletix.music.MVP.presenter.PayPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.Model.ChapterInfoModel1;
import com.evletix.music.Model.OrderSubmitModel;
import com.evletix.music.Model.OrderUsedModel;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.R;
import com.evletix.music.dialog.ShareDialog;
import com.evletix.music.utils.DownloadUtilNew;
import com.evletix.music.utils.ShareUtils;
import com.evletix.music.view.PayDialog;
import com.evletix.music.view.PayResult;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.vondear.rxtool.RxDataTool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * <p>描述：乐谱详情</p>
 */
@Route(path = "/dong/GePuXQActivity")
public class GePuXQActivity extends BaseActivity implements GePuContract.MyView, OnPageChangeListener,
        OnLoadCompleteListener, OnDrawListener, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView,
        PayContract.MyView, OrderUserdContract.MyView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Overlay panel that the page-change listener in SeePdf shows near the end of the document
     * while buy_status is 0.
     */
    @BindView(R.id.li_tanchaung)
    LinearLayout liTanchaung;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.li_taocan_xiazai)
    LinearLayout liTaocanXiazai;

    private String title;
    @BindView(R.id.iv_shouchang)
    ImageView ivShouchang;
    @BindView(R.id.li_danqu_xiazai)
    LinearLayout liDanquXiazai;
    @BindView(R.id.li_main)
    LinearLayout liMain;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    private GePuXQPresenter mGePuXQPresenter;
    private String id;


    /**
     * Cache directory and file name of the preview copy; the defaults stay in place until
     * DownloadPdf runs, and onDestroy builds its delete path from them.
     */
    private String cacheUrl = "";
    private String pdfName = "error";
    /**
     * Set to true once PDFView reports the preview loaded; nothing in this class reads it.
     */
    private boolean mLoadComplete = false;
    /**
     * Created lazily, on the main looper in DownloadPdf or on the calling thread in
     * refreshPageView, whichever runs first.
     */
    private Handler handler = null;
    /**
     * Remote PDF address from the last details response; it is both the preview source and the
     * link that openShare shares.
     */
    private String mPdfUrl = "";

    /**
     * Mirrors the server's favourite flag and picks whether the star button adds or removes the
     * favourite; it changes only when a response has code 1.
     */
    private boolean isShouCang;
    private String price;
    /**
     * Records which download button was pressed last; nothing in this class reads it.
     */
    private boolean isTaoCan;
    /**
     * Payment method chosen in PayDialog ("wechat" or "alipay"); it stays set across dialog
     * openings and is sent as pay_type by postPay.
     */
    private String mode;

    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;

    private PayPresenter mPayPresenter;
    private OrderUserdPresenter mOrderUserdPresenter;
    private String teacherId;
    /**
     * Purchase state from the server: 0 shows buy and share-link flows, 1 allows both downloads,
     * and 2 allows only the package download.
     */
    private int buy_status;
    /**
     * Class id from the details response, sent as type_id by postPay1.
     */
    private int type_id;

    @BindView(R.id.pdfView)
    PDFView webPdf;
    private TextView mPageTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, so this runs ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gepu_xq;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        // Inserts a white spacer the height of the status bar at the top of liMain, so the title
        // bar is not drawn under the translucent status bar set up below.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight));
        liMain.addView(statusBarView, 0);

        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // The "id" and "title" extras come from startActivityByRoute; without a bundle both stay
        // null, and the details request is sent with a null id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            title = bundle.getString("title");
        }

        // Each presenter is attached to this activity as its view, so its results come back
        // through the matching get* callbacks below.
        mGePuXQPresenter = new GePuXQPresenter();
        mGePuXQPresenter.attachView(this);

        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);

        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);

        mPayPresenter = new PayPresenter();
        mPayPresenter.attachView(this);

        mOrderUserdPresenter = new OrderUserdPresenter();
        mOrderUserdPresenter.attachView(this);

        tvTitleName.setText(title);
        initView();
    }

    private void initView() {
        getKeChengXQ();
    }

    /**
     * Requests the details for the current id; the answer arrives in getGePu(ChapterInfoModel1).
     * Payment and order callbacks also call this to refresh the state.
     */
    public void getKeChengXQ() {
        if (mGePuXQPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            mGePuXQPresenter.getChapterInfo(map);
        }
    }

    public static void startActivityByRoute(String id, String title) {
        ARouter.getInstance()
                .build("/dong/GePuXQActivity")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    /**
     * One handler for the five bound views, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_shouchang, R.id.li_danqu_xiazai, R.id.li_taocan_xiazai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // If the sheet is not bought, the share dialog sends a web link to the remote PDF.
                // Otherwise the saved copy PDFFile/<mtitle>.pdf is shared, but only if it passes
                // the folder check and exists on disk.
                if (buy_status == 0) {
                    ShareDialog dialog = ShareDialog.getInstance(GePuXQActivity.this,
                            new Bundle());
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
                } else {
                    // isInPdfFolder runs first, so a title that would resolve outside PDFFile
                    // never reaches the existence check or ShareUtils.
                    if (isInPdfFolder(mtitle) && fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "PDFFile/" + mtitle + ".pdf")) {
                        mFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + "PDFFile/" + mtitle + ".pdf");
                        ShareUtils.shareWechatFriend(GePuXQActivity.this, mFile);
                    } else {
                        Toast.makeText(GePuXQActivity.this, "暂无文件下载，请下载", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.iv_shouchang:
                if (isShouCang) {
                    postShouCangCancel(id);
                } else {
                    postShouCang(id);
                }
                break;
            case R.id.li_danqu_xiazai:
                // For an unbought sheet, PayDialog asks for confirmation. The payment buttons only
                // store mode; confirming without a mode shows a toast and leaves the dialog open.
                // For buy_status 1 the file is downloaded unless it is already saved, and any
                // other value does nothing.
                isTaoCan = false;
                if (buy_status == 0) {//立即购买
                    final PayDialog mpayDialog = new PayDialog(GePuXQActivity.this);
                    mpayDialog.setTitle("您将花费" + price + "元购买此内容");
                    mpayDialog.setNoOnclickListener(new PayDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            mpayDialog.dismiss();
                        }
                    });
                    mpayDialog.setWeiXinOnclickListener(new PayDialog.onWeiXinOnclickListener() {
                        @Override
                        public void onWeiXinClick() {
                            mode = "wechat";
                        }
                    });
                    mpayDialog.setZhiFuBaoOnclickListener(new PayDialog.onZhiFuBaoOnclickListener() {
                        @Override
                        public void onZhiFuBaoClick() {
                            mode = "alipay";
                        }
                    });
                    mpayDialog.setYesOnclickListener(new PayDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // RxDataTool.isNullString treats a null mode as missing, so a first
                            // confirm with no method picked stops here.
                            if (RxDataTool.isNullString(mode)) {
                                Toast.makeText(GePuXQActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                            } else {
                                mpayDialog.dismiss();
                                postPay(id, "chapter");
                            }
                        }
                    });
                    mpayDialog.show();
                } else if (buy_status == 1) {
                    //下载单曲
                    if (fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "PDFFile/" + mtitle + ".pdf")) {
                        Toast.makeText(GePuXQActivity.this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    } else {
                        downFile(mtitle, mPdfUrl);
                    }
                }
                break;
            // Unbought sheets open GouMaiActivity instead of paying inline; with buy_status 1 or 2
            // this button saves the same PDF that the single-item button does.
            case R.id.li_taocan_xiazai:
                isTaoCan = true;
                if (buy_status == 0) {
                    Intent intent = new Intent();
                    intent.setClass(GePuXQActivity.this, GouMaiActivity.class);
                    startActivity(intent);

                } else if (buy_status == 2 || buy_status == 1) {
                    // The existence check uses the same PDFFile/<mtitle>.pdf path that downFile
                    // writes to, so a second press only shows a toast.
                    if (fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "PDFFile/" + mtitle + ".pdf")) {
                        Toast.makeText(GePuXQActivity.this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    } else {
                        downFile(mtitle, mPdfUrl);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public Context getMyContext() {
        return this;
    }

    /**
     * The parameter named mode hides the payment-mode field inside this method. Only code 1
     * updates the screen: favourite icon, price label, buy_status, type_id, mtitle and the preview
     * URL, which then starts the preview download.
     */
    @Override
    public void getGePu(ChapterInfoModel1 mode) {
        // Any response that arrives within 500 ms of the previous accepted one is dropped.
        // lastClick starts at 0, so the first response always passes; a refresh at t and another
        // at t+300 ms keeps only the first.
        if (System.currentTimeMillis() - lastClick <= 500) {
            return;
        }
        lastClick = System.currentTimeMillis();

        if (mode.getCode() == 1) {
            boolean isTrue = mode.getData().isIs_collect();
            mode.getData().getId();

            isShouCang = isTrue;
            if (isTrue) {
                ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_y);
            } else {
                ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_no);
            }

            // Price is shown as received, e.g. "5" becomes "￥5(单曲下载)", and reused in the PayDialog
            // title.
            price = mode.getData().getPrice();
            tvPrice.setText("￥" + price + "(单曲下载)");

            // buy_status must be set before DownloadPdf, because the page listener installed by
            // SeePdf reads it on every page change.
            buy_status = mode.getData().getBuy_status();
            type_id = mode.getData().getClass_id();

            mtitle = mode.getData().getTitle();
            setTitle(pdfFileName);

            // The remote URL also sets the cache file name; see DownloadPdf.
            mPdfUrl = mode.getData().getYuepufile();
            DownloadPdf(mPdfUrl);
        }
    }

    @Override
    public void getGePu(BaseModel mode) {

    }

    @Override
    public void loadComplete(int pages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    String pdfFileName;

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    private String mtitle;

    /**
     * Shared result listener for every ShareAction in this class; each outcome only shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(GePuXQActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(GePuXQActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(GePuXQActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    private ProgressDialog progressDialog;

    //PDF文件
    private File mFile;

    /**
     * Saves the sheet to external storage as PDFFile/<title>.pdf behind a non-cancelable
     * horizontal progress dialog that runs from 0 to 100. A title that fails isInPdfFolder stops
     * with the failure toast, and no request is made.
     */
    public void downFile(String title, String url) {
        if (!isInPdfFolder(title)) {
            Toast.makeText(GePuXQActivity.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is kept in a field so the download callbacks can update and dismiss it.
        progressDialog = new ProgressDialog(GePuXQActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage("正在下载到“我的订单”-”正谱里");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        Log.d("info", "存储的文件名是==" + title + ".pdf");
        // DownloadUtilNew gets the folder and the file name separately; the name matches the path
        // that the click handler checks for existing files.
        DownloadUtilNew.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "PDFFile", title + ".pdf", new DownloadUtilNew.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GePuXQActivity.this, "下载成功,文件已存入手机内部存储设备根目录下PDFFile文件夹中", Toast.LENGTH_SHORT).show();
                        if (progressDialog != null
                                && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            // Receives the progress value from DownloadUtilNew and feeds it to the dialog, whose
            // maximum is 100.
            @Override
            public void onDownloading(int progress) {
                Log.v("info", "下载進度" + progress);
                progressDialog.setProgress(progress);
            }

            // The toast is posted with runOnUiThread; the log and dialog dismissal run directly in
            // the callback.
            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GePuXQActivity.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
                Log.d("info", "下载失败了 " + e.toString());
                if (progressDialog != null
                        && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a web share card from mPdfUrl, with mtitle as the title, the launcher icon as the
     * thumbnail and a single-space description. Only "WX", "WXCircle", "Sina" and "QQ" map to a
     * platform; "QZone" and the cancel label build the card but share nothing.
     */
    private void openShare(String type) {

        UMWeb shareContent = new UMWeb(mPdfUrl);

        shareContent.setTitle(mtitle);
        UMImage image = new UMImage(this, R.mipmap.ic_launcher);
        shareContent.setThumb(image);
        shareContent.setDescription(" ");

        // Each branch differs only in the SHARE_MEDIA platform constant; all of them report
        // through shareListener.
        if ("WX".equals(type)) {
            new ShareAction(this).withMedia(shareContent)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if ("WXCircle".equals(type)) {
            new ShareAction(this).withMedia(shareContent)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        } else if ("Sina".equals(type)) {
            new ShareAction(this).withMedia(shareContent)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener)
                    .share();
        } else if ("QQ".equals(type)) {
            new ShareAction(this).withMedia(shareContent)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        }

    }

    /**
     * Shares mFile as a file attachment to the WEIXIN platform. mFile must already point at a
     * file, because its bytes are read straight away.
     */
    public void openShare1(String type) {

        if (!mFile.exists()) {
            localfile.mkdir();
        }
        // If the file reads as empty, a short placeholder text is written into it first, so the
        // attachment is never zero bytes when it is shared.
        byte[] bytestream = SocializeUtils.File2byte(mFile);
        if (bytestream.length <= 0) {
            String shareTitle = "U-share分享";
            byte shareContent[] = shareTitle.getBytes();
            try {
                FileOutputStream fos = new FileOutputStream(mFile);
                fos.write(shareContent);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The share goes ahead whether or not the placeholder write succeeded; write errors are
        // only printed.
        new ShareAction(this).withFile(mFile).withText(mtitle).withSubject("")
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * One timestamp per callback for the drop-repeats checks: lastClick for details, 1 for
     * favourite, 2 for unfavourite, 3 for payment submit and 4 for order use.
     */
    private long lastClick;
    private long lastClick1;
    private long lastClick2;
    private long lastClick3;
    private long lastClick4;

    /**
     * Drops responses within 1000 ms of the previous accepted one; with code 1 the favourite state
     * and icon switch to on. The icon changes only after the server confirms, never
     * optimistically.
     */
    @Override
    public void getShouCangItem(ShouCangModel mode) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (mode.getCode() == 1) {
            isShouCang = true;
            ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_y);
        }
    }

    @Override
    public void getShouCangItem(BaseModel mode) {

    }

    /**
     * Mirror of getShouCangItem for removal: same 1000 ms window, and with code 1 the state and
     * icon switch to off.
     */
    @Override
    public void getShouCangItemCancel(ShouCangUnModel mode) {
        if (System.currentTimeMillis() - lastClick2 <= 1000) {
            return;
        }
        lastClick2 = System.currentTimeMillis();

        if (mode.getCode() == 1) {
            isShouCang = false;
            ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_no);
        }
    }

    @Override
    public void getShouCangItemCancel(BaseModel mode) {

    }

    @Override
    public void showToast(String msg, String type) {

    }

    /**
     * Favourite request for this sheet; "type" is always "chapter", and the answer comes back in
     * getShouCangItem.
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "chapter");
            map.put("id", id);
            mShouCangItemPresenter.postCooect(map);
        }
    }

    /**
     * Same map as postShouCang, sent to the cancel presenter; the answer comes back in
     * getShouCangItemCancel.
     */
    public void postShouCangCancel(String id) {
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "chapter");
            map.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    /**
     * Deletes the cached preview copy, so the next time the screen opens it downloads again.
     * Before DownloadPdf runs, the path is built from the defaults, and any exception is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            File file = new File(cacheUrl, pdfName);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Submits an order with the sheet id, the given type, the chosen pay_type and the fixed model
     * "android"; the server's answer arrives in getPay(OrderSubmitModel).
     */
    public void postPay(String id, String type) {
        if (mPayPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("item_id", id);
            map.put("pay_type", mode);
            map.put("model", "android");
            mPayPresenter.postOrderSubmit(map);
        }
    }

    /**
     * Order-use request with item_id and the type_id from the last details response; on success
     * getOrderUserd refreshes the details. The type argument is not put in the map.
     */
    public void postPay1(String id, String type) {
        if (mOrderUserdPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("item_id", id);
            map.put("type_id", String.valueOf(type_id));
            mOrderUserdPresenter.postOrderUserd(map);
        }
    }

    /**
     * Same 500 ms drop-repeats rule as getGePu.
     */
    @Override
    public void getPay(OrderSubmitModel model) {
        if (System.currentTimeMillis() - lastClick3 <= 500) {
            return;
        }
        lastClick3 = System.currentTimeMillis();

        // Only code 1 continues, and only the "alipay" mode passes the server's pay string to the
        // Alipay SDK.
        if (model.getCode() == 1) {
            // WeChat payment is not handled here
            if ("wechat".equals(mode)) {
            } else if ("alipay".equals(mode)) {
                donate(this, model.getData().getPay());
            }
        }
    }

    @Override
    public void getPay(BaseModel mode) {

    }

    /**
     * PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread, and its
     * result map is handed to mHandler as a message with what = 1.
     */
    public void donate(Context context, final String intentFullUrl) {
        // The Alipay PayTask is created with this activity and runs the payment with the order
        // string from the server; its result map goes into msg.obj.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(GePuXQActivity.this);
                Map<String, String> result = alipay.payV2(intentFullUrl, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        //支付宝的支付方式
        Thread payThread = new Thread(payRunnable);
        // The thread is not kept; its only way back to the UI is the message sent to mHandler.
        payThread.start();
    }

    /**
     * Created with no looper argument while the activity is constructed, so it handles messages on
     * that thread. Messages with what = 1 carry the Alipay result; after any message the details
     * are fetched again so buy_status reflects the payment.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The result map is wrapped in PayResult to read its status code. Statuses
                    // 4000, 6001 and 6002 map to the failure, cancel and network toasts, while
                    // 5000 and any other code show nothing.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //获取支付宝返回的状态码和信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        Toast.makeText(GePuXQActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        Toast.makeText(GePuXQActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(GePuXQActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(GePuXQActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {

                    } else {
                    }
                    break;
            }
            // Runs for every message, whatever the status, so a cancelled payment also triggers a
            // details refresh.
            getKeChengXQ();
        }
    };

    /**
     * Drops responses within 500 ms of the previous accepted one; with code 1 it reloads the
     * details so the purchase state is up to date.
     */
    @Override
    public void getOrderUserd(OrderUsedModel mode) {
        if (System.currentTimeMillis() - lastClick4 <= 500) {
            return;
        }
        lastClick4 = System.currentTimeMillis();

        if (mode.getCode() == 1) {
            getKeChengXQ();
        }
    }

    @Override
    public void getOrderUserd(BaseModel mode) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Opens the saved copy PDFFile/<title>.pdf if it exists. Otherwise it creates the folder,
     * downloads the file there with no progress UI and shows it once done, so mFile ends up
     * pointing at the copy that is displayed.
     */
    public void downFile1(String title, String url) {
        if (!isInPdfFolder(title)) {
            return;
        }
        // A file already on disk is shown at once and no request is made.
        if (fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "PDFFile/" + title + ".pdf")) {
            mFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "PDFFile/" + title + ".pdf");
            SeePdf(mFile);
            return;
        }
        // mkdirs creates the whole PDFFile path if it is missing; the download callbacks below
        // only log failures.
        File localfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "PDFFile");
        if (!localfile.exists()) {
            localfile.mkdirs();
        }
        Log.d("info", "存储的文件名是==" + title + ".pdf");
        // The success callback moves to the UI thread before touching mFile and the PDF view.
        DownloadUtilNew.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "PDFFile", title + ".pdf", new DownloadUtilNew.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夾中");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFile = file;
                        SeePdf(file);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                Log.v("info", "下载進度" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                Log.d("info", "下载失败了 " + e.toString());
            }
        });
    }

    /**
     * Resolves title + ".pdf" inside PDFFile and accepts it only if the canonical path still
     * starts with that folder's canonical path plus a separator. "song" passes, while "../song"
     * resolves to the parent folder and fails. Any IOException also returns false.
     */
    private boolean isInPdfFolder(String title) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "PDFFile");
        try {
            // The trailing separator stops a sibling folder such as PDFFile2 from matching the
            // prefix test.
            String base = dir.getCanonicalPath() + File.separator;
            return new File(dir, title + ".pdf").getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns true only when the path exists; a missing file or any exception gives false, and
     * each result is logged.
     */
    public boolean fileIsExists(String pathurl) {
        try {
            File f = new File(pathurl);
            if (!f.exists()) {
                Log.i("测试", "没有这个文件");
                return false;
            }
            Log.i("测试", "有这个文件");
        } catch (Exception e) {
            Log.i("测试", "崩溃");
            return false;
        }
        return true;

    }

    /**
     * Keeps the preview in the app cache, named after the last path segment of the URL:
     * "a/b/song.pdf" gives lastIndexOf = 3 and the name "song.pdf". A URL with no slash keeps its
     * whole text. A cached copy is shown directly; otherwise OkHttp fetches it asynchronously.
     */
    private void DownloadPdf(final String pdfFileName) {
        cacheUrl = getCacheDir().getAbsolutePath();
        pdfName = pdfFileName.substring(pdfFileName.lastIndexOf("/") + 1);
        final File dest = new File(cacheUrl, pdfName);
        // The cached copy is reused only while it survives; onDestroy deletes it.
        if (dest.exists()) {
            SeePdf(dest);
        } else {
            String path = pdfFileName;
            Request request = new Request.Builder().url(path).build();
            OkHttpClient client = new OkHttpClient();
            // A failed request does nothing, so the preview area stays empty.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Write the response body into the cache file
                    BufferedSink sink = null;
                    BufferedSource source;
                    try {
                        // The response body is streamed to the cache file through Okio. SeePdf is
                        // posted to the main looper because OkHttp runs this callback on a
                        // background thread.
                        if (!dest.exists()) {
                            dest.createNewFile();
                        }
                        sink = Okio.buffer(Okio.sink(dest));
                        source = response.body().source();
                        sink.writeAll(source);
                        sink.close();
                        // The main-looper handler is created on first use and stored in the field,
                        // which refreshPageView can then reuse.
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                SeePdf(dest);
                            }
                        });
                    } catch (Exception e) {

                        e.printStackTrace();
                    } finally {
                        if (sink != null) {
                            sink.close();
                        }
                    }
                }
            });
        }
    }

    File localfile;

    /**
     * Shows the view and loads the file from page 0 with swiping on. Its listeners drive the
     * purchase overlay and the load toast, and any exception during setup is only printed.
     */
    private void SeePdf(File dest) {
        try {
            webPdf.setVisibility(View.VISIBLE);
            webPdf.fromFile(dest)
                    .defaultPage(0)
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {
                            // The overlay logic runs only while buy_status is 0; once a sheet is
                            // bought, this listener leaves the overlay as it is.
                            if (buy_status == 0) {
                                if (pageCount == 1) {
                                    liTanchaung.setVisibility(View.VISIBLE);
                                } else if (pageCount == 2 && page == 2) {
                                    liTanchaung.setVisibility(View.VISIBLE);
                                } else if (page > (pageCount - 3)) {
                                    // With pageCount 10, page values 8 and 9 show the overlay and
                                    // 7 or lower hide it; a one-page document always shows it.
                                    liTanchaung.setVisibility(View.VISIBLE);
                                } else {
                                    liTanchaung.setVisibility(View.GONE);
                                }
                            }
                        }
                    })
                    .onDraw(new OnDrawListener() {
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    }).onLoad(new OnLoadCompleteListener() {
                // Sets mLoadComplete and shows a toast once PDFView has loaded the document.
                @Override
                public void loadComplete(int nbPages) {
                    mLoadComplete = true;
                    Toast.makeText(GePuXQActivity.this, "加载成功", Toast.LENGTH_SHORT).show();
                }
            }).enableSwipe(true).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Task that refreshPageView schedules 3000 ms later; its body is empty.
     */
    Runnable hidePage = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Shows mPageTv if it exists and is hidden, then restarts the 3000 ms hidePage timer.
     */
    private void refreshPageView() {
        if (null != mPageTv && !mPageTv.isShown()) {
            mPageTv.setVisibility(View.VISIBLE);
        }

        if (handler == null) {
            handler = new Handler();
        }

        // Removing any pending hidePage first means repeated calls push the deadline back instead
        // of queueing several runs.
        handler.removeCallbacks(hidePage);
        handler.postDelayed(hidePage, 3000);
    }
}
