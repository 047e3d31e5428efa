/*
 * Records microphone audio to an AAC .m4a file under the HomeMusic/InputAudio folder on external
 * storage, plays back the latest file, and reports each step through OnRecorderListener. The
 * caller sets a listener, then drives everything through OnRecorder and OnPlayer. The filepath,
 * filename and mName fields tie recording, playback, cancel and delete to the same file. The
 * single MediaPlayer and MediaRecorder fields are created on start and released and set to null on
 * stop. A null field means nothing is active.
 */
package com.evletix.music.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;

import com.evletix.music.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * 音频播放控制
 */
public class AudioRecord {
    /**
     * Set by createFileName to a path that already ends in "/", so the paths built below join it
     * straight to filename.
     */
    private String filepath = null;
    /**
     * Rebuilt from mName on every start, stop and createFileName, so it names the most recent
     * recording.
     */
    private String filename = null;
    private MediaPlayer mediaPlayer = null;
    private MediaRecorder mediaRecorder = null;
    private OnRecorderListener onRecorderListener;
    private String mName = null;

    public AudioRecord() {
        createFileName(false);
        // Audio focus is requested once per instance, so the listener below only hears changes
        // after construction.
        AudioManager mAudioManager = (AudioManager) BaseApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // On a permanent loss during playback only the listener is told; stopping the
                // player is left to the listener.
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        onRecorderListener.onStopPlayer();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
            }
        }
    };

    /**
     * 获取MediaPlayer
     * @return
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Entry point for playback: true builds a new player on the current file, false stops and
     * releases it.
     */
    public void OnPlayer(boolean isPlay) {
        if (isPlay) {
            onStartPlayer();
        } else {
            onStopPlayer();
        }
    }

    /**
     * Entry point for recording: name is used only when starting, because stopping reuses the
     * stored mName.
     */
    public void OnRecorder(boolean isRecord, String name) {
        if (isRecord) {
            onStartRecorder(name);
        } else {
            onStopRecorder();
        }
    }

    /**
     * 播放音频
     */
    private void onStartPlayer() {
        mediaPlayer = new MediaPlayer();
        try {
            // The listener hears the start before the data source is set, so a failure here is
            // followed by onFailurePlayer and then onStopPlayer.
            onRecorderListener.onStartPlayer();
            mediaPlayer.setDataSource(filepath + "/" + filename);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onRecorderListener.onFinishPlayer();
                }
            });
        } catch (IOException e) {
            onRecorderListener.onFailurePlayer();
            onStopPlayer();
        }
    }

    private void onStopPlayer() {
        if (mediaPlayer != null) {
            onRecorderListener.onStopPlayer();
            // reset and release free the native player, and clearing the field lets later null
            // checks see that nothing is playing.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 录音
     */
    private void onStartRecorder(String name) {
        // The name becomes the file name, so recording again with the same name writes over the
        // earlier file.
        mName = name;
        filename = mName + ".m4a";
        mediaRecorder = new MediaRecorder();
        // 设置音频录入源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置录制音频的输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 设置输出文件路径
        mediaRecorder.setOutputFile(filepath + "/" + filename);
        // 设置音频文件的编码：AAC
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // If prepare fails the recorder is left unreleased and start is skipped; only the failure
        // callback fires.
        try {
            mediaRecorder
                    .prepare();
        } catch (IOException e) {
            e.printStackTrace();
            onRecorderListener.onFailureRecorder();
            return;
        }
        mediaRecorder.start();
        onRecorderListener.onStartRecorder();

    }

    private void onStopRecorder() {
        filename = mName + ".m4a";
        if (mediaRecorder != null) {
            try {
                // 停止录音
                // 录音结束后 释放mr(mr: MediaRecorder 的实例)，然后将其设置为null，音乐文件终于保存完毕
                // 下次要使用，就得重新new 一个
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            } catch (RuntimeException e) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
                // The partial file is deleted so a failed recording leaves no unusable file
                // behind.
                File invalid = new File(filepath + filename);
                if (invalid.exists()) {
                    invalid.delete();
                }
                onRecorderListener.onFailureRecorder();
                return;
            }
            File file = new File(filepath + filename);
            onRecorderListener.onStopRecorder(file);
        }
    }

    /**
     * 取消录制
     */
    public void onCancelRecorder() {
        // Does nothing unless a recording is active. Otherwise it discards the file instead of
        // handing it to onStopRecorder.
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            File file = new File(filepath + filename);
            if (file.exists()) {
                file.delete();
            }
            onRecorderListener.onCanceRecorderl();
        }
    }

    /**
     * 删除已录制
     */
    public void onDeleteRecorder() {
        // Removes whatever file filename currently names, usually the last recording, and reports
        // nothing to the listener.
        File file = new File(filepath + filename);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 设置文件名并确保录音目录存在
     *
     * @param isSend true时先清空文件名
     */
    public void createFileName(boolean isSend) {
        if (isSend) {
            filename = "";
        }
        // Before any recording mName is null, so Java string concatenation makes the name
        // "null.m4a".
        filename = mName + ".m4a";
        filepath = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/HomeMusic/InputAudio/";
        File path = new File(filepath);
        if (!path.exists()) {
            // mkdirs also creates missing parent folders, so recording can write straight into the
            // folder.
            path.mkdirs();
        }
    }

    private int randomnum() {
        // The value lies in [1, 10), so the result ranges from 100000 to 999999. For example, 0.5
        // gives 5.5, which gives 550000.
        Double random = Math.random() * 9 + 1;
        return (int) (random * 100000);
    }

    /**
     * Callbacks run on whichever thread called the matching method, or on MediaPlayer's completion
     * thread for onFinishPlayer.
     */
    public interface OnRecorderListener {
        void onStartRecorder();

        void onFailureRecorder();

        void onStopRecorder(File file);

        void onCanceRecorderl();

        void onStartPlayer();

        void onFailurePlayer();

        void onFinishPlayer();

        void onStopPlayer();
    }


    public void setOnRecorderListener(OnRecorderListener onRecorderListener) {
        this.onRecorderListener = onRecorderListener;
    }
}
