package com.garrora.xol.online.courseware.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;

import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Cloud courseware as its fragment starts it (on "courseware_change_info"): the view model asks
 * the class server for the teaching frame, then for the saved courseware state, and posts the
 * page's init parameters; the saved page is only trusted when it belongs to this courseware.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudCourseWareInitTest {

    private static final MockWebServer server = new MockWebServer();
    private static volatile String stateBody;
    private static boolean started;
    private String initParam;

    @Before
    public void setUp() throws Exception {
        synchronized (server) {
            if (!started) {
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        if (request.getPath().contains("teacher/teaching-frame")) {
                            return new MockResponse().setBody("{\"ext\":{\"file\":{\"fileId\":\"cw-1\","
                                    + "\"fileUrl\":\"http://cw.local/cw-1.html\",\"fileType\":\"ppt\"}}}");
                        }
                        if (request.getPath().contains("courseware/state")) {
                            return new MockResponse().setBody(stateBody);
                        }
                        return new MockResponse().setResponseCode(404);
                    }
                });
                server.start();
                started = true;
            }
        }
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        String url = server.url("/").toString();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, url);
        RetrofitUrlManager.getInstance().putDomain(API.CLASS_DOMAIN, url);
        LiveDataBus.get().with("courseware_init_param", String.class).observeForever(s -> initParam = s);
    }

    @After
    public void tearDown() {
        AppGlobal.getInstance().setmTeachingFrame(null);
    }

    private JSONObject init(String state) throws Exception {
        stateBody = state;
        initParam = null;
        CloudCourseWareViewModel vm = new CloudCourseWareViewModel(RuntimeEnvironment.getApplication());
        vm.setCourseRectF(new RectF(0, 0, 960, 540));
        vm.initCurrentCourseWare();
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        while (initParam == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no init parameters were posted", initParam);
        return new JSONObject(initParam);
    }

    @Test
    public void savedPageOfThisCoursewareIsRestored() throws Exception {
        JSONObject p = init("{\"currentPageNo\":{\"type\":\"page\",\"currentIndex\":\"5\",\"coursewareId\":\"cw-1\","
                + "\"stepIndex\":2,\"videoStatus\":true,\"currentTime\":\"12\"}}");
        assertEquals("http://cw.local/cw-1.html", p.getString("iframeUrl"));
        assertEquals("cw-1", p.getString("coursewareId"));
        assertEquals("5", p.getString("initPageIndex"));
        assertEquals(1, p.getInt("videoStatus"));
        assertEquals("student", p.getString("role"));
    }

    @Test
    public void stateOfAnotherCoursewareStartsAtTheFirstPage() throws Exception {
        JSONObject p = init("{\"currentPageNo\":{\"type\":\"page\",\"currentIndex\":\"5\",\"coursewareId\":\"old\","
                + "\"stepIndex\":2,\"videoStatus\":true}}");
        assertEquals("1", p.getString("initPageIndex"));
        assertEquals(0, p.getInt("videoStatus"));
    }
}
