package com.elbevio.english.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The Chinese listen lists' grid: the server's pages fill it, and an empty answer shows the "none" text instead. */
@RunWith(RobolectricTestRunner.class)
public class ChPassiveListenListFragmentTest {
    private MockWebServer server;
    private String baseUrl;
    private volatile String reply;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().startsWith("/v1/radio/cn/listenlist") ? reply : "{\"code\":\"0\",\"data\":null}");
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
        baseUrl = EnglishConfig.ENGLISH_PASSIVE_BASE_URL;
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        EnglishConfig.ENGLISH_PASSIVE_BASE_URL = baseUrl;
        server.shutdown();
    }

    @Test
    public void aRefreshThatBringsListsShowsThemAfterAnEmptyAnswer() throws Exception {
        reply = "{\"code\":\"0\",\"data\":{\"list\":[]}}";
        ChPassiveListenListFragment fragment = ChPassiveListenListFragment.newInstance();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onRefresh(fragment.refreshLayout);
        // the screen's own first refresh and this one both answer empty before the reply changes
        LoginServer.await(() -> server.getRequestCount() == 2 && fragment.rvChsListenList.getVisibility() == View.GONE);
        LoginServer.await(() -> false, 50);
        assertEquals(View.VISIBLE, fragment.tvChannelNone.getVisibility());

        reply = "{\"code\":\"0\",\"data\":{\"list\":[{\"listenlistId\":\"5\",\"title\":\"静夜思\",\"cover\":\"\",\"audioNumber\":3}]}}";
        fragment.onRefresh(fragment.refreshLayout);
        LoginServer.await(() -> fragment.rvChsListenList.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, fragment.rvChsListenList.getVisibility());
        assertEquals(View.GONE, fragment.tvChannelNone.getVisibility());
    }
}
