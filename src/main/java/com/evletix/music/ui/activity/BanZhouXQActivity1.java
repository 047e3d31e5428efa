/*
 * Shows one item's details, fetched by the "id" extra, and plays its audio through PlayerService.
 * Each play, pause, seek, tempo or volume change is a startService intent carrying an "MSG" code,
 * the url, yinsu and yinliang. PlayerReceiver takes the service's progress broadcasts and updates
 * the seek bar, and it stops unbought items after 30 seconds. The presenter callbacks fill shared
 * fields (videofile, buy_status, price, mtitle), and the click handlers then use them for
 * collecting, Alipay purchase, download, tempo export through ffmpeg, recording and sharing. The
 * details must arrive before playback can start, because that response sets videofile and isPause.
 */
package com.evletix.music.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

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
import com.evletix.music.service.PlayerService;
import com.evletix.music.utils.DownloadUtilNew;
import com.evletix.music.utils.MediaUtils;
import com.evletix.music.utils.ShareUtils;
import com.evletix.music.utils.UtilsDialog;
import com.evletix.music.view.AudioRecord;
import com.evletix.music.view.MyGeShiDialog;
import com.evletix.music.view.MyLuYinDialog;
import com.evletix.music.view.PayDialog;
import com.evletix.music.view.PayResult;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.evletix.music.weight.AlbumCoverView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.net.HttpConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.RxDataTool;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for five presenters. Each presenter reports through the typed overload of its
 * contract method, and the BaseModel overloads are left empty.
 */
