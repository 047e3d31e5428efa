package com.evletix.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evletix.music.Https.NetApi;
import com.evletix.music.Https.NetHome;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orie.librarybase.ShardePreferencesConfig;
import com.vondear.rxtool.RxSPTool;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Base of the tests that talk to the API server stand-in (stubs/server). The stand-in starts once per
 * JVM on a free loopback port, and the app's base-URL settings point at it before any app class reads
 * HttpConfig (its static initialiser reads the system properties; they are JVM-wide, so Robolectric's
 * class loader sees them too).
 */
public abstract class ServerTestBase {

    static {
        if (System.getProperty("stubserver.port") == null) {
            try {
                int port = StubServer.start(0);
                System.setProperty("stubserver.port", String.valueOf(port));
                System.setProperty("music.baseurl", "http://127.0.0.1:" + port + "/api/");
                System.setProperty("music.toutiaourl", "http://127.0.0.1:" + port + "/h5/");
            } catch (Exception e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    /**
     * Each test runs a fresh Application, but NetHome and NetApi keep the service built by the JVM's first
     * request, with the context its token interceptor reads; a new process starts without it.
     */
    @Before
    public void forgetCachedServices() throws Exception {
        for (Class<?> c : new Class<?>[]{NetHome.class, NetApi.class}) {
            Field api = c.getDeclaredField("api");
            api.setAccessible(true);
            api.set(null, null);
        }
    }

    /** ARouter keeps the Application it was initialised with; the next test's Application initialises it anew. */
    @After
    public void forgetRouter() {
        ARouter.getInstance().destroy();
    }

    /** Logs the seed user in at the stand-in (user/login) and keeps the token where LoginActivity keeps it. */
    protected static String login() throws Exception {
        return keep(post("user/login", "account=13800000001&password=123456", null));
    }

    /**
     * Opens (on first use) and logs in an account of its own by SMS code at the stand-in, for a test that
     * changes it; keeps the token and the mobile where LoginActivity and MyFragment keep them.
     */
    protected static String loginAs(String mobile) throws Exception {
        post("sms/send", "mobile=" + mobile + "&event=mobilelogin", null);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), ShardePreferencesConfig.MOBILE, mobile);
        return keep(post("user/mobilelogin", "mobile=" + mobile + "&captcha=" + StubServer.smsCode(mobile, "mobilelogin"), null));
    }

    private static String keep(JsonObject reply) {
        String token = reply.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        RxSPTool.putString(RuntimeEnvironment.getApplication(), ShardePreferencesConfig.ACCESSTOKEN, token);
        return token;
    }

    /** The stand-in's reply to a GET sent with this token (null: none). */
    protected static JsonObject get(String pathAndQuery, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + pathAndQuery).openConnection();
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        return read(c);
    }

    /** The stand-in's reply to a form POST sent with this token (null: none). */
    protected static JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** The reply's JSON, also when it comes with an HTTP error status (a closed account's token). */
    private static JsonObject read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.next()).getAsJsonObject();
        }
    }

    /** Starts a screen with the string extras its starter puts (name, value, ...). */
    protected static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Taps this view and starts the screen it opens, as Android would; fails if it opens another. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks Alipay in the payment dialog the screen shows and confirms it. */
    protected static void payWithAlipay() {
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.rb_zhifubao).performClick();
        pay.findViewById(R.id.btn_pay_yes).performClick();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ms pass, running the main looper's frames and the replies that arrive meanwhile. */
    protected static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper's pending frames, so lists lay out their rows. */
    protected static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lays a view out on a tall screen, so a list binds all its rows. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The text of the view id in the list's row at position. */
    protected static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The host's first page of this type. */
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types the keyword into a search screen's field and taps search. */
    protected static void search(Activity a, String key) {
        ((EditText) a.findViewById(R.id.edit_query)).setText(key);
        click(a, R.id.tv_search);
    }

    /** A finger drag upwards across the list, as a user pulls up for the next page. */
    protected static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() - 10f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Replies arrive on OkHttp's threads and reach the views through the main looper
     * (AndroidSchedulers.mainThread()), so the main looper is idled until the condition holds.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no reply from the API server stand-in within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
