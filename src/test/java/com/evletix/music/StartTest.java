/*
 * Robolectric tests of app start-up against the stub server. The launch intent must name
 * WelcomeActivity, whose splash loads a banner image, waits 3 s of looper time, then starts
 * MainActivity and finishes. The home page then loads two banner pages and two headlines, and the
 * first banner page opens a course detail. A second test throws from a plain thread. It checks
 * that an RTC alarm is scheduled about one second later and that a process kill is recorded. It
 * also checks that firing the alarm starts MainActivity.
 */
package com.evletix.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.WelcomeActivity;
import com.stx.xhb.xbanner.XBanner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

/** The start: the launcher's splash, then the home page; a crash schedules the restart. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {

    /**
     * The started-activity queue read below holds starts made through this application.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsTheSplashThenTheHomePageWithBannerAndHeadlines() throws Exception {
        // as Android's launcher: the manifest's MAIN/LAUNCHER activity of the package
        Intent launch = mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(WelcomeActivity.class, launcher);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // the splash shows the stand-in's 开屏 banner (index 1) and stays 3 s
        ImageView image = splash.findViewById(R.id.iv_welcome);
        idleUntil(() -> image.getDrawable() != null);
        // The splash must not hand over before its delay, even once the image has loaded.
        assertNull(shadowOf(mApp).peekNextStartedActivity());
        // Advances the looper clock by 3 s without real waiting, which runs the splash's delayed
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(mApp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the home page (tab 0): the banner of index 2 and the headlines of category 1
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        XBanner banner = main.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        RecyclerView headlines = main.findViewById(R.id.id_recyclerview_vertical_right);
        // Waits until both banner pages and the headline adapter exist, so that layout can bind
        // the rows.
        idleUntil(() -> pages.getAdapter().getCount() == 2 && headlines.getAdapter() != null);
        // Laying the list out on a 1080x4000 area binds every row, so both view holders are
        // non-null.
        layout(headlines);
        assertEquals(2, headlines.getAdapter().getItemCount());
        assertEquals("艺考报名时间公布", text(headlines, 0, R.id.tv_title));
        assertEquals("声乐考试备考建议", text(headlines, 1, R.id.tv_title));
        // the first page is the course banner 203
        layout(banner);
        pages.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(KeChengXQActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("203", open.getStringExtra("id"));
    }

    @Test
    public void anUncaughtExceptionSchedulesMainActivityOneSecondLater() throws Exception {
        // Robolectric's Process.killProcess only records the pid: the test goes on after it.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        long before = System.currentTimeMillis();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crashing.start();
        // join returns only after the uncaught-exception handler has run on the crashing thread,
        // so the alarm is already scheduled.
        crashing.join();
        long after = System.currentTimeMillis();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("no restart scheduled", alarm);
        assertEquals(AlarmManager.RTC, alarm.getType());
        // The trigger time must fall within one second of the crash; e.g. before 5000 and after
        // 5040 accept 6000 to 6040.
        assertTrue(alarm.getTriggerAtMs() >= before + 1000 && alarm.getTriggerAtMs() <= after + 1000);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // when it fires, MainActivity starts
        alarms.fireAlarm(alarm);
        // Runs whatever the fired alarm posted before the started-activity queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent restarted = shadowOf(mApp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restarted.getComponent().getClassName());
    }
}
