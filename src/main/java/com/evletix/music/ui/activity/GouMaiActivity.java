/*
 * Runs the package-purchase screen: a banner, a five-column grid of package categories and, under
 * it, the items of the selected category. initView attaches four presenters to this activity,
 * fires the banner and package requests and shows the terms dialog; results come back through the
 * typed contract callbacks, each throttled by its own timestamp. Tapping an item opens a PayDialog
 * that records the payment mode in the shared mode field and, on confirm, submits an order. For an
 * alipay order, the pay string from the response goes to PayTask on a worker thread, and mHandler
 * turns the result into a toast on the main thread.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.GouMaiContract;
import com.evletix.music.MVP.contract.KPBannerContract;
import com.evletix.music.MVP.contract.OrderUserdContract;
import com.evletix.music.MVP.contract.PayContract;
import com.evletix.music.MVP.presenter.GouMaiPresenter;
import com.evletix.music.MVP.presenter.KPBannerPresenter;
import com.evletix.music.MVP.presenter.OrderUserdPresenter;
import com.evletix.music.MVP.presenter.PayPresenter;
import com.evletix.music.Model.ChapterPackageModel;
import com.evletix.music.Model.KaiPingBannerModel;
import com.evletix.music.Model.OrderSubmitModel;
import com.evletix.music.Model.OrderUsedModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter1;
import com.evletix.music.adapter.BaseRecycleHolder;
import com.evletix.music.adapter.GouMaiTC1RecycleAdapter;
import com.evletix.music.adapter.GouMaiTCAdapter;
import com.evletix.music.view.DialogSureCancel;
import com.evletix.music.view.DividerItemDecoration;
import com.evletix.music.view.PayDialog;
import com.evletix.music.view.PayResult;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GouMaiActivity extends BaseActivity implements KPBannerContract.MyView, GouMaiContract.MyView, PayContract.MyView, OrderUserdContract.MyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Looked up with findViewById in initView, not bound by annotation; it must exist before the
     * status-bar spacer is inserted.
     */
    private LinearLayout llmain;

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recycler_item)
    RecyclerView recyclerItem;
    @BindView(R.id.recycler_goumai)
    RecyclerView recyclerGoumai;
    private KPBannerPresenter mKPBannerPresenter;
    private GouMaiPresenter mGouMaiPresenter;
    private PayPresenter mPayPresenter;
    private GouMaiTC1RecycleAdapter mGouMaiTC1RecycleAdapter;
    private GouMaiTCAdapter mGouMaiTCAdapter;
    private List<String> mList;
    private DialogSureCancel rxDialogSureCancel;
    /**
     * Id of the category last tapped in the grid; it stays 0 until a tap happens.
     */
    private int typeid;
    /**
     * Stays null until a payment option is tapped. It is a field and is never reset, so a choice
     * made in one dialog carries over to later dialogs.
     */
    private String mode;
    /**
     * Read from the intent extras in initView; without extras it stays 0, and mSet stays null.
     */
    private int buy_status;
    private String mSet;
    /**
     * Index of the highlighted category. It starts at 0 to match the first category, which
     * setGouMaiTitleData shows before any tap.
     */
    private int currentPosition = 0;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private OrderUserdPresenter mOrderUserdPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goumai;
    }

    public static void startActivityByRoute() {
        // Navigates by route path without extras, so a screen opened this way has buy_status 0 and
        // mSet null.
        ARouter.getInstance().build("/dong/GouMaiActivity").navigation();
    }


    @Override
    protected void beforeInit() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shows the fixed package-terms dialog; both buttons only dismiss it. initView calls this
     * last, so the dialog appears each time the screen is built.
     */
    public void setDialog() {
        rxDialogSureCancel = new DialogSureCancel(this);
        rxDialogSureCancel.setSure("确定");
        rxDialogSureCancel.setCancel("取消");
        rxDialogSureCancel.setTitle("套餐说明");
        rxDialogSureCancel.setTitleV(true);
        rxDialogSureCancel.setContent("1. 注册并缴纳套餐费即成为“套餐会员”，有效期满后停止会员服务，您可以重续费以继续享受该服务。\n" +
                "2.套餐会员只能在平台缴费获取，仅限注册账号本人使用，若用户有任何以其他不正当途径获取会员资格的行为，音乐艺考生有权取消或终止套餐会员资格。\n" +
                "3.套餐会员所属内容，严禁复制、拷贝、复印、出售、转售、分配、转让他人，侵权必究。\n" +
                "4.因本产品为虚拟产品属性，故一经购买，概不退款。如果您开通套餐会员即表示您同意该付费会员协议。");
        rxDialogSureCancel.show();
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.dismiss();
            }
        });
        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.dismiss();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        //沉浸式状态栏
        llmain = findViewById(R.id.li_main);
        // Builds a white spacer as tall as the status bar and inserts it at index 0 of li_main, so
        // the content starts below the translucent status bar set next.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusView = new TextView(this);
        statusView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusView.setLayoutParams(layoutParams);
        llmain.addView(statusView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //沉浸式状态栏
        tvTitleName.setText("购买套餐");
        mKPBannerPresenter = new KPBannerPresenter();
        mKPBannerPresenter.attachView(this);
        mGouMaiPresenter = new GouMaiPresenter();
        mGouMaiPresenter.attachView(this);
        mPayPresenter = new PayPresenter();
        mPayPresenter.attachView(this);
        mOrderUserdPresenter = new OrderUserdPresenter();
        mOrderUserdPresenter.attachView(this);
        // Extras are optional; the null check keeps a launch without a bundle from crashing here.
        Bundle getBundle = getIntent().getExtras();
        if (getBundle != null) {
            buy_status = getBundle.getInt("buy_status", 0);
            mSet = getBundle.getString("set");
        }

        // The two requests are only fired here; their data arrives later in getKPBanner and
        // getGouMai(ChapterPackageModel).
        getBanner();
        getGouMaiList();
        setDialog();
    }

    public void getBanner() {
        if (mKPBannerPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "5");
            mKPBannerPresenter.getKaiPingBanner(map);
        }
    }


    public void getGouMaiList() {
        if (mGouMaiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Sends an empty parameter map, so the request carries no filter.
            mGouMaiPresenter.getChapterPackage(map);
        }
    }

    /**
     * Replaced by the response list in getGouMai(ChapterPackageModel) and then handed to the
     * category grid.
     */
    private List<ChapterPackageModel.DataBean> goumaiList = new ArrayList<>();

    /**
     * Requires data to hold at least one category, since the first entry's surplus and item list
     * are read directly to fill the initial view.
     */
    public void setGouMaiTitleData(List<ChapterPackageModel.DataBean> data) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GouMaiActivity.this, 5,
                GridLayoutManager.VERTICAL, false);
        recyclerItem.setLayoutManager(gridLayoutManager);
        mGouMaiTC1RecycleAdapter = new GouMaiTC1RecycleAdapter(GouMaiActivity.this, R.layout.recycle_item_titile, data);

        recyclerItem.setAdapter(mGouMaiTC1RecycleAdapter);
        recyclerItem.setNestedScrollingEnabled(true);
        int surplus = data.get(0).getSurplus();
        // With a surplus of 3, for example, the label reads "余3首免费下载".
        tvNumber.setText("余" + surplus + "首免费下载");
        List<ChapterPackageModel.DataBean.ListBean> list = data.get(0).getList();

        getGouMai(list);
        mGouMaiTC1RecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Records the new index before notifyDataSetChanged, so the selected callback
                // below redraws every title with the highlight on the tapped category.
                currentPosition = pos;
                typeid = data.get(pos).getId();
                mGouMaiTC1RecycleAdapter.notifyDataSetChanged();
                List<ChapterPackageModel.DataBean.ListBean> goumaiList = data.get(pos).getList();
                getGouMai(goumaiList);
                int surplus = data.get(pos).getSurplus();
                tvNumber.setText("余" + surplus + "首免费下载");

            }
        });
        mGouMaiTC1RecycleAdapter.setItemSelectedCallBack(new GouMaiTC1RecycleAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(BaseRecycleHolder holder, int i) {
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                // Only the title whose index matches currentPosition gets shape_button1; every
                // other title gets shape_button.
                if (i == currentPosition) {
                    tvTitle.setBackgroundResource(R.drawable.shape_button1);
                } else {
                    tvTitle.setBackgroundResource(R.drawable.shape_button);
                }

            }
        });
    }

    /**
     * Builds a new layout manager and adapter on each category switch. The divider is added only
     * when none exists, because otherwise each switch would stack one more divider.
     */
    public void getGouMai(List<ChapterPackageModel.DataBean.ListBean> mgoumaiList) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerGoumai.setLayoutManager(mLayoutManager);
        if (recyclerGoumai.getItemDecorationCount() == 0) {
            recyclerGoumai.addItemDecoration(new DividerItemDecoration(this));
        }
        mGouMaiTCAdapter = new GouMaiTCAdapter(mgoumaiList);
        recyclerGoumai.setAdapter(mGouMaiTCAdapter);
        mGouMaiTCAdapter.setOnItemClickListener(new GouMaiTCAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Price and id are read from the list this adapter was built with, so they belong
                // to the category shown when the tap happened.
                String price = mgoumaiList.get(pos).getPrice();
                String id = String.valueOf(mgoumaiList.get(pos).getId());
                PayDialog mpayDialog = new PayDialog(GouMaiActivity.this);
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
                        // Only records the choice; the dialog stays open until confirm or cancel.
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
                        // Confirming with no mode chosen shows a toast and keeps the dialog open;
                        // otherwise it closes and submits the order with type "package".
                        if (RxDataTool.isNullString(mode)) {
                            Toast.makeText(GouMaiActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                        } else {
                            mpayDialog.dismiss();
                            postPay(id, "package");
                        }

                    }
                });
                mpayDialog.show();

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the order fields, with pay_type taken from the current mode; the answer arrives in
     * getPay(OrderSubmitModel).
     */
    public void postPay(String itemId, String type) {
        if (mPayPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("item_id", itemId);
            map.put("pay_type", mode);
            map.put("model", "android");
            mPayPresenter.postOrderSubmit(map);
        }

    }

    /**
     * Sends item_id and type_id to the order-used presenter; its answer arrives in
     * getOrderUserd(OrderUsedModel).
     */
    public void postPay1(String itemId, String typeId
    ) {
        if (mOrderUserdPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("item_id", itemId);
            map.put("type_id", typeId);
            mOrderUserdPresenter.postOrderUserd(map);
        }

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String message, String type) {

    }

    @Override
    public Context getMyContext() {
        return this;
    }


    /**
     * Timestamps of the last handled callback. lastClick throttles banners by 1000 ms and
     * lastClick1 the package list by 500 ms. getOrderUserd and getPay share lastClick2, so a pay
     * response within 500 ms of an order-used response is dropped.
     */
    private long lastClick;
    private long lastClick1;
    private long lastClick2;
    private long lastClick3;

    @Override
    public void getKPBanner(KaiPingBannerModel model) {
        // The first call always passes, since the timestamp starts at 0. If a response is handled
        // at 10,000 ms, one at 10,800 ms is dropped (800 <= 1000), but one at 11,100 ms is
        // handled.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Only code 1 fills the banner; any other code leaves it unchanged.
        if (model.getCode() == 1) {
            setbanner(model.getData());
        }
    }

    public void setbanner(List<KaiPingBannerModel.DataBean> bannerList) {
        banner.setData(bannerList, null);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads each page's image by position from the same list that was passed to
                // setData.
                Glide.with(GouMaiActivity.this).load(bannerList.get(position).getImage()).into((ImageView) view);
            }
        });
        banner.setPageTransformer(Transformer.Default);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                // The position shown is the zero-based page index.
                Toast.makeText(GouMaiActivity.this, "点击了第" + position + "图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //支付宝支付结果
    private Handler mHandler = new Handler() {
        // The Handler is created with the activity on the main thread, so this runs there and may
        // show toasts. Statuses 5000 and any not listed produce no message.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                Toast.makeText(GouMaiActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "4000")) {
                Toast.makeText(GouMaiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6001")) {
                Toast.makeText(GouMaiActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6002")) {
                Toast.makeText(GouMaiActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "5000")) {
            } else {
            }
        }
    };

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map goes to
     * mHandler; msg.what is set but never checked.
     */
    public void donate(Context context, String intentFullUrl) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(GouMaiActivity.this);
                Map<String, String> result = alipay.payV2(intentFullUrl, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The BaseModel overloads are empty; only the typed overloads act on responses.
     */
    @Override
    public  void getGouMai(BaseModel model){

    }
    @Override
    public void getGouMai(ChapterPackageModel model) {
        if (System.currentTimeMillis() - lastClick1 <= 500) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        // The old list is cleared before the code check, so a response with a code other than 1
        // leaves it empty and does not rebuild the grid.
        goumaiList.clear();
        if (model.getCode() == 1) {
            goumaiList = model.getData();
            setGouMaiTitleData(goumaiList);
        }

    }
    @Override
    public  void getKPBanner(BaseModel model){

    }
    @Override
    public void getOrderUserd(BaseModel model) {

    }

    @Override
    public void getOrderUserd(OrderUsedModel model) {
        if (System.currentTimeMillis() - lastClick2 <= 500) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        model.getCode();
    }

    @Override
    public void getPay(BaseModel model) {

    }

    @Override
    public void getPay(OrderSubmitModel model) {
        if (System.currentTimeMillis() - lastClick2 <= 500) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        if (model.getCode() == 1) {
            // Only an alipay mode goes on to PayTask here; for wechat this method does nothing
            // further.
            if (!"wechat".equals(mode) && "alipay".equals(mode)) {
                String data = model.getData().getPay();
                donate(this, data);
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            this.finish();
        }
    }
}
