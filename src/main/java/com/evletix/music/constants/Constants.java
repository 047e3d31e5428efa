/*
 * Groups app-wide constants: a permission list with request codes, player message codes, and a
 * helper that reads a media source's duration through a short-lived MediaPlayer.
 */
package com.evletix.music.constants;

import android.Manifest;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 常量
 */

public class Constants {

    public static final String[] permArray = new String[]{//权限数组
            Manifest.permission.ACCESS_COARSE_LOCATION,//定位
            Manifest.permission.SEND_SMS,//发送信息
            Manifest.permission.CAMERA,//拍照
            Manifest.permission.CALL_PHONE//打电话
    };
    public static final int QUEST_CODE_LOCATION=1;//定位
    public static final int QUEST_CODE_SEND_SMS=2;//发送信息
    public static final int QUEST_CODE_CAMERA=3;//拍照
    public static final int QUEST_CODE_ALL=4;//所有权限
    public static final int QUEST_CODE_CALL_PHONE =5;//打电话


    /**
     * Message codes for player actions, each a distinct int from 1 to 8.
     */
    public static class PlayerMsg {
        public static final int PLAY_MSG = 1;
        public static final int PAUSE_MSG = 2;
        public static final int STOP_MSG = 3;
        public static final int CONTINUE_MSG = 4;
        public static final int PRIVIOUS_MSG = 5;
        public static final int NEXT_MSG = 6;
        public static final int PROGRESS_MSG = 7;
        public static final int PLAYING_MSG = 8;
    }
    /**
     * Blocks while prepare() loads the source, then returns its duration in milliseconds; an
     * IOException is printed and yields 0, while other exceptions propagate.
     */
    public static int getRingDuring(String mUri) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration = 0;
        try {
            mediaPlayer.setDataSource(mUri);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            if (duration != 0) {
                int time = duration / 1000;
                return duration;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early return inside try, so the player's native
            // resources are always freed.
            mediaPlayer.release();
        }
        return duration;
    }


}
