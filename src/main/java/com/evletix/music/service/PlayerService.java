/*
 * Plays audio in a started Android service that is driven by intents and broadcasts. Each
 * onStartCommand reads a url, an operation code and speed and volume extras. It then plays,
 * pauses, stops, resumes, seeks or starts progress reporting on one shared MediaPlayer. A
 * CTL_ACTION receiver sets the play mode, which the completion listener uses to replay the song,
 * advance through mMp3Infos or pick a random song. State goes back out as broadcasts:
 * UPDATE_ACTION with the song index, MUSIC_DURATION from the prepared listener, and MUSIC_CURRENT
 * once a second from the handler.
 */
package com.evletix.music.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.evletix.music.bean.Mp3Info;

import java.util.List;

public class PlayerService extends Service {

    public static final String UPDATE_ACTION = "com.wwj.action.UPDATE_ACTION";    //更新动作
    public static final String CTL_ACTION = "com.wwj.action.CTL_ACTION";          //控制动作
    public static final String MUSIC_CURRENT = "com.wwj.action.MUSIC_CURRENT";  //当前音乐播放时间更新动作
    public static final String MUSIC_DURATION = "com.wwj.action.MUSIC_DURATION";//新音乐长度更新动作

    private MyReceiver mMyReceiver;//自定义广播接收器


    /**
     * Index into mMp3Infos of the song in use; it is sent as the "current" extra of every
     * UPDATE_ACTION broadcast.
     */
    private int current = 0; //记录当前正在播放的音乐
    /**
     * Mode 0, set by control 0, means no loop: completion only clears currentTime.
     */
    private int status = 0;  //播放模式；1：单曲循环；2：列表循环；3：随机播放；
    private float yinsu = 1.0f;  //倍速
    private float yinliang = 0.1f; //音量 0.0--1.0

    private int index=0;

    private List<Mp3Info> mMp3Infos;

    private MediaPlayer mediaPlayer;
    private int currentTime;//当前播放进度
    private int duration; //歌曲长度
    private int msg;//从UI界面传来的操作类型

    /**
     * Progress ticker. Message 1 reads the position and duration, broadcasts them as MUSIC_CURRENT
     * and requeues itself after 1000 ms, so one send starts a once-a-second chain that ends only
     * when mediaPlayer is null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mediaPlayer != null) {
                    // This local shadows the duration field, which is set only in
                    // PreparedListener.
                    int duration = mediaPlayer.getDuration();
                    currentTime = mediaPlayer.getCurrentPosition();
                    Intent intent = new Intent();
                    intent.setAction(MUSIC_CURRENT);
                    intent.putExtra("currentTime", currentTime);
                    intent.putExtra("duration", duration);
                    intent.putExtra("status", status);
                    sendBroadcast(intent);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * Requeues itself every 100 ms and does nothing else; initLrc starts it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(runnable,100);
        }
    };


    //创建服务时使用---（首次创建会调用）
    @Override
    public void onCreate() {
        super.onCreate();
        // One player serves the whole life of the service until onDestroy releases it.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        //监听音乐播放完成事件
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Without a play list (nothing fills mMp3Infos) list loop and shuffle replay the
                // current song, as single loop does.
                if (status == 1 || (status == 2 || status == 3) && mMp3Infos == null) {//单曲循环
                    mediaPlayer.start();
                    setPlayYinLiang(yinliang);

                } else if (status == 2) {
                    // Wraps past the end: with 3 songs and current 2, current becomes 3, which is
                    // above 2, so it returns to 0.
                    current++;
                    if (current > mMp3Infos.size() - 1) {
                        current = 0;
                    }
                    Intent intent = new Intent(UPDATE_ACTION);
                    intent.putExtra("current", current);
                    sendBroadcast(intent);
                    // The next url is stored in path before play is called, because play reads its
                    // source from that field.
                    path = mMp3Infos.get(current).getUrl();
                    play(0);
                } else if (status == 3) {
                    // Math.random() is below 1, so the result runs from 0 to size - 1; size 1
                    // always gives 0.
                    current = getRandomIndex(mMp3Infos.size());
                    System.out.println("currentIndex ->" + current);
                    Intent intent = new Intent(UPDATE_ACTION);
                    intent.putExtra("current", current);
                    sendBroadcast(intent);
                    path = mMp3Infos.get(current).getUrl();
                    play(0);
                } else {
                    // Mode 0 leaves playback ended and clears the reported position.
                    currentTime = 0;//没有循环
                }
            }
        });

        // The receiver is registered here and unregistered in onDestroy.
        if (mMyReceiver == null) {
            mMyReceiver=new MyReceiver();
        }
        IntentFilter filter=new IntentFilter();
        filter.addAction(CTL_ACTION);
        registerReceiver(mMyReceiver,filter);//注册广播

    }

    private String path;

    /**
     * Returns an index from 0 to end - 1 when end is above 0; an end of 0 gives 0.
     */
    protected int getRandomIndex(int end) {
        return (int) (Math.random() * end);
    }

    //服务每次启动都会调用的方法
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no extras, so the call only returns the default result.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // path is replaced on every start, whatever the operation.
        path = intent.getStringExtra("url");
        msg = intent.getIntExtra("MSG", 0);//从UI界面获取msg用来区分操作
        // Speed and volume are overwritten on every start and fall to 0.0 when their extra is
        // absent.
        yinsu = intent.getFloatExtra("yinsu", 0.0f);
        yinliang = intent.getFloatExtra("yinliang", 0.0f);

