/*
 * Shows one chapter's score as a PDF, and lets the user favourite it, buy it, download it and
 * share it. initView reads the "id" and "title" extras, attaches five presenters to this activity
 * and requests the chapter info. getGePu then stores the price, buy_status, class id, title and
 * file URL, sets the favourite icon and loads the PDF. Button clicks branch on buy_status: they
 * open a payment dialog or the purchase screen, or download the file to PDFFile/<title>.pdf on
 * external storage. Alipay results return through a worker thread and mHandler, and both payment
 * and package-use responses trigger a fresh chapter-info request.
 */
package com.evletix.music.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lidong.pdf.PDFView;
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
import java.util.List;
import java.util.Map;

/**
 * Implements both the barteksc and the lidong families of PDF page-change, load-complete and draw
 * listeners, so the same three methods below serve either one, alongside the view contracts of the
 * five presenters.
 */
public class GePuXQActivity1 extends BaseActivity implements GePuContract.MyView , OnPageChangeListener, OnLoadCompleteListener, OnDrawListener, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView, PayContract.MyView, OrderUserdContract.MyView, com.lidong.pdf.listener.OnPageChangeListener, com.lidong.pdf.listener.OnLoadCompleteListener, com.lidong.pdf.listener.OnDrawListener {
    @BindView(R.id.pdfView)
    PDFView webPdf;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_shouchang)
    ImageView ivShouchang;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Chapter id taken from the intent extras; every request below sends it as "id" or "item_id",
     * and it stays null when no extras were passed.
     */
    private String id;
    /**
     * Price string from the server, shown in tvPrice and in the payment dialog text.
     */
    private String price;
    /**
     * cacheUrl and pdfName are read only in onDestroy and are not reassigned anywhere in this
     * class.
     */
    private String cacheUrl = "";
    private String pdfName = "error";
    File localfile;
    String pdfFileName;
    private boolean mLoadComplete = false;
    private TextView mPageTv;

    /**
     * Created lazily by refreshPageView on its first call.
     */
    private Handler handler = null;
    /**
     * Server URL of the score file; it is the PDF source, the download source and the link shared
     * for buy_status 0.
     */
    private String mPdfUrl = "";
    private String title;
    private GePuXQPresenter mGePuXQPresenter;
    @BindView(R.id.li_danqu_xiazai)
    LinearLayout liDanquXiazai;
    @BindView(R.id.li_taocan_xiazai)
    LinearLayout liTaocanXiazai;
    /**
     * Set just before a downloaded file is shared.
     */
    private File mFile;
    /**
     * Favourite state; the heart click calls the remove request when true and the add request when
     * false.
     */
    private boolean isShouCang;
    private ProgressDialog progressDialog;
    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    private PayPresenter mPayPresenter;

    /**
     * Payment channel, "wechat" or "alipay", set by the dialog's channel buttons. It is null until
     * the user picks one, which blocks confirmation. It is sent as pay_type and is checked again
     * in getPay.
     */
    private String mode;
    /**
     * Class id from the chapter info, sent as type_id when a package download is reported.
     */
    private int type_id;
    private OrderUserdPresenter mOrderUserdPresenter;
    /**
     * True only while a download started from the package button with buy_status 2 is running; the
     * download success callback checks it to decide whether to report package use.
     */
    private boolean isTaoCan;
    /**
     * Comes from the chapter info. It is 0 until the first response arrives, so clicks made before
     * loading take the 0 branches.
     */
    private int buy_status;
    /**
     * Server title, used both as the download file name and as the share title; before the first
     * response it is null, so the checked path would end in "null.pdf".
     */
    private String mtitle;

    @BindView(R.id.li_tanchaung)
    LinearLayout liTanchaung;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gepu_xq1;
    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this
        // precedes super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Inserts a white spacer as tall as the status bar at index 0 of liMain, so the content
        // starts below the translucent, immersive status bar set next.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight));
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this,false);
        StatusBarUtil.setImmersiveStatusBar(this,true);

        // Without extras, id and title stay null; the chapter request then sends a null id and the
        // title view is set to null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            title = extras.getString("title");
        }
        // Each presenter gets this activity as its view; their responses come back through the
        // typed get... callbacks further down.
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

        // Loading starts at once; the permission request runs alongside it and does not gate
        // loading or downloading.
        initView();
        requestPermissions();
    }

    /**
     * Asks for the storage permission group. The outcome is only logged or shown in a toast and is
     * not stored, so later downloads are attempted whether or not it was granted.
     */
    void requestPermissions() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Log.e("XXPermissions", "获取存储权限成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the denial is permanent, in which case only the
                        // system settings can grant the permission.
                        if (never) {
                            Log.e("XXPermissions", "被永久拒绝授权，请手动授予存储权限");
                            Toast.makeText(GePuXQActivity1.this, "被永久拒绝授权，请手动授予存储权限", Toast.LENGTH_LONG).show();
                        } else {
                            Log.e("XXPermissions", "获取存储权限失败");
                            Toast.makeText(GePuXQActivity1.this, "请授予权限", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    private void initView() {
        getKeChengXQ();

    }

    /**
     * Sends {"id": id} to the chapter-info request, whose result arrives in getGePu. It is called
     * on start, after every Alipay result and after a successful package-use report.
     */
    public void getKeChengXQ() {
        if (mGePuXQPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        mGePuXQPresenter.getChapterInfo(map);
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_shouchang, R.id.li_danqu_xiazai, R.id.li_taocan_xiazai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Frees the PDF view before finishing; onDestroy repeats this step, guarded by the
                // same null check.
                if (webPdf!= null){
                    webPdf.recycle();
                }
                finish();
                break;
            case R.id.iv_share:
                // With buy_status 0 a web link to mPdfUrl is shared through ShareDialog. Any other
                // value shares the downloaded file instead, which must already exist locally.
                if (buy_status == 0) {
                    ShareDialog dialog1 = ShareDialog.getInstance(this, new Bundle());
                    dialog1.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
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
                            // This label matches none of the branches in openShare, so cancelling
                            // sends nothing.
                            openShare("取消分享");
                        }
                    });
                    dialog1.show(getSupportFragmentManager(), "Share");
                } else {
                    // Same path that downFile writes to. For example, mtitle "Song" gives
                    // <external storage root>/PDFFile/Song.pdf.
                    boolean b = fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PDFFile/" + mtitle + ".pdf");
                    if (!b) {
                        Toast.makeText(this, "暂无文件下载，请下载", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PDFFile/" + mtitle + ".pdf");
                    ShareUtils.shareWechatFriend(this, mFile);
                }


                break;
            case R.id.iv_shouchang:
                // Only sends the request; the flag and icon change in the callbacks, and only when
                // the server answers with code 1.
                if (isShouCang) {
                    postShouCangCancel(id);
                } else {
                    postShouCang(id);
                }
                break;
            case R.id.li_danqu_xiazai:
                // Cleared so that a single-item download's success callback does not report
                // package use.
                isTaoCan = false;
                if (buy_status == 0) {
                    // The channel buttons only record mode. The confirm button refuses to continue
                    // until a channel has been picked, then closes the dialog and submits a
                    // "chapter" order through postPay.
                    PayDialog mpayDialog = new PayDialog(this);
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
                            if (RxDataTool.isNullString(mode)) {
                                Toast.makeText(GePuXQActivity1.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                            } else {
                                mpayDialog.dismiss();
                                postPay(id, "chapter");
                            }
                        }
                    });
                    mpayDialog.show();
                } else if (buy_status == 1) {
                    boolean b = fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PDFFile/" + mtitle + ".pdf");
                    if (!b) {
                        downFile(mtitle, mPdfUrl);
                    } else {
                        Toast.makeText(this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.li_taocan_xiazai:
                // The package button opens GouMaiActivity for 0. For 2 it downloads with isTaoCan
                // set, so success reports package use, and for 1 it does a plain download. Both
                // download branches skip files that already exist.
                if (buy_status == 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, GouMaiActivity.class);
                    startActivity(intent);
                }else if (buy_status == 2) {

                    boolean b = fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PDFFile/" + mtitle + ".pdf");
                    if (!b) {
                        isTaoCan = true;
                        downFile(mtitle, mPdfUrl);
                    } else {
                        Toast.makeText(this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    }

                }else if (buy_status == 1){
                    boolean b = fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PDFFile/" + mtitle + ".pdf");
                    if (!b) {
                        downFile(mtitle, mPdfUrl);
                    } else {
                        Toast.makeText(this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Shows a non-cancelable horizontal progress dialog with a range of 0 to 100, then downloads
     * url to PDFFile/<fileName>.pdf under external storage. Success and failure both close the
     * dialog. Toasts are posted through runOnUiThread because the listener's calling thread is not
     * assumed to be the UI thread.
     */
    public void downFile(String fileName, String url) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("正在下载到“我的订单”-”正谱里");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        Log.d("info", "存储的文件名是==" + fileName + ".pdf");
        DownloadUtilNew.get().download(url, Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "PDFFile",
                fileName + ".pdf", new DownloadUtilNew.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // The package-use report is sent before the UI work, and its response
                        // reloads the chapter info through getOrderUserd.
                        if (isTaoCan){
                            postPay1(id,"package");
                        }
                        Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下NBFile文件夹中");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(GePuXQActivity1.this, "下载成功,文件已存入手机内部存储设备根目录下PDFFile文件夹中", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }


                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.v("info", "下载进度" + progress);
                        // Progress is applied directly to the dialog, whose range was set to 100
                        // above.
                        progressDialog.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(GePuXQActivity1.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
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
     * Builds a web share of mPdfUrl titled mtitle, with the launcher icon as thumbnail and a blank
     * description. Only the labels "WX", "WXCircle", "Sina" and "QQ" start a share, and their
     * outcome is reported by shareListener. Any other label does nothing.
     */
    private void openShare(String platform) {

        UMWeb web = new UMWeb(mPdfUrl);
        web.setTitle(mtitle);//标题
        UMImage image = new UMImage(GePuXQActivity1.this, R.mipmap.ic_launcher);
        web.setThumb(image);  //缩略图

        web.setDescription(" ");//描述
        if ("WX".equals(platform)) {
            new ShareAction(GePuXQActivity1.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if ("WXCircle".equals(platform)) {
            new ShareAction(GePuXQActivity1.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        } else if ("Sina".equals(platform)) {
            new ShareAction(GePuXQActivity1.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener)
                    .share();
        } else if ("QQ".equals(platform)) {
            new ShareAction(GePuXQActivity1.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Shares mFile to WeChat as a file attachment with mtitle as text. When the file reads as zero
     * bytes, a short text is written into it first so the attachment is not empty.
     */
    public void openShare1(String platform) {
        if (!mFile.exists()) {
            localfile.mkdir();
        }
        if (SocializeUtils.File2byte(mFile).length <= 0) {

            byte[] paramArray = "U-share分享".getBytes();
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(mFile);
                fos.write(paramArray);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        new ShareAction(GePuXQActivity1.this).withFile(mFile).withText(mtitle).withSubject("")
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();

    }

    /**
     * Reports the share outcome with a toast for result, error (including the error message) and
     * cancel; the start event is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(GePuXQActivity1.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(GePuXQActivity1.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(GePuXQActivity1.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Favourite request for this chapter with type "chapter"; the response arrives in
     * getShouCangItem.
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "chapter");
        map.put("id", id);
        mShouCangItemPresenter.postCooect(map);
    }

    /**
     * Counterpart of postShouCang; the response arrives in getShouCangItemCancel.
     */
    public void postShouCangCancel(String id) {
        if (mShouCangItemCancelPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "chapter");
        map.put("id", id);
        mShouCangItemCancelPresenter.postUnCooect(map);
    }

    /**
     * Submits an order using the current mode as pay_type and "android" as model; the response
     * arrives in getPay.
     */
    public void postPay(String id, String type) {
        if (mPayPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("item_id", id);
        map.put("pay_type", mode);
        map.put("model", "android");
        mPayPresenter.postOrderSubmit(map);
    }

    /**
     * The type argument is not sent; the body sends only item_id and the type_id taken from
     * chapter info. The response arrives in getOrderUserd.
     */
    public void postPay1(String id, String type) {
        if (mOrderUserdPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("item_id", id);
        map.put("type_id", String.valueOf(type_id));
        mOrderUserdPresenter.postOrderUserd(map);
    }


    /**
     * Time of the last accepted getOrderUserd call. Starting at 0 lets the first call through.
     */
    private long lastClick4;

    @Override
    public void getOrderUserd(OrderUsedModel model) {
        // 在一段时间内, 只能触发一次, 而其他无效
        long timeD = System.currentTimeMillis() - lastClick4;
        if (timeD > 500) {
            lastClick4 = System.currentTimeMillis();
        } else return;
        // Only code 1 triggers a reload, so buy_status reflects the package use; any other code
        // changes nothing.
        int code = model.getCode();
        if (code == 1) {
            getKeChengXQ();
        }
    }

    /**
     * Time of the last accepted getPay call, used by the same 500 ms gate.
     */
    private long lastClick3;

    @Override
    public void getPay(OrderSubmitModel model) {
        // 在一段时间内, 只能触发一次, 而其他无效
        long timeD = System.currentTimeMillis() - lastClick3;
        if (timeD > 500) {
            lastClick3 = System.currentTimeMillis();
        } else return;
        // With code 1 and the alipay channel, the order string in data.pay goes to donate, which
        // runs the Alipay client.
        int code = model.getCode();
        if (code == 1) {
            if ("wechat".equals(mode)) {

            } else if ("alipay".equals(mode)) {
                donate(GePuXQActivity1.this, model.getData().getPay());
            }

        }
    }

    /**
     * Created while the activity is being constructed, so it is bound to the UI thread's looper
     * and can touch views. msg.obj carries the map returned by payV2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toast.makeText(GePuXQActivity1.this, "购买成功", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "4000")) {
                Toast.makeText(GePuXQActivity1.this, "支付失败", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6001")) {
                Toast.makeText(GePuXQActivity1.this, "支付取消", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6002")) {
                Toast.makeText(GePuXQActivity1.this, "网络异常", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "5000")) {

            } else {

            }
            // Reloads in every case, so buy_status and the buttons follow whatever the server now
            // records.
            getKeChengXQ();
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result goes back
     * to the UI thread through mHandler. The what value 1 is not read by the handler.
     */
    public void donate(final Context context, final String intentFullUrl) {
        // 开线程进行支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask对象
                PayTask alipay = new PayTask(GePuXQActivity1.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(intentFullUrl, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 支付线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Time of the last accepted unfavourite response. This gate uses a 1000 ms window instead of
     * 500 ms.
     */
    private long lastClick2;

    @Override
    public void getShouCangItemCancel(ShouCangUnModel model) {
        // 在一段时间内, 只能触发一次, 而其他无效
        long timeD = System.currentTimeMillis() - lastClick2;
        if (timeD > 1000) {
            lastClick2 = System.currentTimeMillis();
        } else return;
        // Flag and icon change only on code 1, so a failed removal leaves the heart filled.
        int code = model.getCode();
        if (code == 1) {
            isShouCang = false;
            ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_no);
        }
    }

    /**
     * Time of the last accepted favourite response, using the same 1000 ms gate.
     */
    private long lastClick1;

    @Override
    public void getShouCangItem(ShouCangModel model) {
        // 在一段时间内, 只能触发一次, 而其他无效
        long timeD = System.currentTimeMillis() - lastClick1;
        if (timeD > 1000) {
            lastClick1 = System.currentTimeMillis();
        } else return;
        int code = model.getCode();
        if (code == 1) {
            isShouCang = true;
            ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_y);
        }
    }

    /**
     * Time of the last accepted chapter-info response. A reload arriving within 500 ms of the
     * previous accepted one is dropped and leaves the old state shown.
     */
    private long lastClick;

    @Override
    public void getGePu(ChapterInfoModel1 model) {
        // 在一段时间内, 只能触发一次, 而其他无效
        long timeD = System.currentTimeMillis() - lastClick;
        if (timeD > 500) {
            lastClick = System.currentTimeMillis();
        } else return;
        int code = model.getCode();
        // Only code 1 updates state. The favourite flag and icon, price, buy_status, class id,
        // title and file URL are all replaced from the same response before the PDF is loaded.
        if (code == 1) {
            boolean is_collect = model.getData().isIs_collect();
            model.getData().getId();
            isShouCang = is_collect;
            if (is_collect) {
                ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_y);

            } else {
                ivShouchang.setBackgroundResource(R.mipmap.a_shoucang_no);

            }
            price = model.getData().getPrice();
            // For example, price "5" shows as "￥5(单曲下载)".
            tvPrice.setText("￥" + price + "(单曲下载)");
            buy_status = model.getData().getBuy_status();
            type_id = model.getData().getClass_id();
            mtitle = model.getData().getTitle();
            setTitle(pdfFileName);
            mPdfUrl = model.getData().getYuepufile();
            displayFromFile1(mPdfUrl, mtitle);
        }
    }

    /**
     * Hands the URL and title to the PDF view, passing this activity three times to match the
     * three listener interfaces the class implements. Pages then scroll vertically.
     */
    private void displayFromFile1(String pdfUrl, String title) {
        webPdf.fileFromLocalStorage(
                this,
                this,
                this,
                pdfUrl, title
        );
        webPdf.setSwipeVertical(true);

    }

    /**
     * Only acts when buy_status is 0, and otherwise leaves liTanchaung as it was. It is shown when
     * i1 is 1, when i and i1 are both 2, or when i > i1 - 2, and hidden otherwise. For example,
     * with i1 = 10, i = 9 shows it (9 > 8) and i = 8 hides it. With i1 = 2, i = 1 also shows it (1
     * > 0).
     */
    @Override
    public void onPageChanged(int i, int i1) {
        if (buy_status == 0) {
            if (i1 == 1) {
                liTanchaung.setVisibility(View.VISIBLE);
            } else if (i1 == 2 && i == 2) {
                liTanchaung.setVisibility(View.VISIBLE);
            } else if (i > i1 - 2) {
                liTanchaung.setVisibility(View.VISIBLE);
            } else {
                liTanchaung.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows a toast once the PDF view reports that loading has finished.
     */
    @Override
    public void loadComplete(int i) {
        Toast.makeText(this, "加载完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float v, float v1, int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg, String code) {
    }

    /**
     * These BaseModel overloads have empty bodies; the handling lives in the typed overloads
     * above.
     */
    @Override
    public void getGePu(BaseModel model) {

    }

    @Override
    public void getOrderUserd(BaseModel model) {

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

    /**
     * Gives presenters this activity as their context.
     */
    @Override
    public Context getMyContext() {
        return this;
    }

    /**
     * Navigates by ARouter path, passing the same "id" and "title" keys that initView reads from
     * the extras.
     */
    public static void startActivityByRoute(String id, String title) {
        ARouter.getInstance()
                .build("/dong/GePuXQActivity")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    /**
     * Returns true only when the file exists; any exception while checking is logged and treated
     * as absent.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (f.exists()) {
                Log.i("测试", "有这个文件");
                return true;
            } else {
                Log.i("测试", "没有这个文件");
                return false;
            }

        } catch (Exception e) {
            Log.i("测试", "崩溃");
            return false;
        }
    }

    /**
     * Shows mPageTv if it is hidden, then reschedules hidePage for 3000 ms. Removing earlier
     * callbacks first keeps at most one run pending, so rapid calls keep pushing the delay back.
     */
    private void refreshPageView() {
        if (mPageTv != null) {
            if (!mPageTv.isShown()) {
                mPageTv.setVisibility(View.VISIBLE);
            }

        }
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacks(hidePage);
        handler.postDelayed(hidePage, 3000);
    }

    Runnable hidePage = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Deletes the cacheUrl/pdfName file if it exists, ignoring any error, then frees the PDF view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();


        //清除缓存在sd卡上的PDF文件
        try {
            File  f = new File(cacheUrl, pdfName);
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
        }
        if (webPdf != null) {
            webPdf.recycle();
        }

    }


    private void hideProgress() {
    }

    private void showProgress() {
    }

}
