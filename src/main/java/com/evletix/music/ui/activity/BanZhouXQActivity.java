/*
 * Shows one accompaniment track's details and lets the user play it, change its speed and volume,
 * record over it, collect it, share a link to it, buy it, download it and export a sped-up copy.
 * Track data arrives through GePuXQPresenter.getChapterInfo into getGePu, which stores the title,
 * file URL, price and purchase status that later actions read. Playback runs in PlayerService:
 * each control sends it an Intent carrying MSG, url, yinsu and yinliang, and PlayerReceiver feeds
 * position and length back into the seek bar. Export needs the downloaded MP3 first: FFmpeg
 * rewrites its tempo, then MyRxFFmpegSubscriber converts the result to the chosen format and
 * shares it.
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
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the view side of five contracts, so this one screen receives the detail, payment,
 * used-order, collect and uncollect results, each through its own typed method.
 */
public class BanZhouXQActivity extends BaseActivity implements GePuContract.MyView, ShouCangItemContract.MyView, ShouCangItemCancelContract.MyView, PayContract.MyView, OrderUserdContract.MyView {


    /**
     * Created and attached in initView(Bundle); each request method checks its presenter and does
     * nothing while it is null.
     */
    private GePuXQPresenter mGePuXQPresenter;
    private OrderUserdPresenter mOrderUserdPresenter;
    private PayPresenter mPayPresenter;
    private ShouCangItemPresenter mShouCangItemPresenter;
    private ShouCangItemCancelPresenter mShouCangItemCancelPresenter;
    /**
     * Track id from the launching Intent's "id" extra; sent with the detail, payment and collect
     * requests and placed in the share link.
     */
    private String id;
    @BindView(R.id.albumCoverView)
    AlbumCoverView mAlbumCoverView;
    /**
     * URL of the track audio, set by getGePu; passed to PlayerService with every command and used
     * as the download source.
     */
    private String videofile;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_diaohao)
    TextView tvDiaohao;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.li_daochu)
    LinearLayout liDaochu;
    @BindView(R.id.li_luyin)
    LinearLayout liLuyin;
    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.li_tiaojie)
    LinearLayout liTiaojie;
    @BindView(R.id.li_tiaosu)
    LinearLayout liTiaosu;
    @BindView(R.id.li_yinliang)
    LinearLayout liYinliang;
    @BindView(R.id.re_diaosu)
    RelativeLayout reDiaosu;
    @BindView(R.id.re_yin)
    RelativeLayout reYin;
    @BindView(R.id.rl_below)
    RelativeLayout rlBelow;
    @BindView(R.id.tv_jiajia)
    TextView tvJiajia;
    @BindView(R.id.tv_jiajiasu)
    TextView tvJiajiasu;
    @BindView(R.id.tv_jianjian)
    TextView tvJianjian;
    @BindView(R.id.tv_jianjiansu)
    TextView tvJianjiansu;
    @BindView(R.id.tv_putong_xiazai)
    TextView tvPutongXiazai;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_xiazai)
    ImageView tvXiazai;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Only assigned by getAudioFileVoiceTime and read by setPlaySpeed; onDestroy releases it when
     * it has been set.
     */
    private MediaPlayer mediaPlayer;
    @BindView(R.id.tv_stop_time)
    TextView finalProgress;
    @BindView(R.id.tv_start_time)
    TextView currentProgress;
    @BindView(R.id.progressBar)
    SeekBar mProgressBar;
    @BindView(R.id.ib_starts)
    ImageButton playBtn;
    /**
     * isPlaying and isPause together drive the play buttons: both start false, and getGePu sets
     * isPause when nothing is playing, so taps on the play buttons do nothing until track details
     * have loaded.
     */
    private boolean isPlaying;
    private boolean isPause;
    /**
     * Broadcast action names; PlayerReceiver is registered for UPDATE_ACTION, MUSIC_CURRENT and
     * MUSIC_DURATION only.
     */
    public static final String UPDATE_ACTION = "com.wwj.action.UPDATE_ACTION";    //更新动作
    public static final String CTL_ACTION = "com.wwj.action.CTL_ACTION";            //控制动作
    public static final String MUSIC_CURRENT = "com.wwj.action.MUSIC_CURRENT";    //当前音乐改变动作
    public static final String MUSIC_DURATION = "com.wwj.action.MUSIC_DURATION";    //音乐时长改变动作
    public static final String REPEAT_ACTION = "com.wwj.action.REPEAT_ACTION";        //音乐重复播放动作
    public static final String SHUFFLE_ACTION = "com.wwj.action.SHUFFLE_ACTION";
    private PlayerReceiver playerReceiver;
    /**
     * Last position from a MUSIC_CURRENT broadcast, in the seek bar's units; getGePu puts it back
     * on the bar after a reload.
     */
    private int currentTime;
    /**
     * Cleared by the first resume through ib_starts, so that press sends MSG 1 with the URL and
     * later resumes there send MSG 4.
     */
    private boolean isFirst = true;
    private ProgressDialog mProgressDialog;
    private String duration;
    @BindView(R.id.ib_zanting)
    ImageButton ibZanting;
    private String mtitle;
    /**
     * Current FFmpeg export subscriber, kept so onDestroy can dispose it and stop callbacks into a
     * destroyed screen.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_banzhou_xq;
    }

    /**
     * 路由时 用来跳转用
     */
    public static void startActivityByRoute(String id) {
        // Opens this screen through ARouter; the "id" extra is what initView reads into id.
        ARouter.getInstance().build("/dong/BanZhouXQActivity").withString("id", id).navigation();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Asks for RECORD_AUDIO up front with request code GET_RECODE_AUDIO; that result falls
        // into the default branch of onRequestPermissionsResult.
        verifyAudioPermissions(this);
        // A white spacer as tall as the status bar is inserted as liMain's first child, so with
        // the translucent, immersive status bar set below, the content still starts under the bar
        // rather than behind it.
        int statusbarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView textView = new TextView(this);
        textView.setBackground(this.getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusbarHeight);
        textView.setLayoutParams(layoutParams);
        liMain.addView(textView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Without extras id stays null and the detail request goes out with a null id.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id = b.getString("id");
        }


        // Presenters must exist before initView() runs, because getBanZhouXQ skips the request
        // while mGePuXQPresenter is null.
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


        // This seek listener is replaced in getGePu once details arrive; only this first one also
        // stores mprogress.
        initListener();
        // rxPermissions is used by convertAudio for the storage permission request.
        rxPermissions = new RxPermissions(this);
        // initView() creates audioRecord, so it has to run before initData() attaches the recorder
        // listener to it.
        initView();//初始化界面
        initData();


        // Registered for the life of the screen and unregistered in onDestroy; the broadcasts only
        // update the seek bar and time labels.
        playerReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();//创建IntentFilter对象
        filter.addAction(UPDATE_ACTION);
        filter.addAction(MUSIC_CURRENT);
        filter.addAction(MUSIC_DURATION);
        registerReceiver(playerReceiver, filter);
        // Recording starts off, so the record icon shows its idle image until setLuyin switches
        // it.
        ivLuyin.setBackgroundResource(R.mipmap.ma_luyinno);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Playback commands all go to PlayerService, so the service is stopped together with the
        // screen.
        Intent intent = new Intent(BanZhouXQActivity.this, PlayerService.class);
        stopService(intent);
        super.onDestroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Pairs with the registerReceiver call in initView(Bundle).
        unregisterReceiver(playerReceiver);
        // Disposing the export subscriber and clearing mCompositeDisposable cut off FFmpeg and
        // permission callbacks that would otherwise arrive after destruction.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        mCompositeDisposable.clear();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only request code 200, from checkPermission, is handled. On the first denied permission
        // the app's system settings page opens and the loop stops, so it opens at most once per
        // result. When every permission is granted nothing happens here, and recording begins on
        // the user's next tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (requestCode) {

                case 200: {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 200);

                            break;
                        }


                    }

                }


                break;
                default:

            }
        }

    }

    /**
     * User drags send the new position to PlayerService through audioTrackChange; setProgress
     * calls from PlayerReceiver arrive with fromUser false and are ignored, so they don't echo
     * back to the service.
     */
    private void initListener() {
        //监听音乐播放的主要代码
        mProgressBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // 当进度条的值改变时，音乐播放器从新的位置开始播放
                        if (fromUser) {
                            mprogress = progress;
                            audioTrackChange(progress);
                        }
                    }
                });
    }

    private void initView() {

        audioRecord = new AudioRecord();

        getBanZhouXQ();


    }

    /**
     * Keeps isplay and isrecord in step with the recorder's own state, so setLuyin and the
     * recording dialog's play button choose the right action. Cancel calls createFileName(false)
     * and a recorder failure cancels the recording before the flag is cleared.
     */
    private void initData() {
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
                    audioRecord.createFileName(false);
                }
                isrecord = false;
            }

            @Override
            public void onStopRecorder(File mFile) {
                isrecord = false;
            }

            @Override
            public void onFailureRecorder() {
                if (audioRecord != null) {
                    audioRecord.onCancelRecorder();
                }
                isrecord = false;

            }
        });

    }


    /**
     * Sends MSG 7 with the seek position; the URL, play state, yinsu and yinliang travel with it,
     * as with the other commands to PlayerService.
     */
    private void audioTrackChange(int progress) {
        Intent intent = new Intent(BanZhouXQActivity.this, PlayerService.class);
        intent.putExtra("url", videofile);
        intent.putExtra("MSG", 7);
        intent.putExtra("progress", progress);
        intent.putExtra("isPlaying", isPlaying);
        intent.putExtra("yinsu", yinsu);
        intent.putExtra("yinliang", yinliang);
        startService(intent);
    }


    /**
     * Asks for the track's details by id; the answer arrives in getGePu. Also called after a
     * used-order reply with code 1 and after every Alipay result, so the price and purchase status
     * on screen are reloaded.
     */
    public void getBanZhouXQ() {
        if (mGePuXQPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", id);
            mGePuXQPresenter.getChapterInfo(params);
        }
    }

    /**
     * Submits an order for item_id; pay_type is whatever the pay dialog put in mode, "wechat" or
     * "alipay", and the reply arrives in getPay.
     */
    public void postPay(String item_id, String type) {
        if (mPayPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", type);
            params.put("item_id", item_id);
            params.put("pay_type", mode);
            params.put("model", "android");
            mPayPresenter.postOrderSubmit(params);
        }
    }


    /**
     * Posts a used-order request for item_id with the class id from the last detail load; on code
     * 1 getOrderUserd reloads the details.
     */
    public void postPay1(String item_id, String type) {
        if (mOrderUserdPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("item_id", item_id);
            params.put("type_id", String.valueOf(type_id));
            mOrderUserdPresenter.postOrderUserd(params);
        }
    }

    /**
     * Time of the last accepted getOrderUserd reply, for its 500 ms drop window.
     */
    private long lastClick3 = 0;

    @Override
    public void getOrderUserd(OrderUsedModel orderUsedModel) {
        // Replies within 500 ms of the last accepted one are dropped: with one accepted at 10,000
        // ms, a second at 10,400 ms returns early and one at 10,600 ms goes through.
        if (System.currentTimeMillis() - lastClick3 <= 500) {
            return;
        }
        lastClick3 = System.currentTimeMillis();
        if (orderUsedModel.getCode() == 1) {
            getBanZhouXQ();

        }

    }

    private long lastClick4 = 0;

    @Override
    public void getPay(OrderSubmitModel orderSubmitModel) {
        // Same 500 ms drop window as getOrderUserd, with its own timestamp in lastClick4.
        if (System.currentTimeMillis() - lastClick4 <= 500) {
            return;
        }
        lastClick4 = System.currentTimeMillis();

        // On code 1 with mode "alipay" the server's pay string goes to donate, which starts the
        // Alipay checkout.
        if (orderSubmitModel.getCode() == 1) {
            if ("wechat".equals(mode)) {


            } else if ("alipay".equals(mode)) {
                donate(this, orderSubmitModel.getData().getPay());
            }


        }

    }


    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map
     * is handed to mHandler as message 1 so the toast and reload happen on the main thread.
     */
    public void donate(final Context act, final String intentFullUrl) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BanZhouXQActivity.this);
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
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there. The Alipay resultStatus only picks the toast; every status, including ones not
     * listed, ends in getBanZhouXQ so the purchase status is reloaded.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String statusss = payResult.getResultStatus();


                    if (TextUtils.equals(statusss, "9000")) {
                        Toast.makeText(BanZhouXQActivity.this, "购买成功", Toast.LENGTH_SHORT).show();


                    } else if (TextUtils.equals(statusss, "4000")) {
                        Toast.makeText(BanZhouXQActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(statusss, "6001")) {
                        Toast.makeText(BanZhouXQActivity.this, "支付取消", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(statusss, "6002")) {
                        Toast.makeText(BanZhouXQActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(statusss, "5000")) {


                    }
                    getBanZhouXQ();
                    break;
                }
            }
        }
    };
    /**
     * Payment channel chosen in the pay dialog; null until the user taps a channel, and onYesClick
     * refuses to submit while it is unset. It keeps its value for later dialogs on this screen.
     */
    private String mode;
    private ProgressDialog progressDialog;
    /**
     * Class id from the detail reply, sent by postPay1 as type_id.
     */
    private int type_id;
    private String price;
    /**
     * Playback speed factor, moved in steps of 0.5 by the speed buttons and kept above 0; sent to
     * PlayerService and used as the FFmpeg atempo value and in the exported file name.
     */
    private float yinsu = 1.0f;
    /**
     * Volume factor from 0.1 to 1.0, derived from the 10 to 100 value shown in tvYinliangNum; sent
     * to PlayerService with every command.
     */
    private float yinliang = 0.1f;
    private int currentVolume = 0;
    private AudioManager am;
    @BindView(R.id.tv_yinliang_num)
    TextView tvYinliangNum;
    @BindView(R.id.tv_jian_yin)
    TextView tvJianYin;
    @BindView(R.id.tv_jia_yin)
    TextView tvJiaYin;
    @BindView(R.id.tv_diaosu_num)
    TextView tvDiaosuNum;
    @BindView(R.id.tv_jian_su)
    TextView tvJianSu;
    @BindView(R.id.tv_jia_su)
    TextView tvJiaSu;
    private String teacherId;
    private int count = 0;
    /**
     * Counts one tick per second for 30 s and logs the count when it finishes.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            count++;
        }

        @Override
        public void onFinish() {
            Log.e("123", "count:" + count);
        }
    };
    private long startTime;
    private long endTime;
    /**
     * isplay mirrors whether a recorded take is being played and isrecord whether a recording is
     * running; the recorder listener and setLuyin both set them.
     */
    private boolean isplay = false;
    private boolean isrecord = false;
    public AudioRecord audioRecord;
    /**
     * Last user-chosen seek position, stored only by the seek listener from initListener.
     */
    private int mprogress = 0;//音乐播放进度
    /**
     * Purchase status from the detail reply: with 0 the download buttons lead to buying, 1 and 2
     * download directly, and other values make tv_putong_xiazai do nothing while tv_xiazai
     * downloads.
     */
    private int buy_status;

    /**
     * Request code for the startup audio prompt; onRequestPermissionsResult leaves it to its
     * default branch.
     */
    private static final int GET_RECODE_AUDIO = 1;

    private static String[] PERMISSION_AUDIO = {

            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Prompts only when RECORD_AUDIO is not yet granted.
     */
    public void verifyAudioPermissions(Activity activity) {

        // Check if we have record audio permission
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSION_AUDIO, GET_RECODE_AUDIO);
        }
    }

    /**
     * Requested by convertAudio before FFmpeg reads and writes files under external storage.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Inner, non-static receiver so it can update this activity's views directly; missing extras
     * read as -1.
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(MUSIC_CURRENT)) {
                // Progress and max share the unit the service sends and MediaUtils.formatTime
                // reads, so a user drag maps straight back into audioTrackChange.
                currentTime = intent.getIntExtra("currentTime", -1);
                currentProgress.setText(MediaUtils
                        .formatTime(currentTime));
                mProgressBar.setProgress(currentTime);

            } else if (action.equals(MUSIC_DURATION)) {
                int duration = intent.getIntExtra("duration", -1);
                // Replaces the duration text set by getGePu with the length the service reports.
                mProgressBar.setMax(duration);
                finalProgress.setText(MediaUtils
                        .formatTime(duration));

            } else if (action.equals(UPDATE_ACTION)) {


            }
        }

    }


    /**
     * One handler for all listed controls; the view id picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_shoucang, R.id.li_luyin, R.id.ib_zanting, R.id.ib_starts, R.id.li_tiaosu, R.id.li_yinliang, R.id.tv_jian_su, R.id.tv_jia_su, R.id.tv_jian_yin, R.id.tv_jia_yin, R.id.tv_xiazai, R.id.tv_putong_xiazai, R.id.li_daochu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The ShareDialog arguments are empty; each platform choice calls openShare with a
                // key.
                Bundle args = new Bundle();


                ShareDialog dialog = ShareDialog.getInstance(this, args);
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

            case R.id.iv_shoucang:
                // isShoucang picks uncollect or collect; the flag and icon only change when the
                // server reply arrives in getShouCangItem or getShouCangItemCancel.
                if (isShoucang) {
                    postShouCangCancel(id);
                } else {
                    postShouCang(id);
                }

                break;
            case R.id.li_daochu:
                // Each format choice dismisses the dialog and passes the current title to
                // convertAudio, which needs the downloaded MP3 to exist.
                MyGeShiDialog geShiDialog = new MyGeShiDialog(this);
                geShiDialog.setNoOnclickListener(new MyGeShiDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        geShiDialog.dismiss();
                    }
                });
                geShiDialog.setMpOnclickListener(new MyGeShiDialog.onMpclickListener() {
                    @Override
                    public void onMpClick() {
                        geShiDialog.dismiss();
                        Log.d("AudioFormat", mtitle);
                        convertAudio(AudioFormat.MP3, mtitle);

                    }
                });
                geShiDialog.setAACOnclickListener(new MyGeShiDialog.onAACclickListener() {
                    @Override
                    public void onAACClick() {
                        geShiDialog.dismiss();
                        Log.d("AudioFormat", mtitle);
                        convertAudio(AudioFormat.AAC, mtitle);

                    }
                });
                geShiDialog.setAiffCOnclickListener(new MyGeShiDialog.onAIFFclickListener() {
                    @Override
                    public void onAIFFCClick() {
                        geShiDialog.dismiss();
                        Log.d("AudioFormat", mtitle);
                        convertAudio(AudioFormat.AIFF, mtitle);
                    }
                });
                geShiDialog.setWavOnclickListener(new MyGeShiDialog.onWAVclickListener() {
                    @Override
                    public void onWAVCClick() {
                        geShiDialog.dismiss();
                        Log.d("AudioFormat", mtitle);
                        convertAudio(AudioFormat.WAV, mtitle);
                    }
                });


                geShiDialog.show();
                break;
            case R.id.ib_starts:
                // Playing to paused sends MSG 2. Paused to playing sends MSG 1 with the URL the
                // first time and MSG 4 afterwards. When isPause is also false, as before details
                // load, the tap is ignored.
                if (isPlaying) {
                    playBtn.setImageResource(R.mipmap.ma_zanting1);
                    mAlbumCoverView.pause();
                    Intent startintent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                    startintent.putExtra("MSG", 2);
                    startintent.putExtra("url", videofile);
                    startintent.putExtra("yinsu", yinsu);
                    startintent.putExtra("yinliang", yinliang);

                    startService(startintent);
                    isPlaying = false;
                    isPause = true;
                } else {
                    if (isPause) {
                        playBtn.setImageResource(R.mipmap.ma_bofang);
                        mAlbumCoverView.start();

                        if (isFirst) {
                            Intent startintent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                            startintent.putExtra("url", videofile);
                            startintent.putExtra("MSG", 1);
                            startintent.putExtra("yinsu", yinsu);
                            startintent.putExtra("yinliang", yinliang);
                            startService(startintent);
                            isFirst = false;
                        } else {
                            Intent startintent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                            startintent.putExtra("MSG", 4);
                            startintent.putExtra("url", videofile);

                            startintent.putExtra("yinsu", yinsu);
                            startintent.putExtra("yinliang", yinliang);
                            startService(startintent);

                        }
                        isPlaying = true;
                        isPause = false;
                    }
                }
                break;
            case R.id.ib_zanting:
                // Same pause path as ib_starts, but resuming here sends MSG 4 and leaves isFirst
                // untouched.
                if (isPlaying) {
                    playBtn.setImageResource(R.mipmap.ma_zanting1);
                    mAlbumCoverView.pause();
                    Intent startintent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                    startintent.putExtra("MSG", 2);
                    startintent.putExtra("url", videofile);

                    startintent.putExtra("yinsu", yinsu);
                    startintent.putExtra("yinliang", yinliang);
                    startService(startintent);

                    isPlaying = false;
                    isPause = true;
                } else {
                    if (isPause) {
                        playBtn.setImageResource(R.mipmap.ma_bofang);
                        mAlbumCoverView.start();
                        Intent startintent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                        startintent.putExtra("MSG", 4);
                        startintent.putExtra("url", videofile);

                        startintent.putExtra("yinsu", yinsu);
                        startintent.putExtra("yinliang", yinliang);
                        startService(startintent);
                        isPlaying = true;
                        isPause = false;
                    }
                }
                break;
            case R.id.li_luyin:
                // Starts or stops recording once RECORD_AUDIO is held, otherwise asks for it with
                // code 200.
                checkPermission();


                break;
            case R.id.li_tiaosu:
                // Toggles the speed panel; isShowSu records what is visible and starts false,
                // matching a hidden panel.
                if (isShowSu) {
                    reDiaosu.setVisibility(View.GONE);
                    isShowSu = false;
                } else {
                    isShowSu = true;
                    reDiaosu.setVisibility(View.VISIBLE);

                }


                break;
            case R.id.li_yinliang:
                if (isShowYin) {
                    reYin.setVisibility(View.GONE);
                    isShowYin = false;
                } else {
                    isShowYin = true;
                    reYin.setVisibility(View.VISIBLE);

                }

                break;


            case R.id.tv_jian_yin:
                // The volume text is an integer from 10 to 100 in steps of 10. Lowering from 30
                // gives 20, 20 / 100f = 0.2, formatted as "0.2" and parsed back into yinliang
                // before MSG 4 sends it.
                int num = Integer.parseInt(tvYinliangNum.getText().toString());

                if (num == 10) {
                    Toast.makeText(this, "已是最小音量", Toast.LENGTH_SHORT).show();


                } else {
                    currentVolume = num - 10;
                    tvYinliangNum.setText(currentVolume + "");
                    //设置音量（实现小数点后的数据）
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
                    String p = decimalFormat.format(currentVolume / (float) 100);//format 返回的是字符串
                    yinliang = Float.parseFloat(p);
                    Intent intent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                    intent.putExtra("MSG", 4);
                    intent.putExtra("url", videofile);

                    intent.putExtra("yinsu", yinsu);
                    intent.putExtra("yinliang", yinliang);
                    startService(intent);


                }


                break;
            case R.id.tv_jia_yin:
                // Raising works the same way: from 90 the value becomes 100, yinliang becomes 1.0,
                // and the next press shows the maximum-volume toast.
                int num1 = Integer.parseInt(tvYinliangNum.getText().toString());

                if (num1 == 100) {

                    Toast.makeText(this, "已是最大音量", Toast.LENGTH_SHORT).show();


                } else {

                    currentVolume = num1 + 10;
                    tvYinliangNum.setText(currentVolume + "");
                    //设置音量（实现小数点后的数据）
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
                    String p = decimalFormat.format(currentVolume / (float) 100);//format 返回的是字符串
                    yinliang = Float.parseFloat(p);
                    Intent intent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                    intent.putExtra("MSG", 4);
                    intent.putExtra("url", videofile);

                    intent.putExtra("yinsu", yinsu);
                    intent.putExtra("yinliang", yinliang);
                    startService(intent);

                }

                break;
            case R.id.tv_jia_su:
                // Speed steps by 0.5 up to 2: from "1.0" a press gives 1.5 and then 2.0, after
                // which the maximum toast shows. The service is told at once only while playing;
                // otherwise the new yinsu goes out with the next play command.
                float num2 = Float.parseFloat(tvDiaosuNum.getText().toString());

                if (num2 == 2) {
                    Toast.makeText(this, "已是最大音速", Toast.LENGTH_SHORT).show();

                } else {

                    yinsu = num2 + (float) 0.5;
                    tvDiaosuNum.setText(yinsu + "");
                    if (isPlaying) {
                        Intent intent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                        intent.putExtra("MSG", 4);
                        intent.putExtra("url", videofile);


                        intent.putExtra("yinsu", yinsu);
                        intent.putExtra("yinliang", yinliang);
                        startService(intent);

                    }

                }


                break;
            case R.id.tv_jian_su:
                float num3 = Float.parseFloat(tvDiaosuNum.getText().toString());

                // The lower stop is 0.5, so yinsu never drops to 0.0 before it is sent to the
                // player and the export filter.
                if (num3 <= 0.5) {
                    Toast.makeText(this, "已是最小音速", Toast.LENGTH_SHORT).show();


                } else {
                    // From 1.0 a press gives 0.5, shown as the float's string "0.5"; as with
                    // raising, only running playback gets MSG 4 immediately.
                    yinsu = num3 - (float) 0.5;

                    tvDiaosuNum.setText(yinsu + "");
                    if (isPlaying) {
                        Intent intent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                        intent.putExtra("MSG", 4);
                        intent.putExtra("url", videofile);


                        intent.putExtra("yinsu", yinsu);
                        intent.putExtra("yinliang", yinliang);
                        startService(intent);

                    }


                }
                break;
            case R.id.tv_xiazai:
                // With buy_status 0 the pay dialog opens; confirming needs a channel in mode and
                // then orders this chapter. Any other status downloads straight to MusicDownLoad.
                isTaoCan = false;
                if (buy_status == 0) {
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
                                Toast.makeText(BanZhouXQActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                            } else {
                                mpayDialog.dismiss();
                                postPay(id, "chapter");

                            }

                        }
                    });


                    mpayDialog.show();
                } else {
                    downFile(mtitle, videofile);


                }


                break;
            case R.id.tv_putong_xiazai:
                // With buy_status 0 this opens GouMaiActivity instead of paying here; 1 and 2
                // download; other values do nothing.
                isTaoCan = true;

                if (buy_status == 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, GouMaiActivity.class);
                    intent.putExtra("buy_status", buy_status);
                    intent.putExtra("set", "0");
                    startActivity(intent);
                } else if (buy_status == 2) {

                    downFile(mtitle, videofile);
                } else if (buy_status == 1) {
                    downFile(mtitle, videofile);


                }
                break;
            default:
                break;
        }
    }

    private boolean isTaoCan;

    private void checkPermission() {
        // On Android 6 and later RECORD_AUDIO is a runtime permission, so it is checked before
        // each toggle; a missing grant prompts with code 200, handled in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(this, PERMISSION_AUDIO, 200);
            } else {

                setLuyin();
            }
        }
    }

    /**
     * Sets the system music stream to an absolute index with flags 0, so no volume UI shows; am
     * must be assigned before this is called.
     */
    private void setPlayYinLiang(int volume) {
        am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /**
     * Changes speed on the local mediaPlayer through PlaybackParams, which exists from Android 6;
     * returns false below that or when any exception is thrown, including one from a player that
     * was never created.
     */
    private boolean setPlaySpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "setPlaySpeed: ", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Stopping first pauses playback through the same MSG 2 path as the pause button, then stops
     * the recorder, resets the icon and opens a dialog to play the take or share it. Starting
     * records under the track title and switches the icon.
     */
    public void setLuyin() {

        if (isrecord) {

            if (isPlaying) {
                playBtn.setImageResource(R.mipmap.ma_zanting1);
                mAlbumCoverView.pause();
                Intent intent = new Intent(BanZhouXQActivity.this, PlayerService.class);
                intent.putExtra("MSG", 2);
                intent.putExtra("url", videofile);

                intent.putExtra("yinsu", yinsu);
                intent.putExtra("yinliang", yinliang);
                startService(intent);

                isPlaying = false;
                isPause = true;
            }

            audioRecord.OnRecorder(false, mtitle);

            isrecord = false;
            ivLuyin.setBackgroundResource(R.mipmap.ma_luyinno);

            MyLuYinDialog myLuYinDialog = new MyLuYinDialog(this);
            myLuYinDialog.setBoFangOnclickListener(new MyLuYinDialog.onBoFangOnclickListener() {
                @Override
                public void onBoFangClick() {
                    if (audioRecord != null) {
                        // isplay comes from the recorder listener, so the button stops a take that
                        // is playing and otherwise plays it.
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
                    // Builds the .m4a path under HomeMusic/InputAudio named after the track title
                    // and shares that file to a WeChat friend.
                    String mRecorderDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HomeMusic/InputAudio/";
                    String mFile = mtitle + ".m4a";
                    File mRecorderFile = new File(mRecorderDir + mFile);


                    ShareUtils.shareWechatFriend(BanZhouXQActivity.this, mRecorderFile);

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
     * Downloads videofile to MusicDownLoad/<title>.mp3 on external storage, the same path
     * convertAudio checks before exporting. The dialog cannot be cancelled, runs from 0 to 100 and
     * follows onDownloading; success and failure both close it and show a toast.
     */
    public void downFile(final String mtitle, final String videofile) {


        //进度条，在下载的时候实时更新进度，提高用户友好度
        progressDialog = new ProgressDialog(BanZhouXQActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage("正在下载到“我的订单”-”伴奏里");
        progressDialog.setCancelable(false);
        //调用这个方法就设置为长水平进度条样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.show();


        Log.d("info", "存储的文件名是==" + mtitle + ".mp3");


        DownloadUtilNew.get().download(videofile, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad"
                , mtitle + ".mp3", new DownloadUtilNew.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.v("info", "下载成功,文件已存入手机内部存储设备根目录下MusicDownLoad文件夾中");
                        //Looper主要作用是为一个线程开启一个消息循环，默认情况下Android中新诞生的线程是没有开启消息循环的。
                        // （主线程，也就是ActivityThread，它被创建时就会初始化Looper,这也是在主线程中默认可以使用Handler的原因。
                        //runOnUiThread方法
                        BanZhouXQActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(BanZhouXQActivity.this, "下载成功,文件已存入手机内部存储设备根目录下MusicDownLoad文件夹中", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // This listener runs off the main thread, so UI work above goes through
                        // runOnUiThread.
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.v("info", "下载進度" + progress);
                        progressDialog.setProgress(progress);

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        BanZhouXQActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(BanZhouXQActivity.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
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
     * isShoucang is set on each detail load and flipped by collect replies; isShowYin and isShowSu
     * track panel visibility.
     */
    private boolean isShoucang = false;
    private boolean isShowYin = false;
    private boolean isShowSu = false;
    private long lastClick = 0;


    @Override
    public void getGePu(ChapterInfoModel1 chapterInfoModel1) {
        // Detail replies within 1000 ms of the last accepted one are dropped, so a reload that
        // answers right after another is skipped.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();

        if (chapterInfoModel1.getCode() == 1) {
            ChapterInfoModel1.DataBean data = chapterInfoModel1.getData();
            String title = data.getTitle();
            // mtitle is the base name for the downloaded, exported and recorded files and the
            // title of the share link.
            mtitle = data.getTitle();
            String lyricist = data.getLyricist();
            String composer = data.getComposer();
            String toneMark = data.getTone_mark();
            isShoucang = data.isIs_collect();

            duration = data.getDuration();
            videofile = data.getVideofile();

            tvTitleName.setText(title);
            tvTitle.setText(lyricist);
            tvName.setText(composer);
            tvDiaohao.setText(toneMark);


            // The seek bar keeps the last broadcast position while the time text resets to 00:00;
            // the end label shows the server's duration text until a MUSIC_DURATION broadcast
            // replaces it.
            mProgressBar.setProgress(currentTime);
            currentProgress.setText("00:00");
            if (!RxDataTool.isEmpty(duration)) {

                finalProgress.setText(duration);
            } else {
                finalProgress.setText("00:00");
            }

            mAlbumCoverView.setCoverBitmap(MediaUtils.getBitmap(this, videofile));
            // Cover and buttons follow isPlaying, so a reload during playback keeps the playing
            // state rather than switching to paused.
            mAlbumCoverView.initNeedle(isPlaying);
            if (!isPlaying) {
                isPause = true;
                playBtn.setImageResource(R.mipmap.ma_zanting1);

                mAlbumCoverView.pause();
            } else {
                isPause = false;
                playBtn.setImageResource(R.mipmap.ma_bofang);
                mAlbumCoverView.start();
            }
            // Replaces the initListener listener with one that only forwards user seeks to the
            // service.
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // 当进度条的值改变时，音乐播放器从新的位置开始播放
                    if (fromUser) {
                        audioTrackChange(progress);
                    }
                }
            });
            if (isShoucang) {
                ivShoucang.setBackgroundResource(R.mipmap.shoucang1);
            } else {
                ivShoucang.setBackgroundResource(R.mipmap.shoucang);
            }
            // Purchase status, price and class id stored here drive the download buttons, the pay
            // dialog title and postPay1.
            buy_status = data.getBuy_status();
            price = data.getPrice();
            type_id = chapterInfoModel1.getData().getClass_id();
            tv_price.setText("￥" + price);


        }

    }

    /**
     * Returns 0 when the path is null or empty or an IOException is thrown; the player it creates
     * is kept in mediaPlayer, which onDestroy releases.
     */
    public long getAudioFileVoiceTime(String strPath) {
        long f = 0;
        if (strPath != null && !strPath.isEmpty()) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(strPath);
                mediaPlayer.prepareAsync();
                f = mediaPlayer.getDuration();
            } catch (IOException e) {
            }
        }
        return f;
    }


    private long lastClick2 = 0;

    @Override
    public void getShouCangItemCancel(ShouCangUnModel shouCangUnModel) {
        // Uncollect and collect replies each have their own 1000 ms drop window, so one reply of
        // each kind can be handled back to back.
        if (System.currentTimeMillis() - lastClick2 <= 1000) {
            return;
        }
        lastClick2 = System.currentTimeMillis();
        if (shouCangUnModel.getCode() == 1) {
            isShoucang = false;

            ivShoucang.setBackgroundResource(R.mipmap.shoucang);

        }
    }

    private long lastClick1 = 0;

    @Override
    public void getShouCangItem(ShouCangModel shouCangModel) {

        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (shouCangModel.getCode() == 1) {
            isShoucang = true;

            ivShoucang.setBackgroundResource(R.mipmap.shoucang1);

        }

    }

    /**
     * Both collect requests send type "chapter" with the track id; the replies update isShoucang
     * and the star icon.
     */
    public void postShouCangCancel(String id) {
        if (mShouCangItemCancelPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "chapter");
            params.put("id", id);
            mShouCangItemCancelPresenter.postUnCooect(params);
        }
    }

    public void postShouCang(String id) {
        if (mShouCangItemPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "chapter");
            params.put("id", id);
            mShouCangItemPresenter.postCooect(params);
        }
    }





    /**
     * Toasts the outcome of each share started by openShare; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         *
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
           Toast.makeText(BanZhouXQActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BanZhouXQActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BanZhouXQActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * The link points to the track's page under HttpConfig.TouTiaoUrl with id as query parameter,
     * titled with mtitle and using the launcher icon as thumbnail. Only WX, WXCircle, Sina and QQ
     * match a branch; "QZone" and the cancel text share nothing.
     */
    private void openShare(String msg) {
        UMWeb web2 = new UMWeb(HttpConfig.TouTiaoUrl + "pages/index/musicdetails?id=" + id);
        web2.setTitle(mtitle);//标题
        web2.setThumb(new UMImage(this, R.mipmap.ic_launcher));  //缩略图
        web2.setDescription(" ");//描述
        if ("WX".equals(msg)) {
            new ShareAction(this).withMedia(web2)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if ("WXCircle".equals(msg)) {
            new ShareAction(this).withMedia(web2)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        } else if ("Sina".equals(msg)) {
            new ShareAction(this).withMedia(web2)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(shareListener)
                    .share();
        } else if ("QQ".equals(msg)) {
            new ShareAction(this).withMedia(web2)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        }

    }


    /**
     * Contract view callbacks; toast and loading requests are ignored on this screen.
     */
    @Override
    public void showToast(String message, String error) {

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


    /**
     * BaseModel-typed variants do nothing; the model-specific overloads above are the ones that
     * act on replies.
     */
    @Override
    public void getGePu(BaseModel chapterInfoModel1) {

    }

    @Override
    public void getOrderUserd(BaseModel orderUsedModel) {

    }

    @Override
    public void getPay(BaseModel orderSubmitModel) {

    }


    @Override
    public void getShouCangItemCancel(BaseModel shouCangUnModel) {

    }

    @Override
    public void getShouCangItem(BaseModel shouCangModel) {

    }


    /**
     * Holds the permission-request subscriptions from convertAudio; cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private RxPermissions rxPermissions = null;


    /**
     * Static, so the FFmpeg job holds only a weak reference to the activity; each callback does
     * nothing once the activity has been collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<BanZhouXQActivity> mWeakReference;
        private String mName;
        private AudioFormat mAudioFormat;

        /**
         * text is the base name of the FFmpeg output, without extension, and mAudioFormat the
         * format it is converted to afterwards.
         */
        public MyRxFFmpegSubscriber(BanZhouXQActivity audiRecorderActivity, AudioFormat mAudioFormat, String text) {
            mWeakReference = new WeakReference<>(audiRecorderActivity);
            this.mAudioFormat = mAudioFormat;
            this.mName = text;
        }

        @Override
        public void onFinish() {
            // After FFmpeg writes <name>.mp3 in MusicDownLoad, closes the progress dialog and
            // shows the success message with the elapsed time, then converts that file to the
            // chosen format and shares the converted file to a WeChat friend; conversion errors
            // are toasted.
            BanZhouXQActivity audiRecorderActivity = mWeakReference.get();
            if (audiRecorderActivity != null) {

                audiRecorderActivity.cancelProgressDialog("处理成功");
                String mRecorderDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MusicDownLoad/";
                String mFile = mName + ".mp3";
                Log.d("tefilenamext", mFile);
                File mRecorderDirFile = new File(mRecorderDir);
                if (!mRecorderDirFile.exists()) {
                    mRecorderDirFile.mkdirs();
                }
                File mRecorderFile = new File(mRecorderDir + mFile);
                IConvertCallback callback = new IConvertCallback() {
                    @Override
                    public void onSuccess(File convertedFile) {
                        ShareUtils.shareWechatFriend(audiRecorderActivity, convertedFile);

                    }

                    @Override
                    public void onFailure(Exception error) {
                        Toast.makeText(audiRecorderActivity, "ERROR: " + error.getMessage(), Toast.LENGTH_LONG).show();

                    }
                };
                AndroidAudioConverter.with(audiRecorderActivity)
                        .setFile(mRecorderFile)
                        .setFormat(mAudioFormat)
                        .setCallback(callback)
                        .convert();

            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            BanZhouXQActivity audiRecorderActivity = mWeakReference.get();
            if (audiRecorderActivity != null) {
                audiRecorderActivity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            BanZhouXQActivity audiRecorderActivity = mWeakReference.get();
            if (audiRecorderActivity != null) {
                // Cancel and error both close the progress dialog and show their message with the
                // elapsed time.
                audiRecorderActivity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            BanZhouXQActivity audiRecorderActivity = mWeakReference.get();
            if (audiRecorderActivity != null) {
                audiRecorderActivity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }

    /**
     * Example: title "Song" with yinsu 1.5 reads MusicDownLoad/Song.mp3 and writes
     * Song(1.5倍速).mp3, which is then converted to mAudioFormat. Without the downloaded file it
     * only asks the user to download first; otherwise storage permission is requested and FFmpeg
     * runs only when it is granted.
     */
    public void convertAudio(final AudioFormat mAudioFormat, String text) {

        String mRecorderDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +"MusicDownLoad/";
        String mFile = text + ".mp3";
        Log.d("filename", mFile);
        // Widening the float to double keeps multiples of 0.5 exact, so the name shows "1.5"
        // rather than a long decimal.
        double mBeiSu = yinsu;
        String mFile1 = text + "("+mBeiSu+"倍速).mp3";
        Log.d("filename1", mFile1);

        File mRecorderFile = new File(mRecorderDir);
        if (!mRecorderFile.exists()) {
            mRecorderFile.mkdirs();
        }
        if (fileIsExists(mRecorderDir + mFile)) {

            Disposable disposable = rxPermissions
                    .request(PERMISSIONS_STORAGE)//这里填写所需要的权限
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                runFFmpegRxJava(mRecorderDir + mFile, mRecorderDir + mFile1, mAudioFormat, text+"("+mBeiSu+"倍速)");

                            } else {
                                Toast.makeText(BanZhouXQActivity.this, "您拒绝了权限，请往设置里开启权限", Toast.LENGTH_LONG).show();

                            }
                        }
                    });
            if (disposable != null) {
                // Kept so onDestroy can clear a pending permission request.
                mCompositeDisposable.add(disposable);
            }
        } else {
            Toast.makeText(this, "请先下载", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * mRecorderDir receives the full input file path and mFile1 the full output path.
     */
    private void runFFmpegRxJava(String mRecorderDir, String mFile1, AudioFormat mAudioFormat, String text) {

        // Opens the progress dialog and records startTime, which showDialog later uses for the
        // elapsed time.
        openProgressDialog();
         // s is only logged; the commands array below is what runs. -y overwrites an existing
         // output, atempo applies yinsu and -q:a 6 sets the LAME variable-bitrate quality.
         String s="ffmpeg -y -i "+mRecorderDir+" -acodec libmp3lame -filter_complex atempo="+Double.valueOf(yinsu)+" -q:a 6 "+ mFile1;

        Log.d("text",s);
        // 参数逐个放入数组，文件名中带空格时不会被拆开
        String[] commands = {"ffmpeg", "-y", "-i", mRecorderDir, "-acodec", "libmp3lame",
                "-filter_complex", "atempo=" + Double.valueOf(yinsu), "-q:a", "6", mFile1};
         // Stored in the field so onDestroy can dispose it.
         myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(BanZhouXQActivity.this, mAudioFormat, text);

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(myRxFFmpegSubscriber);


    }

    /**
     * Returns false for a missing file and also when the check throws.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                Log.i("测试", "没有这个文件");
                return false;
            }

            Log.i("测试", "有这个文件");
            return true;
        } catch (Exception e) {
            Log.i("测试", "崩溃");
            return false;
        }
    }

    private void openProgressDialog() {
        // startTime is in nanoseconds from System.nanoTime, matching endTime in showDialog.
        startTime = System.nanoTime();
        mProgressDialog = UtilsDialog.openProgressDialog(this);
    }

    /**
     * Closes the export dialog and, for a non-empty message, shows it with the elapsed time.
     */
    private void cancelProgressDialog(String errorMassage) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        if (!TextUtils.isEmpty(errorMassage)) {
            showDialog(errorMassage);
        }
    }

    private void setProgressDialog(int progress, long progressTime) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
        }
    }

    private void showDialog(String errorMassage) {
        endTime = System.nanoTime();
        // Elapsed time goes from nanoseconds to microseconds for convertUsToTime: 2.5 s is
        // 2,500,000,000 ns, giving 2,500,000 µs.
        final long interval = (endTime - startTime) / 1000;
        String hms = UtilsDialog.convertUsToTime(interval, false);
        UtilsDialog.showDialog(this, errorMassage, hms);
    }

}
