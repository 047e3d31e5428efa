/*
 * Robolectric tests that drive the app's search, repertoire, 阅历 and article-list screens against
 * the StubServer seed data, starting each screen from MainActivity's tabs or with the extras its
 * caller passes. Lists fill from network responses, so each test waits with idleUntil on an
 * adapter count or a visibility before reading rows. Rows are read through row() and rowText(),
 * which lay out first so view holders exist. A tap's result is checked through clickRow(), which
 * returns the Intent the shadow activity recorded. The school test stores a login token in sToken,
 * which collected() later sends when it queries the server directly.
 */
package com.evletix.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evletix.music.R;
import com.evletix.music.ServerTestBase;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.BanZhouXQActivity1;
import com.evletix.music.ui.activity.GePuXQActivity1;
import com.evletix.music.ui.activity.KeChengQMXQActivity;
import com.evletix.music.ui.activity.KeChengYLMoreActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.evletix.music.ui.activity.SchoolXQActivity;
import com.evletix.music.ui.activity.SearchActivity;
import com.evletix.music.ui.activity.SearchSchoolActivity;
import com.evletix.music.ui.activity.ShengQuMuActivity;
import com.evletix.music.ui.activity.TouTiaoMoreActivity;
import com.evletix.music.ui.activity.WenZhangXQActivity;
import com.evletix.music.ui.activity.YiKaoQuMuActivity;
import com.evletix.music.ui.activity.YiKaoYueLiActivity;
import com.evletix.music.ui.activity.ZhenTiXQActivity;
import com.evletix.music.ui.activity.ZhenTiYLMoreActivity;
import com.evletix.music.ui.activity.ZuoPinJJActivity;
import com.evletix.music.ui.homeFragment.TouTiaoFragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMu2Fragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuBanZouFragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuJianJieFragment;
import com.evletix.music.ui.homeFragment.quMuFragment.QuMuPuFragment;
import com.evletix.music.ui.searchFragment.BanZouFragment;
import com.evletix.music.ui.searchFragment.JianJieFragment;
import com.evletix.music.ui.searchFragment.QuanBuFragment;
import com.evletix.music.view.TagFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The search, repertoire and list screens, each started as its caller starts it, against the
 * API server stand-in and its seed data (stubs/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListScreensTest extends ServerTestBase {

    /**
     * Static and set only by the school search test's login; collected() sends it as the token
     * header, so collected() is meaningful only after that login.
     */
    private static String sToken;

    // ---- search (曲目 tab → YiKaoQuMuActivity's search box)

    @Test
    public void keywordShowsResultsInAllAndInATypedTabAndMoreSwitchesTab() {
        // Opened through MainActivity's 曲目 tab and then YiKaoQuMuActivity's search box, the way a
        // user reaches it.
        SearchActivity a = searchFromTheQuMuTab();
        search(a, "春天");
        View all = view(a, QuanBuFragment.class);
        // Results arrive asynchronously; li_zhengpu turning visible is the signal, and the other
        // headers are then checked without further waiting.
        idleUntil(() -> all.findViewById(R.id.li_zhengpu).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, all.findViewById(R.id.li_banzhou).getVisibility());
        assertEquals(View.VISIBLE, all.findViewById(R.id.li_jianjie).getVisibility());
        // The keyword has no result of the li_fandu type, so that header stays hidden while the
        // others show.
        assertEquals(View.GONE, all.findViewById(R.id.li_fandu).getVisibility());
        assertEquals("春天的小河", rowText(all.findViewById(R.id.recycler_zhengpu), 0));
        assertEquals("春天的小河（作品简介）", rowText(all.findViewById(R.id.recycler_jianjie), 0));

        // the 伴奏 header's "more" switches to the 伴奏 tab, which lists that type only
        all.findViewById(R.id.li_banzhou).performClick();
        // Lets the ViewPager settle after the header click so the switched-to page exists before
        // it is looked up.
        layout();
        // Index 2 is the 伴奏 tab's page in the pager.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = view(a, BanZouFragment.class).findViewById(R.id.recycler_search_banzou);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("春天的小河（伴奏）", rowText(list, 0));
        // clickRow returns the Intent that the row tap started; the id extra is a String, so it is
        // compared with "103", not a number.
        Intent next = clickRow(a, list, 0);
        assertEquals(BanZhouXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("id"));

        // the 作品简介 tab's row opens the introduction
        introductionOpens(a, 7, JianJieFragment.class, R.id.recycler_search_banzou);
    }

    @Test
    public void keywordsAreKeptInTheHistoryAndOneOrAllAreDeleted() {
        SearchActivity a = searchFromTheQuMuTab();
        search(a, "春天");
        // The pause separates the two searches; the newest-first order checked below depends on 山间
        // being stored after 春天.
        idleFor(300);
        search(a, "山间");
        // Finishing and reopening makes the new screen build its history cloud from what was
        // stored, not from the live session.
        a.finish();

        // back on the search screen the history lists the newest first; a tag refills the box
        SearchActivity b = searchFromTheQuMuTab();
        TagFlowLayout cloud = b.findViewById(R.id.fl_search_records);
        // Newest first: index 0 is 山间 and index 1 is 春天.
        idleUntil(() -> cloud.getChildCount() == 2);
        assertEquals("山间", ((TextView) cloud.getChildAt(0)).getText().toString());
        assertEquals("春天", ((TextView) cloud.getChildAt(1)).getText().toString());
        // Tapping a tag only fills the query box with its keyword; the assertion checks the box
        // text.
        cloud.getChildAt(1).performClick();
        assertEquals("春天", ((EditText) b.findViewById(R.id.edit_query)).getText().toString());

        // A long click asks for confirmation, and only that one keyword (山间) is removed once
        // confirm() accepts.
        cloud.getChildAt(0).performLongClick();
        confirm();
        idleUntil(() -> cloud.getChildCount() == 1);
        assertEquals("春天", ((TextView) cloud.getChildAt(0)).getText().toString());

        // Clearing everything also needs confirmation; once no keyword is left, the whole history
        // block is hidden.
        click(b, R.id.clear_all_records);
        confirm();
        idleUntil(() -> cloud.getChildCount() == 0);
        assertEquals(View.GONE, b.findViewById(R.id.ll_history_content).getVisibility());
    }

    @Test
    public void anEmptyKeywordShowsNothingAndIsNotKept() {
        SearchActivity a = searchFromTheQuMuTab();
        search(a, "");
        View all = view(a, QuanBuFragment.class);
        // There is nothing that becomes visible to wait on, so a fixed wait is used before
        // checking that every header stays hidden.
        idleFor(1200);
        for (int id : new int[]{R.id.li_zhengpu, R.id.li_banzhou, R.id.li_fandu, R.id.li_kecheng,
                R.id.li_fancang, R.id.li_yanzou, R.id.li_jianjie}) {
            assertEquals(View.GONE, all.findViewById(id).getVisibility());
        }
        // No dialog of any kind is shown for the empty keyword.
        assertNull(ShadowDialog.getLatestDialog());
        a.finish();

        // Reopening shows an empty, hidden history, which proves the empty keyword was never
        // stored.
        SearchActivity b = searchFromTheQuMuTab();
        idleUntil(() -> b.findViewById(R.id.ll_history_content).getVisibility() == View.GONE);
        assertEquals(0, ((TagFlowLayout) b.findViewById(R.id.fl_search_records)).getChildCount());
    }

    // ---- school search (SchoolFragment's search entry: no extras)

    @Test
    public void schoolSearchPagesIsFavouritedFromTheListAndOpensASchool() throws Exception {
        // Logs in first, so the favourite star acts for a user and collected() can query with the
        // same token.
        sToken = login();
        Activity a = start(SearchSchoolActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_school);
        // With no keyword the first page lists all three seeded schools.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        idleFor(600);
        ((EditText) a.findViewById(R.id.edit_query)).setText("学院");
        click(a, R.id.tv_search);
        // The keyword 学院 narrows the list to two schools, so the count changing from 3 to 2 marks
        // that the search response has arrived.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals("东方音乐学院", rowText(list, 0, R.id.tv_school_name));
        assertEquals("南方艺术学院", rowText(list, 1, R.id.tv_school_name));

        // pull up: page 2 of "学院" is empty, so the two rows stay and are not doubled
        idleFor(600);
        // Pulling up asks for page 2 of the same keyword.
        pullUp(a.findViewById(R.id.refreshLayout));
        idleFor(1200);
        // Appending the same page again would give 4; empty page 2 leaves 2.
        assertEquals(2, list.getAdapter().getItemCount());

        // the star on a row favourites the school at the stand-in, and a second tap takes it back
        boolean was = collected("南方艺术学院");
        View star = row(list, 1).findViewById(R.id.iv_shoucang);
        star.performClick();
        // The toast reflects the new state: if it was favourited, the tap unfavourites it and
        // shows 取消收藏成功, otherwise 收藏成功.
        idleUntil(() -> (was ? "取消收藏成功" : "收藏成功").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(!was, collected("南方艺术学院"));
        // The icon follows the new state: favouriting (was false) gives a_shoucang_sc1, and
        // unfavouriting gives a_shoucang_sc.
        assertEquals(was ? R.mipmap.a_shoucang_sc : R.mipmap.a_shoucang_sc1, icon(row(list, 1).findViewById(R.id.iv_shoucang)));
        idleFor(600);
        // row() is called again because the row may have been rebound after the first tap; the
        // second tap should undo the first.
        row(list, 1).findViewById(R.id.iv_shoucang).performClick();
        idleUntil(() -> (was ? "收藏成功" : "取消收藏成功").equals(ShadowToast.getTextOfLatestToast()));
        // The school ends in the state it had before the test.
        assertEquals(was, collected("南方艺术学院"));

        // Row 0 is 东方音乐学院, which opens SchoolXQActivity with id "401".
        Intent next = clickRow(a, list, 0);
        assertEquals(SchoolXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("401", next.getStringExtra("id"));
    }

    // ---- repertoire (MainActivity's 曲目 tab opens YiKaoQuMuActivity)

    @Test
    public void firstMajorGivesItsClassTabsScoresJumpByLetterAndPiecesOpen() {
        // The 曲目 tab of the bottom bar opens YiKaoQuMuActivity; the first major, 声乐, is selected
        // without any pick.
        YiKaoQuMuActivity a = open(start(MainActivity.class), R.id.li_tab_qumu, YiKaoQuMuActivity.class);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // 声乐 has five class tabs, from 歌谱 at index 0 to 作品简介 at index 4.
        idleUntil(() -> tabs.getTabCount() == 5);
        assertEquals("声乐", ((TextView) a.findViewById(R.id.spinner)).getText().toString());
        assertEquals("(声乐)", ((TextView) a.findViewById(R.id.tv_zhuanye)).getText().toString());
        assertEquals("歌谱", tabs.getTabAt(0).getText().toString());
        assertEquals("作品简介", tabs.getTabAt(4).getText().toString());

        // 歌谱: the scores of 声乐, with the A–Z bar
        View scores = view(a, QuMuPuFragment.class);
        RecyclerView list = scores.findViewById(R.id.recycler_qunu1);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("春天的小河", rowText(list, 0));
        assertEquals("山间晨歌", rowText(list, 1));
        // a finger on S jumps to 山间晨歌, sliding to C jumps back, lifting it hides the letter
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // At first only row 0 is fully on screen, so a jump to row 1 can be observed.
        assertEquals(0, rows.findLastCompletelyVisibleItemPosition());
        View bar = scores.findViewById(R.id.sideBar);
        TextView letter = scores.findViewById(R.id.dialog);
        // touch() computes the centre of the S row on the bar; the letter overlay shows S and the
        // list scrolls so that 山间晨歌 is first.
        touch(bar, MotionEvent.ACTION_DOWN, "S");
        assertEquals("S", letter.getText().toString());
        assertEquals(1, rows.findFirstCompletelyVisibleItemPosition());
        touch(bar, MotionEvent.ACTION_MOVE, "C");
        assertEquals("C", letter.getText().toString());
        assertEquals(0, rows.findFirstCompletelyVisibleItemPosition());
        // Lifting the finger hides the letter overlay as INVISIBLE, not GONE.
        touch(bar, MotionEvent.ACTION_UP, "C");
        assertEquals(View.INVISIBLE, letter.getVisibility());
        // A score row passes both its id and its title to GePuXQActivity1.
        Intent next = clickRow(a, list, 0);
        assertEquals(GePuXQActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
        assertEquals("春天的小河", next.getStringExtra("title"));

        // 作品简介
        introductionOpens(a, 4, QuMuJianJieFragment.class, R.id.recycler_qunu1);
    }

    @Test
    public void majorPickedInTheSpinnerGivesItsClassTabsAndTheirPieces() {
        // The MainActivity is kept to check that its bottom bar and home fragment stay selected
        // under the opened screen.
        MainActivity main = start(MainActivity.class);
        YiKaoQuMuActivity a = open(main, R.id.li_tab_qumu, YiKaoQuMuActivity.class);
        // the bottom bar keeps the home page beneath the opened screen
        assertTrue(main.findViewById(R.id.li_tab_toutiao).isSelected());
        assertTrue(fragment(main, TouTiaoFragment.class).isVisible());
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        idleUntil(() -> tabs.getTabCount() == 5);
        idleFor(300);

        // Position 1 of the spinner's drop-down is 器乐, whose class list has four tabs, with 伴奏 and
        // 课程 at indexes 1 and 2.
        pick(a, 1);
        assertEquals("(器乐)", ((TextView) a.findViewById(R.id.tv_zhuanye)).getText().toString());
        assertEquals(4, tabs.getTabCount());
        assertEquals("伴奏", tabs.getTabAt(1).getText().toString());
        assertEquals("课程", tabs.getTabAt(2).getText().toString());

        // Selecting the tab and laying out lets the pager create that page before view() looks it
        // up.
        tabs.getTabAt(1).select();
        layout();
        RecyclerView accompaniments = view(a, QuMuBanZouFragment.class).findViewById(R.id.recycler_qunu1);
        idleUntil(() -> accompaniments.getAdapter().getItemCount() == 1);
        assertEquals("远方的灯（伴奏）", rowText(accompaniments, 0));
        Intent next = clickRow(a, accompaniments, 0);
        // Opened from this screen, an accompaniment goes to BanZhouXQActivity1, while from the
        // search screen it goes to BanZhouXQActivity.
        assertEquals(BanZhouXQActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("id"));

        tabs.getTabAt(2).select();
        layout();
        RecyclerView courses = view(a, QuMu2Fragment.class).findViewById(R.id.recycler_qumu2);
        idleUntil(() -> courses.getAdapter().getItemCount() == 1);
        assertEquals("视唱练耳入门", rowText(courses, 0));
        next = clickRow(a, courses, 0);
        assertEquals(KeChengQMXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("106", next.getStringExtra("id"));
        // A course row also passes the tab name "课程" as its title.
        assertEquals("课程", next.getStringExtra("title"));
    }

    @Test
    public void provincialCategoriesOpenTheirPieces() {
        Activity a = open(start(MainActivity.class), R.id.li_tab_qumu, YiKaoQuMuActivity.class);
        // tv_shengkao_qumu switches to the provincial view: li_sheng shows and li_xiao is hidden.
        click(a, R.id.tv_shengkao_qumu);
        assertEquals(View.VISIBLE, a.findViewById(R.id.li_sheng).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.li_xiao).getVisibility());
        RecyclerView grid = a.findViewById(R.id.recycler_sheng);
        // This grid may have no adapter until its data loads, so the adapter is null-checked
        // before it is counted.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("北京", rowText(grid, 0));
        assertEquals("山东", rowText(grid, 1));
        // Row 1, 山东, opens ShengQuMuActivity with category_id "12" and its name as title.
        Intent next = clickRow(a, grid, 1);
        assertEquals(ShengQuMuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("category_id"));
        assertEquals("山东", next.getStringExtra("title"));
    }

    // ---- 阅历 (MainActivity's 阅历 tab opens YiKaoYueLiActivity)

    @Test
    public void coursesAndExamPapersShowAndMoreOpensTheirLists() {
        // The 阅历 tab opens YiKaoYueLiActivity, which shows the course list first.
        Activity a = open(start(MainActivity.class), R.id.li_tab_yueli, YiKaoYueLiActivity.class);
        RecyclerView courses = a.findViewById(R.id.recycler_kecheng);
        idleUntil(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        assertEquals("乐理基础", rowText(courses, 0));
        assertEquals("声乐考前冲刺", rowText(courses, 1));
        click(a, R.id.li_more_kecheng);
        // getNextStartedActivity takes the recorded Intent, so a later check sees only activities
        // started after this one.
        assertEquals(KeChengYLMoreActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // app_search_zhenti swaps the lists: the papers show and the courses are hidden.
        click(a, R.id.app_search_zhenti);
        RecyclerView papers = a.findViewById(R.id.recycler_zhenti);
        assertEquals(View.VISIBLE, papers.getVisibility());
        assertEquals(View.GONE, courses.getVisibility());
        idleUntil(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 1);
        assertEquals("音乐联考真题（一）", rowText(papers, 0));
        Intent next = clickRow(a, papers, 0);
        assertEquals(ZhenTiXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("id"));
        click(a, R.id.li_more_zhenti);
        assertEquals(ZhenTiYLMoreActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- article list of a category (TouTiaoFragment: titleId, titleName[, chuguo])

    @Test
    public void categoryArticlesPageAndOpenAnArticle() {
        // Started as TouTiaoFragment starts it, with titleId and titleName as String extras;
        // titleName becomes the screen title.
        Activity a = start(TouTiaoMoreActivity.class, "titleId", "1", "titleName", "艺考头条");
        assertEquals("艺考头条", ((TextView) a.findViewById(R.id.tv_title_name)).getText().toString());
        // Without the chuguo extra the banner stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.banner).getVisibility());
        RecyclerView list = a.findViewById(R.id.recycler_toutiao);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("艺考报名时间公布", rowText(list, 0));
        assertEquals("声乐考试备考建议", rowText(list, 1));

        // pull up: page 2 of the category is empty, so the two rows stay and are not doubled
        idleFor(1100);
        // Pulling up asks for page 2 of category 1.
        pullUp(a.findViewById(R.id.refreshLayout));
        idleFor(1200);
        // Appending the same page again would give 4; the empty page 2 leaves 2.
        assertEquals(2, list.getAdapter().getItemCount());

        Intent next = clickRow(a, list, 1);
        assertEquals(WenZhangXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("id"));
    }

    @Test
    public void studyAbroadShowsItsBannerWhichRoutesBySkipType() {
        // The chuguo extra "1" makes the screen show its banner above the list.
        Activity a = start(TouTiaoMoreActivity.class, "titleId", "4", "titleName", "出国留学", "chuguo", "1");
        RecyclerView list = a.findViewById(R.id.recycler_toutiao);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("出国学音乐须知", rowText(list, 0));
        View banner = a.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child is taken to be its ViewPager, whose adapter holds one page for
        // this category.
        ViewPager pages = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        idleUntil(() -> pages.getAdapter().getCount() == 1);
        // Laying out makes the ViewPager create its page view before it is clicked.
        layout();
        // the index-3 banner is an article: it opens WenZhangXQActivity with its id
        pages.getChildAt(0).performClick();
        // The banner at index 3 of the seed is an article, so it opens WenZhangXQActivity with id
        // "503".
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WenZhangXQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("503", next.getStringExtra("id"));
    }

    // ---- helpers

    /** The home page's 曲目 tab, then the search box of the screen it opens. */
    private static SearchActivity searchFromTheQuMuTab() {
        // Starts MainActivity, opens YiKaoQuMuActivity from its 曲目 tab, then opens SearchActivity
        // from that screen's search box.
        return open(open(start(MainActivity.class), R.id.li_tab_qumu, YiKaoQuMuActivity.class), R.id.app_search, SearchActivity.class);
    }

    /** Picks the 作品简介 tab; its only row, 春天的小河（作品简介）, opens ZuoPinJJActivity with 109. */
    private static void introductionOpens(FragmentActivity a, int tab, Class<? extends Fragment> page, int listId) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Lays out after the tab select so the page's fragment gets its view.
        layout();
        RecyclerView intro = view(a, page).findViewById(listId);
        // The 作品简介 page lists exactly one row.
        idleUntil(() -> intro.getAdapter().getItemCount() == 1);
        Intent next = clickRow(a, intro, 0);
        assertEquals(ZuoPinJJActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("109", next.getStringExtra("id"));
    }

    /** The view of the host's page of this type, once the pager has made it. */
    private static View view(FragmentActivity a, Class<? extends Fragment> type) {
        // A one-element array lets the lambda hand the found fragment out, since a lambda cannot
        // assign a local variable.
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The pager creates a fragment before its view, so a fragment only counts once
                // getView() is non-null.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        // found[0] is always set here, because idleUntil returns only after the condition has
        // held.
        return found[0].getView();
    }

    private static View row(RecyclerView list, int position) {
        // A layout first, so the list binds holders for its visible positions; for a position with
        // no bound holder, itemView throws NullPointerException.
        layout();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        // Row titles are read from tv_title unless another view id is given.
        return rowText(list, position, R.id.tv_title);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static Intent clickRow(Activity a, RecyclerView list, int position) {
        // Gives null when the click starts no activity, and the caller's getComponent() then
        // fails.
        row(list, position).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static int icon(View v) {
        // Compares the background drawable's resource id, so this only reads icons set as a view's
        // background.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** Presses the positive button of the confirmation the screen shows. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the work the button posts, such as a request or a refresh, takes
        // place before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the NiceSpinner's drop-down and picks the item at this position. */
    private static void pick(Activity a, int position) {
        click(a, R.id.spinner);
        // The spinner's drop-down is the latest PopupWindow, whose content view is a ListView.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks the item with no view and uses the position as the item id too.
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the A–Z side bar at this letter's row; then the list lays out. */
    private static void touch(View bar, int action, String letter) {
        // 27 rows, A to Z and then #, each an equal share of the bar's height.
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
        // The centre of the letter's row: for S, index 18 on a bar 540 pixels high, y is 18.5 ×
        // 540 / 27 = 370.
        float y = (letters.indexOf(letter) + 0.5f) * bar.getHeight() / letters.length();
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, x is the middle of the bar, and metaState is 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.getWidth() / 2f, y, 0));
        layout();
    }

    /** Whether the stand-in keeps this school among the logged-in user's favourites. */
    private static boolean collected(String school) throws Exception {
        // Asks for page 1 of the school list filtered by the name, the same call the school search
        // screen makes, with the logged-in token.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "index/school?category_id=0&limit=20&page=1&key="
                + URLEncoder.encode(school, "UTF-8")).openConnection();
        c.setRequestProperty("token", sToken);
        // With the \A delimiter the Scanner reads the whole response body as one token.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject r = new JsonParser().parse(s.next()).getAsJsonObject();
            // Looks for an exact name match in data.list, since the key also matches other names
            // that contain the search text.
            for (JsonElement e : r.getAsJsonObject("data").getAsJsonArray("list")) {
                if (school.equals(e.getAsJsonObject().get("name").getAsString())) {
                    return e.getAsJsonObject().get("is_collect").getAsBoolean();
                }
            }
        }
        // Reached only when the response lists no school with exactly this name.
        throw new AssertionError("no school " + school);
    }
}
