package com.elbevio.english.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The English audio-book list, opened by its route: a first load that fails ends the refresh. */
@RunWith(RobolectricTestRunner.class)
public class PassiveListenBookAudioListActivityTest {
    private MockWebServer server;
    private String passiveUrl;
    private String newUrl;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
        passiveUrl = EnglishConfig.ENGLISH_PASSIVE_BASE_URL;
        newUrl = ClConfig.NEW_BASE_URL;
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = server.url("/").toString();
        ClConfig.NEW_BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = passiveUrl;
        ClConfig.NEW_BASE_URL = newUrl;
        server.shutdown();
    }

    @Test
    public void failedFirstLoadEndsTheRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/enAnswer/BookAudioActivity").withString("title", "Books").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        PassiveListenBookAudioListActivity page = Robolectric.buildActivity(PassiveListenBookAudioListActivity.class, started).setup().get();
        for (int i = 0; i < 500 && (server.getRequestCount() < 2 || page.refreshBookAudio.getState() != RefreshState.None); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(2, server.getRequestCount());
        assertEquals(RefreshState.None, page.refreshBookAudio.getState());
    }
}
