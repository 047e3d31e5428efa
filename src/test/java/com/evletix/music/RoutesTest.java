/*
 * Robolectric tests that check that ARouter paths start the expected activity classes. They also
 * check that an HTTP 401 from the server makes the network layer report failure code -2, clear the
 * stored token and open LoginActivity. loginAs, post and idleUntil come from ServerTestBase.
 * nextStarted takes the next Intent the application started, so each assertion consumes one start
 * in order.
 */
package com.evletix.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.Model.MyInfoModel;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.LoginActivity;
import com.evletix.music.ui.activity.YiKaoQuMuActivity;
import com.orie.librarybase.utils.UserUtils;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter's table as the app registers it at start, and the jump to the login screen on an HTTP 401. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest extends ServerTestBase {

    /**
     * ARouter starts these screens without an activity, so the starts are read from the
     * application's shadow.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void routesOpenTheScreensTheTableNames() {
        YiKaoQuMuActivity.startActivityByRoute();
        assertEquals(YiKaoQuMuActivity.class.getName(), nextStarted());
        // the table sends the key /dong/KeChengXQActivity to KeChengQMXQActivity
        KeChengXQActivity.startActivityByRoute("201");
        assertEquals(KeChengQMXQActivity.class.getName(), nextStarted());
    }

    @Test
    public void http401ClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        // loginAs returns the token of a signed-in session, which the logout below then
        // invalidates.
        String token = loginAs("13900000901");
        // the account is closed elsewhere: the stand-in refuses its token with HTTP 401
        assertEquals(1, post("user/logout", "", token).get("code").getAsInt());

        // A one-element array lets the anonymous listener record the failure code; 0 means no
        // failure yet, and idleUntil polls until it changes.
        int[] failed = {0};
        NetHome.loadData(NetHome.getApi(mApp).getMyInfo(new HashMap<>()), new NetListener<MyInfoModel>() {
            @Override
            public void onSuccess(MyInfoModel model) {
            }

            @Override
            public void onFailed(int code, String msg) {
                failed[0] = code;
            }

            @Override
            public void onComplete() {
            }
        });
        idleUntil(() -> failed[0] != 0);

        // -2 is the code the listener receives for this refusal; the stored token is reset to the
        // empty string, and the login screen is the next start.
        assertEquals(-2, failed[0]);
        assertEquals("", UserUtils.getToken(mApp));
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so repeated calls walk the starts in
     * order; an empty queue fails with the given message.
     */
    private String nextStarted() {
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent.getComponent().getClassName();
    }
}