public class BanZhouXQActivity1 extends BaseActivity implements GePuContract.MyView, ShouCangItemContract.MyView,
        ShouCangItemCancelContract.MyView, PayContract.MyView, OrderUserdContract.MyView {

    /***************    控制广播类型: 控制播放器状态   ******************************************/
    public static final String UPDATE_ACTION = "com.wwj.action.UPDATE_ACTION";  // 更新动作
    /**
     * Broadcast sent by the loop button, with the 0/1 loop mode in the "control" extra.
     */
    public static final String CTL_ACTION = "com.wwj.action.CTL_ACTION";        // 控制动作
    /**
     * Progress broadcast. PlayerReceiver reads "currentTime" and "duration" in milliseconds, plus
     * a "status" int.
     */
    public static final String MUSIC_CURRENT = "com.wwj.action.MUSIC_CURRENT";  // 音乐当前时间改变动作
    public static final String MUSIC_DURATION = "com.wwj.action.MUSIC_DURATION";// 音乐播放总时长改变动作
    public static final String MUSIC_PLAYING = "com.wwj.action.MUSIC_PLAYING";  // 音乐正在播放动作
    public static final String REPEAT_ACTION = "com.wwj.action.REPEAT_ACTION";  // 音乐重复播放动作
    public static final String SHUFFLE_ACTION = "com.wwj.action.SHUFFLE_ACTION";// 音乐随机播放动作
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.iv_xunhuan)
    ImageView iv_xunhuan;
    @BindView(R.id.albumCoverView)
    AlbumCoverView mAlbumCoverView;
    @BindView(R.id.progressBar)
    SeekBar mProgressBar;
    @BindView(R.id.tv_start_time)
    TextView currentProgress;
    @BindView(R.id.tv_stop_time)
    TextView finalProgress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_below)
    RelativeLayout rlBelow;
    @BindView(R.id.rl_bofang)
    RelativeLayout rlBofang;
    @BindView(R.id.tv_xiazai)
    ImageView tvXiazai;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.iv_m_xiazai)
    ImageView ivMXiazai;
    @BindView(R.id.iv_m_share)
    ImageView ivMShare;
    @BindView(R.id.ib_starts)
    ImageButton playBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.re_yin)
    RelativeLayout reYin;
    @BindView(R.id.re_diaosu)
    RelativeLayout reDiaosu;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_jian_yin)
    TextView tvJianYin;
    @BindView(R.id.tv_yinliang_num)
    TextView tvYinliangNum;
    @BindView(R.id.tv_jia_yin)
    TextView tvJiaYin;
    @BindView(R.id.tv_jia_su)
    TextView tvJiaSu;
    @BindView(R.id.tv_diaosu_num)
    TextView tvDiaosuNum;
    @BindView(R.id.tv_jian_su)
    TextView tvJianSu;
    @BindView(R.id.tv_jianjian)
    TextView tvJianjian;
    @BindView(R.id.tv_diaohao)
    TextView tvDiaohao;
    @BindView(R.id.tv_jiajia)
    TextView tvJiajia;
    @BindView(R.id.li_daochu)
    LinearLayout liDaochu;
    @BindView(R.id.li_luyin)
    LinearLayout liLuyin;
    @BindView(R.id.li_yinliang)
    LinearLayout liYinliang;
    @BindView(R.id.li_tiaosu)
    LinearLayout liTiaosu;
    @BindView(R.id.li_tiaojie)
    LinearLayout liTiaojie;
    @BindView(R.id.tv_putong_xiazai)
    TextView tvPutongXiazai;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ib_zanting)
    ImageButton ibZanting;
    @BindView(R.id.tv_jianjiansu)
    TextView tvJianjiansu;
    @BindView(R.id.tv_jiajiasu)
    TextView tvJiajiasu;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.li_shiting)
    LinearLayout li_shiting;
    /**
     * Stays true until the first start from the play button. That first start sends MSG 1, and
     * every later resume sends MSG 4.
     */
    private boolean isFirst = true;
    /**
     * Also passed to the service on every seek, so the service knows whether to keep playing after
     * jumping.
     */
    private boolean isPlaying;//是否正在播放
    private MediaPlayer mediaPlayer;
    private PlayerReceiver playerReceiver;
    /**
     * The id comes from the intent extras. videofile and duration ("mm:ss") are filled only by the
     * details response.
     */
    private String videofile, duration, id;
    /**
     * Both values travel in every intent to PlayerService. yinsu is stepped by 0.5 in the tempo
     * buttons and becomes the ffmpeg atempo value on export. yinliang is the displayed volume
     * divided by 100 and rounded to one decimal.
     */
    private float yinsu = 1, yinliang = 0.1f;
    /**
     * Filled from the details' class_id and sent as "type_id" when a download is reported through
     * postPay1.
     */
    private int type_id;
    private ProgressDialog progressDialog;
    private GePuXQPresenter mGePuXQPresenter;
    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    private PayPresenter mPayPresenter;
    private OrderUserdPresenter mOrderUserdPresenter;
    /**
     * Set by the payment dialog to "wechat" or "alipay". It is a field, so a choice made in one
     * dialog is still set when a later dialog opens.
     */
    private String mode;
    private boolean isShoucang;
    /**
     * Purchase state from the details. 0 opens payment instead of downloading and limits playback
     * to a 30 s preview; 1 and 2 allow downloads.
     */
    private int buy_status;
    private AudioManager am;
    /**
     * The play buttons resume only when this is true. It stays false until the details response
     * sets it from !isPlaying.
     */
    private boolean isPause;
    private String price, teacherId, mtitle;
    private int currentVolume = 0;
    public AudioRecord audioRecord;
    /**
     * Counts countDownTimer ticks, at most about 30 over its 30 s run.
     */
    private int count = 0;
    /**
     * Timestamps used to drop repeated presenter callbacks. lastClick is for details, lastClick1
     * for collect and lastClick2 for uncollect (1000 ms each); lastClick3 is for order-used and
     * lastClick4 for pay (500 ms each).
     */
    private long lastClick, lastClick1, lastClick2, lastClick3, lastClick4;
    /**
     * Mirror the recorder listener's state. isplay refers to recording playback, and isrecord to
     * recording in progress.
     */
    private boolean isplay = false;
    private boolean isrecord = false;
    /**
     * currentTime is the last millisecond position broadcast by the service. mprogress is the last
     * position the user dragged to.
     */
    private int currentTime, mprogress = 0;
    /**
     * Total length in milliseconds parsed from the "mm:ss" duration. For example, "03:25" gives
     * 3*60*1000 + 25*1000 = 205000.
     */
    private int ringDuring = 0;

    /**
     * Dialog for the ffmpeg export. startTime and endTime are System.nanoTime readings used to
     * report how long the export took.
     */
    private ProgressDialog mProgressDialog;
    private long startTime, endTime;

    // 倒计时30秒
    private CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long l) {
            count++;
        }

        @Override
        public void onFinish() {
            Log.e("123", "count:" + count);
        }
    };
    private MyDurationReceiver mMyDurationReceiver;
    // 声明CompositeDisposable
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private RxPermissions rxPermissions = null;
    /**
     * Runtime permissions
     */
    private static String[] PERMISSION_AUDIO = {Manifest.permission.RECORD_AUDIO};
    private boolean isShowSu;
    private boolean isShowYin;
    private int control = 0;       // 控制：0 顺序播放，1 单曲循环
    private static final int GET_RECODE_AUDIO = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Kept so onDestroy can dispose a running ffmpeg job.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    /**
     * Opens this screen through the ARouter path and puts the item id under "id", the same key
     * initView reads.
     */
    public static void startActivityByRoute(String id) {
        ARouter.getInstance().build("/dong/BanZhouXQActivity").withString("id", id).navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_banzhou_xq1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        // 获取状态栏高度
        int height = StatusBarUtil.getStatusBarHeight(BanZhouXQActivity1.this);
        // 创建一个textview填充状态栏
        TextView tv = new TextView(BanZhouXQActivity1.this);
        tv.setBackground(getResources().getDrawable(R.color.bg123));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        tv.setLayoutParams(params);
        liMain.addView(tv, 0);

        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        StatusBarCompat.translucentStatusBar(BanZhouXQActivity1.this, false);
        StatusBarUtil.setImmersiveStatusBar(BanZhouXQActivity1.this, true);
        // 获取传递过来的数据
        Bundle bundle = getIntent().getExtras();
        // Without extras, the id stays null and the details request is sent with a null "id".
        if (null != bundle) {
            id = bundle.getString("id");
        }
        // The presenters must be attached before initView runs, because getBanZhouXQ silently
        // skips the request while its presenter is null.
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
        // The seek listener set by initListener is replaced when the details arrive in getGePu.
        initListener();
        initView();
        initData();
        // 获取Bitmap资源
        Bitmap bitmap1 = MediaUtils.getBitmap1(this);
        // 设置转盘中央显示的资源图片
        mAlbumCoverView.setCoverBitmap(bitmap1);
        mAlbumCoverView.initNeedle(false);
        mAlbumCoverView.pause();
        // 音乐进度更新
        playerReceiver = new PlayerReceiver();
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(UPDATE_ACTION);           // 更新动作
        filter.addAction(MUSIC_CURRENT);           // 音乐当前进度改变动作
        filter.addAction(MUSIC_DURATION);          // 音乐播放长度改变动作
        registerReceiver(playerReceiver, filter);

        ivLuyin.setBackgroundResource(R.mipmap.ma_luyinno);
    }

    @Override
    public Context getMyContext() {
        return BanZhouXQActivity1.this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the preview-ended bar each time the screen returns to the front, for example after
        // coming back from GouMaiActivity.
        li_shiting.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stopping PlayerService ends playback together with the screen. The later steps release
        // the player created by getAudioFileVoiceTime, if any, and dispose the ffmpeg job and the
        // subscriptions.
        stopService(new Intent(BanZhouXQActivity1.this, PlayerService.class));
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        unregisterReceiver(playerReceiver);
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        mCompositeDisposable.clear();
    }

    @Override
    protected void initEvent() {

    }

    private void initListener() {
        // Only drags by the user seek. setProgress calls made from PlayerReceiver report fromUser
        // false, so they never echo back to the service as a seek.
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mprogress = progress;
                    audioTrackChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initView() {
        getBanZhouXQ();
    }

    /**
     * The recorder listener keeps isplay and isrecord in step with the recorder's own start, stop
     * and failure events.
     */
    private void initData() {
        audioRecord = new AudioRecord();
        audioRecord.setOnRecorderListener(new AudioRecord.OnRecorderListener() {
            @Override
            public void onStartPlayer() {
                isplay = true;
            }

            @Override
            public void onFinishPlayer() {
                isplay = false;
            }

            @Override
            public void onStopPlayer() {
                isplay = false;
            }

            @Override
            public void onFailurePlayer() {
                isplay = false;
            }

            @Override
            public void onStartRecorder() {
                isrecord = true;
            }

            @Override
            public void onCanceRecorderl() {
                if (audioRecord != null) {
                    // A cancelled recording resets the recorder's file name by calling
                    // createFileName(false).
                    audioRecord.createFileName(false);
                }
                isrecord = false;
            }

            @Override
            public void onStopRecorder(File audioFile) {
                isrecord = false;
            }

            @Override
            public void onFailureRecorder() {
                if (audioRecord != null) {
                    // On failure the recorder is told to cancel before isrecord is cleared.
                    audioRecord.onCancelRecorder();
                }
                isrecord = false;
            }
        });
    }


    /**
     * 根据 progress 进度条位置改变播放的位置
     *
     * @param progress
     */
    private void audioTrackChange(int progress) {
        Intent intent = new Intent(BanZhouXQActivity1.this, PlayerService.class);
        intent.putExtra("url", videofile);
        intent.putExtra("MSG", 7);
        intent.putExtra("progress", progress);
        intent.putExtra("isPlaying", isPlaying);
        intent.putExtra("yinsu", yinsu);
        intent.putExtra("yinliang", yinliang);
        startService(intent);
    }

    /**
     * Called at start, after a successful order-used report and after every Alipay result, so
     * buy_status, price and the other fields are re-read from the server.
     */
    public void getBanZhouXQ() {
        if (null != mGePuXQPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            mGePuXQPresenter.getChapterInfo(map);
        }
    }

    /**
     * Order request with "type", "item_id", the chosen "pay_type" and "model" set to android. The
     * server's answer arrives in getPay(OrderSubmitModel).
     */
    public void postPay(String chapter_id, String type) {
        if (null != mPayPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("item_id", chapter_id);
            map.put("pay_type", mode);
            map.put("model", "android");
            mPayPresenter.postOrderSubmit(map);
        }
    }

    /**
     * Sends only item_id and type_id. The answer arrives in getOrderUserd(OrderUsedModel).
     */
    public void postPay1(String chapter_id, String type) {
        if (null != mOrderUserdPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("item_id", chapter_id);
            map.put("type_id", String.valueOf(type_id));
            mOrderUserdPresenter.postOrderUserd(map);
        }
    }

    @Override
    public void showToast(String code, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The presenters report through the typed overloads below, so this BaseModel version and the
     * others like it do nothing.
     */
    @Override
    public void getGePu(BaseModel mModel) {

    }

    @Override
    public void getOrderUserd(BaseModel mModel) {

    }

    @Override
    public void getPay(BaseModel mModel) {

    }

    @Override
    public void getShouCangItem(BaseModel mModel) {

    }

    @Override
    public void getShouCangItemCancel(BaseModel mModel) {

    }

    /**
     * Responses within 500 ms of the previous one are dropped. On code 1 the details are reloaded
     * to pick up the new buy_status; otherwise the server message is shown.
     */
    @Override
    public void getOrderUserd(OrderUsedModel mModel) {
        if (System.currentTimeMillis() - lastClick3 <= 500) {
            return;
        }
        lastClick3 = System.currentTimeMillis();
        if (mModel.getCode() == 1) {
            getBanZhouXQ();
        } else {
            Toast.makeText(this, mModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the "alipay" mode starts a payment here, with the order string from the response. Other
     * modes end after the order request.
     */
    @Override
    public void getPay(OrderSubmitModel mModel) {
        if (System.currentTimeMillis() - lastClick4 <= 500) {
            return;
        }
        lastClick4 = System.currentTimeMillis();
        if (mModel.getCode() == 1) {
            if ("alipay".equals(mode)) {
                donate(this, mModel.getData().getPay());
            }
        }
    }

    /**
     * Created during construction on the main thread, so handleMessage runs on the main thread. It
     * takes the result map posted by donate's worker thread and wraps it in PayResult to read the
     * status string.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();

            // Each listed status shows its own toast. Status "5000" and any other value show
            // nothing.
            if (TextUtils.equals(resultInfo, "9000")) {
                Toast.makeText(BanZhouXQActivity1.this, "购买成功", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "4000")) {
                Toast.makeText(BanZhouXQActivity1.this, "支付失败", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6001")) {
                Toast.makeText(BanZhouXQActivity1.this, "支付取消", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "6002")) {
                Toast.makeText(BanZhouXQActivity1.this, "网络异常", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultInfo, "5000")) {
            }
            // Runs after every result, successful or not, so the screen shows the server's current
            // purchase state.
            getBanZhouXQ();
        }
    };

    /**
     * PayTask.payV2 blocks until the payment UI finishes, so it runs on a new thread. Its result
     * map is handed to mHandler for UI work.
     */
    public void donate(Context context, String signIn) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(BanZhouXQActivity1.this);
                Map<String, String> result = payTask.payV2(signIn, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        new Thread(payRunnable).start();
    }

    /**
     * Responses within 1000 ms of the last one are dropped. On code 1 it fills the screen and the
     * fields used by playback, download and payment.
     */
    @Override
    public void getGePu(ChapterInfoModel1 mModel) {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (mModel.getCode() == 1) {
            ChapterInfoModel1.DataBean data = mModel.getData();
            data.getTitle();
            mtitle = data.getTitle();
            String lyricist = data.getLyricist();
            String composer = data.getComposer();
            String tone_mark = data.getTone_mark();
            isShoucang = data.isIs_collect();
            if (isShoucang) {
                ivShoucang.setBackgroundResource(R.mipmap.a_shoucang1);
            } else {
                ivShoucang.setBackgroundResource(R.mipmap.a_shoucang11);
            }
            duration = data.getDuration();
            videofile = data.getVideofile();
            tvTitle.setText(lyricist);
            tvName.setText(composer);
            tvDiaohao.setText(tone_mark);
            // On the first load currentTime is 0, which resets the bar. On a refresh it keeps the
            // last broadcast position.
            mProgressBar.setProgress(currentTime);
            currentProgress.setText("00:00");
            // Only the first two ":"-separated parts are parsed as minutes and seconds. An empty
            // duration shows 00:00 and leaves ringDuring unchanged.
            if (RxDataTool.isEmpty(duration)) {
                finalProgress.setText("00:00");
            } else {
                String[] str = duration.split(":");
                //总时间（毫秒）
                ringDuring = Integer.parseInt(str[0]) * 60 * 1000 + Integer.parseInt(str[1]) * 1000;
                finalProgress.setText(duration);
            }
            mAlbumCoverView.initNeedle(false);

            // On the first load isPlaying is false, so isPause becomes true and the play buttons
            // can start playback. On a refresh during playback, the playing state is kept.
            if (!isPlaying) {
                isPause = true;
                playBtn.setImageResource(R.mipmap.a_zanting);
                mAlbumCoverView.pause();
            } else {
                isPause = false;
                playBtn.setImageResource(R.mipmap.a_kaishi);
                mAlbumCoverView.start();
            }
            // 更新进度
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        audioTrackChange(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            buy_status = data.getBuy_status();
            price = data.getPrice();
            type_id = mModel.getData().getClass_id();
            tv_price.setText("￥" + price);
        }
    }

    /**
     * 获取本地音频时长
     *
     * @param url
     */
    public long getAudioFileVoiceTime(String url) {
        long duration = 0;
        if (url == null || url.isEmpty()) {
            return duration;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            duration = mediaPlayer.getDuration();

        } catch (IOException t) {
        }
        return duration;
    }

    @Override
    public void getShouCangItemCancel(ShouCangUnModel mModel) {
        if (System.currentTimeMillis() - lastClick2 <= 1000) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        if (mModel.getCode() == 1) {
            isShoucang = false;
            ivShoucang.setBackgroundResource(R.mipmap.a_shoucang11);
            Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShouCangItem(ShouCangModel mModel) {
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (mModel.getCode() == 1) {
            isShoucang = true;
            ivShoucang.setBackgroundResource(R.mipmap.a_shoucang1);
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_start, R.id.ib_zanting, R.id.iv_back, R.id.iv_xunhuan, R.id.iv_shoucang, R.id.tv_xiazai, R.id.iv_luyin, R.id.iv_m_xiazai, R.id.iv_m_share, R.id.li_daochu, R.id.li_luyin, R.id.li_yinliang, R.id.li_tiaosu, R.id.tv_jian_yin, R.id.tv_jia_yin, R.id.tv_jia_su, R.id.tv_jian_su, R.id.tv_putong_xiazai, R.id.ib_starts, R.id.li_shiting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens GouMaiActivity with the current buy_status and "set" equal to "0".
            case R.id.li_shiting:
                Intent intent1 = new Intent();
                intent1.setClass(BanZhouXQActivity1.this, GouMaiActivity.class);
                intent1.putExtra("buy_status", buy_status);
                intent1.putExtra("set", "0");
                startActivity(intent1);
                break;
            // While playing, it sends MSG 2, the code every pause path in this class uses. While
            // paused, it sends MSG 1 on the first start and MSG 4 afterwards. If neither flag is
            // set (before the details arrive), the tap does nothing.
            case R.id.ib_starts:
                if (isPlaying) {
                    playBtn.setImageResource(R.mipmap.a_zanting);
                    // 暂停唱片动画
                    mAlbumCoverView.pause();
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.putExtra("MSG", 2);
                    intent.putExtra("url", videofile);
                    intent.putExtra("yinsu", yinsu);
                    intent.putExtra("yinliang", yinliang);
                    startService(intent);
                    isPlaying = false;
                    isPause = true;
                } else if (isPause) {
                    playBtn.setImageResource(R.mipmap.a_kaishi);
                    mAlbumCoverView.start();

                    // 第一次点击播放按钮，启动播放服务，播放音乐
                    if (isFirst) {
                        Intent intent = new Intent(this, PlayerService.class);
                        intent.putExtra("url", videofile);
                        intent.putExtra("MSG", 1);
                        intent.putExtra("yinsu", yinsu);
                        intent.putExtra("yinliang", yinliang);
                        startService(intent);
                        isFirst = false;
                        isPlaying = true;
                        isPause = false;
                    } else {
                        // 否则，直接继续播放音乐
                        Intent intent = new Intent(this, PlayerService.class);
                        intent.putExtra("MSG", 4);
                        intent.putExtra("url", videofile);
                        intent.putExtra("yinsu", yinsu);
                        intent.putExtra("yinliang", yinliang);
                        startService(intent);
                        isPlaying = true;
                        isPause = false;
                    }
                }
                break;
            // Same toggle as ib_starts, except that resuming always sends MSG 4 and leaves isFirst
            // unchanged.
            case R.id.ib_zanting:
                if (isPlaying) {
                    playBtn.setImageResource(R.mipmap.a_zanting);
                    // 暂停唱片动画
                    mAlbumCoverView.pause();
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.putExtra("MSG", 2);
                    intent.putExtra("url", videofile);
                    intent.putExtra("yinsu", yinsu);
                    intent.putExtra("yinliang", yinliang);
                    startService(intent);
                    isPlaying = false;
                    isPause = true;
                } else if (isPause) {
                    playBtn.setImageResource(R.mipmap.a_kaishi);
                    mAlbumCoverView.start();

                    // 否则，直接继续播放音乐
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.putExtra("MSG", 4);
                    intent.putExtra("url", videofile);
                    intent.putExtra("yinsu", yinsu);
                    intent.putExtra("yinliang", yinliang);
                    startService(intent);
                    isPlaying = true;
                    isPause = false;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Flips control between 0 and 1, swaps the icon and broadcasts the new value on
            // CTL_ACTION.
            case R.id.iv_xunhuan: {
                if (control == 0) {
                    control = 1;
                    iv_xunhuan.setImageResource(R.mipmap.a_xunhuan1);
                } else {
                    control = 0;
                    iv_xunhuan.setImageResource(R.mipmap.a_xunhuan);
                }
                Intent intent = new Intent(CTL_ACTION);
                intent.putExtra("control", control);
                sendBroadcast(intent);
                break;
            }
            // Seeks to 0 through MSG 7 and sets the playing icon and disc. isPlaying and isPause
            // are left unchanged.
            case R.id.iv_start:
                mprogress = 0;
                audioTrackChange(mprogress);
                playBtn.setImageResource(R.mipmap.a_kaishi);
                mAlbumCoverView.start();
                break;
            // The request depends on the current flag. The flag flips only when the collect or
            // uncollect response arrives.
            case R.id.iv_shoucang:
                if (isShoucang) {
                    postShouCangCancel(id);
                } else {
                    postShouCang(id);
                }
                break;
            // Recording starts or stops only after the microphone permission check.
            case R.id.li_luyin:
                checkPermission();
                break;
            case R.id.li_daochu:
                // Every format button first re-encodes the downloaded MP3 at the current yinsu,
                // then converts the result to the chosen format.
                MyGeShiDialog myGeShiDialog = new MyGeShiDialog(BanZhouXQActivity1.this);
                myGeShiDialog.setNoOnclickListener(new MyGeShiDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        myGeShiDialog.dismiss();
                    }
                });
                myGeShiDialog.setMpOnclickListener(new MyGeShiDialog.onMpclickListener() {
                    @Override
                    public void onMpClick() {
                        myGeShiDialog.dismiss();
                        Log.d("AudioFormat", String.valueOf(mtitle));
                        convertAudio(AudioFormat.MP3, mtitle);
                    }
                });
                myGeShiDialog.setAACOnclickListener(new MyGeShiDialog.onAACclickListener() {
                    @Override
                    public void onAACClick() {
                        myGeShiDialog.dismiss();
                        Log.d("AudioFormat", String.valueOf(mtitle));
                        convertAudio(AudioFormat.AAC, mtitle);
                    }
                });
                myGeShiDialog.setAiffCOnclickListener(new MyGeShiDialog.onAIFFclickListener() {
                    @Override
                    public void onAIFFCClick() {
                        myGeShiDialog.dismiss();
                        Log.d("AudioFormat", String.valueOf(mtitle));
                        convertAudio(AudioFormat.AIFF, mtitle);
                    }
                });
                myGeShiDialog.setWavOnclickListener(new MyGeShiDialog.onWAVclickListener() {
                    @Override
                    public void onWAVCClick() {
                        myGeShiDialog.dismiss();
                        Log.d("AudioFormat", String.valueOf(mtitle));
                        convertAudio(AudioFormat.WAV, mtitle);
                    }
                });
                myGeShiDialog.show();
                break;
            // Each tap toggles the volume panel, with isShowYin tracking its visibility.
            case R.id.li_yinliang:
                if (isShowYin) {
                    reYin.setVisibility(View.GONE);
                    isShowYin = false;
                } else {
                    isShowYin = true;
                    reYin.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.li_tiaosu:
                if (isShowSu) {
                    reDiaosu.setVisibility(View.GONE);
                    isShowSu = false;
                } else {
                    isShowSu = true;
                    reDiaosu.setVisibility(View.VISIBLE);
                }
                break;
            // Unbought items (buy_status 0) open the payment dialog. Bought items download to
            // MusicDownLoad/<mtitle>.mp3 unless that file already exists.
            case R.id.iv_m_xiazai:
                if (buy_status == 0) {
                    PayDialog mpayDialog = new PayDialog(BanZhouXQActivity1.this);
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
                    // Confirming needs a payment mode chosen first. Otherwise a toast asks for one
                    // and the dialog stays open.
                    mpayDialog.setYesOnclickListener(new PayDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            if (RxDataTool.isNullString(mode)) {
                                Toast.makeText(BanZhouXQActivity1.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                            } else {
                                mpayDialog.dismiss();
                                postPay(id, "chapter");
                            }
                        }
                    });
                    mpayDialog.show();
                } else {
                    // isTaoCan true makes a successful download report itself through postPay1. A
                    // file already present sets it false and skips the download.
                    if (fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad/" + mtitle + ".mp3")) {
                        isTaoCan = false;
                        Toast.makeText(BanZhouXQActivity1.this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    } else {
                        isTaoCan = true;
                        downFile(mtitle, videofile);
                    }
                }
                break;
            case R.id.iv_m_share:
                ShareDialog shareDialog = ShareDialog.getInstance(this, new Bundle());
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
                shareDialog.show(getSupportFragmentManager(), "Share");
                break;
            // Reads the current value from the label, not from yinsu. For example, 1.0 goes to
            // 0.5, and a value at or below 0.5 shows a toast. The service is told only while
            // playing; otherwise the next start intent carries the new yinsu.
            case R.id.tv_jian_su:
                float besu = Float.parseFloat(tvDiaosuNum.getText().toString());
                if (besu <= 0.5f) {
                    Toast.makeText(BanZhouXQActivity1.this, "已是最小音速", Toast.LENGTH_SHORT).show();
                } else {
                    besu -= 0.5f;
                    yinsu = besu;
                    tvDiaosuNum.setText(besu + "");
                    if (isPlaying) {
                        Intent intent = new Intent(this, PlayerService.class);
                        intent.putExtra("MSG", 4);
                        intent.putExtra("url", videofile);
                        intent.putExtra("yinsu", yinsu);
                        intent.putExtra("yinliang", yinliang);
                        startService(intent);
                    }
                }
                break;
            case R.id.tv_jia_su:
                float besu1 = Float.parseFloat(tvDiaosuNum.getText().toString());
                // An exact float compare works here because values stepped by 0.5 from 1.0 (1.5,
                // 2.0) are exact in binary.
                if (besu1 == 2.0) {
                    Toast.makeText(BanZhouXQActivity1.this, "已是最大音速", Toast.LENGTH_SHORT).show();
                } else {
                    besu1 += 0.5f;
                    yinsu = besu1;
                    tvDiaosuNum.setText(besu1 + "");
                    if (isPlaying) {
                        Intent intent = new Intent(this, PlayerService.class);
                        intent.putExtra("MSG", 4);
                        intent.putExtra("url", videofile);
                        intent.putExtra("yinsu", yinsu);
                        intent.putExtra("yinliang", yinliang);
                        startService(intent);
                    }
                }
                break;
            case R.id.tv_jian_yin:
                // The label holds an integer changed in steps of 10, with 10 as the floor. For
                // example, 50 becomes 40, which gives yinliang 0.4. Unlike the tempo buttons, MSG
                // 4 is sent whether or not the track is playing.
                int bevolume = Integer.parseInt(tvYinliangNum.getText().toString());
                if (bevolume == 10) {
                    Toast.makeText(BanZhouXQActivity1.this, "已是最小音量", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    bevolume -= 10;
                    currentVolume = bevolume;
                    tvYinliangNum.setText(currentVolume + "");
                    // "0.0" rounds to one decimal. For example, 30/100f prints as "0.3" and parses
                    // back to 0.3f.
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    float dd = currentVolume / 100f;
                    yinliang = Float.parseFloat(decimalFormat.format(dd));
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.putExtra("MSG", 4);
                    intent.putExtra("url", videofile);
                    intent.putExtra("yinsu", yinsu);
                    intent.putExtra("yinliang", yinliang);
                    startService(intent);
                }
                break;
            case R.id.tv_jia_yin:
                int bevolume1 = Integer.parseInt(tvYinliangNum.getText().toString());
                // 100 is the ceiling. For example, 90 becomes 100, which gives yinliang 1.0.
                if (bevolume1 == 100) {
                    Toast.makeText(BanZhouXQActivity1.this, "已是最大音量", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    bevolume1 += 10;
                    currentVolume = bevolume1;
                    tvYinliangNum.setText(currentVolume + "");
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    float dd = currentVolume / 100f;
                    yinliang = Float.parseFloat(decimalFormat.format(dd));
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.putExtra("MSG", 4);
                    intent.putExtra("url", videofile);
                    intent.putExtra("yinsu", yinsu);
                    intent.putExtra("yinliang", yinliang);
                    startService(intent);
                }
                break;
            case R.id.tv_putong_xiazai:
                // buy_status 0 goes to GouMaiActivity. 1 or 2 downloads unless the file exists.
                // Any other value does nothing.
                if (buy_status == 0) {
                    Intent intent = new Intent();
                    intent.setClass(BanZhouXQActivity1.this, GouMaiActivity.class);
                    intent.putExtra("buy_status", buy_status);
                    intent.putExtra("set", "0");
                    startActivity(intent);
                } else if (buy_status == 2 || buy_status == 1) {
                    if (fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad/" + mtitle + ".mp3")) {
                        isTaoCan = false;
                        Toast.makeText(BanZhouXQActivity1.this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    } else {
                        isTaoCan = true;
                        downFile(mtitle, videofile);
                    }
                }
                break;
            case R.id.tv_xiazai:
                // Same flow as iv_m_xiazai, except that an existing file leaves isTaoCan at its
                // previous value.
                if (buy_status == 0) {
                    PayDialog mpayDialog = new PayDialog(BanZhouXQActivity1.this);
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
                                Toast.makeText(BanZhouXQActivity1.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                            } else {
                                mpayDialog.dismiss();
                                postPay(id, "chapter");
                            }
                        }
                    });
                    mpayDialog.show();
                } else {
                    if (fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad/" + mtitle + ".mp3")) {
                        Toast.makeText(BanZhouXQActivity1.this, "已下载，请勿重复下载", Toast.LENGTH_SHORT).show();
                    } else {
                        isTaoCan = true;
                        downFile(mtitle, videofile);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * 音频开始录制
     */
    public void setLuyin() {
        if (isrecord) {
            if (isPlaying) {
                playBtn.setImageResource(R.mipmap.a_zanting);
                // 暂停唱片动画
                mAlbumCoverView.pause();
                Intent intent = new Intent(this, PlayerService.class);
                intent.putExtra("MSG", 2);
                intent.putExtra("url", videofile);
                intent.putExtra("yinsu", yinsu);
                intent.putExtra("yinliang", yinliang);
                startService(intent);
                isPlaying = false;
                isPause = true;
            }
            // Stops the recorder with mtitle as the file name. The share path below expects
            // <mtitle>.m4a.
            audioRecord.OnRecorder(false, mtitle);
            isrecord = false;
            ivLuyin.setBackgroundResource(R.mipmap.ma_luyinno);
            MyLuYinDialog myLuYinDialog = new MyLuYinDialog(BanZhouXQActivity1.this);
            myLuYinDialog.setBoFangOnclickListener(new MyLuYinDialog.onBoFangOnclickListener() {
                @Override
                public void onBoFangClick() {
                    if (audioRecord != null) {
                        // Each tap flips replay of the recording, using isplay from the recorder
                        // listener.
                        if (isplay) {
                            audioRecord.OnPlayer(false);
                        } else {
                            audioRecord.OnPlayer(true);
                        }
                    }
                }
            });
            myLuYinDialog.setSaveShareOnclickListener(new MyLuYinDialog.onSaveShareOnclickListener() {
                @Override
                public void onSaveShareClick() {
                    myLuYinDialog.dismiss();
                    // Shares HomeMusic/InputAudio/<mtitle>.m4a only when its canonical path stays
                    // inside that folder, so a title with ".." or separators shares nothing.
                    String pathNew = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HomeMusic/InputAudio/";
                    String fileName = mtitle + ".m4a";
                    File file = new File(pathNew + fileName);
                    if (isInsideFolder(new File(pathNew), file)) {
                        ShareUtils.shareWechatFriend(BanZhouXQActivity1.this, file);
                    }
                }
            });
            myLuYinDialog.show();

        } else {
            audioRecord.OnRecorder(true, mtitle);
            isrecord = true;
            ivLuyin.setBackgroundResource(R.mipmap.ma_luyiny);
        }
    }

    /**
     * Set by the click handlers just before downFile and read in onDownloadSuccess to decide
     * whether to call postPay1.
     */
    private boolean isTaoCan;

    /**
     * Refuses titles whose .mp3 would resolve outside MusicDownLoad. Otherwise it shows a
     * non-cancelable 0–100 progress dialog and downloads the url to <title>.mp3 there.
     */
    public void downFile(String title, String url) {
        File downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad");
        if (!isInsideFolder(downloadDir, new File(downloadDir, title + ".mp3"))) {
            Toast.makeText(BanZhouXQActivity1.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // 设置相关属性
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("正在下载到“我的订单”-”伴奏里");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // 获取传入的参数
        final String fileName = title;
        String fileUrl = url;

        Log.d("info", "存储的文件名是==" + fileName + ".mp3");
        // 调用下载框架提供的下载方法
        DownloadUtilNew.get().download(fileUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad", fileName + ".mp3", new DownloadUtilNew.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Reports the download with postPay1 before the UI update, using the item id.
                if (isTaoCan) {
                    postPay1(id, "package");
                }
                Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下MusicDownLoad文件夾中");
                // The dialog and toast are posted with runOnUiThread, so they work from whatever
                // thread the callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(BanZhouXQActivity1.this, "下载成功,文件已存入手机内部存储设备根目录下MusicDownLoad文件夹中", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                Log.v("info", "下载進度" + progress);
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BanZhouXQActivity1.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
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
     * Uncollect request of type "chapter". The answer arrives in
     * getShouCangItemCancel(ShouCangUnModel).
     */
    public void postShouCangCancel(String id) {
        if (null != mShouCangItemCancelPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "chapter");
            map.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(map);
        }
    }

    /**
     * Collect request of type "chapter". The answer arrives in getShouCangItem(ShouCangModel).
     */
    public void postShouCang(String id) {
        if (null != mShouCangItemPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "chapter");
            map.put("id", id);
            mShouCangItemPresenter.postCooect(map);
        }
    }

    /**
     * UMeng share callback that shows a toast for success, error (with the error message) and
     * cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            //分享成功
            Toast.makeText(BanZhouXQActivity1.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            //失败
            Toast.makeText(BanZhouXQActivity1.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //取消
            Toast.makeText(BanZhouXQActivity1.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Builds the web link from HttpConfig.TouTiaoUrl, the details page path and the item id,
     * titled with mtitle and the launcher icon. Only "WX", "WXCircle", "Sina" and "QQ" open a
     * share; "QZone" and the cancel label share nothing.
     */
    private void openShare(String title) {
        String url = HttpConfig.TouTiaoUrl + "pages/index/musicdetails?id=" + id;

        UMWeb web = new UMWeb(url);
        web.setTitle(mtitle);//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        web.setDescription(" ");//描述
        if ("WX".equals(title)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else if ("WXCircle".equals(title)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else if ("Sina".equals(title)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else if ("QQ".equals(title)) {
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        }

    }

    /**
     * On API 23 and up, a missing permission triggers a request with code 200, and this method
     * does not call setLuyin after it. Below API 23 this method does nothing.
     */
    private void checkPermission() {
        // 录音权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                // 请求授权
                ActivityCompat.requestPermissions(this, PERMISSION_AUDIO, 200);
            } else {
                // 授权成功
                setLuyin();
            }
        }
    }

    /**
     * Requests the microphone permission with code GET_RECODE_AUDIO (1) when it is not granted.
     * Nothing happens when it is.
     */
    public void verifyAudioPermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSION_AUDIO,
                    GET_RECODE_AUDIO
            );
        }
    }

    /**
     * Sets the music stream to an absolute volume index. Flags 0 means no system volume UI is
     * shown.
     */
    private void setPlayYinLiang(int volume) {
        am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /**
     * Works only on API 23 and up, using the field player. Returns true when the new speed was
     * applied, and false below API 23 or when any exception is thrown.
     */
    private boolean setPlaySpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "setPlaySpeed: ", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Reads "duration" and "currentTime", defaulting to -1. For unbought items it pauses playback
     * once the raw time reaches 30; otherwise, when the time equals the duration, it shows the
     * paused icon.
     */
    public class MyDurationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int duration = intent.getIntExtra("duration", -1);
            int currentTime1 = intent.getIntExtra("currentTime", -1);
            if (buy_status == 0) {
                if (currentTime1 >= 30) {
                    playBtn.setImageResource(R.mipmap.a_zanting);
                    if (isPlaying) {
                        playBtn.setImageResource(R.mipmap.a_zanting);
                        // 暂停唱片动画
                        mAlbumCoverView.pause();
                        Intent intent2 = new Intent(BanZhouXQActivity1.this, PlayerService.class);
                        intent2.putExtra("MSG", 2);
                        intent2.putExtra("url", videofile);
                        intent2.putExtra("yinsu", yinsu);
                        intent2.putExtra("yinliang", yinliang);
                        startService(intent2);
                        isPlaying = false;
                        isPause = true;
                    }
                }
            } else if (duration == currentTime1) {
                playBtn.setImageResource(R.mipmap.a_zanting);
            }
        }
    }

    /**
     * Handles the service broadcasts registered in initView. MUSIC_CURRENT moves the bar and
     * enforces the preview limit or end of track, and MUSIC_DURATION sets the bar's range.
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(MUSIC_CURRENT)) {
                // 播放进度
                currentTime = intent.getIntExtra("currentTime", -1);  // 获取当前进度
                currentProgress.setText(MediaUtils.formatTime(currentTime));
                mProgressBar.setProgress(currentTime);
                int duration = intent.getIntExtra("duration", -1);
                int currentTime1 = intent.getIntExtra("currentTime", -1);
                int status = intent.getIntExtra("status", -1);
                if (buy_status == 0) {
                    // Unbought items stop at 30000 ms (30 s). The first broadcast at or past that
                    // point while playing sends the MSG 2 pause and shows the buy bar; later
                    // broadcasts only reset the icon.
                    if (currentTime1 >= 30000) {
                        playBtn.setImageResource(R.mipmap.a_zanting);
                        // 暂停唱片动画
                        if (isPlaying) {
                            playBtn.setImageResource(R.mipmap.a_zanting);
                            // 暂停唱片动画
                            mAlbumCoverView.pause();
                            Intent intent2 = new Intent(BanZhouXQActivity1.this, PlayerService.class);
                            intent2.putExtra("MSG", 2);
                            intent2.putExtra("url", videofile);
                            intent2.putExtra("yinsu", yinsu);
                            intent2.putExtra("yinliang", yinliang);
                            startService(intent2);
                            isPlaying = false;
                            isPause = true;
                            li_shiting.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (duration == 0) {
                    if (isPlaying) {
                        playBtn.setImageResource(R.mipmap.a_zanting);
                        // 暂停唱片动画
                        mAlbumCoverView.pause();
                        Intent intent2 = new Intent(BanZhouXQActivity1.this, PlayerService.class);
                        intent2.putExtra("MSG", 2);
                        intent2.putExtra("url", videofile);
                        intent2.putExtra("yinsu", yinsu);
                        intent2.putExtra("yinliang", yinliang);
                        startService(intent2);
                        isPlaying = false;
                        isPause = true;
                    }
                } else if (duration == currentTime1) {
                    if (status == 0) {
                        playBtn.setImageResource(R.mipmap.a_zanting);
                        // 暂停唱片动画
                        mAlbumCoverView.pause();
                        Intent intent2 = new Intent(BanZhouXQActivity1.this, PlayerService.class);
                        intent2.putExtra("MSG", 7);
                        intent2.putExtra("url", videofile);
                        intent2.putExtra("yinsu", yinsu);
                        intent2.putExtra("yinliang", yinliang);
                        startService(intent2);
                        isPlaying = false;
                        isPause = true;
                    } else {
                        playBtn.setImageResource(R.mipmap.a_kaishi);
                    }
                }
            } else if (action.equals(MUSIC_DURATION)) {
                // 歌曲总时长
                int duration = intent.getIntExtra("duration", -1);
                // The bar's max becomes the track length in milliseconds, which makes every bar
                // position a millisecond seek target.
                mProgressBar.setMax(duration);   // 设置进度条的最大刻度为歌曲时长
                finalProgress.setText(MediaUtils.formatTime(duration));
            } else if (action.equals(UPDATE_ACTION)) {
            }
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param strFile
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                Log.i("测试", "没有这个文件");
                return false;
            }

        } catch (Exception e) {
            Log.i("测试", "崩溃");
            return false;
        }
        Log.i("测试", "有这个文件");
        return true;
    }

    /***
     * 转格式
     * @param format
     * @param textname
     */
    public void convertAudio(AudioFormat format, String textname) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad/";
        final String filename = textname + ".mp3";
        Log.d("filename", filename);
        double mBeiSu = yinsu;
        final String filename1 = textname + "(" + mBeiSu + "倍速).mp3";
        Log.d("filename1", filename1);

        File f1 = new File(path);
        // Creates the folder first so the canonical-path checks and the ffmpeg output have a real
        // directory.
        if (!f1.exists()) {
            f1.mkdirs();
        }
        if (isInsideFolder(f1, new File(path + filename)) && isInsideFolder(f1, new File(path + filename1))
                && fileIsExists(path + filename)) {
            XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        Log.e("XXPermissions", "获取存储权限成功");
                        hasPerssion = true;
                        // The last argument is the output's base name, which the subscriber uses
                        // to find ffmpeg's file when it finishes.
                        runFFmpegRxJava(path + filename, path + filename1, format, textname+"(" + mBeiSu + "倍速)");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        Log.e("XXPermissions", "被永久拒绝授权，请手动授予存储权限");
                    } else {
                        Log.e("XXPermissions", "获取存储权限失败");
                        Toast.makeText(BanZhouXQActivity1.this, "请授予权限", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            Toast.makeText(this, "请先下载", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Compares canonical paths with a trailing separator, so a sibling such as "MusicDownLoadX"
     * does not count as inside. Names that resolve out through ".." fail, and an IOException also
     * gives false.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Re-encodes with libmp3lame, an atempo filter set to yinsu and VBR quality 6; -y overwrites
     * an existing output. The argument array keeps paths with spaces as single arguments, while
     * the joined string is only logged.
     */
    private void runFFmpegRxJava(String path, String path1, final AudioFormat format, String textname) {
        openProgressDialog();
        String commend = "ffmpeg -y -i " + path + " -acodec libmp3lame -filter_complex atempo=" + (double) yinsu + " -q:a 6 " + path1;
        Log.d("text", commend);
        String[] commond = new String[]{"ffmpeg", "-y", "-i", path, "-acodec", "libmp3lame", "-filter_complex",
                "atempo=" + (double) yinsu, "-q:a", "6", path1};
        // Stored in the field so onDestroy can dispose it if the activity goes away mid-run.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this, format, textname);
        RxFFmpegInvoke.getInstance().runCommandRxJava(commond).subscribe(myRxFFmpegSubscriber);
    }

    private boolean hasPerssion;

    /**
     * Records the start time before showing the dialog, and showDialog later turns the difference
     * into elapsed time.
     */
    private void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = UtilsDialog.openProgressDialog(BanZhouXQActivity1.this);
    }

    /**
     * Always closes the progress dialog. A result dialog appears only for a non-empty message.
     */
    private void cancelProgressDialog(String showMessage) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }

        if (!TextUtils.isEmpty(showMessage)) {
            showDialog(showMessage);
        }
    }

    /**
     * Only the percentage is applied; the time argument is not shown.
     */
    private void setProgressDialog(int process, long time) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(process);
        }
    }

    /**
     * Converts elapsed nanoseconds to microseconds for convertUsToTime. For example, 2.5 s, which
     * is 2,500,000,000 ns, becomes 2,500,000 µs.
     */
    private void showDialog(String showMessage) {
        endTime = System.nanoTime();
        String useTime = UtilsDialog.convertUsToTime((endTime - startTime) / 1000, false);
        UtilsDialog.showDialog(BanZhouXQActivity1.this, showMessage, useTime);
    }

    /**
     * Static and holding only a WeakReference, so a long ffmpeg run does not keep a finished
     * activity in memory. Each callback does nothing once the activity has been collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<BanZhouXQActivity1> mWeakReference;
        private AudioFormat mAudioFormat;
        private String mName;

        public MyRxFFmpegSubscriber(BanZhouXQActivity1 banZhouXQActivity, AudioFormat audioFormat, String name) {
            mWeakReference = new WeakReference<>(banZhouXQActivity);
            this.mAudioFormat = audioFormat;
            this.mName = name;
        }

        /**
         * Closes the dialog, then hands the ffmpeg output to AndroidAudioConverter in the chosen
         * format. On success the converted file is shared through ShareUtils.shareWechatFriend; on
         * failure a toast shows the error.
         */
        @Override
        public void onFinish() {
            BanZhouXQActivity1 banZhouXQActivity = mWeakReference.get();
            if (banZhouXQActivity != null) {
                banZhouXQActivity.cancelProgressDialog("处理成功");
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad/";
                // mName already carries the tempo suffix, so this name matches the output file
                // name built in convertAudio.
                String filename1 = mName+".mp3";
                Log.d("tefilenamext", filename1);
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File mp3File = new File( path+filename1);
                IConvertCallback callback = new IConvertCallback() {
                    @Override
                    public void onSuccess(File convertedFile) {
                        ShareUtils.shareWechatFriend(banZhouXQActivity, convertedFile);
                    }

                    @Override
                    public void onFailure(Exception error) {
                        Toast.makeText(banZhouXQActivity, "ERROR: " + error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                };
                AndroidAudioConverter.with(banZhouXQActivity).setFile(mp3File).setFormat(mAudioFormat).setCallback(callback).convert();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Forwards ffmpeg's progress percentage to the export dialog while the activity is
            // still alive.
            BanZhouXQActivity1 banZhouXQActivity = mWeakReference.get();
            if (banZhouXQActivity != null) {
                banZhouXQActivity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            BanZhouXQActivity1 banZhouXQActivity = mWeakReference.get();
            if (banZhouXQActivity != null) {
                banZhouXQActivity.cancelProgressDialog("已取消");
            }
        }

        // 处理失败回调
        @Override
        public void onError(String message) {
            // Closes the dialog and shows ffmpeg's error message in the result dialog.
            BanZhouXQActivity1 banZhouXQActivity = mWeakReference.get();
            if (banZhouXQActivity != null) {
                banZhouXQActivity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }

}
