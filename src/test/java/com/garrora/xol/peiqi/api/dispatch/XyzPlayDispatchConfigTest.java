package com.garrora.xol.peiqi.api.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.newclass.newclassroom.peiqi.IXVideoPlayer;
import com.garrora.xol.newclass.newclassroom.peiqi.PeiQiSourceModel;
import com.garrora.xol.newclass.newclassroom.peiqi.XyzPlayerState;
import com.garrora.xol.peiqi.api.network.PeiQiSourceLogic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Response;

/**
 * Courseware and player dispatch as the courseware layer joins them: the class server's resource
 * list (PeiQiSourceLogic) goes to the dispatch config, which switches to the video player and
 * hands it the run of playable videos from the current one, its start clamped to its length.
 */
@RunWith(RobolectricTestRunner.class)
public class XyzPlayDispatchConfigTest {
    private final MockWebServer server = new MockWebServer();
    private HttpUrl appDomain;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AnyNetWorkManager.getInstance();
        appDomain = RetrofitUrlManager.getInstance().fetchDomain(API.APP_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        if (appDomain != null) {
            RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, appDomain.toString());
        }
        server.shutdown();
    }

    @Test
    public void resourceListPlaysTheVideoRunFromTheCurrentOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"curResId\":\"v1\",\"curType\":0,\"curStatus\":1,"
                + "\"curOffset\":75000,\"resources\":["
                + "{\"id\":\"v1\",\"type\":0,\"play\":1,\"duration\":60000,\"hls\":[\"http://cdn.local/v1.m3u8\"]},"
                + "{\"id\":\"v2\",\"type\":0,\"play\":1,\"duration\":30000,\"hls\":[\"http://cdn.local/v2.m3u8\"]},"
                + "{\"id\":\"p3\",\"type\":1,\"play\":1,\"pageId\":\"pg3\"},"
                + "{\"id\":\"v4\",\"type\":0,\"play\":1,\"duration\":30000}]}"));
        List<String> calls = new ArrayList<>();
        AtomicReference<List<PeiQiSourceModel.Resources>> played = new AtomicReference<>();
        IXVideoPlayer player = (IXVideoPlayer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IXVideoPlayer.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("play")) {
                        played.set((List<PeiQiSourceModel.Resources>) args[0]);
                        calls.add("now=" + args[1]);
                    }
                    Class<?> r = method.getReturnType();
                    return r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
                });
        List<XyzPlayerState> modes = new ArrayList<>();
        XyzPlayDispatchConfig config = new XyzPlayDispatchConfig();
        config.init();
        config.getXyzPlayerDispatchManager().setXVideoPlayer(player);
        config.setIDispatchCallBack(modes::add);

        CountDownLatch done = new CountDownLatch(1);
        PeiQiSourceLogic.getPeiQiCourseWareResource(new PeiQiSourceLogic.IPeiQiSourceCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response, PeiQiSourceModel bean) {
                config.setSource(bean);
                done.countDown();
            }

            @Override
            public void onError(Response<ResponseBody> response, Throwable t) {
                done.countDown();
            }
        });
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("/classroom-ai/condition/resource/v4/getAllResource",
                server.takeRequest(60, TimeUnit.SECONDS).getPath());
        assertEquals(0, done.getCount());
        assertEquals(XyzPlayerState.X_PLAYER, modes.get(0));
        assertEquals(XyzPlayerState.X_PLAYER, config.getXyzPlayerDispatchManager().getCurrentPlayMode());
        assertTrue(calls.toString(), calls.indexOf("load") >= 0 && calls.indexOf("load") < calls.indexOf("show"));
        assertTrue(calls.contains("now=true"));
        assertNotNull(played.get());
        assertEquals(2, played.get().size());
        assertEquals("v2", played.get().get(1).getId());
        assertEquals(60000, played.get().get(0).startPos);
    }
}
