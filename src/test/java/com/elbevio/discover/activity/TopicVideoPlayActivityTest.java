package com.elbevio.discover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.elbevio.discover.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.DiscoverRouterManger;
import com.garrora.xes.app.player.view.DefinitionIjkVideoView;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The discover feed's topic video (TopicVideoPlayActivity, opened by the feed's router from a
 * "talxesapp://xclApp/discover/TopicVideoPlayActivity" item): the topic's videos come from the
 * server and the video named in the params is the one asked for and played.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicVideoPlayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private final Map<String, String> asked = new ConcurrentHashMap<>();
    private String baseUrl;
    private boolean xesServer;
    private ActivityController<TopicVideoPlayActivity> page;

    @Before
    public void pointAtServer() throws Exception {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "phone");
        // the common base the page's presenter checks the network with, as the start sets it up
        BaseCommonInitor.getInstance().init(app, XesApplicationUtil.INSTANCE.getBuildMode());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.put(path, request.getPath());
                String body = null;
                if (path.equals("/homepage/newFind/getResourceList")) {
                    body = "{\"code\":\"0\",\"data\":{\"total_page_number\":1,\"page_number\":1,\"resource_dto_list\":["
                            + "{\"resource_id\":\"v1\",\"title\":\"One\"},{\"resource_id\":\"v2\",\"title\":\"Two\"}]}}";
                } else if (path.equals("/homepage/newFind/videoInfo")) {
                    body = "{\"code\":\"0\",\"data\":{\"videoId\":\"v2\",\"videoPlayUrl\":\"" + served + "v2.mp4" + "\"}}";
                }
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start();
        served = server.url("/").toString();
        baseUrl = XESHDConfig.XES_APP_BASE_URL;
        XESHDConfig.XES_APP_BASE_URL = served;
        // the server's routes without the app's backstage prefix, which an earlier test's start may have turned on
        xesServer = XESHDConfig.XesServer;
        XESHDConfig.XesServer = false;
    }

    @After
    public void restore() throws Exception {
        StartActivityTest.forgetSlimModules();
        // a reply handled on the main looper may ask the next video: let the asking end before the server goes
        int seen;
        do {
            seen = server.getRequestCount();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        } while (seen != server.getRequestCount());
        if (page != null) {
            page.pause().stop().destroy();
        }
        XESHDConfig.XES_APP_BASE_URL = baseUrl;
        XESHDConfig.XesServer = xesServer;
        server.shutdown();
    }

    private TopicVideoPlayActivity open(String params) {
        DiscoverRouterManger._instance.jumpToRouter(app, "talxesapp://xclApp/discover/TopicVideoPlayActivity", params);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(TopicVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        page = Robolectric.buildActivity(TopicVideoPlayActivity.class, started).setup();
        return page.get();
    }

    @Test
    public void topicVideosListedAndTheNamedOnePlays() throws Exception {
        TopicVideoPlayActivity topic = open("{\"videoType\":\"3\",\"title\":\"Space\",\"resourceId\":\"v2\"}");
        DefinitionIjkVideoView player = topic.findViewById(R.id.dijkvv_video_view);
        LoginServer.await(() -> "v2".equals(player.getCurrentId()));

        assertTrue(asked.get("/homepage/newFind/getResourceList"), asked.get("/homepage/newFind/getResourceList").contains("videoType=3"));
        assertTrue(asked.get("/homepage/newFind/videoInfo"), asked.get("/homepage/newFind/videoInfo").endsWith("resourceId=v2"));
        assertEquals("v2", player.getCurrentId());
        assertEquals(2, player.getSelectionVideoList().size());
    }

    @Test
    public void paramsWithoutVideoTypeCloseThePage() {
        TopicVideoPlayActivity topic = open("{\"title\":\"Space\"}");
        assertTrue(topic.isFinishing());
    }
}
