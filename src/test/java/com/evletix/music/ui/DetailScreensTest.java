/*
 * Starts detail, purchase and player screens in Robolectric with the extras their callers put. It
 * checks what they show, what favourites and failed purchases leave on the server, and how the
 * play controls reach PlayerService. A test that reads the server back signs in first and keeps
 * the token in sToken, which get and collected use. The player tests tap play, take the Intent
 * sent to the service and run the real service with it through play; they then read its state from
 * broadcasts through lastProgress. Rows are read after layoutOnPhone, so only the rows on screen
 * are bound.
 */
package com.evletix.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.music.R;
import com.evletix.music.ServerTestBase;
import com.evletix.music.service.PlayerService;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.BanZhouXQActivity1;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.GePuXQActivity1;
import com.evletix.music.ui.activity.GouMaiActivity;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.LiuYanHuiFuActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.evletix.music.ui.activity.UrlActivity;
import com.evletix.music.ui.activity.YiKaoQuMuActivity;
import com.evletix.music.ui.activity.ZhenTiXQActivity;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuBanZouFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orie.librarybase.net.HttpConfig;

import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/**
 * The detail, purchase and player screens, each started with the Intent and extras its starter
 * puts, against the API server stand-in. Purchases and favourites use an account opened for the test by
 * SMS login, so the seed user's package and orders don't decide what the screen offers.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest extends ServerTestBase {

    /**
     * The token of the account the running test signed in as, used by get and collected. It is
     * static, so it keeps its last value across tests; each test that reads the server sets it
     * first.
     */
    private static String sToken;

    @Test
    public void scoreShowsTitleAndPriceIsFavouritedAndABuyWithAlipayStaysUnpaid() throws Exception {
        // Each such test signs in with its own number, so favourites and orders from one test
        // don't show in another.
        sToken = loginAs("13900000801");
        // as SCangQuMuFragment / search ZhengPuFragment / TouTiaoFragment: extras "id", "title"
        Activity a = start(GePuXQActivity.class, "id", "101", "title", "春天的小河");
        assertEquals("春天的小河", text(a, R.id.tv_title_name));
        View buyBar = a.findViewById(R.id.li_tanchaung);
        // The buy bar appears only after the detail reply, so the test waits for it before reading
        // the price.
        idleUntil(() -> buyBar.getVisibility() == View.VISIBLE);
        assertEquals("￥2.00(单曲下载)", text(a, R.id.tv_price));

        // background compares the resource id the drawable came from, so icon state is checked
        // without pixels; the score starts unfavourited.
        assertEquals(R.mipmap.a_shoucang_no, background(a, R.id.iv_shouchang));
        click(a, R.id.iv_shouchang);
        idleUntil(() -> background(a, R.id.iv_shouchang) == R.mipmap.a_shoucang_y);
        // The server is read back as well as the icon, as a favourite of type chapter with id 101.
        assertTrue(collected("chapter", 101));
        click(a, R.id.iv_shouchang);
        idleUntil(() -> background(a, R.id.iv_shouchang) == R.mipmap.a_shoucang_no);
        assertFalse(collected("chapter", 101));

        click(a, R.id.li_danqu_xiazai);
        // The purchase is expected to end in the toast awaited below. After it, the bar, the price
        // and the server's buy_status of 0 must all be as before.
        payWithAlipay();
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A short idle lets anything the screen posts after the toast run before the unchanged
        // state is checked.
        idleFor(600);
        assertEquals(View.VISIBLE, buyBar.getVisibility());
        assertEquals("￥2.00(单曲下载)", text(a, R.id.tv_price));
        assertEquals(0, get("chapter/info?id=101").getAsJsonObject("data").get("buy_status").getAsInt());
    }

    @Test
    public void packagesShowByCategoryAndABuyWithAlipayStaysUnpaid() throws Exception {
        sToken = loginAs("13900000802");
        // QuMuPuFragment opens GePuXQActivity1 with "id", "title"; unbought, its package button opens
        // GouMaiActivity without extras
        Activity score = start(GePuXQActivity1.class, "id", "101", "title", "春天的小河");
        TextView price = score.findViewById(R.id.tv_price);
        idleUntil(() -> "￥2.00(单曲下载)".equals(price.getText().toString()));
        click(score, R.id.li_taocan_xiazai);
        // nextStarted skips a permission request if one is started first. The package button hands
        // on nothing, so getExtras is null.
        Intent open = nextStarted(score, GouMaiActivity.class);
        assertNull(open.getExtras());

        // The purchase screen is built from the very Intent the score screen started.
        Activity a = Robolectric.buildActivity(GouMaiActivity.class, open).setup().get();
        RecyclerView categories = a.findViewById(R.id.recycler_item);
        RecyclerView packages = a.findViewById(R.id.recycler_goumai);
        idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        assertEquals("歌谱套餐", rowText(categories, 0, R.id.tv_title));
        assertEquals("伴奏套餐", rowText(categories, 1, R.id.tv_title));
        // The first category is selected to begin with, so its two packages show.
        assertEquals(2, packages.getAdapter().getItemCount());
        assertEquals("10首歌谱", rowText(packages, 0, R.id.tv_taocan_name));
        // A new account has 0 free downloads left.
        assertEquals("余0首免费下载", text(a, R.id.tv_number));

        // There is no wait after the tap: the package list switches from data already loaded, to
        // the one package of the second category.
        row(categories, 1).performClick();
        assertEquals(1, packages.getAdapter().getItemCount());
        assertEquals("10首伴奏", rowText(packages, 0, R.id.tv_taocan_name));
        assertEquals("￥20.00", rowText(packages, 0, R.id.tv_money));

        // The open button sits inside the package row, so it is found in the row's view.
        row(packages, 0).findViewById(R.id.tv_btn_kaitong).performClick();
        payWithAlipay();
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Every category must still report surplus 0, so the failed payment granted nothing.
        for (JsonElement category : get("chapter/package").getAsJsonArray("data")) {
            assertEquals(0, category.getAsJsonObject().get("surplus").getAsInt());
        }
    }

    @Test
    public void accompanimentPlaysThroughThePlayerServiceItsTimeMovesAndSpeedStopsAtItsBounds() {
        // as SCangQuMuFragment / QuMuJianJieFragment / search BanZouFragment: extras "id", "title"
        Activity a = start(BanZhouXQActivity.class, "id", "103", "title", "春天的小河（伴奏）");
        idleUntil(() -> "春天的小河（伴奏）".equals(text(a, R.id.tv_title_name)));
        assertEquals("林一", text(a, R.id.tv_title));
        assertEquals("C调", text(a, R.id.tv_diaohao));

        // Starts playback and hands back the running service, which the test must destroy at the
        // end.
        ServiceController<PlayerService> service = play(a, "/files/audio103.mp3");
        assertEquals("00:00", text(a, R.id.tv_start_time));
        // Moves the paused main looper 2.5 s ahead, so the service's progress updates run. The
        // bar's max becomes the 200000 ms track length set in play, and the elapsed label reads
        // 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(200000, ((SeekBar) a.findViewById(R.id.progressBar)).getMax());
        assertEquals("00:02", text(a, R.id.tv_start_time));

        // The speed panel opens on the same tap, without any server reply.
        click(a, R.id.li_tiaosu);
        assertEquals(View.VISIBLE, a.findViewById(R.id.re_diaosu).getVisibility());
        click(a, R.id.tv_jia_su);
        click(a, R.id.tv_jia_su);
        // Two taps end at 2.0.
        assertEquals("2.0", text(a, R.id.tv_diaosu_num));
        // Every speed change is sent as a new startService Intent; the last one carries yinsu 2.0,
        // and -1 is only the fallback when the extra is missing.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        assertEquals(2.0f, sent.get(sent.size() - 1).getFloatExtra("yinsu", -1), 0f);
        // A third tap is refused with a toast and leaves 2.0, so 2.0 is the top.
        click(a, R.id.tv_jia_su);
        assertEquals("已是最大音速", ShadowToast.getTextOfLatestToast());
        assertEquals("2.0", text(a, R.id.tv_diaosu_num));
        // Four taps from 2.0 end at 0.5, and the fifth below is refused with the other toast, so
        // 0.5 is the floor.
        for (int i = 0; i < 4; i++) {
            click(a, R.id.tv_jian_su);
        }
        assertEquals("0.5", text(a, R.id.tv_diaosu_num));
        click(a, R.id.tv_jian_su);
        assertEquals("已是最小音速", ShadowToast.getTextOfLatestToast());
        assertEquals("0.5", text(a, R.id.tv_diaosu_num));
        // a sticky service restarted by the system gets no intent
        service.get().onStartCommand(null, 0, 2);
        // Destroys the service so its timers don't run on into the next test.
        service.destroy();
    }

    @Test
    public void accompanimentLoopModeReachesThePlayerService() {
        // the home page's 曲目 tab, its 伴奏 page (QuMuBanZouFragment), the first row
        YiKaoQuMuActivity qumu = open(start(MainActivity.class), R.id.li_tab_qumu, YiKaoQuMuActivity.class);
        TabLayout tabs = qumu.findViewById(R.id.tab_layout);
        // The tabs come from a reply, so the test waits for all five before selecting index 1.
        idleUntil(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(1).select();
        RecyclerView list = fragment(qumu, QuMuBanZouFragment.class).getView().findViewById(R.id.recycler_qunu1);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // Builds the player screen from the Intent the row tap started.
        Activity a = Robolectric.buildActivity(BanZhouXQActivity1.class, nextStarted(qumu, BanZhouXQActivity1.class)).setup().get();
        idleUntil(() -> "林一".equals(text(a, R.id.tv_title)));
        ServiceController<PlayerService> service = play(a, "/files/audio103.mp3");
        // After 1.1 s the service has broadcast progress at least once; status 0 is the starting
        // loop mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(0, lastProgress().getIntExtra("status", -1));

        // The tap swaps the icon at once. The service reports status 1 only in a later progress
        // broadcast, so the looper is moved a second ahead first.
        click(a, R.id.iv_xunhuan);
        assertEquals(R.mipmap.a_xunhuan1, shadowOf(((ImageView) a.findViewById(R.id.iv_xunhuan)).getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, lastProgress().getIntExtra("status", -1));

        // A second tap returns the icon and the status to 0.
        click(a, R.id.iv_xunhuan);
        assertEquals(R.mipmap.a_xunhuan, shadowOf(((ImageView) a.findViewById(R.id.iv_xunhuan)).getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, lastProgress().getIntExtra("status", -1));

        // list loop (control 2) with no play list: the finished song plays again
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PlayerService.CTL_ACTION).putExtra("control", 2));
        // 200 s of looper time is the full 200000 ms track from play, so the track finishes. A
        // currentTime under 5000 ms shows it began again instead of stopping at the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        assertEquals(2, lastProgress().getIntExtra("status", -1));
        assertTrue(lastProgress().getIntExtra("currentTime", -1) < 5000);
        service.destroy();
    }

    @Test
    public void courseAndVideoItemShowTitleLessonsAndTeacherAndOpenTheTeacher() {
        // as YueLiFragment / YiKaoYueLiActivity: extras "id", "title"
        Activity course = start(KeChengXQActivity.class, "id", "201", "title", "课程");
        // The title comes from the detail reply; the lesson count and the learner count are read
        // only after it.
        idleUntil(() -> "乐理基础".equals(text(course, R.id.tv_title)));
        assertEquals("共2节课    310人在学", text(course, R.id.tv_title1));
        assertEquals("查看全部2节课", text(course, R.id.tv_kecheng_num));
        RecyclerView lessons = course.findViewById(R.id.recycler_kecheng_jie);
        assertEquals(2, lessons.getAdapter().getItemCount());
        assertEquals("第一节 音程", rowText(lessons, 0, R.id.tv_title));
        assertEquals("第二节 和弦", rowText(lessons, 1, R.id.tv_title));
        assertEquals("陈老师", text(course, R.id.tv_teacher_name));
        // The teacher link opens the course's teacher, 302, under the "teacherId" extra.
        click(course, R.id.li_more);
        assertEquals("302", nextStarted(course, TeacherXQActivity.class).getStringExtra("teacherId"));

        // as QuMu2Fragment / SCangQuMuFragment1: extras "id", "title" (the class's name)
        Activity item = start(KeChengQMXQActivity.class, "id", "105", "title", "范读");
        // The screen title comes from the "title" extra and is read at once; the item's own title
        // waits for the reply.
        assertEquals("范读", text(item, R.id.tv_title_name));
        idleUntil(() -> "月光（范读）".equals(text(item, R.id.tv_title)));
        assertEquals("5.00", text(item, R.id.tv_money));
        assertEquals("45人在学", text(item, R.id.tv_num));
        assertEquals("王老师", text(item, R.id.tv_teacher_name));
        assertEquals("声乐讲师", text(item, R.id.tv_content));
        click(item, R.id.li_more);
        assertEquals("301", nextStarted(item, TeacherXQActivity.class).getStringExtra("teacherId"));

        // each closed before its detail arrives: the late reply is dropped
        Robolectric.buildActivity(KeChengXQActivity.class, new Intent().putExtra("id", "201")).create().destroy();
        Robolectric.buildActivity(KeChengQMXQActivity.class, new Intent().putExtra("id", "105")).create().destroy();
        Robolectric.buildActivity(ZhenTiXQActivity.class, new Intent().putExtra("id", "202")).create().destroy();
        idleFor(500);
    }

    @Test
    public void examPaperShowsItsTextAndIsFavourited() throws Exception {
        sToken = loginAs("13900000803");
        // as YueLiFragment / YiKaoYueLiActivity: extras "id", "title"
        Activity a = start(ZhenTiXQActivity.class, "id", "202", "title", "真题解析");
        assertEquals("真题解析", text(a, R.id.tv_title_name));
        idleUntil(() -> "音乐联考真题（一）".equals(text(a, R.id.tv_title)));
        WebView body = a.findViewById(R.id.tv_zhenti);
        // The paper's text is loaded into a WebView as data, so a fragment of the recorded HTML is
        // matched.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("真题与解析。"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_tixing).getVisibility());

        click(a, R.id.iv_shouchang);
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // On this screen shoucang1 is the favourited icon and shoucang the other, and an exam
        // paper is stored as type course.
        assertEquals(R.mipmap.shoucang1, background(a, R.id.iv_shouchang));
        assertTrue(collected("course", 202));
        click(a, R.id.iv_shouchang);
        idleUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.shoucang, background(a, R.id.iv_shouchang));
        assertFalse(collected("course", 202));
    }

    @Test
    public void teacherShowsNameAndRecommendedItemsOpensOneAndIsFavourited() throws Exception {
        sToken = loginAs("13900000804");
        // as KeChengXQActivity / LaoShiFragment / TouTiaoFragment: extra "teacherId"
        Activity a = start(TeacherXQActivity.class, "teacherId", "302");
        // The name comes from the reply; the item list is filled by the same wait.
        idleUntil(() -> "陈老师".equals(text(a, R.id.tv_name)));
        assertEquals("钢琴讲师", text(a, R.id.tv_content));
        RecyclerView items = a.findViewById(R.id.recycler_kecheng);
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("远方的灯（伴奏）", rowText(items, 0, R.id.tv_title));
        assertEquals("小夜曲（钢琴演奏）", rowText(items, 2, R.id.tv_title));
        // Row 2 opens the item screen with both its id and its title.
        row(items, 2).performClick();
        Intent open = nextStarted(a, KeChengQMXQActivity.class);
        assertEquals("108", open.getStringExtra("id"));
        assertEquals("小夜曲（钢琴演奏）", open.getStringExtra("title"));

        // On this screen ma_shoucang1 is the unfavourited icon and ma_shoucang the favourited one.
        assertEquals(R.mipmap.ma_shoucang1, background(a, R.id.iv_shoucang));
        click(a, R.id.iv_shoucang);
        idleUntil(() -> background(a, R.id.iv_shoucang) == R.mipmap.ma_shoucang);
        assertTrue(collected("teacher", 302));
        click(a, R.id.iv_shoucang);
        idleUntil(() -> background(a, R.id.iv_shoucang) == R.mipmap.ma_shoucang1);
        assertFalse(collected("teacher", 302));
    }

    @Test
    public void repliesListPagesWithLoadMoreAndRefresh() throws Exception {
        // login returns the seed user's token, and collected and get need it for this account.
        sToken = login();
        // the staff answer the seed user's message 1 twenty times more: more than one page of 20
        for (int i = 1; i <= 20; i++) {
            // reply returns true when the server stored the answer.
            assertTrue(StubServer.reply(1, "第" + i + "条回复"));
        }
        // as MsgFragment's tv_msg_hui: no extras
        Activity a = start(LiuYanHuiFuActivity.class);
        assertEquals("留言回复", text(a, R.id.tv_title_name));
        RecyclerView list = a.findViewById(R.id.recycler_liuyan);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        // Newest first: the last reply added is row 0.
        assertEquals("第20条回复", rowText(list, 0, R.id.tv_content));

        Thread.sleep(1100);
        // Gives the list a real phone-sized height, so a scroll can reach its end.
        layoutOnPhone(list);
        // Scrolling far past the end asks for the next page.
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() > 20);
        int all = list.getAdapter().getItemCount();
        list.scrollToPosition(all - 1);
        // The last row is the seed reply that was there before the 20 added ones.
        assertEquals("已收到，会尽快上架更多钢琴伴奏。", rowText(list, all - 1, R.id.tv_content));
        // reaching the end asks for page 3 (empty); its reply is handled before the refresh
        idleFor(500);
        // The count must not change, so the empty page adds nothing.
        assertEquals(all, list.getAdapter().getItemCount());

        Thread.sleep(1100);
        list.scrollToPosition(0);
        layoutOnPhone(list);
        // A 400 px drag down from the top pulls to refresh; the list goes back to the first page
        // of 20 alone.
        drag(a.findViewById(R.id.refreshLayout), 10f, 400f);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("第20条回复", rowText(list, 0, R.id.tv_content));
    }

    @Test
    public void webPageLoadsItsUrlAndBackGoesBackThroughItsPages() {
        // Both addresses sit under HttpConfig.TouTiaoUrl; they differ only in the id.
        String url = HttpConfig.TouTiaoUrl + "pages/index/kcdetails?id=201";
        String link = HttpConfig.TouTiaoUrl + "pages/index/kcdetails?id=203";
        // as TouTiaoMoreActivity / SchoolFragment / TouTiaoFragment for a "url" banner: "title", "mUrl"
        Activity a = start(UrlActivity.class, "title", "乐理基础", "mUrl", url);
        assertEquals("乐理基础", text(a, R.id.tv_title_name));
        WebView wv = a.findViewById(R.id.wv);
        // The screen loads the "mUrl" extra as given.
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());

        // the page is shown and a link in it is tapped: the web view asks the screen's client, which
        // opens it in the same view; the shadow web view keeps no history, so the test records both pages
        shadowOf(wv).pushEntryToHistory(url);
        // true means the screen's client took over the link instead of leaving it to the web view.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, request(link)));
        assertEquals(link, shadowOf(wv).getLastLoadedUrl());
        shadowOf(wv).pushEntryToHistory(link);

        // The first back goes back in the web view, once, to the first page, and the screen stays
        // open.
        pressBack(a);
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
        assertEquals(url, wv.getUrl());
        assertFalse(a.isFinishing());
        // With no page left to go back to, back closes the screen.
        pressBack(a);
        assertTrue(a.isFinishing());

        // its route helper hands on the title and the address
        UrlActivity.startActivityByRoute("乐理基础", url);
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity b = Robolectric.buildActivity(UrlActivity.class, routed).setup().get();
        assertEquals("乐理基础", text(b, R.id.tv_title_name));
        assertEquals(url, shadowOf((WebView) b.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void sharingReportsThePlatformUnavailable() {
        // as YueLiFragment: extras "id", "title"
        FragmentActivity a = (FragmentActivity) start(ZhenTiXQActivity.class, "id", "202", "title", "真题解析");
        idleUntil(() -> "音乐联考真题（一）".equals(text(a, R.id.tv_title)));
        click(a, R.id.iv_share);
        DialogFragment share = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Share");
        share.getView().findViewById(R.id.tv_share_wx).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast puts the screen's prefix in front of the platform's error text for WEIXIN.
        assertEquals("失败WEIXIN sharing is not available here", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    /**
     * Taps play and checks the screen asks PlayerService to play the track's URL; then runs the real
     * service with that Intent, as Android would, its media player knowing the track as 200 s long.
     */
    private static ServiceController<PlayerService> play(Activity a, String file) {
        click(a, R.id.ib_starts);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), intent.getComponent().getClassName());
        // MSG 1 is the play command; 0 is only the fallback when it is missing.
        assertEquals(1, intent.getIntExtra("MSG", 0));
        String url = intent.getStringExtra("url");
        // The audio address is the API base with its "/api/" segment replaced by the file path.
        assertEquals(StubServer.baseUrl().replace("/api/", file), url);
        // Registered before the service creates its player, because ShadowMediaPlayer needs media
        // info for a data source it is given; here 200000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(200000, 0));
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, intent).create();
        // Delivers the Intent with flags 0 and start id 1, as the system would after startService.
        service.startCommand(0, 1);
        // Runs what the service posted, so playback has begun when the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The service's last progress broadcast. */
    private static Intent lastProgress() {
        // Scans from the newest broadcast back and returns the first MUSIC_CURRENT, skipping any
        // other action; it fails if the service has sent none.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (PlayerService.MUSIC_CURRENT.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        throw new AssertionError("no progress broadcast");
    }

    /** The next activity the screen started, skipping any other (a permission request). */
    private static Intent nextStarted(Activity a, Class<? extends Activity> type) {
        Intent next;
        // Each Intent read is taken off the queue, including the skipped ones, so a later call
        // will not see them; an Intent with no component is skipped.
        while ((next = shadowOf(a).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int background(Activity a, int id) {
        // Gives the resource id the background drawable was created from, which the tests compare
        // with mipmap ids.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out before the lookup, or the holder would be null for an unbound row.
        layoutOnPhone(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Lays a view out on a phone-sized screen, so a long list binds only the rows that show. */
    private static void layoutOnPhone(View v) {
        // Measures at exactly 1080 by 1800, then lays out at that size, so visibility and
        // scrolling behave as on a phone.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1800);
    }

    /** A finger drag from y0 by dy (down when positive), as a user pulls a list. */
    private static void drag(View v, float y0, float dy) {
        // Ten moves of dy/10 each, 10 ms apart, then the finger lifts at 120 ms. From y0 10 by 400
        // the moves reach 50, 90 and so on up to 410.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + i * dy / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y0 + dy, 0));
        // Runs what the gesture posted, such as the refresh request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressBack(Activity a) {
        // Both key events are sent, so a handler acting on either the press or the release sees a
        // whole back press.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebResourceRequest request(String url) {
        // Gives a main-frame GET tapped by the user, with no headers, as a tapped link would have.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    /** Whether the signed-in user's favourites of this type hold this id. */
    private static boolean collected(String type, int id) throws Exception {
        // Reads up to 100 favourites of the type and compares each id as an int.
        for (JsonElement row : get("user/collectlist?type=" + type + "&limit=100").getAsJsonObject("data").getAsJsonArray("list")) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject get(String pathAndQuery) throws Exception {
        // Reads as the account in sToken, so the running test must have set it.
        return get(pathAndQuery, sToken);
    }
}
