/*
 * Shows the coin balance, lets the user pick one top-up amount from a three-column grid, and pays
 * for it. A tap on the grid stores the position in currentPosition and rebinds the cells, and the
 * adapter callback paints the chosen cell differently. tv_chongzhi opens PayDialog, where a pay
 * mode must be chosen before confirming. Confirming calls postChongZhi, the reply in getChongZhi
 * starts the Alipay payment on a worker thread, and mHandler reports the result and then refreshes
 * the balance through getLeBi.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.MVP.contract.ChongZhiContract;
import com.evletix.music.MVP.contract.LeBiContract;
import com.evletix.music.MVP.contract.MyMoneyListContract;
import com.evletix.music.MVP.presenter.ChongZhiPresenter;
import com.evletix.music.MVP.presenter.LeBiPresenter;
import com.evletix.music.MVP.presenter.MyMoneyListPresenter;
import com.evletix.music.Model.ChongZhiModel;
import com.evletix.music.Model.LeBiMoneyModel;
import com.evletix.music.Model.LeBiNumModel;
import com.evletix.music.R;
import com.evletix.music.adapter.BaseRecycleAdapter1;
import com.evletix.music.adapter.BaseRecycleHolder;
import com.evletix.music.adapter.MyMoneyListRecycleAdapter;
import com.evletix.music.view.PayDialog;
import com.evletix.music.view.PayResult;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的乐币: the balance MyFragment passes ("mMoeny"), the top-up amounts of user/wallinconfig, a
 * top-up through user/walletin paid with Alipay, and the link to the coin log.
 */