        if (msg == 1) {//直接播放音乐
            play(0);
        } else if (msg == 2) {//暂停
            pause();
        } else if (msg == 3) {//停止
            stop();
        }else if (msg == 4) {//继续播放
            resume();
        }else if (msg == 7) {
            //从指定位置播放音乐
            currentTime = intent.getIntExtra("progress", -1);
            boolean isPlaying = intent.getBooleanExtra("isPlaying", false);
            // When not playing, only the position moves; when playing, the source is reloaded at
            // that position.
            if (!isPlaying) {
                mediaPlayer.seekTo(currentTime);
            } else {
                play(currentTime);
            }
        }else if (msg == 8) {
            // 开始定时发送播放进度广播
            handler.sendEmptyMessage(1);
        }
        // Every MSG branch ends here, so an unknown MSG value is ignored.
        return super.onStartCommand(intent, flags, startId);
    }

    //销毁服务时用，比如代码执行了stopService(intent)
    @Override
    public void onDestroy() {
        if(null != mediaPlayer){
            // Stop and release free the native player; setting the field to null ends the progress
            // chain at its next tick.
            mediaPlayer.stop();
            mediaPlayer.release();//释放资源
            mediaPlayer = null;
        }

        if(null != mMyReceiver){
            unregisterReceiver(mMyReceiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start intents
        // and broadcasts.
        return null;
    }

    /**
     * Service to Activity
     * 当播放器准备完毕后开始播放，并发送一条广播告知音乐总时长
     */
    private class PreparedListener implements MediaPlayer.OnPreparedListener {
        /**
         * Start position in ms for this prepare; it shadows the service's currentTime field.
         */
        private int currentTime;

        public PreparedListener(int currentTime) {
            this.currentTime = currentTime;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // start runs before seekTo, so playback begins and then jumps; positions of 0 or less
            // play from the start.
            mediaPlayer.start();//开始播放MP3文件
            setPlayYinLiang(yinliang);
            if (currentTime > 0) {//任意位置播放
                mediaPlayer.seekTo(currentTime);
            }
            Intent intent = new Intent();
            intent.setAction(MUSIC_DURATION);
            // Stores the duration in the field and broadcasts it together with the start position.
            duration = mediaPlayer.getDuration();
            intent.putExtra("duration", duration);//通过Intent来传递歌曲的总长度
            intent.putExtra("currentTime", currentTime);
            sendBroadcast(intent);
        }
    }

    /**
     * 播放
     */
    private void play(int currentTime) {
        // UPDATE_ACTION goes out before loading, so the UI moves to the new index even if loading
        // fails.
        Intent intent = new Intent(UPDATE_ACTION);
        intent.putExtra("current", current);
        sendBroadcast(intent);//发送广播，用来修改播放器界面显示当前正在播放的歌曲信息
        try {
            // reset returns the player to idle, so a new data source can be set whatever state it
            // was in.
            mediaPlayer.reset();//重置多媒体
            mediaPlayer.setDataSource(path);//为多媒体对象设置播放路径
            // prepare is synchronous and blocks the calling thread until the source is ready.
            mediaPlayer.prepare();//预加载音频文件

            //设置监听，当 准备 完毕的时候，让音乐自动开始播放！
            mediaPlayer.setOnPreparedListener(new PreparedListener(currentTime));

            setPlaySpeed(yinsu);
            setPlayYinLiang(yinliang);
            handler.sendEmptyMessage(1);//每隔一秒钟广播播放进度
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isPause;

    /**
     * 播放速度（倍速），仅 Android 6.0 及以上系统支持
     */
    private boolean setPlaySpeed(float yinsu) {
        //6.0以下版本不执行
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Changing speed needs API 23; the method returns false below that level or when the
            // player rejects the params.
            boolean isChangeSuccess = true;
            try {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(yinsu);//设置倍速
                mediaPlayer.setPlaybackParams(playbackParams);  //设置播放的新设置进行保存
            } catch (Exception e) {
                isChangeSuccess = false;
            }
            return isChangeSuccess;
        }else {
            return false;
        }
    }

    /**
     * Sets the same level on left and right, from 0.0 for silent to 1.0 for full.
     */
    private void setPlayYinLiang(float yinliang) {
        mediaPlayer.setVolume(yinliang, yinliang); //0--1
    }


    /**
     * 暂停
     */
    private void pause() {
        // isPause is set only when something was playing, so pausing an idle or stopped player
        // gives resume nothing to restart.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 继续播放
     */
    private void resume() {
        // Playback restarts only after a pause; speed and volume are reapplied in every case.
        if (isPause) {
            mediaPlayer.start();
            setPlayYinLiang(yinliang);
            isPause = false;
        }
        //临时设置倍速
        setPlaySpeed(yinsu);
        setPlayYinLiang(yinliang);
    }

    /**
     * 停止音乐播放。
     */
    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();//停止播放
            try {
                mediaPlayer.prepare();//在调用stop后如果需要再次通过start进行播放,需要之前调用prepare函数
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initLrc() {
        handler.post(runnable);
    }

    /**
     * Handles CTL_ACTION: the "control" extra, which defaults to -1, selects the play mode that
     * the next completion reads.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int control=intent.getIntExtra("control",-1);
            // Controls other than 0 to 3 leave the current mode unchanged.
            switch (control){
                case 0:
                    status=0;//不循环
                    break;
                case 1:
                    status=1;//单曲循环
                    break;
                case 2:
                    status=2;//列表循环
                    break;
                case 3:
                    status=3;//随机播放
                    break;
            }
        }
    }
}
