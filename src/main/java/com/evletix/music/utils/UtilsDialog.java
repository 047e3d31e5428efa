package com.evletix.music.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Dialogs of the audio export: its progress and its outcome with the time it took.
 */
public class UtilsDialog {

    /** Shows and returns a horizontal progress dialog (0..100) that a tap outside doesn't close. */
    public static ProgressDialog openProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setMessage("正在处理，请稍候…");
        dialog.setCanceledOnTouchOutside(false);
        // Shown before returning, so the caller only updates progress and dismisses it.
        dialog.show();
        return dialog;
    }

    /**
     * Microseconds as "HH:mm:ss", e.g. 3723000000 gives "01:02:03"; with autoHour a time under an
     * hour is "mm:ss".
     */
    public static String convertUsToTime(long us, boolean autoHour) {
        // Integer division drops the remainder. Hours are not capped at 24: 90000 s gives
        // "25:00:00".
        long seconds = us / 1000000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        // For example, 125000000 us with autoHour gives "02:05".
        if (autoHour && hours == 0) {
            return String.format("%02d:%02d", minutes, seconds);
        }
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /** A message dialog with the time the work took. */
    public static void showDialog(Context context, String message, String time) {
        // With a null listener, the button just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message + "\n耗时：" + time)
                .setPositiveButton("确定", null)
                .show();
    }
}
