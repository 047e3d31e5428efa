/*
 * Shows one course chapter. It requests the chapter's details using the id from the launch extras.
 * The reply fills the title, price, learner count, teacher block, HTML description (in a WebView)
 * and a video player. Four presenters attached in initView call back into the view methods here:
 * chapter info, favourite add, favourite remove and order submit. An Alipay order reply runs the
 * payment on a worker thread and posts the result to mHandler, which shows a toast and fetches the
 * chapter again. The buy status from each chapter reply is shared with the EventBus progress
 * handler, which pauses playback and shows the purchase overlay at progress 60 or above for an
 * unbought chapter.
 */
package com.evletix.music.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.evletix.music.MVP.contract.KeChengQMXQContract;
import com.evletix.music.MVP.contract.PayContract;
import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.presenter.KeChengQMXQPresenter;
import com.evletix.music.MVP.presenter.PayPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.Model.ChapterInfoModel;
import com.evletix.music.Model.OrderSubmitModel;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.R;
import com.evletix.music.dialog.ShareDialog;
import com.evletix.music.view.ActionSheetDialog;
import com.evletix.music.view.PayResult;
import com.evletix.music.view.PayTypesDialog;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.evletix.music.view.XCRoundImageView;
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
import com.xiao.nicevideoplayer.MessageWrapJInDu;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class KeChengQMXQActivity extends BaseActivity implements KeChengQMXQContract.MyView, ShouCangItemContract.MyView
        , ShouCangItemCancelContract.MyView, PayContract.MyView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bofang_num)
    TextView tvBofangNum;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_kecheng)
    WebView tvKecheng;
    @BindView(R.id.iv_picture)
    XCRoundImageView ivPicture;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.li_more)
    LinearLayout liMore;
    @BindView(R.id.li_teacher)
    LinearLayout liTeacher;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_liji_goumai)
    TextView tvLijiGoumai;
    @BindView(R.id.li_goumai_bg)
    LinearLayout liGoumaiBg;
    @BindView(R.id.li_goumai_tishi)
    LinearLayout liGoumaiTishi;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private KeChengQMXQPresenter mKeChengQMXQPresenter;
    private ShouCangItemPresenter mShouCangItemPresenter;
    /**
     * Chapter id read from the launch extras. It is sent in the chapter, favourite and order
     * requests and put into the share link. It stays null when the activity starts without extras.
     */
    private String id;
    private Context mContext;
    private String title;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    /**
     * Favourite flag. It is taken from is_collect in each chapter reply and flipped by the two
     * favourite callbacks. It decides whether a tap on the heart adds or removes the favourite.
     */
    private boolean isShouCang;
    /**
     * String form of the teacher id, passed to TeacherXQActivity. It is "0" when the reply's
     * teacher id is 0, which is also when the teacher block is hidden.
     */
    private String teacherId;
    /**
     * Price text from the last chapter reply. It is shown in the pay dialog as given, with no
     * number parsing.
     */
    private String mPrice;
    private String mImg;
    /**
     * Pay method picked in the pay dialog, either "wechat" or "alipay". It is null until the first
     * pick. It is not cleared when a dialog closes, so a later dialog starts with the earlier
     * choice.
     */
    private String mode;
    private PayPresenter mPayPresenter;
    private String mTitle;
    /**
     * Purchase state from the last chapter reply. In every check here, 0 means not bought and any
     * other value hides the purchase prompts. It starts at 0, so the prompts behave as unbought
     * until a reply arrives.
     */
    private int mbuy_status = 0;
    /**
     * Each timestamp guards one callback. lastClick guards the chapter reply, lastClick1 favourite
     * add, lastClick2 favourite remove (all three at 1000 ms), and lastClick3 the order reply (500
     * ms). A reply arriving inside the window after the last accepted one is dropped whole.
     */
    private long lastClick;
    private long lastClick1;
    private long lastClick2;
    private long lastClick3;
    /**
     * Share callbacks only show toasts: on success, on error (with the throwable's message) and on
     * cancel. The start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(KeChengQMXQActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(KeChengQMXQActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(KeChengQMXQActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Playback speed last picked in the speed sheet. It starts at normal speed, 1.0.
     */
    private float mFloat = 1.0f;
    /**
     * Value set as msg.what on payment result messages. handleMessage does not check it and treats
     * every message as a payment result.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                Toast.makeText(KeChengQMXQActivity.this, "购买成功", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.equals(resultInfo, "4000")) {
                Toast.makeText(KeChengQMXQActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6001")) {
                Toast.makeText(KeChengQMXQActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6002")) {
                Toast.makeText(KeChengQMXQActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
            // Runs for every status, including codes none of the branches match. The chapter is
            // fetched again so buy_status, the prompts and the overlay follow the server's state
            // after any payment attempt.
            getKeChengXQ();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is added, so this
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Adds a white view as tall as the status bar at the top of liMain. This keeps the content
        // below the translucent status bar set just after.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView textView = new TextView(this);
        textView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);

        textView.setLayoutParams(layoutParams);
        liMain.addView(textView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no extras, id and title stay null; the title view is then set to null and the first
        // chapter request sends a null id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            title = extras.getString("title");
        }
        tvTitleName.setText(title);
        // The presenters must be created and attached before initView() runs. Otherwise the null
        // checks in getKeChengXQ and the post methods would skip the request silently.
        mKeChengQMXQPresenter = new KeChengQMXQPresenter();
        mKeChengQMXQPresenter.attachView(this);
        mShouCangItemPresenter = new ShouCangItemPresenter();
        mShouCangItemPresenter.attachView(this);
        mShouCangItemCancelPresenter = new ShouCangItemCancelPresenter();
        mShouCangItemCancelPresenter.attachView(this);
        mPayPresenter = new PayPresenter();
        mPayPresenter.attachView(this);
        initView();
    }

    private void initView() {
        getKeChengXQ();
    }

    /**
     * Sends {"id": id} to the chapter presenter; the reply comes back through
     * getKeChengQMXQ(ChapterInfoModel). It runs once at start and again after every payment
     * result. It does nothing while the presenter is null.
     */
    public void getKeChengXQ() {
        if (mKeChengQMXQPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", id);
            mKeChengQMXQPresenter.getChapterInfo(params);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_kecheng_qm_xq;
    }

    @Override
    public void showToast(String msg, String color) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * This BaseModel overload is empty; chapter data is handled only by the ChapterInfoModel
     * overload further down.
     */
    @Override
    public void getKeChengQMXQ(BaseModel baseModel) {

    }

    /**
     * Opens a screen through ARouter using a route path plus "id" and "title" string extras. These
     * are the same keys initView reads.
     */
    public static void startActivityByRoute(String id, String title) {
        ARouter.getInstance()
                .build("/dong/KeChengXQActivity")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    /**
     * One handler for seven views, chosen by view id. Back closes the screen, and the other cases
     * open the share, pay or speed dialogs, toggle the favourite, or open the teacher page.
     */
    @OnClick({R.id.iv_back, R.id.tv_bofang_num, R.id.iv_shoucang, R.id.tv_liji_goumai, R.id.iv_share
            , R.id.li_more, R.id.tv_goumai})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The share dialog gets an empty Bundle. The link, title and thumbnail are built
                // later in openShare.
                Bundle data_Photos = new Bundle();
                ShareDialog fragment = ShareDialog.getInstance(this, data_Photos);
                fragment.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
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
                        // "取消分享" matches none of the labels openShare checks, so cancelling shares
                        // nothing. The QZone label also matches no branch.
                        openShare("取消分享");
                    }
                });
                fragment.show(getSupportFragmentManager(), "Share");
                break;
            case R.id.iv_shoucang:
                // Only the request is sent here. The flag and icon change later, and only if the
                // matching callback reports code 1 outside its throttle window.
                if (!isShouCang) {
                    postShouCang(id);
                } else {
                    postShouCangCancel(id);
                }
                break;
            case R.id.li_more:
                Intent intent = new Intent(KeChengQMXQActivity.this, TeacherXQActivity.class);
                // Prefixing with "" turns a null teacherId, before any chapter reply, into the
                // text "null" instead of throwing.
                intent.putExtra("teacherId", "" + teacherId);
                startActivity(intent);
                break;
            case R.id.tv_liji_goumai:
                // Builds the same pay dialog as the tv_goumai case. Both submit the order with
                // type "chapter".
                PayTypesDialog payTypesDialogs = new PayTypesDialog(this);
                payTypesDialogs.setIvPictureUrl(mImg);
                payTypesDialogs.setTitle(mTitle);
                payTypesDialogs.setMoney(mPrice);
                payTypesDialogs.setNoOnclickListener(new PayTypesDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        payTypesDialogs.dismiss();
                    }
                });
                payTypesDialogs.setWeiXinOnclickListener(new PayTypesDialog.onWeiXinOnclickListener() {
                    @Override
                    public void onWeiXinClick() {
                        // Picking a method only records mode. Nothing is sent until the confirm
                        // button is pressed.
                        mode = "wechat";
                    }
                });
                payTypesDialogs.setZhiFuBaoOnclickListener(new PayTypesDialog.onZhiFuBaoOnclickListener() {
                    @Override
                    public void onZhiFuBaoClick() {
                        mode = "alipay";
                    }
                });
                payTypesDialogs.setYesOnclickListener(new PayTypesDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Confirm is refused with a toast until a method has been picked. Because
                        // mode carries over, a later dialog can submit without a new pick.
                        if (RxDataTool.isNullString(mode)) {
                            Toast.makeText(KeChengQMXQActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        payTypesDialogs.dismiss();

                        postPay(id, "chapter");
                    }
                });
                payTypesDialogs.show();
                break;
            case R.id.tv_goumai:
                PayTypesDialog payTypesDialog = new PayTypesDialog(this);
                payTypesDialog.setIvPictureUrl(mImg);
                payTypesDialog.setTitle(mTitle);
                payTypesDialog.setMoney(mPrice);
                payTypesDialog.setNoOnclickListener(new PayTypesDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        payTypesDialog.dismiss();
                    }
                });
                payTypesDialog.setWeiXinOnclickListener(new PayTypesDialog.onWeiXinOnclickListener() {
                    @Override
                    public void onWeiXinClick() {
                        mode = "wechat";
                    }
                });
                payTypesDialog.setZhiFuBaoOnclickListener(new PayTypesDialog.onZhiFuBaoOnclickListener() {
                    @Override
                    public void onZhiFuBaoClick() {
                        mode = "alipay";
                    }
                });
                payTypesDialog.setYesOnclickListener(new PayTypesDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        if (RxDataTool.isNullString(mode)) {
                            Toast.makeText(KeChengQMXQActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        payTypesDialog.dismiss();
                        postPay(id, "chapter");
                    }
                });
                payTypesDialog.show();
                break;
            case R.id.tv_bofang_num:

                // Speed sheet with five choices. Each item stores its value in mFloat and applies
                // it through switchPlayVideoSpeed. The clicked view is passed along but not read
                // there.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder().setTitle("倍速").setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("2.0x", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mFloat = 2.0f;
                                switchPlayVideoSpeed(view);
                                Toast.makeText(KeChengQMXQActivity.this, "选择了" + 2.0 + "倍速", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .addSheetItem("1.5x", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mFloat = 1.5f;
                                switchPlayVideoSpeed(view);
                                Toast.makeText(KeChengQMXQActivity.this, "选择了" + 1.5 + "倍速", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .addSheetItem("1.25x", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mFloat = 1.25f;
                                switchPlayVideoSpeed(view);
                                Toast.makeText(KeChengQMXQActivity.this, "选择了" + 1.25 + "倍速", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .addSheetItem("1.0x", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mFloat = 1.0f;
                                switchPlayVideoSpeed(view);
                                Toast.makeText(KeChengQMXQActivity.this, "选择了" + 1.0 + "倍速", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .addSheetItem("0.75x", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mFloat = 0.75f;
                                switchPlayVideoSpeed(view);
                                Toast.makeText(KeChengQMXQActivity.this, "选择了" + 0.75 + "倍速", Toast.LENGTH_SHORT).show();
                            }
                        });
                actionSheetDialog.show();
                break;
        }

    }

    /**
     * Builds the order request: payType goes into "type", id into "item_id", the current mode into
     * "pay_type", plus "model" set to "android". The reply arrives in getPay(OrderSubmitModel).
     */
    public void postPay(String id, String payType) {
        if (mPayPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", payType);
            params.put("item_id", id);
            params.put("pay_type", mode);
            params.put("model", "android");
            mPayPresenter.postOrderSubmit(params);
        }
    }

    /**
     * The label picks the share target, and unmatched labels do nothing. The link is
     * HttpConfig.TouTiaoUrl plus "pages/index/fddetails" with id and mTitle appended unencoded.
     * For example, id "12" and title "A" give the base followed by
     * "pages/index/fddetails?id=12&title=A". Before any chapter reply the title part reads "null".
     */
    private void openShare(String url) {
        UMWeb web = new UMWeb(HttpConfig.TouTiaoUrl + "pages/index/fddetails?id=" + id + "&title=" + mTitle);
        web.setTitle(mTitle);//标题
        // The app launcher icon is the share thumbnail, not the chapter image.
        UMImage image = new UMImage(this, R.mipmap.ic_launcher);//资源文件
        web.setThumb(image);  //缩略图
        web.setDescription(" ");//描述
        if ("WX".equals(url)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if ("WXCircle".equals(url)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        } else if ("Sina".equals(url)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener)
                    .share();
        } else if ("QQ".equals(url)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        }
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void getPay(BaseModel baseModel) {

    }

    /**
     * Order replies arriving within 500 ms of the last accepted one are dropped. Payment starts
     * only for code 1 while mode is "alipay". The "wechat" mode leads to no action in this method.
     */
    @Override
    public void getPay(OrderSubmitModel orderSubmitModel) {
        if (System.currentTimeMillis() - lastClick3 <= 500) {
            return;
        }
        lastClick3 = System.currentTimeMillis();
        if (orderSubmitModel.getCode() == 1) {
            // The first test is implied by the second, so this is true only when mode equals
            // "alipay".
            if (!"wechat".equals(mode) && "alipay".equals(mode)) {
                donate(this, orderSubmitModel.getData().getPay());
            }
        }
    }

    /**
     * Starts an Alipay payment for the order string from the server. The context argument is not
     * read. PayTask is built with this activity. The true flag asks the SDK to show its own
     * loading view while payV2 runs.
     */
    public void donate(final Context context, final String intentFullUrl) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(KeChengQMXQActivity.this);
                Map<String, String> result = alipay.payV2(intentFullUrl, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Results are handed back through mHandler because this runs on the worker thread,
                // and the toasts and the new request belong on the UI thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getShouCangItemCancel(BaseModel baseModel) {

    }

    /**
     * On code 1, clears the flag and shows the empty heart. A reply within 1000 ms of the last
     * accepted one is ignored, so in that case the flag and icon keep their old state.
     */
    @Override
    public void getShouCangItemCancel(ShouCangUnModel shouCangUnModel) {
        if (System.currentTimeMillis() - lastClick2 <= 1000) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        if (shouCangUnModel.getCode() == 1) {
            isShouCang = false;
            ivShoucang.setBackgroundResource(R.mipmap.shoucang);
            Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShouCangItem(BaseModel baseModel) {

    }

    /**
     * On code 1, sets the flag and shows the filled heart. It uses its own 1000 ms window, so add
     * and remove replies do not block each other.
     */
    @Override
    public void getShouCangItem(ShouCangModel baseModel) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (baseModel.getCode() == 1) {
            isShouCang = true;
            ivShoucang.setBackgroundResource(R.mipmap.shoucang1);
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the screen from a chapter reply. It also sets mbuy_status, which the pay flow and the
     * progress handler read. Every new reply builds a new WebView load and a new video controller.
     */
    @Override
    public void getKeChengQMXQ(ChapterInfoModel baseModel) {
        // A reply that comes after the screen is closed is dropped, as Glide starts no load for a
        // destroyed activity.
        if (isDestroyed()) {
            return;
        }
        // Replies within 1000 ms of the last accepted one are dropped. This includes a fetch
        // triggered right after a payment result if an earlier reply was just handled.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (baseModel.getCode() == 1) {
            ChapterInfoModel.DataBean data = baseModel.getData();
            mPrice = data.getPrice();
            mTitle = data.getTitle();
            tvTitle.setText(data.getTitle());
            tvMoney.setText(data.getPrice());
            // The learner count is formatted by toNumber, for example 12345 becomes "1.2万人在学" and
            // 0 gives an empty label.
            tvNum.setText(toNumber(data.getLearning()));
            mImg = data.getImage();
            boolean isCollect = data.isIs_collect();
            mbuy_status = data.getBuy_status();
            isShouCang = isCollect;
            if (isCollect) {
                ivShoucang.setBackgroundResource(R.mipmap.shoucang1);
            } else {
                ivShoucang.setBackgroundResource(R.mipmap.shoucang);
            }
            ChapterInfoModel.DataBean.TeacherBean teacher = data.getTeacher();
            // The reply is expected to carry a teacher object. Id 0 hides the block, but its name,
            // title and image are still set.
            if (teacher.getId() == 0) {
                liTeacher.setVisibility(View.GONE);
            } else {
                liTeacher.setVisibility(View.VISIBLE);
            }
            tvTeacherName.setText(teacher.getName());
            tvContent.setText(teacher.getTitle());
            teacherId = String.valueOf(teacher.getId());
            Glide.with(this)
                    .load(teacher.getImage())
                    .into(ivPicture);
            // The chapter HTML goes through changeImageWidth before loading, so images fit the
            // WebView's width.
            initWebView(baseModel.getData().getContent());
            setNiceVideoPlayer(baseModel.getData().getVideofile(), baseModel.getData().getImage(), baseModel.getData().getDuration());
            // The purchase prompt strip shows for an unbought chapter from the start. The full
            // overlay waits for the progress event.
            if (mbuy_status == 0) {
                liGoumaiTishi.setVisibility(View.VISIBLE);
            } else {
                liGoumaiTishi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses the HTML with Jsoup and sets style "width: 100%" on every img tag, replacing any
     * style it had. It returns the whole document, which Jsoup wraps in html, head and body tags.
     * With no images, the document is returned unchanged apart from that wrapping.
     */
    private String changeImageWidth(String html) {
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() > 0) {
            for (Element element : elements) {
                element.attr("style", "width: 100%");
            }
        }
        return doc.toString();
    }

    /**
     * Sets up and loads the chapter description. The null base URL means relative links in the
     * HTML have no origin to resolve against.
     */
    private void initWebView(String htmlData) {

        WebSettings localWebSettings = tvKecheng.getSettings();
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setSupportZoom(true);
        localWebSettings.setBuiltInZoomControls(true);
        localWebSettings.setBlockNetworkImage(false);        //解决图片不显示
        localWebSettings.setAllowFileAccess(true);     //设置可以访问文件
        localWebSettings.setSaveFormData(true);
        localWebSettings.setGeolocationEnabled(true);
        localWebSettings.setDomStorageEnabled(true);
        localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This second call replaces the one above, so SINGLE_COLUMN is the layout in effect.
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Link taps are loaded in this same WebView instead of being passed to another app.
        tvKecheng.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

        tvKecheng.setWebChromeClient(new WebChromeClient());
        // 允许加载 https 页面中的 http 资源
        if (Build.VERSION.SDK_INT > 21) {
            tvKecheng.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The content is loaded as UTF-8 text/html after image widths are rewritten. The history
        // URL is null.
        tvKecheng.loadDataWithBaseURL(null, changeImageWidth(htmlData), "text/html", "utf-8", null);

        tvKecheng.setHorizontalScrollBarEnabled(false);
        tvKecheng.setVerticalScrollBarEnabled(false);

    }

    /**
     * Sets the video URL with no headers and attaches a new controller. The controller gets the
     * length from duration when duration is not empty. The cover image fades in through Glide. The
     * image argument is the chapter image.
     */
    private void setNiceVideoPlayer(String videourl, String image, String duration) {
        mNiceVideoPlayer.setUp(videourl, null);
        // mContext is first assigned here and is only used for the Glide load just below.
        mContext = this;
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        if (!RxDataTool.isEmpty(duration)) {
            controller.setLenght(wav(duration));
        }
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(mContext)
                .load(image)
                .transition(DrawableTransitionOptions.with(factory))
                .into(controller.imageView());
        mNiceVideoPlayer.setController(controller);
    }

    // "分:秒" 转为毫秒
    private long wav(String duration) {
        // Reads the first two colon-separated parts as minutes and seconds. "3:25" gives
        // (3*60+25)*1000 = 205000 ms. A value with more parts such as "1:02:03" is read as 1 min 2
        // s, which is 62000. There must be at least two parts and both must be integers, or this
        // throws. Minutes above about 35791 overflow the int product.
        String[] split = duration.split(":");
        int minute = Integer.parseInt(split[0]);
        int second = Integer.parseInt(split[1]);
        int m = (minute * 60 + second) * 1000;
        return m;
    }

    /**
     * Passes mFloat through resolveSpeed, restarts the player, then applies the speed.
     */
    private void switchPlayVideoSpeed(View view) {
        mFloat = resolveSpeed(mFloat);
        mNiceVideoPlayer.restart();
        mNiceVideoPlayer.setSpeed(mFloat);
    }


    /**
     * Adds a favourite with type "course" and the chapter id. The reply comes back through
     * getShouCangItem(ShouCangModel).
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "course");
            params.put("id", id);
            mShouCangItemPresenter.postCooect(params);
        }
    }

    /**
     * Removes a favourite with the same type and id. The reply comes back through
     * getShouCangItemCancel(ShouCangUnModel).
     */
    public void postShouCangCancel(String id) {
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "course");
            params.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(params);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing through the shared manager stops playback whenever the screen stops, including
        // when another screen such as the teacher page opens on top.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager handles back, the activity stays open. Otherwise normal back
        // handling closes it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageWrapJInDu event) {
        // Progress at 60 or more for an unbought chapter pauses playback when playing or
        // buffering, and shows the purchase overlay. For example, progress 75 with mbuy_status 0
        // pauses and shows liGoumaiBg. Below 60, only the prompt strip is toggled, so an overlay
        // already shown stays visible.
        if (event.getProgress() >= 60) {
            if (mbuy_status == 0) {
                if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying()) {
                    mNiceVideoPlayer.pause();
                }
                liGoumaiBg.setVisibility(View.VISIBLE);
            } else {
                liGoumaiBg.setVisibility(View.GONE);
            }
        } else {
            if (mbuy_status == 0) {
                liGoumaiTishi.setVisibility(View.VISIBLE);
            } else {
                liGoumaiTishi.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Formats the learner count. Zero or negative gives "". Below 10000 the count is shown as is,
     * so 9999 gives "9999人在学". From 10000 up it is divided by 10000 and rounded half up to one
     * decimal: 12345 gives 1.2, 12500 gives 1.3 and 10000 gives "1.0万人在学".
     */
    private String toNumber(int money) {
        if (money <= 0) {
            return "";
        } else {
            if (money < 10000) {
                return money + "人在学";
            } else {
                String num = new BigDecimal(money / 10000.0)
                        .setScale(1, BigDecimal.ROUND_HALF_UP)
                        .doubleValue() + "万人在学";
                return num;
            }
        }
    }

    /**
     * Each branch assigns the exact value it just tested, and any other value falls through, so
     * the result always equals the input. 0.75 is exactly representable as a float, so its
     * comparison with the double literal matches when the input is 0.75f.
     */
    public static float resolveSpeed(float f) {
        if (f == 1f) {
            f = 1f;
        } else if (f == 1.25f) {
            f = 1.25f;
        } else if (f == 1.5f) {
            f = 1.5f;
        } else if (f == 2.0f) {
            f = 2.0f;
        } else if (f == 0.75) {
            f = 0.75f;
        }
        return f;
    }
}
