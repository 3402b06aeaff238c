package com.garrora.xol.base.business.classdispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garrora.xol.base.business.classdispatch.model.ClassroomType;
import com.garrora.xol.base.business.classdispatch.model.DispatchAuthMode;
import com.garrora.xol.base.business.classdispatch.model.TaskClassAuthMode;
import com.garrora.xol.base.business.classdispatch.model.logics.ClassDispatchNetLoginc;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.Constant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;


import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Class dispatch's authorisation as the dispatch presenter asks it: the live-class HTTP stack
 * (AnyNetWorkManager on the environment's APP_DOMAIN, pointed at a local server) fetches
 * classroom/basic/v2/init/auth and the answer decides the classroom and fills the class globals.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassDispatchAuthTest {

    private static final MockWebServer server = new MockWebServer();
    private static volatile String authBody;
    private static volatile RecordedRequest authRequest;
    private static boolean started;

    private Object result;
    private String error;
    private LiveInfo savedLiveInfo;

    @Before
    public void setUp() throws Exception {
        synchronized (server) {
            // one server for the run: AnyNetWorkManager keeps the domain it was first built with
            if (!started) {
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        if (request.getPath().startsWith("/classroom/basic/v2/init/auth")) {
                            authRequest = request;
                            return new MockResponse().setBody(authBody);
                        }
                        return new MockResponse().setResponseCode(404);
                    }
                });
                server.start();
                started = true;
            }
        }
        AppGlobal.application = RuntimeEnvironment.getApplication();
        savedLiveInfo = AppGlobal.getInstance().getmLiveInfo();
        Constant.changeEnv(Constant.Env.TEST);
        Constant.APP_DOMAIN = server.url("/").toString();
        // the domain table outlives a test: another test may have built AnyNetWorkManager first
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, Constant.APP_DOMAIN);
        AppGlobal.getInstance().setCurriculumNo("C-1");
        AppGlobal.getInstance().setIsPlayBack(false);
    }

    @After
    public void tearDown() {
        authRequest = null;
        // the auth's class (a small-group one) would stay the class of every later test
        AppGlobal.getInstance().setmLiveInfo(savedLiveInfo);
    }

    private void auth(String body) throws Exception {
        authBody = body;
        result = null;
        error = null;
        ClassDispatchNetLoginc.getAuth("region-9", new ClassDispatchNetLoginc.NetWorkCallBack<DispatchAuthMode>() {
            @Override
            public void onError(String errMsg) {
                error = errMsg;
            }

            @Override
            public void onSuccess(DispatchAuthMode object) {
                result = object;
            }
        });
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String initData(String auth, String outdated, String live) {
        return "{\"initData\":{\"auth\":" + auth + ",\"jump\":{\"outdated\":" + outdated + ",\"outDatedParam\":{\"liveId\":\"old-7\"}},"
                + "\"live\":" + live + ",\"course\":{},\"teacher\":{},\"classInfo\":{}},\"upgrade\":{}}";
    }

    @Test
    public void liveAuthFillsTheClassAndPicksTheNewClassroom() throws Exception {
        auth(initData("true", "false", "{\"liveId\":\"L-42\",\"liveTypeString\":\"SMALL_GROUPS_V2_MODE\"}"));

        assertNull(error);
        DispatchAuthMode mode = (DispatchAuthMode) result;
        assertNotNull(mode);
        assertEquals(ClassroomType.NEW_CLASS, mode.mClassroomType);
        assertNotNull(mode.mUpgradeInfo);
        assertEquals("L-42", AppGlobal.getInstance().getmLiveInfo().liveId);
        assertEquals(LiveInfo.LiveType.GROUP_CLASS, AppGlobal.getInstance().getmLiveInfo().getLiveType());
        String path = authRequest.getPath();
        assertTrue(path, path.contains("from=region-9"));
        assertTrue(path, path.contains("seq=C-1"));
        assertTrue(path, path.contains("classroomMode=live"));
    }

    @Test
    public void refusedOrBrokenAnswersAreErrors() throws Exception {
        auth(initData("false", "false", "{}"));
        assertEquals("数据异常", error);
        assertNull(result);

        auth("{\"initData\":{\"auth\":true,\"jump\":{\"outdated\":false}}}");
        assertEquals("数据解析异常", error);
    }

    @Test
    public void aFilledTaskClassAuthModeSerializes() throws Exception {
        auth(initData("true", "false", "{\"liveId\":\"L-5\"}")
                .replace("\"upgrade\":{}", "\"upgrade\":{\"titleText\":\"t\",\"buttonConfigList\":[{\"id\":\"b1\"}]}"));
        // wrapped as realRecordAuth hands its auth data on
        TaskClassAuthMode filled = new TaskClassAuthMode();
        filled.dispatchAuthMode = (DispatchAuthMode) result;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(filled);
        TaskClassAuthMode copy = (TaskClassAuthMode) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(ClassroomType.NEW_CLASS, copy.dispatchAuthMode.mClassroomType);
        assertEquals("t", copy.dispatchAuthMode.mUpgradeInfo.titleText);
        assertEquals("b1", copy.dispatchAuthMode.mUpgradeInfo.buttonConfigList.get(0).id);
    }

    @Test
    public void playbackAsksInPlaybackMode() throws Exception {
        AppGlobal.getInstance().setIsPlayBack(true);
        auth(initData("true", "false", "{\"liveId\":\"P-1\"}"));
        assertTrue(authRequest.getPath().contains("classroomMode=playback"));
    }
}
