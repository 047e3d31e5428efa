/*
 * Robolectric tests of the app's network path against the stub server set up by ServerTestBase. In
 * the first, a presenter fetches a chapter list into this class, which acts as its
 * QuMu1Contract.MyView. In the second, a raw NetHome call gets a reply whose body code is 401. The
 * view callbacks record the model and the loading flag in fields that the tests poll with
 * idleUntil. Replies reach those callbacks only while the main looper is idled.
 */
package com.evletix.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.QuMu1Contract;
import com.evletix.music.MVP.presenter.QuMu1Presenter;
import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.Model.MyInfoModel;
import com.evletix.music.ui.activity.LoginActivity;
import com.orie.librarybase.ShardePreferencesConfig;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.utils.UserUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network layer as the app joins it: presenter → NetHome → HomeApi over loopback → the view. */
@RunWith(RobolectricTestRunner.class)
public class NetHomeTest extends ServerTestBase implements QuMu1Contract.MyView {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Written by the view callbacks on the main looper, and read by the idleUntil conditions.
     */
    private ChapterListModel mModel;
    private boolean mLoading;

    @Test
    public void presenterHandsTheViewTheModelOfTheReply() {
        QuMu1Presenter presenter = new QuMu1Presenter();
        presenter.attachView(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("major_id", "1");
        params.put("class_id", "1");
        params.put("limit", "20");
        params.put("page", "1");
        params.put("key", "");
        presenter.getChapterList(params);
        // The loading indicator must already be on when getChapterList returns, before any reply.
        assertTrue(mLoading);

        // Requires both that the model has arrived and that hideLoading has run.
        idleUntil(() -> mModel != null && !mLoading);

        // The seed's scores (class 1) of major 1.
        assertEquals(1, mModel.getCode());
        List<ChapterListModel.DataBean.ListBean> list = mModel.getData().getList();
        assertEquals(2, list.size());
        assertEquals(101, list.get(0).getId());
        assertEquals("春天的小河", list.get(0).getTitle());
        assertEquals("林一", list.get(0).getLyricist());
        assertEquals("山间晨歌", list.get(1).getTitle());
        assertTrue(list.get(0).getImage().startsWith(System.getProperty("music.baseurl").replace("/api/", "/files/")));
    }

    @Test
    public void bodyCode401ClearsTheLoginAndOpensTheLoginScreen() {
        RxSPTool.putString(mContext, ShardePreferencesConfig.ACCESSTOKEN, "expired-token");
        // One-element arrays let the anonymous listener hand results back, since captured locals
        // must be effectively final.
        int[] failedCode = {0};
        String[] tokenAtFailure = {null};

        NetHome.loadData(NetHome.getApi(mContext).getMyInfo(new HashMap<>()), new NetListener<MyInfoModel>() {
            @Override
            public void onSuccess(MyInfoModel model) {
                fail("a 401 reply reached onSuccess");
            }

            @Override
            public void onFailed(int code, String msg) {
                failedCode[0] = code;
                // Read inside onFailed: the token is still set then and empty afterwards, so the
                // logout follows the listener's call.
                tokenAtFailure[0] = UserUtils.getToken(mContext);
            }

            @Override
            public void onComplete() {
            }
        });

        idleUntil(() -> failedCode[0] != 0);

        assertEquals(401, failedCode[0]);
        assertEquals("expired-token", tokenAtFailure[0]);
        assertEquals("", UserUtils.getToken(mContext));
        // then the route /dong/LoginActivity
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // LoginActivity must be the next activity started through the application context.
        assertNotNull("no screen was started", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Override
    public void getQuMu1(ChapterListModel model) {
        mModel = model;
    }

    @Override
    public void getQuMu1(BaseModel model) {
    }

    @Override
    public void showToast(String tag, String msg) {
    }

    @Override
    public void showLoading() {
        mLoading = true;
    }

    @Override
    public void hideLoading() {
        mLoading = false;
    }

    @Override
    public Context getMyContext() {
        return mContext;
    }
}
