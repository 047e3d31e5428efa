/*
 * Application subclass that registers ARouter route classes by reflection before initializing
 * ARouter. It also installs a process-wide crash handler that schedules MainActivity to start one
 * second later and then kills the process. initCreate runs inside BaseApplication.onCreate, and
 * the static application field and the handler are set only after it returns.
 */
package com.evletix.music;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evletix.music.ui.activity.MainActivity;

import java.lang.reflect.Method;

public class MyApplication extends BaseApplication {


    private static MyApplication application = null;

    @Override
    protected void initCreate() {
        // No dex file can be scanned here, so the route roots are registered before init, as
        // ARouter's build plugin does.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String root : new String[]{"ARouter$$Root$$app", "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + root);
            }
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so startup fails instead of going on
            // to ARouter.init.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            restartApp(); // 发生崩溃异常时,重启应用
        }

    };
    /**
     * 重启整个APP
     */
    private void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(application,
                0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        AlarmManager mgr = (AlarmManager) application
                .getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time without waking the device; the process is killed straight
        // after, so the alarm is what brings the app back.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                restartIntent); // 1秒钟后重启应用

        Process.killProcess(Process.myPid());
    };
}