public class MyMoneyActivity extends BaseActivity implements MyMoneyListContract.MyView, ChongZhiContract.MyView, LeBiContract.MyView {

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler_money)
    RecyclerView recyclerMoney;
    @BindView(R.id.tv_chongzhi)
    TextView tvChongzhi;

    private MyMoneyListPresenter mMyMoneyListPresenter;
    private ChongZhiPresenter mChongZhiPresenter;
    private LeBiPresenter mLeBiPresenter;
    private MyMoneyListRecycleAdapter mMyMoneyListRecycleAdapter;
    /**
     * This is the adapter's backing list. It is filled in place, so the adapter keeps seeing the
     * same reference.
     */
    private List<String> moneyList = new ArrayList<>();
    /**
     * -1 means no amount has been chosen, and tv_chongzhi refuses to open the dialog until a cell
     * is tapped.
     */
    private int currentPosition = -1;
    /**
     * Starts at "0" and is replaced first by the route extra, then by each accepted getLeBi reply.
     */
    private String money = "0";
    /**
     * null until a pay option in the dialog is tapped. Because it is a field, it keeps the last
     * choice after the dialog closes, so a later dialog can be confirmed without choosing again.
     */
    private String mode;
    /**
     * These three hold the time of the last accepted reply for the amount list, the top-up and the
     * balance. The list uses a 1000 ms window, while the top-up and the balance use 500 ms.
     */
    private long lastClick;
    private long lastClick1;
    private long lastClick2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_money;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView mTextView = new TextView(this);
        mTextView.setBackground(getResources().getDrawable(R.color.white));
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        liMain.addView(mTextView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("我的乐币");
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            money = mBundle.getString("mMoeny");
        }
        tvMoney.setText(money);

        mMyMoneyListPresenter = new MyMoneyListPresenter();
        mMyMoneyListPresenter.attachView(this);
        mChongZhiPresenter = new ChongZhiPresenter();
        mChongZhiPresenter.attachView(this);
        mLeBiPresenter = new LeBiPresenter();
        mLeBiPresenter.attachView(this);
        initData();
        getMoneyList();
    }

    @Override
    protected void initEvent() {

    }

    private void initData() {
        // With three columns, position 4 sits in the second row, second column.
        recyclerMoney.setLayoutManager(new GridLayoutManager(this, 3));
        mMyMoneyListRecycleAdapter = new MyMoneyListRecycleAdapter(this, R.layout.recycle_money_item, moneyList);
        recyclerMoney.setAdapter(mMyMoneyListRecycleAdapter);
        mMyMoneyListRecycleAdapter.setOnItemClickListener(new BaseRecycleAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only the index is stored. notifyDataSetChanged rebinds every cell, so convert
                // below repaints both the old and the new choice.
                currentPosition = position;
                mMyMoneyListRecycleAdapter.notifyDataSetChanged();
            }
        });
        mMyMoneyListRecycleAdapter.setItemSelectedCallBack(new MyMoneyListRecycleAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(BaseRecycleHolder holder, int position) {
                LinearLayout liBg = holder.getView(R.id.li_bg);
                // convert runs for each bound cell: the chosen position gets shap_bg2 and every
                // other cell gets shap_bg1.
                if (position == currentPosition) {
                    liBg.setBackgroundResource(R.drawable.shap_bg2);
                } else {
                    liBg.setBackgroundResource(R.drawable.shap_bg1);
                }
            }
        });
    }

    //充值金额列表
    public void getMoneyList() {
        if (mMyMoneyListPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            mMyMoneyListPresenter.getLeBiNum(map);
        }
    }

    //充值
    public void postChongZhi(String money) {
        // pay_type is whatever mode holds at confirm time, and model is always android.
        if (mChongZhiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("money", money);
            map.put("pay_type", mode);
            map.put("model", "android");
            mChongZhiPresenter.postWalletin(map);
        }
    }

    //乐币余额
    public void getLeBi() {
        if (mLeBiPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            mLeBiPresenter.getLeBi(map);
        }
    }

    @Override
    public void getMoneyList(LeBiNumModel model) {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (model.getCode() == 1) {
            // The list is cleared and refilled rather than replaced, because the adapter holds
            // this same list object.
            moneyList.clear();
            moneyList.addAll(model.getData());
            mMyMoneyListRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMoneyList(BaseModel model) {

    }

    @Override
    public void getChongZhi(ChongZhiModel model) {
        if (System.currentTimeMillis() - lastClick1 <= 500) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (model.getCode() == 1) {
            // Only the alipay mode leads to a payment call in this method, passing the reply's pay
            // string to donate.
            if ("wechat".equals(mode)) {
            } else if ("alipay".equals(mode)) {
                donate(this, model.getData().getPay());
            }
        }
    }

    @Override
    public void getChongZhi(BaseModel model) {

    }

    @Override
    public void getLeBi(LeBiMoneyModel model) {
        if (System.currentTimeMillis() - lastClick2 <= 500) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        if (model.getCode() == 1) {
            // The shown balance is replaced by the server's value.
            money = model.getData().getMoney();
            tvMoney.setText(money);
        }
    }

    @Override
    public void getLeBi(BaseModel model) {

    }

    public void donate(Context context, final String intentFullUrl) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs on a new thread. Its result
                // map returns to the main thread as message what 1 through mHandler.
                PayTask alipay = new PayTask(MyMoneyActivity.this);
                Map<String, String> result = alipay.payV2(intentFullUrl, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        //支付宝的支付方式
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built with no looper argument binds to the thread that creates it. This field is
     * set while the activity is constructed, so messages are handled on the main thread, where
     * toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // PayResult reads the status from the map. Each status listed below gets its
                    // own toast, and any other status gets none.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //获取支付宝返回的状态码和信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MyMoneyActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        Toast.makeText(MyMoneyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(MyMoneyActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(MyMoneyActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            // getLeBi runs after every message, whatever the status, so the balance is refreshed
            // even after a failed or cancelled payment.
            getLeBi();
        }
    };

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
    public Context getMyContext() {
        return this;
    }

    public static void startActivityByRoute(String mMoeny) {
        // The mMoeny extra set here is the key that initView reads as the starting balance.
        ARouter.getInstance()
                .build("/dong/MyMoneyActivity")
                .withString("mMoeny", mMoeny)
                .navigation();
    }

    @OnClick({R.id.iv_back, R.id.tv_mingxi, R.id.tv_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mingxi:
                startActivity(new Intent(this, MoneyMXActivity.class));
                break;
            case R.id.tv_chongzhi:
                // Guards moneyList.get below from index -1 when no amount has been tapped yet.
                if (currentPosition < 0) {
                    Toast.makeText(this, "请选择充值金额", Toast.LENGTH_SHORT).show();
                    break;
                }
                final String mMoney = moneyList.get(currentPosition);
                final PayDialog mpayDialog = new PayDialog(this);
                // The same figure is used for yuan and coins, so an amount of "30" gives
                // 您将花费30元充值30乐币.
                mpayDialog.setTitle("您将花费" + mMoney + "元充值" + mMoney + "乐币");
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
                        // Confirm is refused while mode is null or empty. Otherwise the dialog
                        // closes before the top-up request is sent.
                        if (RxDataTool.isNullString(mode)) {
                            Toast.makeText(MyMoneyActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                        } else {
                            mpayDialog.dismiss();
                            postChongZhi(mMoney);
                        }
                    }
                });
                mpayDialog.show();
                break;
        }
    }
}
