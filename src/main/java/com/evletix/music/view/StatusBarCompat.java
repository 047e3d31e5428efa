package com.evletix.music.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 透明状态栏
 */
public class StatusBarCompat {

    /**
     * 半透明状态栏色，hideStatusBarBackground 为 false 时使用
     */
    private static final int COLOR_TRANSLUCENT = Color.argb(0x33, 0, 0, 0);

    /**
     * 让内容延伸到状态栏下面
     *
     * @param hideStatusBarBackground true 时状态栏完全透明，false 时为半透明黑色
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (hideStatusBarBackground) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(COLOR_TRANSLUCENT);
        }
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
