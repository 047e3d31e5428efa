/*
 * Robolectric tests that walk the account screens against the test API server: password and WeChat
 * login, the agreement pages, profile and avatar editing, account closing, password change and the
 * contact page. Each test opens a screen, fills fields with type, clicks, then waits with
 * idleUntil for a toast, a token or a started Intent before asserting. Several tests read the
 * outcome back through the server's user/index. The next helper chains screens by starting each
 * one with the exact Intent the previous screen started, so extras pass as they do in the app.
 */
package com.evletix.music.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evletix.music.R;
import com.evletix.music.ServerTestBase;
import com.evletix.music.ui.activity.AgreementActivity;
import com.evletix.music.ui.activity.AgreementActivity1;
import com.evletix.music.ui.activity.AgreementActivity3;
import com.evletix.music.ui.activity.AgreementActivity5;
import com.evletix.music.ui.activity.BangDingActivity;
import com.evletix.music.ui.activity.ChagePwdActivity;
import com.evletix.music.ui.activity.LianXiUsActivity;
import com.evletix.music.ui.activity.LoginActivity;
import com.evletix.music.ui.activity.MyInfoActivity;
import com.evletix.music.ui.activity.MyZiLiaoActivity;
import com.evletix.music.ui.activity.PwdLoginActivity;
import com.evletix.music.ui.activity.SettingActivity;
import com.evletix.music.ui.activity.ShenHeActivity;
import com.evletix.music.ui.activity.ShenQingZXActivity;
import com.evletix.music.ui.activity.ZhuXiaoActivity;
import com.evletix.music.ui.activity.ZhuXiaoCGActivity;
import com.google.gson.JsonObject;
import com.orie.librarybase.utils.UserUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The account screens, each started with the Intent its starter (LoginActivity, MyFragment,
 * SettingActivity, the closing steps) puts, against the API server stand-in. Jobs that change an account
 * use one of their own (mobiles 1361100000x), so the seed user stays as other tests expect it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ServerTestBase {

    /**
     * Clears the WeChat sign-in result a test may have set, so later tests see no third-party
     * platform info.
     */
    @After
    public void noThirdPartySignIn() {
        UMShareAPI.setTestPlatformInfo(null);
    }

    @Test
    public void passwordLoginShowsTheServersMessageThenStoresTheToken() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        View pwdLogin = login.findViewById(R.id.tv_pwd_login);
        // The password-login link becomes visible only after work on the looper, so the test waits
        // for it before clicking.
        idleUntil(() -> pwdLogin.getVisibility() == View.VISIBLE);
        Activity a = next(login, PwdLoginActivity.class, R.id.tv_pwd_login);

        type(a, R.id.ed_phone, "13800000001");
        type(a, R.id.ed_pwd, "000000");
        click(a, R.id.btn_login);
        // A wrong password shows the server's message and stores no token.
        idleUntil(() -> "账号或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserUtils.getToken(a));

        // More than a second passes before the second submit; with the right password a token is
        // stored and the screen finishes.
        idleFor(1100);
        type(a, R.id.ed_pwd, "123456");
        click(a, R.id.btn_login);
        idleUntil(() -> !UserUtils.getToken(a).isEmpty());
        assertTrue(a.isFinishing());
        // Confirms the stored token belongs to the mobile that just logged in.
        assertEquals("13800000001", get("user/index", UserUtils.getToken(a)).getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void bindingAPhoneAfterAWechatLoginLogsIn() throws Exception {
        // The WeChat click now yields this openid, which LoginActivity forwards to
        // BangDingActivity together with mtype=wechat.
        UMShareAPI.setTestPlatformInfo(Collections.singletonMap("openid", "wx-openid-acct"));
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.iv_wechat);
        // peek leaves the Intent queued, so getNextStartedActivity can take it on the next line.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(BangDingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("wx-openid-acct", open.getStringExtra("mOpenid"));
        assertEquals("wechat", open.getStringExtra("mtype"));
        Activity a = Robolectric.buildActivity(BangDingActivity.class, open).setup().get();

        type(a, R.id.ed_phone, "13611000001");
        click(a, R.id.btn_code);
        idleUntil(() -> "收到验证码".equals(ShadowToast.getTextOfLatestToast()));
        // StubServer.smsCode gives the code the server issued for this mobile and purpose.
        type(a, R.id.ed_code, StubServer.smsCode("13611000001", "bindmobile"));
        click(a, R.id.btn_login);
        idleUntil(() -> !UserUtils.getToken(a).isEmpty());
        assertTrue(a.isFinishing());
        assertEquals("13611000001", get("user/index", UserUtils.getToken(a)).getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void eachAgreementShowsItsOwnText() {
        // LoginActivity's two links: 《音乐艺考生使用协议》 and 《隐私政策和权限说明》
        LoginActivity login = start(LoginActivity.class);
        TextView explain = login.findViewById(R.id.tv_explain);
        // The spans come back in text order, so links[0] is the usage agreement and links[1] the
        // privacy policy.
        ClickableSpan[] links = ((Spanned) explain.getText()).getSpans(0, explain.getText().length(), ClickableSpan.class);
        links[0].onClick(explain);
        Intent first = shadowOf(login).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), first.getComponent().getClassName());
        links[1].onClick(explain);
        Intent second = shadowOf(login).getNextStartedActivity();
        assertEquals(AgreementActivity1.class.getName(), second.getComponent().getClassName());

        assertAgreement(Robolectric.buildActivity(AgreementActivity.class, first).setup().get(), "用户协议");
        assertAgreement(Robolectric.buildActivity(AgreementActivity1.class, second).setup().get(), "隐私政策");
        // route only: no extras
        assertAgreement(start(AgreementActivity3.class), "会员服务协议");
        assertAgreement(start(AgreementActivity5.class), "充值服务协议");
    }

    @Test
    public void editedProfileAndUploadedAvatarAreWhatUserIndexReturns() throws Exception {
        String token = loginAs("13611000002");
        JsonObject info = get("user/index", token).getAsJsonObject("data");
        // MyFragment li_ziliao: the profile it read from user/index
        Activity a = start(MyZiLiaoActivity.class, "memberId", info.get("user_id").getAsString(),
                "avatar", info.get("avatar").getAsString(), "nickname", info.get("nickname").getAsString(),
                "truename", info.get("truename").getAsString(), "email", info.get("email").getAsString(),
                "gender", info.get("gender").getAsString());
        // The nickname field shows the value user/index returned for a fresh account, the masked
        // mobile 136****0002.
        assertEquals("136****0002", ((EditText) a.findViewById(R.id.ed_nickname)).getText().toString());

        // the picture the gallery hands back
        byte[] picture = "a picked picture".getBytes(StandardCharsets.UTF_8);
        // A temp file with known bytes serves as the picked image, so the uploaded avatar can be
        // compared byte for byte.
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), picture);
        click(a, R.id.iv_touxiang);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A RESULT_OK with the file's URI starts the upload; idleFor gives it time to finish
        // before the form is saved.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleFor(1500);

        type(a, R.id.ed_nickname, "乐乐");
        type(a, R.id.ed_truename, "王乐");
        type(a, R.id.ed_email, "lele@example.com");
        click(a, R.id.rb_nv);
        // Saving sends the edited fields; the success toast comes before the screen finishes.
        click(a, R.id.btn_save);
        idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());

        // route only: the profile as user/index now returns it
        Activity my = start(MyInfoActivity.class);
        TextView nickname = my.findViewById(R.id.tv_nickname);
        idleUntil(() -> "乐乐".equals(nickname.getText().toString()));
        assertEquals("王乐", ((TextView) my.findViewById(R.id.tv_truename)).getText().toString());
        assertEquals("lele@example.com", ((TextView) my.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("女", ((TextView) my.findViewById(R.id.tv_gender)).getText().toString());
        String avatar = get("user/index", token).getAsJsonObject("data").get("avatar").getAsString();
        // The stored avatar URL ends with _touxiang.png, and downloading it must return exactly
        // the picked bytes.
        assertTrue(avatar, avatar.endsWith("_touxiang.png"));
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(picture, bytes(in));
        }

        // closed while a picked avatar uploads, or before the profile arrives: the late reply is dropped
        ActivityController<MyZiLiaoActivity> ziliao = Robolectric.buildActivity(MyZiLiaoActivity.class, a.getIntent()).setup();
        click(ziliao.get(), R.id.iv_touxiang);
        pick = shadowOf(ziliao.get()).getNextStartedActivityForResult().intent;
        shadowOf(ziliao.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ziliao.destroy();
        Robolectric.buildActivity(MyInfoActivity.class).create().destroy();
        idleFor(500);
    }

    @Test
    public void closingTheAccountLogsOutAndTheOldTokenIsRefused() throws Exception {
        String token = loginAs("13611000003");
        // MyFragment re_setting: no extras
        Activity setting = start(SettingActivity.class);
        // Each next call clicks a button and opens the screen it started: settings, then
        // close-account, then the application form.
        Activity zhuxiao = next(setting, ZhuXiaoActivity.class, R.id.re_zhuxiao);
        assertEquals("13611000003", ((TextView) zhuxiao.findViewById(R.id.tv_phone)).getText().toString());
        Activity shenqing = next(zhuxiao, ShenQingZXActivity.class, R.id.btn_zhuxiao);
        click(shenqing, R.id.btn_sure);
        // btn_sure sends the close request; the next screen starts only after the reply, hence the
        // wait.
        idleUntil(() -> shadowOf(shenqing).peekNextStartedActivity() != null);
        // Id 0 skips the click, because the reply already started ShenHeActivity.
        Activity shenhe = next(shenqing, ShenHeActivity.class, 0);
        next(shenhe, ZhuXiaoCGActivity.class, R.id.btn_sure);

        // Closing the account clears the stored token, and the server now answers the old token
        // with code 401.
        assertEquals("", UserUtils.getToken(shenhe));
        assertEquals(401, get("user/index", token).get("code").getAsInt());
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        loginAs("13611000004");
        // SettingActivity re_chage_pwd: no extras; the mobile MyFragment stored
        Activity a = next(start(SettingActivity.class), ChagePwdActivity.class, R.id.re_chage_pwd);
        // The phone field is prefilled with the stored mobile, so only the code and new password
        // are typed.
        assertEquals("13611000004", ((EditText) a.findViewById(R.id.ed_phone)).getText().toString());
        click(a, R.id.btn_code);
        idleUntil(() -> "收到验证码".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.ed_code, StubServer.smsCode("13611000004", "changepwd"));
        type(a, R.id.ed_pwd, "654321");
        click(a, R.id.btn_sure);
        idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        // A direct login through the API with the new password returns code 1.
        assertEquals(1, post("user/login", "account=13611000004&password=654321", null).get("code").getAsInt());
    }

    @Test
    public void contactUsShowsTheServedNumberAndDialsIt() {
        // MyFragment re_lianxi: no extras
        Activity a = start(LianXiUsActivity.class);
        TextView phone = a.findViewById(R.id.tv_phone);
        // The number comes from the server, so the test waits for it; a tap then starts
        // ACTION_DIAL with a tel: URI.
        idleUntil(() -> "400-000-0000".equals(phone.getText().toString()));
        click(a, R.id.tv_phone);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /**
     * Waits for the server-loaded title, then expects the body to be that title followed by 正文。
     * after trimming, e.g. 用户协议 gives 用户协议正文。.
     */
    private static void assertAgreement(Activity a, String title) {
        TextView name = a.findViewById(R.id.tv_title_name);
        idleUntil(() -> title.equals(name.getText().toString()));
        assertEquals(title + "正文。", ((TextView) a.findViewById(R.id.tv_content)).getText().toString().trim());
    }

    /** Clicks id (0: none) and starts the screen that click started, with the Intent it put. */
    private static <T extends Activity> T next(Activity from, Class<T> type, int id) {
        // With id 0 no click happens, for screens started by a reply; if nothing was started, open
        // is null and getComponent throws.
        if (id != 0) {
            click(from, id);
        }
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), open.getComponent().getClassName());
        // setup runs create, start and resume with the captured Intent, so the screen sees the
        // extras its starter put.
        return Robolectric.buildActivity(type, open).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Copies the stream into memory in 8 KB chunks, for the byte comparison with the picked file.
     */
    private static byte[] bytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
