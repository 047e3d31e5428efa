package com.evletix.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command (mvn -q test -Dtest=Start): starts the API server stand-in, launches the app's
 * launcher activity as Android's launcher would, follows the screen it opens, and prints what each shows.
 * Not one of the tests (surefire's default names leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends ServerTestBase {

    /**
     * Follows one hop only: the launcher's screen, then whatever that screen started while show
     * idled.
     */
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(launch);
        // show idled 4 s, longer than the splash's 3 s stay, so the screen it opens has been
        // started by now.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Null when the launcher screen started nothing, so only that screen is printed.
        if (next != null) {
            show(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static void show(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 4000 ms of looper time lets the screen load its data and lets a 3 s splash timer fire
        // before the texts are read.
        idleFor(4000);
        StringBuilder out = new StringBuilder("== " + type.getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false if this view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out so the printout holds only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
