package com.elbevio.english.enpassivelisten.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.player.CAudioPlayManager;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A listen list, opened by its route: its audios are asked from the listening server and listed;
 * on Wi-Fi "play all" plays the list from its first audio, and the play page opened on that audio
 * shows it; on mobile data it asks first, and agreeing hands the list to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PassiveListenListActivityTest {
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private String baseUrl;
    private UserInfo oldUser;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        Application app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v2/radio/listenlist/audio")) {
                    String song = served + "a.mp3";
                    return new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"listenlistId\":\"31\",\"type\":1,"
                            + "\"title\":\"Animals\",\"summary\":\"\",\"audioList\":["
                            + "{\"audioId\":\"a1\",\"title\":\"Cat\",\"resourceUrl\":\"" + song + "\",\"duration\":60000},"
                            + "{\"audioId\":\"a2\",\"title\":\"Dog\",\"resourceUrl\":\"" + song + "\",\"duration\":50000}]}}");
                }
                return new MockResponse().setBody("{\"code\":\"0\",\"data\":null}");
            }
        });
        server.start();
        served = server.url("/").toString();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        baseUrl = EnglishConfig.ENGLISH_PASSIVE_BASE_URL;
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = served;
        ClUserInfo.getInstance().setStudentId("stu-4");
        // the player plays for a signed-in student; an earlier class may have signed out
        oldUser = UserInfoHelper.getUserInfo();
        UserInfoHelper.setUserInfo(app, new UserInfo.Build().uid("u-4").studentId("stu-4").build());
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = baseUrl;
        UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), oldUser);
        PassiveListenConstant.IS_SHOW_TIPS = false;
        server.shutdown();
    }

    private PassiveListenListActivity openList(int network) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                network, 0, true, NetworkInfo.State.CONNECTED));
        PassiveListenListActivity.startPassiveListenListActivity(app, "31", "Bedtime");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(PassiveListenListActivity.class.getName(), started.getComponent().getClassName());
        PassiveListenListActivity list = Robolectric.buildActivity(PassiveListenListActivity.class, started).setup().get();
        LoginServer.await(() -> list.rvListen.getAdapter() != null && list.rvListen.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void onMobileDataPlayingAllAsksFirst() throws Exception {
        CAudioPlayManager.getInstance().setPlayerList(new ArrayList<>());
        PassiveListenListActivity list = openList(ConnectivityManager.TYPE_MOBILE);
        UserTap.tap(list.getWindow().getDecorView(), R.id.tv_play_all);
        View asking = UserTap.dialogWith(R.id.ent_btn_dialog_quit_sure);
        UserTap.word(asking, R.id.ent_btn_dialog_quit_cancel);
        assertFalse(PassiveListenConstant.IS_SHOW_TIPS);
        UserTap.tap(asking, R.id.ent_btn_dialog_quit_sure);
        assertTrue(PassiveListenConstant.IS_SHOW_TIPS);
        // agreeing hands the list's audios to the player
        assertEquals(2, CAudioPlayManager.getInstance().getPlaymanager().getAudioList().size());
        assertEquals("a1", CAudioPlayManager.getInstance().getPlaymanager().getAudioList().get(0).audioId);
    }

    @Test
    public void listsTheAudiosAndPlaysThemAll() throws Exception {
        PassiveListenListActivity list = openList(ConnectivityManager.TYPE_WIFI);
        assertEquals(2, list.rvListen.getAdapter().getItemCount());
        assertEquals("Animals", list.tvAudioTitle.getText().toString());
        String asked = paths.stream().filter(p -> p.startsWith("/v2/radio/listenlist/audio")).findFirst().get();
        assertTrue(asked, asked.contains("listenlistId=31") && asked.contains("pageSize=1024") && asked.contains("pageNo=1"));

        UserTap.tap(list.getWindow().getDecorView(), R.id.tv_play_all);
        LoginServer.await(() -> CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio() != null);
        assertEquals("a1", CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio().audioId);

        ARouter.getInstance().build("/englishPassiveListen/listenPlayActivity")
                .withInt("jumpType", PassiveListenPlayActivity.JUMP_NORMAL).withString("audioId", "a1").navigation(list);
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = StartActivityTest.awaitNextStarted();
        assertEquals(PassiveListenPlayActivity.class.getName(), play.getComponent().getClassName());
        PassiveListenPlayActivity page = Robolectric.buildActivity(PassiveListenPlayActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cat", page.tvPlayerTitle.getText().toString());
    }
}
