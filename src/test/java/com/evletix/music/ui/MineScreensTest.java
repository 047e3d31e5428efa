package com.evletix.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evletix.music.R;
import com.evletix.music.ServerTestBase;
import com.evletix.music.ui.OrderFrgment.BZhouFragment;
import com.evletix.music.ui.OrderFrgment.KChengFragment;
import com.evletix.music.ui.SCangFragment.SCangLaoShiFragment;
import com.evletix.music.ui.SCangFragment.SCangQuMuFragment;
import com.evletix.music.ui.SCangFragment.SCangYueLiKeChengFragment;
import com.evletix.music.ui.activity.BanZhouXQActivity;
import com.evletix.music.ui.activity.GePuXQActivity;
import com.evletix.music.ui.activity.KeChengActivity;
import com.evletix.music.ui.activity.KeChengXQActivity;
import com.evletix.music.ui.activity.MoneyMXActivity;
import com.evletix.music.ui.activity.MyMoneyActivity;
import com.evletix.music.ui.activity.MyOrderActivity;
import com.evletix.music.ui.activity.MyOrderXQActivity;
import com.evletix.music.ui.activity.ShouChangActivity;
import com.evletix.music.ui.activity.ShouYiActivity;
import com.evletix.music.ui.activity.TeacherXQActivity;
import com.google.gson.JsonObject;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The "mine" screens, each started with the Intent and extras its starter (MyFragment, an order
 * list, a favourites list) puts, logged in through the API server stand-in and its seed data.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends ServerTestBase {

    private static String sToken;

    @Test
    public void orderBoughtOnItsDetailScreenShowsInItsTabOpensItsDetailAndIsDeleted() throws Exception {
        sToken = login();
        // 伴奏 104 bought on its detail screen with Alipay; the stand-in answers unpaid, then the
        // payment provider's notice makes the order paid.
        Activity xq = start(BanZhouXQActivity.class, "id", "104", "title", "远方的灯（伴奏）");
        TextView name = xq.findViewById(R.id.tv_title_name);
        idleUntil(() -> "远方的灯（伴奏）".equals(name.getText().toString()));
        buyWithAlipayAndPay(xq, R.id.tv_xiazai, "远方的灯（伴奏）");

        // MyFragment li_dingdan: no extras; the 伴奏 tab lists it, a tap opens its detail
        MyOrderActivity orders = (MyOrderActivity) start(MyOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        RecyclerView list = orderList(orders, "2");
        idleUntil(() -> row(list, "远方的灯（伴奏）") >= 0);
        list.findViewHolderForAdapterPosition(row(list, "远方的灯（伴奏）")).itemView.performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(MyOrderXQActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MyOrderXQActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        idleUntil(() -> "远方的灯（伴奏）".equals(title.getText().toString()));
        assertEquals("￥3.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());

        // the row menu's delete removes the order from the list
        list.findViewHolderForAdapterPosition(row(list, "远方的灯（伴奏）")).itemView.findViewById(R.id.iv_pop_de_share).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
        idleUntil(() -> row(list, "远方的灯（伴奏）") < 0);
        assertTrue(row(list, "春天的小河（伴奏）") >= 0);

        // the home page's 精品课程 声乐考前冲刺 bought on its course screen: 我的订单 › 课程 and 我的课程 list it
        Activity course = start(KeChengXQActivity.class, "id", "203", "title", "课程");
        idleUntil(() -> "声乐考前冲刺".equals(((TextView) course.findViewById(R.id.tv_title)).getText().toString()));
        buyWithAlipayAndPay(course, R.id.tv_gouke, "声乐考前冲刺");
        MyOrderActivity orders2 = (MyOrderActivity) start(MyOrderActivity.class);
        ((ViewPager) orders2.findViewById(R.id.viewPager)).setCurrentItem(3);
        RecyclerView courses = page(orders2, KChengFragment.class, "titleid", "4").getView().findViewById(R.id.recycler_kechng);
        idleUntil(() -> row(courses, "声乐考前冲刺") >= 0);
        KeChengActivity mine = (KeChengActivity) start(KeChengActivity.class);
        RecyclerView myCourses = fragment(mine, KChengFragment.class).getView().findViewById(R.id.recycler_kechng);
        idleUntil(() -> row(myCourses, "声乐考前冲刺") >= 0);
    }

    @Test
    public void favouritesOfPieceCourseAndTeacherShowInTheirTabsAndOpen() throws Exception {
        sToken = loginAs("13900000701");
        Activity xq = start(GePuXQActivity.class, "id", "102", "title", "山间晨歌");
        TextView price = xq.findViewById(R.id.tv_price);
        idleUntil(() -> price.getText().length() > 0);
        click(xq, R.id.iv_shouchang);
        idleUntil(() -> shadowOf(xq.findViewById(R.id.iv_shouchang).getBackground()).getCreatedFromResId() == R.mipmap.a_shoucang_y);

        // MyFragment li_shoucang: no extras; the first tab holds the 正谱 favourites
        ShouChangActivity a = (ShouChangActivity) start(ShouChangActivity.class);
        Intent open = openFavourite(a, 0, SCangQuMuFragment.class, R.id.recycler_shoucang_qumu, R.id.tv_title, "山间晨歌");
        assertEquals(GePuXQActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("id"));

        // the home page's 精品课程 声乐考前冲刺 and the teacher 王老师, favourited on their screens
        Activity course = start(KeChengXQActivity.class, "id", "203", "title", "课程");
        idleUntil(() -> "声乐考前冲刺".equals(((TextView) course.findViewById(R.id.tv_title)).getText().toString()));
        click(course, R.id.iv_shoucang);
        idleUntil(() -> shadowOf(course.findViewById(R.id.iv_shoucang).getBackground()).getCreatedFromResId() == R.mipmap.a_shoucang_sc1);
        Activity teacher = start(TeacherXQActivity.class, "teacherId", "301");
        idleUntil(() -> "王老师".equals(((TextView) teacher.findViewById(R.id.tv_name)).getText().toString()));
        click(teacher, R.id.iv_shoucang);
        idleUntil(() -> shadowOf(teacher.findViewById(R.id.iv_shoucang).getBackground()).getCreatedFromResId() == R.mipmap.ma_shoucang);

        ShouChangActivity b = (ShouChangActivity) start(ShouChangActivity.class);
        Intent openCourse = openFavourite(b, 8, SCangYueLiKeChengFragment.class, R.id.recycler_shoucang_yuelikecheng,
                R.id.tv_title, "声乐考前冲刺");
        assertEquals(KeChengXQActivity.class.getName(), openCourse.getComponent().getClassName());
        assertEquals("203", openCourse.getStringExtra("id"));
        // 钢琴入门公开课 favourited meanwhile: a pull to refresh right after that first reply lists it
        post("user/collect", "type=course&id=204", sToken);
        View courses = fragment(b, SCangYueLiKeChengFragment.class).getView();
        ((SmartRefreshLayout) courses.findViewById(R.id.refreshLayout)).autoRefresh();
        idleUntil(() -> row(courses.findViewById(R.id.recycler_shoucang_yuelikecheng), "钢琴入门公开课") >= 0);
        Intent openTeacher = openFavourite(b, 10, SCangLaoShiFragment.class, R.id.recycler_shoucang_yuelikecheng,
                R.id.tv_name, "王老师");
        assertEquals(TeacherXQActivity.class.getName(), openTeacher.getComponent().getClassName());
        assertEquals("301", openTeacher.getStringExtra("teacherId"));
    }

    @Test
    public void walletShowsBalanceAndAmountsAndAnUnpaidTopUpLeavesTheLog() throws Exception {
        sToken = login();
        String money = get("user/getMoney").getAsJsonObject("data").get("money").getAsString();
        // MyFragment li_num: the balance under the key "mMoeny"
        Activity a = start(MyMoneyActivity.class, "mMoeny", money);
        assertEquals(money, ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView amounts = a.findViewById(R.id.recycler_money);
        idleUntil(() -> amounts.getAdapter().getItemCount() == 4);
        layout(amounts);
        assertEquals("6币", text(amounts, 0, R.id.tv_money1));
        assertEquals("128元", text(amounts, 3, R.id.tv_money2));

        amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(a, R.id.tv_chongzhi);
        payWithAlipay();
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(600);
        assertEquals(money, ((TextView) a.findViewById(R.id.tv_money)).getText().toString());

        click(a, R.id.tv_mingxi);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(MoneyMXActivity.class.getName(), open.getComponent().getClassName());
        Activity log = Robolectric.buildActivity(MoneyMXActivity.class, open).setup().get();
        RecyclerView rows = log.findViewById(R.id.recycler_log);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        layout(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            assertFalse(text(rows, i, R.id.tv_money).startsWith("+6.00"));
        }
        assertEquals("+30.00乐币", text(rows, rows.getAdapter().getItemCount() - 1, R.id.tv_money));
    }

    @Test
    public void earningsShowTheTotalAndEachMonth() throws Exception {
        sToken = login();
        // MyFragment re_shouyi: no extras
        Activity a = start(ShouYiActivity.class);
        TextView total = a.findViewById(R.id.tv_money);
        idleUntil(() -> "￥25.00".equals(total.getText().toString()));
        RecyclerView months = a.findViewById(R.id.recycler_shouyi);
        idleUntil(() -> months.getAdapter().getItemCount() == 2);
        layout(months);
        assertEquals("2026-11￥12.50", text(months, 0, R.id.tv_shouyi));
        assertEquals("2026-10￥12.50", text(months, 1, R.id.tv_shouyi));
    }

    @Test
    public void anExpiredLoginIsLoggedOutAndShowsNothing() {
        // The login screen the app then asks ARouter for is not checked here: ARouter keeps the
        // Application of the JVM's first test and starts through it.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), ShardePreferencesConfig.ACCESSTOKEN, "expired-token");
        Activity a = start(ShouYiActivity.class);
        idleUntil(() -> UserUtils.getToken(a).isEmpty());
        idleFor(300);
        assertEquals("", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_shouyi)).getAdapter().getItemCount());
    }

    private static JsonObject get(String pathAndQuery) throws Exception {
        return get(pathAndQuery, sToken);
    }

    /** Buys on a detail screen with Alipay (the stand-in answers unpaid), then the provider's notice pays it. */
    private static void buyWithAlipayAndPay(Activity xq, int buy, String title) throws Exception {
        ShadowToast.reset();
        click(xq, buy);
        payWithAlipay();
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        payAsProvider(title);
    }

    /**
     * The payment provider's notice for the user's unpaid order of this title. The order number is what
     * the app handed to PayTask; here it is read back through order/info.
     */
    private static void payAsProvider(String title) throws Exception {
        for (int oi = 1; oi < 500; oi++) {
            JsonObject r = get("order/info?oi_id=" + oi);
            if (r.get("code").getAsInt() == 1 && title.equals(r.getAsJsonObject("data").get("title").getAsString())
                    && StubServer.markPaid(r.getAsJsonObject("data").get("order_sn").getAsString())) {
                return;
            }
        }
        throw new AssertionError("no unpaid order of " + title);
    }

    /** Shows 我的收藏's tab of this page, taps the row whose view id reads text and returns what it starts. */
    private static Intent openFavourite(ShouChangActivity a, int tab, Class<? extends Fragment> page, int listId, int id,
            String text) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(tab);
        RecyclerView list = fragment(a, page).getView().findViewById(listId);
        idleUntil(() -> row(list, id, text) >= 0);
        list.findViewHolderForAdapterPosition(row(list, id, text)).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The list of the order tab of this type (正谱 and 伴奏 are both BZhouFragment pages). */
    private static RecyclerView orderList(FragmentActivity a, String type) {
        return page(a, BZhouFragment.class, "titleid", type).getView().findViewById(R.id.recycler_banzou);
    }

    /** The host's page of this type whose argument key is value (several tabs share one page type). */
    private static Fragment page(FragmentActivity a, Class<? extends Fragment> type, String key, String value) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && value.equals(f.getArguments().getString(key))) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + value);
    }

    /** The adapter position of the row whose tv_title reads title, or -1. */
    private static int row(RecyclerView list, String title) {
        return row(list, R.id.tv_title, title);
    }

    /** The adapter position of the row whose view id reads text, or -1. */
    private static int row(RecyclerView list, int id, String title) {
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && title.equals(((TextView) h.itemView.findViewById(id)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }
}
