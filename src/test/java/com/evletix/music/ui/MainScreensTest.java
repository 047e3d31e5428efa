/*
 * Robolectric tests drive MainActivity's tabs, the login screen and the school, message and mine
 * pages against the stub API server that ServerTestBase provides. Each test starts a screen,
 * clicks or taps a view, then idles the main looper until the server's reply shows in the views.
 * Screens the app starts are read from mApp's started-activity queue: awaitStarted waits for one
 * that follows a reply, and nextStarted expects one at once. The Intent is then rebuilt with
 * Robolectric so the new screen gets the app's own extras. UMShareAPI's test platform info is
 * shared static state, so it is reset after every test.
 */
package com.evletix.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.R;
import com.evletix.music.ServerTestBase;
import com.evletix.music.ui.activity.AboutUsActivity;
import com.evletix.music.ui.activity.BanZouActivity;
import com.evletix.music.ui.activity.BangDingActivity;
import com.evletix.music.ui.activity.FanDuActivity;
import com.evletix.music.ui.activity.GouMaiActivity;
import com.evletix.music.ui.activity.KeChengActivity;
import com.evletix.music.ui.activity.LianXiUsActivity;
import com.evletix.music.ui.activity.LiuYanHuiFuActivity;
import com.evletix.music.ui.activity.LoginActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.MyMoneyActivity;
import com.evletix.music.ui.activity.MyOrderActivity;
import com.evletix.music.ui.activity.MyZiLiaoActivity;
import com.evletix.music.ui.activity.SearchSchoolActivity;
import com.evletix.music.ui.activity.SettingActivity;
import com.evletix.music.ui.activity.ShouChangActivity;
import com.evletix.music.ui.activity.ShouYiActivity;
import com.evletix.music.ui.fragment.MsgFragment;
import com.evletix.music.ui.fragment.MyFragment;
import com.evletix.music.ui.fragment.SchoolFragment;
import com.evletix.music.ui.homeFragment.TouTiaoFragment;
import com.google.gson.JsonObject;
import com.orie.librarybase.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The main screens: MainActivity's tabs (started as WelcomeActivity starts it, no extras) with the
 * home, school, message and "mine" pages, and LoginActivity, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest extends ServerTestBase {

    /**
     * The application on which Robolectric records every started activity; awaitStarted,
     * nextStarted and the queue clearing in mineLoggedOutOpensTheLoginScreen all read it.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test so the QQ openid set in the WeChat/QQ test cannot reach later tests;
     * null is the state in which WeChat sign-in reports the platform unavailable.
     */
    @After
    public void signInUnavailableAgain() {
        UMShareAPI.setTestPlatformInfo(null);
    }

    // ---- tabs

    @Test
    public void homeEntryOpensTheSchoolTab() {
        MainActivity a = start(MainActivity.class);
        RecyclerView menu = fragment(a, TouTiaoFragment.class).getView().findViewById(R.id.id_recyclerview_vertical);
        // A row has a view holder only once the list is laid out, so layout runs before any lookup
        // by adapter position.
        layout(menu);
        assertEquals("报名考试", text(menu, 2, R.id.tv_left));
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The school tab is shown by hiding the home fragment, not by replacing it; both fragments
        // are still found afterwards.
        assertTrue(a.findViewById(R.id.li_tab_school).isSelected());
        assertTrue(fragment(a, SchoolFragment.class).isVisible());
        assertTrue(fragment(a, TouTiaoFragment.class).isHidden());
        RecyclerView schools = fragment(a, SchoolFragment.class).getView().findViewById(R.id.recycler_school_list);
        // The stub server's school list holds three schools.
        idleUntil(() -> schools.getAdapter().getItemCount() == 3);
    }

    @Test
    public void unreadRepliesCountShowsOnTheMessagesTab() throws Exception {
        // Replying to message 1 creates an unread reply; the expected count comes from the same
        // user/msgcount endpoint, so no number is hard-coded.
        String token = login();
        StubServer.reply(1, "钢琴伴奏已上架。");
        String unread = get("user/msgcount", token).get("data").getAsString();

        MainActivity a = start(MainActivity.class);
        TextView tabNum = a.findViewById(R.id.tv_tab_num);
        // The badge turns visible only after the msgcount reply arrives, so the test waits for it
        // rather than asserting at once.
        idleUntil(() -> tabNum.getVisibility() == View.VISIBLE);
        assertEquals(unread, tabNum.getText().toString());
        // the messages page shows it too (MessageWrapMsgNum)
        click(a, R.id.li_tab_msg);
        TextView msgNum = fragment(a, MsgFragment.class).getView().findViewById(R.id.tv_msg_num);
        idleUntil(() -> msgNum.getVisibility() == View.VISIBLE);
        assertEquals(unread, msgNum.getText().toString());
    }

    // ---- login

    @Test
    public void smsCodeLogsInStoresTheTokenAndTheMinePageShowsTheUser() throws Exception {
        String mobile = "13900000013";
        MainActivity main = start(MainActivity.class);
        click(main, R.id.li_tab_my);
        View my = fragment(main, MyFragment.class).getView();
        // logged out, the profile request is refused and the login screen opens
        Intent open = awaitStarted();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        // The activity is built from the app's own Intent, so it gets whatever extras the mine
        // page put.
        Activity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();

        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        click(login, R.id.btn_code);
        idleUntil(() -> "收到验证码".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(1100);
        ((EditText) login.findViewById(R.id.ed_code)).setText(StubServer.smsCode(mobile, "mobilelogin"));
        // This is the agreement button; without it the login is refused with 请选择同意协议, as
        // loginFormShowsWhatIsMissing shows.
        click(login, R.id.radio_btn);
        click(login, R.id.btn_login);
        // The login screen finishing is the sign that login succeeded; only then is the stored
        // token read.
        idleUntil(login::isFinishing);
        String token = UserUtils.getToken(login);
        assertFalse(token.isEmpty());
        // The stored token is checked by asking user/index with it and comparing the mobile it
        // returns.
        assertEquals(mobile, get("user/index", token).getAsJsonObject("data").get("mobile").getAsString());

        // EventMyInfo: the mine page loads the new user
        TextView name = my.findViewById(R.id.tv_name);
        // The mine page masks the middle four digits, so 13900000013 shows as 139****0013.
        idleUntil(() -> "139****0013".equals(name.getText().toString()));
        assertEquals(mobile, ((TextView) my.findViewById(R.id.tv_login_msg)).getText().toString());
        assertEquals(View.GONE, my.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void loginFormShowsWhatIsMissing() {
        Activity a = start(LoginActivity.class);
        EditText phone = a.findViewById(R.id.ed_phone);
        // Checks run in order, and each click is refused at the first gap: a 7-digit phone, then
        // no code, then no agreement.
        phone.setText("1380000");
        click(a, R.id.btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        click(a, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ed_code)).setText("1234");
        click(a, R.id.btn_login);
        assertEquals("请选择同意协议", ShadowToast.getTextOfLatestToast());
        // None of the three refusals closes the screen.
        assertFalse(a.isFinishing());
    }

    @Test
    public void alreadyLoggedInTheLoginScreenGoesStraightToMainActivity() throws Exception {
        login();
        Activity a = start(LoginActivity.class);
        // With a token already stored, the start of MainActivity is recorded during setup, so no
        // waiting is needed.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wechatLoginReportsThePlatformUnavailableAndAnUnknownQqAccountOpensBinding() {
        Activity a = start(LoginActivity.class);
        // No test platform info is set yet, so WeChat sign-in fails and the toast shows 失败：
        // followed by the platform's message.
        click(a, R.id.iv_wechat);
        assertEquals("失败：WEIXIN sign-in is not available here", ShadowToast.getTextOfLatestToast());

        // QQ now returns an openid the stub server does not know; the app then opens binding with
        // that openid and type "qq".
        UMShareAPI.setTestPlatformInfo(Collections.singletonMap("openid", "qq-openid-unknown"));
        click(a, R.id.iv_qq);
        Intent next = awaitStarted();
        assertEquals(BangDingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qq-openid-unknown", next.getStringExtra("mOpenid"));
        assertEquals("qq", next.getStringExtra("mtype"));
    }

    // ---- schools

    @Test
    public void schoolTabShowsTheCategoriesTheFirstCategorysListAndOpensTheSchoolSearch() {
        MainActivity a = start(MainActivity.class);
        click(a, R.id.li_tab_school);
        View page = fragment(a, SchoolFragment.class).getView();
        RecyclerView categories = page.findViewById(R.id.recycler_title);
        RecyclerView schools = page.findViewById(R.id.recycler_school_list);
        // The test waits for both the category adapter to be set and the school list to reach the
        // three schools of 全部.
        idleUntil(() -> categories.getAdapter() != null && schools.getAdapter().getItemCount() == 3);
        layout(categories);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("收藏夹", text(categories, 0, R.id.tv_title));
        assertEquals("全部", text(categories, 1, R.id.tv_title));
        assertEquals("综合院校", text(categories, 2, R.id.tv_title));
        assertEquals("音乐学院", text(categories, 3, R.id.tv_title));
        // a pull to refresh before any category is picked asks for 全部 again, and ends
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // No category has been tapped yet, so the refresh asks for 全部 again; the count stays 3
        // once refreshing has ended.
        refresh.autoRefresh();
        idleUntil(() -> !refresh.isRefreshing());
        assertEquals(3, schools.getAdapter().getItemCount());

        // two categories tapped in a row: the list takes both replies
        int[] replies = {0};
        schools.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });
        // 音乐学院 (position 3) and then 综合院校 (position 2) are tapped before either reply arrives, and
        // the test waits until both have been applied.
        categories.findViewHolderForAdapterPosition(3).itemView.performClick();
        layout(categories);
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleUntil(() -> replies[0] == 2);
        // the two replies may come in either order, so 综合院校 is tapped once more on its own
        layout(categories);
        // Tapping 综合院校 alone settles the list on its single school whatever order the two earlier
        // replies came in.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleUntil(() -> schools.getAdapter().getItemCount() == 1);
        layout(schools);
        assertEquals("北方综合大学", text(schools, 0, R.id.tv_school_name));

        // the search icon: the school search (SearchListScreensTest searches there), every school at first
        tap(page, R.id.iv_search);
        // tap has already idled the looper, so the search screen's start is expected at once.
        Intent open = nextStarted();
        assertEquals(SearchSchoolActivity.class.getName(), open.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchSchoolActivity.class, open).setup().get();
        RecyclerView found = search.findViewById(R.id.recycler_school);
        // The search screen lists all three schools before anything is typed.
        idleUntil(() -> found.getAdapter().getItemCount() == 3);
    }

    @Test
    public void schoolFavouritedFromTheListShowsInTheFavouritesCategory() throws Exception {
        login();
        MainActivity a = start(MainActivity.class);
        click(a, R.id.li_tab_school);
        View page = fragment(a, SchoolFragment.class).getView();
        RecyclerView categories = page.findViewById(R.id.recycler_title);
        RecyclerView schools = page.findViewById(R.id.recycler_school_list);
        idleUntil(() -> categories.getAdapter() != null && schools.getAdapter().getItemCount() == 3);
        // The row is found by name, not by a fixed position, so the server's ordering does not
        // matter.
        int row = row(schools, "南方艺术学院");
        schools.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_shoucang).performClick();
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list is laid out again so the row is rebound and its heart background shows the
        // favourited image.
        layout(schools);
        View heart = schools.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_shoucang);
        assertEquals(R.mipmap.a_shoucang_sc1, shadowOf(heart.getBackground()).getCreatedFromResId());

        // 收藏夹 (category -1) lists it from the stand-in
        layout(categories);
        // Position 0 is 收藏夹; its list holds only favourites, so 北方综合大学 is absent and 南方艺术学院 is
        // present.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> row(schools, "北方综合大学") < 0 && row(schools, "南方艺术学院") >= 0);

        // and a second tap takes it off again
        schools.findViewHolderForAdapterPosition(row(schools, "南方艺术学院")).itemView.findViewById(R.id.iv_shoucang).performClick();
        // The same heart toggles: a second tap removes the favourite.
        idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- messages

    @Test
    public void messageIsSubmittedAndItsReplyShowsOnTheRepliesScreen() throws Exception {
        login();
        MainActivity a = start(MainActivity.class);
        click(a, R.id.li_tab_msg);
        View page = fragment(a, MsgFragment.class).getView();
        tap(page, R.id.tv_btn_tijiao);
        // An empty message is refused with a toast at once, with no wait.
        assertEquals("请留言", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.ed_msg)).setText("想要更多声乐范唱");
        ((EditText) page.findViewById(R.id.ed_phone)).setText("13800000001");
        tap(page, R.id.tv_btn_tijiao);
        idleUntil(() -> "留言提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // the staff answers the newest message, the one just left
        String answer = "范唱视频下周上架。";
        // The message id is not known here, so ids are tried downward from 1000 until reply
        // succeeds. The highest existing id is taken as the newest. For example, with messages 1
        // to 3 stored, 1000 down to 4 fail and 3 gets the answer.
        int id = 1000;
        while (!StubServer.reply(id, answer)) {
            // Every id from 1000 down to 1 is tried; the assertion fails only after 1 fails too.
            assertTrue("the stand-in kept no message", --id > 0);
        }

        tap(page, R.id.tv_msg_hui);
        // Opening the replies clears both unread badges straight away, before the replies screen
        // is built.
        assertEquals(View.GONE, a.findViewById(R.id.tv_tab_num).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_msg_num).getVisibility());
        Intent open = nextStarted();
        assertEquals(LiuYanHuiFuActivity.class.getName(), open.getComponent().getClassName());
        Activity replies = Robolectric.buildActivity(LiuYanHuiFuActivity.class, open).setup().get();
        RecyclerView list = replies.findViewById(R.id.recycler_liuyan);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        // The answer just given is the first row of the replies list.
        assertEquals(answer, text(list, 0, R.id.tv_content));
    }

    // ---- mine

    @Test
    public void mineLoggedOutOpensTheLoginScreen() {
        MainActivity a = start(MainActivity.class);
        click(a, R.id.li_tab_my);
        View page = fragment(a, MyFragment.class).getView();
        // the refused profile and balance requests open it
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // The extra idle lets the second refusal's start be recorded, and clearing the queue
        // leaves only the start from the 登录/注册 tap for nextStarted.
        idleFor(300);
        shadowOf(mApp).clearNextStartedActivities();
        // and so does its 登录/注册 entry
        TextView entry = page.findViewById(R.id.tv_login);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("登录/注册", entry.getText().toString());
        tap(page, R.id.tv_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mineLoggedInShowsTheUserAndOpensEachScreen() throws Exception {
        String token = login();
        // The expected nickname, mobile and balance are read from the server with the same token,
        // not hard-coded.
        JsonObject user = get("user/index", token).getAsJsonObject("data");
        String money = get("user/getMoney", token).getAsJsonObject("data").get("money").getAsString();
        MainActivity a = start(MainActivity.class);
        click(a, R.id.li_tab_my);
        View page = fragment(a, MyFragment.class).getView();
        TextView name = page.findViewById(R.id.tv_name);
        TextView balance = page.findViewById(R.id.tv_money);
        idleUntil(() -> user.get("nickname").getAsString().equals(name.getText().toString())
                && ("乐币余额：" + money).equals(balance.getText().toString()));
        assertEquals(user.get("mobile").getAsString(), ((TextView) page.findViewById(R.id.tv_login_msg)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_login).getVisibility());

        // The two arrays run in parallel: tapping entries[i] must start screens[i]; each holds
        // twelve elements.
        int[] entries = {R.id.li_ziliao, R.id.li_num, R.id.li_dingdan, R.id.li_banzhou, R.id.li_fandu, R.id.li_kecheng,
                R.id.li_shoucang, R.id.re_huiyuan, R.id.re_shouyi, R.id.re_lianxi, R.id.re_about, R.id.re_setting};
        Class<?>[] screens = {MyZiLiaoActivity.class, MyMoneyActivity.class, MyOrderActivity.class, BanZouActivity.class,
                FanDuActivity.class, KeChengActivity.class, ShouChangActivity.class, GouMaiActivity.class,
                ShouYiActivity.class, LianXiUsActivity.class, AboutUsActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(page, entries[i]);
            Intent open = nextStarted();
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
            // asSubclass is needed because the array is typed Class<?>; a screen finishing right
            // after setup would show it refused the logged-in user.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), open).setup().get();
            assertFalse(screen.isFinishing());
        }
    }

    // ---- helpers

    private static void tap(View page, int id) {
        // This works on any view, such as a fragment's page; idling the main looper runs what the
        // click posted before the caller checks results.
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started once a reply has arrived. */
    private Intent awaitStarted() {
        // The array carries the result out of the lambda; each poll takes the next recorded start
        // and stops on the first non-null one.
        Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf(mApp).getNextStartedActivity()) != null);
        return next[0];
    }

    private Intent nextStarted() {
        // This does not wait: the start must already be recorded, or the test fails with "no
        // screen was started".
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** The adapter position of the school row named name, or -1. */
    private static int row(RecyclerView list, String name) {
        // Only rows that have a view holder after layout are compared; rows without one are
        // skipped, so -1 can also mean the row was not bound.
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && name.equals(((TextView) h.itemView.findViewById(R.id.tv_school_name)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }
}
