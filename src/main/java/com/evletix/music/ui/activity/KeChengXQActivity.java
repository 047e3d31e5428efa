/*
 * Shows one course's detail screen: it reads a course id from the launch extras, asks a presenter
 * for that course, and fills in the price, title, teacher, favourite state, an image banner, an
 * HTML description in a WebView and a short lesson list from the reply. Four presenters are
 * attached in initView and answer through the MyView callbacks in this class. Each typed reply
 * callback drops a reply that arrives too soon after the previously accepted one. Favouriting
 * switches between two presenters according to isShouCang. Buying opens a payment dialog that
 * records the chosen mode and submits an order; for Alipay the SDK runs on a worker thread, and
 * its result comes back through mHandler, which then reloads the course.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.KeChengXQContract;
import com.evletix.music.MVP.contract.PayContract;
import com.evletix.music.MVP.contract.ShouCangItemCancelContract;
import com.evletix.music.MVP.contract.ShouCangItemContract;
import com.evletix.music.MVP.presenter.KeChengXQPresenter;
import com.evletix.music.MVP.presenter.PayPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemCancelPresenter;
import com.evletix.music.MVP.presenter.ShouCangItemPresenter;
import com.evletix.music.Model.ChapterCourseInfoModel;
import com.evletix.music.Model.OrderSubmitModel;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.R;
import com.evletix.music.adapter.KeChengXQRecycleAdapter1;
import com.evletix.music.dialog.ShareDialog;
import com.evletix.music.view.PayResult;
import com.evletix.music.view.PayTypesDialog;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.evletix.music.view.XCRoundImageView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.net.HttpConfig;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.RxDataTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Safelist;
import org.jsoup.select.Elements;

public class KeChengXQActivity extends BaseActivity implements KeChengXQContract.MyView, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView, PayContract.MyView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Sends the course-detail request; the typed getKeChengXQ callback receives the answer.
     */
    private KeChengXQPresenter mKeChengXQPresenter;
    /**
     * Course id taken from the "id" extra; it is sent with the detail, favourite and order
     * requests, and is embedded in the share link.
     */
    private String id;
    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.iv_picture)
    XCRoundImageView ivPicture;
    @BindView(R.id.li_goumai)
    LinearLayout liGoumai;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_kecheng_jie)
    RecyclerView recyclerKechengJie;
    @BindView(R.id.tv_kecheng_num)
    TextView tvKechengNum;
    @BindView(R.id.tv_kecheng)
    WebView tvKecheng;
    @BindView(R.id.tv_gouke)
    TextView tvGouke;
    private KeChengXQRecycleAdapter1 mKeChengXQRecycleAdapter;
    /**
     * Mirrors the server's favourite flag, so a tap on the star knows whether to add or remove the
     * favourite; every detail reply and every accepted favourite reply resets it.
     */
    private boolean isShouCang;
    @BindView(R.id.li_kecheng_tiaozhuan)
    LinearLayout liKechengTiaozhuan;
    @BindView(R.id.li_more)
    LinearLayout liMore;
    private String teacherId;
    /**
     * Lessons shown on this screen: either a six-item copy or the reply's own list, depending on
     * how many lessons the course has.
     */
    private List<ChapterCourseInfoModel.DataBean.ItemBean> mkechengList = new ArrayList<ChapterCourseInfoModel.DataBean.ItemBean>();
    @BindView(R.id.li_share)
    LinearLayout liShare;
    /**
     * Purchase status from the last detail reply; 0 keeps the purchase bar visible, and any other
     * value hides it.
     */
    private int mbuy_status = 0;
    private PayPresenter mPayPresenter;
    /**
     * Payment type picked in the dialog, either "wechat" or "alipay"; it is sent as pay_type and
     * chooses the branch in getPay.
     */
    private String mode;
    /**
     * Image, title and price from the last detail reply, kept for the payment dialog and the share
     * link.
     */
    private String mImg;
    private String mTitle;
    private String mPrice;
    @BindView(R.id.tv_taocan_goumai)
    TextView tvTaocanGoumai;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    /**
     * Value of Message.what for the Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the thread that builds the activity, so the payment result posted from the worker
     * thread is handled on the UI thread, where toasts and the reload can run.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // The status is compared as a string; codes other than the four handled here show no
            // toast but still cause a reload.
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                Toast.makeText(KeChengXQActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
            } else {
                if (TextUtils.equals(resultInfo, "4000")) {
                    //返回失败
                    Toast.makeText(KeChengXQActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                } else if (TextUtils.equals(resultInfo, "6001")) {
                    //返回取消
                    Toast.makeText(KeChengXQActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(resultInfo, "6002")) {
                    //网络连接出错
                    Toast.makeText(KeChengXQActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
            //刷新课程详情
            getKeChengXQ();
        }
    };
    /**
     * Time of the last accepted detail reply; a reply within 1000 ms of it is ignored.
     */
    private long lastClick;
    /**
     * Last accepted favourite and unfavourite replies (1000 ms windows) and order reply (500 ms
     * window).
     */
    private long lastClick1;
    private long lastClick2;
    private long lastClick3;

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is added to the window, so this
        // call comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getKeChengXQ(BaseModel baseModel) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Inserts a white view as tall as the status bar at the top of liMain, so the page starts
        // below the translucent status bar instead of under it.
        int statusbarHeight = StatusBarUtil.getStatusBarHeight(KeChengXQActivity.this);
        TextView mTextView = new TextView(KeChengXQActivity.this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));//设置颜色
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusbarHeight);
        mTextView.setLayoutParams(layoutParams);
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(KeChengXQActivity.this, false);
        StatusBarUtil.setImmersiveStatusBar(KeChengXQActivity.this, true);
        // Without extras id stays null, and the detail request is sent with a null id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }
        // The presenters are created before initView() runs because each request method does
        // nothing while its presenter is null.
        mKeChengXQPresenter = new KeChengXQPresenter();
        mKeChengXQPresenter.attachView(this);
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
     * Called at startup and again after each payment result; the reply arrives asynchronously in
     * getKeChengXQ(ChapterCourseInfoModel).
     */
    public void getKeChengXQ() {
        if (mKeChengXQPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", id);
            mKeChengXQPresenter.getChapterCourseInfo(hashMap);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_kecheng_xq;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg, String messageType) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Starts this screen through the route, and passes the id under the same "id" key that
     * initView reads.
     */
    public static void startActivityByRoute(String id) {
        ARouter.getInstance().build("/dong/KeChengXQActivity").withString("id", id).navigation();
    }

    @Override
    public Context getMyContext() {
        return KeChengXQActivity.this;
    }

    @Override
    public void getPay(BaseModel baseModel) {

    }

    /**
     * Runs at most once per 500 ms. When the order succeeds (code 1) and mode is "alipay", the
     * order string in data.pay goes to donate.
     */
    @Override
    public void getPay(OrderSubmitModel baseModel) {
        if (System.currentTimeMillis() - lastClick3 > 500) {
            lastClick3 = System.currentTimeMillis();
        } else {
            return;
        }
        if (baseModel.getCode() == 1) {
            if ("wechat".equals(mode)) {
            } else if ("alipay".equals(mode)) {
                //支付宝支付
                donate(KeChengXQActivity.this, baseModel.getData().getPay());
            }
        }
    }

    /**
     * 在子线程中调起支付宝支付，结果交给 mHandler 处理
     */
    public void donate(final Context context, final String intentFullUrl) {
        final String orderInfo = intentFullUrl;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The result map is wrapped in a Message tagged SDK_PAY_FLAG and handed to
                // mHandler, which rebuilds it into a PayResult.
                PayTask alipay = new PayTask(KeChengXQActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void getShouCangItem(BaseModel baseModel) {
    }

    @Override
    public void getShouCangItemCancel(BaseModel baseModel) {

    }

    /**
     * On success it clears isShouCang and shows the empty star, so the next tap adds the favourite
     * again.
     */
    @Override
    public void getShouCangItemCancel(ShouCangUnModel baseModel) {
        if (System.currentTimeMillis() - lastClick2 > 1000) {
            lastClick2 = System.currentTimeMillis();
        } else {
            return;
        }
        if (baseModel.getCode() == 1) {
            isShouCang = false;
            ivShoucang.setBackgroundResource(R.mipmap.a_shoucang_sc);
            Toast.makeText(KeChengXQActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success it sets isShouCang and shows the filled star, so the next tap removes the
     * favourite.
     */
    @Override
    public void getShouCangItem(ShouCangModel baseModel) {
        if (System.currentTimeMillis() - lastClick1 > 1000) {
            lastClick1 = System.currentTimeMillis();
        } else {
            return;
        }
        if (baseModel.getCode() == 1) {
            isShouCang = true;
            ivShoucang.setBackgroundResource(R.mipmap.a_shoucang_sc1);
            Toast.makeText(KeChengXQActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getKeChengXQ(ChapterCourseInfoModel baseModel) {
        // A reply that comes after the screen is closed is dropped, as Glide starts no load for a
        // destroyed activity.
        if (isDestroyed()) {
            return;
        }
        // Accepts one reply per second; for example, a refresh that answers 400 ms after the
        // previous accepted reply is ignored.
        if (System.currentTimeMillis() - lastClick > 1000) {
            lastClick = System.currentTimeMillis();
        } else {
            return;
        }
        if (baseModel.getCode() == 1) {
            ChapterCourseInfoModel.DataBean dataBean = baseModel.getData();
            String price = dataBean.getPrice();
            tvMoney.setText(price);
            String title = dataBean.getTitle();
            tvTitle.setText(title);
            int item_number = dataBean.getItem_number();//等于多少节课
            int learning = dataBean.getLearning();//学习人数
            // Joins the lesson count with the learner text; for example, 12 lessons and 350
            // learners give "共12节课    350人在学", and a learner count of 0 leaves only the lesson
            // part and the spaces.
            tvTitle1.setText("共" + item_number + "节课" + "    " + toNumber(learning));
            mbuy_status = dataBean.getBuy_status();
            ChapterCourseInfoModel.DataBean.TeacherBean teacher = dataBean.getTeacher();
            Glide.with(KeChengXQActivity.this).load(dataBean.getTeacher().getImage()).into(ivPicture);
            // Both the flag and the star icon follow the server here, whatever the user toggled
            // earlier.
            boolean is_collect = dataBean.isIs_collect();//是否收藏
            isShouCang = is_collect;
            if (is_collect) {
                ivShoucang.setBackgroundResource(R.mipmap.a_shoucang_sc1);
            } else {
                ivShoucang.setBackgroundResource(R.mipmap.a_shoucang_sc);
            }
            tvTeacherName.setText(teacher.getName());
            tvContent.setText(teacher.getTitle());
            teacherId = teacher.getId() + "";

            initWebView(baseModel.getData().getContent());
            setbanner(dataBean.getImages());
            List<ChapterCourseInfoModel.DataBean.ItemBean> item = dataBean.getItem();
            // The label always states the full lesson count, even when the list below shows fewer.
            tvKechengNum.setText("查看全部" + item.size() + "节课");
            // With more than five lessons, the first six go into a new list; for example, 9
            // lessons show 6 rows and "查看全部9节课". Otherwise the reply's list is used as it is.
            if (item.size() > 5) {
                mkechengList = new ArrayList<ChapterCourseInfoModel.DataBean.ItemBean>();
                for (int i = 0; i < 6; i++) {
                    mkechengList.add(item.get(i));
                }
            } else {
                mkechengList = item;
            }

            setRecyclerKechengJie(mkechengList);
            mImg = dataBean.getImage();
            mTitle = dataBean.getTitle();
            mPrice = dataBean.getPrice();
            if (mbuy_status == 0) {
                liGoumai.setVisibility(View.VISIBLE);
            } else {
                liGoumai.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Jsoup.clean keeps only tags from the relaxed safelist and lets every element keep a style
     * attribute. The result is parsed again, and every img gets style "width: 100%" in place of
     * any style it had, so pictures fit the WebView width. The full HTML document is returned.
     */
    private String changeImageWidth(String content) {
        String body = Jsoup.clean(content, Safelist.relaxed().addAttributes(":all", "style"));
        Document doc = Jsoup.parse(body);
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() > 0) {
            for (Element element : elements) {
                element.attr("style", "width: 100%");
            }
        }
        return doc.toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String content) {
        WebSettings webSettings = tvKecheng.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setSaveFormData(true);// 保存表单数据
        webSettings.setGeolocationEnabled(true); // 启用地理定位
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        // 允许 JS 自动打开窗口
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loads a tapped link inside this same WebView.
        tvKecheng.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        tvKecheng.setWebChromeClient(new WebChromeClient());
        // Mixed content is allowed only on API levels above LOLLIPOP, so API 21 itself keeps the
        // default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 允许加载混合内容
            tvKecheng.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A null base URL means relative links or image paths in the content are not resolved
        // against any server.
        tvKecheng.loadDataWithBaseURL(null, changeImageWidth(content), "text/html", "utf-8", null);
        //隐藏WebView水平和垂直方向滚动条
        tvKecheng.setHorizontalScrollBarEnabled(false);//水平不显示
        tvKecheng.setVerticalScrollBarEnabled(false); //垂直不显示
    }

    /**
     * Formats the learner count: a value of 0 or less gives an empty string, and a value under
     * 10000 gives the plain number. Larger values are divided by 10000 and rounded to one decimal
     * place with mode 4, which is ROUND_HALF_UP. For example, 12345 becomes 1.2345, then 1.2, and
     * gives "1.2万人在学".
     */
    private String toNumber(int learning) {
        if (learning <= 0) {
            return "";
        }
        String learning1 = "";
        if (learning < 10000) {
            learning1 = learning + "人在学";
        } else {
            double multiply = (new BigDecimal(learning / 10000.0)
                    .setScale(1, 4).doubleValue());
            learning1 = multiply + "万人在学";
        }
        return learning1;
    }

    /**
     * 设置banner的图片
     */
    public void setbanner(List<String> dataBeanList) {
        banner.setData(dataBeanList, null);//绑定自定义数据,设置null无自定义数据
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override

            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //在此进行图片加载
                Glide.with(KeChengXQActivity.this).load(dataBeanList.get(position)).into((ImageView) view);
            }
        });
        banner.setPageTransformer(Transformer.Default); //页面过渡效果（默认）
        //设置banner的点击事件
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
            }
        });
    }

    //设置适配器
    public void setRecyclerKechengJie(List<ChapterCourseInfoModel.DataBean.ItemBean> mkechengList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止上下滑动
                return false;
            }
        };
        //设置布局管理器
        recyclerKechengJie.setLayoutManager(linearLayoutManager);
        mKeChengXQRecycleAdapter = new KeChengXQRecycleAdapter1(KeChengXQActivity.this, mkechengList);
        recyclerKechengJie.setAdapter(mKeChengXQRecycleAdapter);
        recyclerKechengJie.setNestedScrollingEnabled(false);
        mKeChengXQRecycleAdapter.setOnItemClickListener(new KeChengXQRecycleAdapter1.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_shoucang, R.id.li_more, R.id.li_share, R.id.tv_gouke, R.id.tv_taocan_goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shoucang:
                // Chooses between adding and removing the favourite from the current isShouCang;
                // the star updates only after the server answers.
                if (isShouCang) {
                    postShouCangCancel(id);
                } else {
                    postShouCang(id);
                }
                break;
            case R.id.li_more:
                // Opens the teacher's page with the teacher id taken from the last detail reply.
                Intent intent = new Intent(KeChengXQActivity.this, TeacherXQActivity.class);
                intent.putExtra("teacherId", teacherId + "");
                startActivity(intent);
                break;
            case R.id.li_share:
                Bundle bundle = new Bundle();
                // Each button in the share dialog passes a key to openShare, which turns it into a
                // share target.
                ShareDialog shareDialog = ShareDialog.getInstance(this, bundle);

                shareDialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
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
                //显示dialog
                shareDialog.show(getSupportFragmentManager(), "Share");
                break;
            case R.id.tv_taocan_goumai:
                Intent intent1 = new Intent(KeChengXQActivity.this, GouMaiActivity.class);
                // Passes the current purchase status and a fixed "set" value of "0" to the package
                // purchase screen.
                intent1.putExtra("buy_status", mbuy_status);
                intent1.putExtra("set", "0");
                startActivity(intent1);
                break;
            case R.id.tv_gouke:
                // The dialog shows the stored image, title and price; the two payment buttons only
                // set mode, and confirming requires mode to be set before the order is sent.
                PayTypesDialog payTypesDialog = new PayTypesDialog(this);
                payTypesDialog.setIvPictureUrl(mImg);
                payTypesDialog.setTitle(mTitle);

                payTypesDialog.setMoney(mPrice);

                payTypesDialog.setNoOnclickListener(new PayTypesDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        //点击按钮后的事件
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

                        // While no payment type has been chosen, the dialog stays open and a toast
                        // asks the user to pick one.
                        if (RxDataTool.isNullString(mode)) {
                            Toast.makeText(KeChengXQActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                        } else {
                            payTypesDialog.dismiss();
                            //发起网络请求
                            postPay(id, "course");
                        }
                    }
                });
                payTypesDialog.show();
                break;
        }
    }

    /**
     * 收藏
     */
    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "course");
            hashMap.put("id", id);
            mShouCangItemPresenter.postCooect(hashMap);
        }
    }

    /**
     * 取消收藏
     */
    public void postShouCangCancel(String id) {
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "course");
            hashMap.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(hashMap);
        }
    }

    /**
     * 提交订单
     */
    public void postPay(String id, String type) {
        if (mPayPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", type);
            hashMap.put("item_id", id);
            hashMap.put("pay_type", mode);
            hashMap.put("model", "android");
            mPayPresenter.postOrderSubmit(hashMap);
        }
    }

    /**
     * Shared by every share action in openShare; it reports success, failure with the error
     * message, or cancellation as a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @desc 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(KeChengXQActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(KeChengXQActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(KeChengXQActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Builds a web link from HttpConfig.TouTiaoUrl, the course id and mTitle, with the launcher
     * icon as thumbnail and a single space as description. It then matches the key to a
     * SHARE_MEDIA target; a key outside the four listed starts no share.
     */
    private void openShare(String string) {
        UMWeb web = new UMWeb(HttpConfig.TouTiaoUrl + "pages/index/kcdetails?id=" + id + "&title=" + mTitle);
        UMImage image = new UMImage(KeChengXQActivity.this, R.mipmap.ic_launcher);//资源文件
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(" ");//描述
        if ("WX".equals(string)) {
            new ShareAction(KeChengXQActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        } else if ("WXCircle".equals(string)) {
            new ShareAction(KeChengXQActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        } else if ("Sina".equals(string)) {
            new ShareAction(KeChengXQActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
        } else if ("QQ".equals(string)) {
            new ShareAction(KeChengXQActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        }
    }
}
