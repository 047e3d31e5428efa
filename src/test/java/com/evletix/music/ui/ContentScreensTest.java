/*
 * Drives content screens in Robolectric, each started as its caller starts it, and checks what
 * they show once the server's replies arrive and which screen and extras a tap on a row opens.
 * Each test waits on a condition with idleUntil, or for a fixed idleFor, and never assumes a reply
 * is already there. It reads rows through rowText and taps them through clickRow, which hands back
 * the Intent the activity asked to start. The tests share no fields, so they can run in any order.
 */
package com.evletix.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evletix.music.R;
import com.evletix.music.ServerTestBase;
import com.evletix.music.ui.KeLaoShiFragment.QuanBuKeLaoShiFragment;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.KeChengMoreActivity;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.KeChengYLMoreActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.SchoolXQActivity;
import com.evletix.music.ui.activity.SearchKeLaoshiActivity;
import com.evletix.music.ui.activity.SearchWenZhangActivity;
import com.evletix.music.ui.activity.ShengQuMuActivity;
import com.evletix.music.ui.activity.TeacherMoreActivity;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.evletix.music.ui.activity.WenZhangXQActivity;
import com.evletix.music.ui.activity.YiKaoYueLiActivity;
import com.evletix.music.ui.activity.ZhenTiXQActivity;
import com.evletix.music.ui.activity.ZhenTiYLMoreActivity;
import com.evletix.music.ui.activity.ZuoPinJJActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The content screens, each started with the Intent and extras its starter puts, against the
 * API server stand-in and its seed data (stubs/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest extends ServerTestBase {

    @Test
    public void schoolShowsItsArticlesOpensOneAndIsFavourited() throws Exception {
        // Signs in before the screen is created, so the favourite calls below run as a signed-in
        // user.
        login();
        // as SearchSchoolActivity / SchoolFragment: extra "id"
        Activity a = start(SchoolXQActivity.class, "id", "402");
        TextView title = a.findViewById(R.id.tv_title_name);
        // The title comes from the detail reply, not from the Intent, so the test polls for it;
        // only then is the screen loaded enough to tap the favourite icon.
        idleUntil(() -> "北方综合大学".equals(title.getText().toString()));

        // Two taps on the same icon check that it toggles, one toast per direction. The school
        // ends unfavourited, as it began.
        click(a, R.id.iv_shoucang);
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.iv_shoucang);
        idleUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        // School 402 serves only for the title and the favourite; 401 is the one with an article
        // list.
        Activity b = start(SchoolXQActivity.class, "id", "401");
        RecyclerView list = b.findViewById(R.id.recycler_wenzhang);
        // The adapter may be set only when the reply arrives, so null is checked before the count
        // is read.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("东方音乐学院招生简章", rowText(list, 0, R.id.tv_title));
        // Exactly one article belongs to school 401, so row 0 is the whole list.
        assertEquals(1, list.getAdapter().getItemCount());
        // The tapped row must open the article screen with its id as a String extra.
        Intent next = clickRow(b, list, 0);
        assertEquals(WenZhangXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("503", next.getStringExtra("id"));

        // closed before its detail arrives: the late reply is dropped
        Robolectric.buildActivity(SchoolXQActivity.class, new Intent().putExtra("id", "403")).create().destroy();
        // There is nothing to assert: the test fails only if the late reply, handled during this
        // idle, throws against the destroyed screen.
        idleFor(500);
    }

    @Test
    public void articleShowsItsBodyAndIsFavourited() throws Exception {
        login();
        // as TouTiaoMoreActivity / TouTiaoFragment: extra "id"
        Activity a = start(WenZhangXQActivity.class, "id", "502");
        TextView title = a.findViewById(R.id.tv_title);
        idleUntil(() -> "声乐考试备考建议".equals(title.getText().toString()));
        WebView body = a.findViewById(R.id.tv_wenzhang);
        // The body goes into a WebView as data, so the check reads the HTML the shadow recorded
        // and matches a fragment of it, not the whole document.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("备考建议。"));

        click(a, R.id.iv_shoucang);
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.iv_shoucang);
        idleUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void articleSearchFindsByKeywordOpensOneAndShowsNothingForNoMatch() throws Exception {
        // as TouTiaoMoreActivity's search icon: extra "titleId"
        Activity a = start(SearchWenZhangActivity.class, "titleId", "1");
        RecyclerView list = a.findViewById(R.id.recycler_wenzhang);
        // The keyword is expected to match exactly one article, which the wait below requires.
        search(a, "备考");
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("声乐考试备考建议", rowText(list, 0, R.id.tv_title));
        Intent next = clickRow(a, list, 0);
        assertEquals(WenZhangXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("id"));

        // Thread.sleep moves real time only; Robolectric's paused main-looper clock does not move
        // with it.
        Thread.sleep(600);
        search(a, "没有这样的文章");
        // A search with no match must empty the list, not keep the previous row.
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void courseAndTeacherSearchShowsBothTabsOpensACourseAndSwitchesTab() throws Exception {
        // the home page's 阅历 tab, then the search icon of the screen it opens
        Activity a = open(open(start(MainActivity.class), R.id.li_tab_yueli, YiKaoYueLiActivity.class), R.id.iv_search,
                SearchKeLaoshiActivity.class);
        search(a, "钢琴");
        // quanBu is null until the pager attaches the fragment, and its view may not exist yet, so
        // both are checked before the two sections. Both sections must be VISIBLE, meaning both
        // courses and teachers matched.
        idleUntil(() -> quanBu(a) != null && quanBu(a).getView() != null
                && quanBu(a).getView().findViewById(R.id.li_kecheng).getVisibility() == View.VISIBLE
                && quanBu(a).getView().findViewById(R.id.li_laoshi).getVisibility() == View.VISIBLE);
        View page = quanBu(a).getView();
        // Binds the rows, so the view holders at position 0 exist.
        layout();
        assertEquals("钢琴入门公开课", rowText(page.findViewById(R.id.recycler_kecheng), 0, R.id.tv_title));
        assertEquals("陈老师", rowText(page.findViewById(R.id.recycler_laoshi), 0, R.id.tv_name));
        // The fragment's row starts the course screen through its activity, so the Intent is read
        // from activity a.
        Intent course = clickRow(a, page.findViewById(R.id.recycler_kecheng), 0);
        assertEquals(KeChengXQActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("204", course.getStringExtra("id"));

        // Tapping the teacher section of the all-results page moves the pager to item 2.
        page.findViewById(R.id.li_laoshi).performClick();
        layout();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());

        // Holds the current fragment so the wait below can tell when the new search has replaced
        // it.
        Fragment old = quanBu(a);
        search(a, "没有这样的课");
        // Waits only for the replacement fragment and its view; the next idle leaves time for its
        // reply.
        idleUntil(() -> quanBu(a) != old && quanBu(a) != null && quanBu(a).getView() != null);
        idleFor(1500);
        // With no match, both sections end GONE.
        assertEquals(View.GONE, quanBu(a).getView().findViewById(R.id.li_kecheng).getVisibility());
        assertEquals(View.GONE, quanBu(a).getView().findViewById(R.id.li_laoshi).getVisibility());
    }

    @Test
    public void allCoursesListPagesAndOpensACourse() throws Exception {
        // as TouTiaoFragment: no extras
        Activity a = start(KeChengMoreActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_kecheng);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("声乐考前冲刺", rowText(list, 0, R.id.tv_title));

        // pull up: page 2 of type 13 is empty, so the two rows stay and are not doubled
        Thread.sleep(1100);
        // Pulling up asks for the next page; the count is read after a fixed idle because an empty
        // page changes nothing to wait for.
        pullUp(a.findViewById(R.id.refreshLayout));
        idleFor(1500);
        // Still two rows: the empty page neither adds rows nor repeats the first page.
        assertEquals(2, list.getAdapter().getItemCount());

        // The second row is course 204.
        Intent next = clickRow(a, list, 1);
        assertEquals(KeChengXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("204", next.getStringExtra("id"));
    }

    @Test
    public void allTeachersListOpensATeacher() throws Exception {
        Activity a = start(TeacherMoreActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_teacher);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("王老师", rowText(list, 0, R.id.tv_name));
        Intent next = clickRow(a, list, 0);
        assertEquals(TeacherXQActivity.class.getName(), next.getComponent().getClassName());
        // This screen hands the teacher's id on as "teacherId", not "id".
        assertEquals("301", next.getStringExtra("teacherId"));
    }

    @Test
    public void allYueLiCoursesListOpensACourse() throws Exception {
        // as YiKaoYueLiActivity / YueLiFragment: no extras
        Activity a = start(KeChengYLMoreActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_kecheng);
        // The list needs all three rows before row 0 is read.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("乐理基础", rowText(list, 0, R.id.tv_title));
        Intent next = clickRow(a, list, 0);
        assertEquals(KeChengXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("id"));
    }

    @Test
    public void allExamPapersListOpensAPaper() throws Exception {
        Activity a = start(ZhenTiYLMoreActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_zhenti);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("音乐联考真题（一）", rowText(list, 0, R.id.tv_title));
        Intent next = clickRow(a, list, 0);
        assertEquals(ZhenTiXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("id"));
    }

    @Test
    public void provincePiecesOpenByTheirClass() throws Exception {
        // as QuMuFragment / YiKaoQuMuActivity: extras "category_id", "title"
        Activity a = start(ShengQuMuActivity.class, "category_id", "11", "title", "北京");
        // The title comes straight from the "title" extra, so it is read at once, with no wait.
        assertEquals("北京", ((TextView) a.findViewById(R.id.tv_title_name)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recycler_qumu);
        // All five rows must be in; row 0 and row 4 below open different screens.
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("春天的小河", rowText(list, 0, R.id.tv_title));
        Intent next = clickRow(a, list, 0);
        assertEquals(GePuXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
        // Row 4 opens the introduction screen instead and also hands on its title.
        next = clickRow(a, list, 4);
        assertEquals(ZuoPinJJActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("109", next.getStringExtra("id"));
        assertEquals("春天的小河（作品简介）", next.getStringExtra("title"));
    }

    @Test
    public void workIntroductionShowsItsHtml() throws Exception {
        // as the repertoire pages: extras "id", "title"
        Activity a = start(ZuoPinJJActivity.class, "id", "109", "title", "春天的小河（作品简介）");
        // Like the list screen, the title comes from the extra and needs no wait.
        assertEquals("春天的小河（作品简介）", ((TextView) a.findViewById(R.id.tv_title_name)).getText().toString());
        WebView body = a.findViewById(R.id.tv_jianjie);
        // The HTML is loaded only once the reply arrives, so the test waits until the shadow has
        // recorded any data load.
        idleUntil(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("作品创作背景与演唱提示"));
    }

    // ---- helpers

    private static String rowText(RecyclerView list, int position, int id) {
        // Lays out pending views first; findViewHolderForAdapterPosition returns null for a row
        // that is not bound, and the cast chain below would then throw.
        layout();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Lays out first so the row is bound and can take the click.
     */
    private static Intent clickRow(Activity a, RecyclerView list, int position) {
        layout();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity takes the Intent off the shadow's queue, so each call sees the
        // oldest Intent not yet read, normally the one this tap started.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Returns the first QuanBuKeLaoShiFragment among the activity's support fragments, or null
     * when none is attached. A new search replaces that fragment, so callers look it up again each
     * time and keep no reference.
     */
    private static QuanBuKeLaoShiFragment quanBu(Activity a) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof QuanBuKeLaoShiFragment) {
                return (QuanBuKeLaoShiFragment) f;
            }
        }
        return null;
    }
}
