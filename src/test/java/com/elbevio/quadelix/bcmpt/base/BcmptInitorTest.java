package com.elbevio.quadelix.bcmpt.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elbevio.app.hd.basecommon.constant.ServerUtil;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.business.model.ChangeServers;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;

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

@RunWith(RobolectricTestRunner.class)
public class BcmptInitorTest {
    private MockWebServer server;
    private Application app;
    private final boolean oldPhone = ClConfig.isXesPhone;
    private final boolean oldXesServer = ClConfig.XesServer;
    private final String oldXesBaseUrl = ClConfig.XES_APP_BASE_URL;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/config/ipsmainApp/getGlobalConfigMapListApp")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"wifiName\":\"class-wifi\",\"soundCloseSubject\":\"2\"}}");
                }
                return new MockResponse().setBody("{\"code\":\"0\",\"data\":[]}");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // the pad/phone flag and the app's own server are process-wide: later tests start as a pad
        ClConfig.isXesPhone = oldPhone;
        ClConfig.XesServer = oldXesServer;
        ClConfig.XES_APP_BASE_URL = oldXesBaseUrl;
    }

    /**
     * Set up as the app does at its start: the mode picks every host, the app's own server stays
     * as handed in, and the pad common library gets the same hosts. Signing in then fetches the
     * global configuration from the lesson host and keeps it.
     */
    @Test
    public void modePicksHostsAndSignInFetchesConfiguration() throws Exception {
        BcmptInitor.getInstance().setXesPhone(true).setXesBaseUrl(ClConfig.initXESHost(ClConfig.Mode.SIMULATION))
                .init(app, ClConfig.Mode.SIMULATION, "pad");
        assertEquals("https://cloudlearn-fz.learnhost.example/", ClConfig.NEW_BASE_URL);
        assertEquals("https://loginapi-fz.learnhost.example/stone-login/", ClConfig.LOGIN_BASE_URL);
        assertEquals("https://gamma-api.learnhost.example/", ClConfig.XES_APP_BASE_URL);
        assertEquals(ClConfig.NEW_BASE_URL, XESHDConfig.NEW_BASE_URL);
        assertEquals(ClConfig.BASE_URL, XESHDConfig.BASE_URL);
        assertEquals("pad", XESHDConfig.clientType);

        // a later init in another mode changes the lesson hosts, not the app's own server
        BcmptInitor.getInstance().init(app, ClConfig.Mode.PRODUCTION, "pad");
        assertEquals("https://gamma-api.learnhost.example/", ClConfig.XES_APP_BASE_URL);
        assertTrue(ClConfig.SA_SERVER_UR.endsWith("project=ips"));

        ClConfig.NEW_BASE_URL = server.url("/").toString();
        BcmptInitor.getInstance().setUserInfoAndConfig("tok", "u1", "stu9", "Ann", "", "school", "3", "010", "0");
        SharedPreferences sp = app.getSharedPreferences("sp_wifi_config_audio_xes", Context.MODE_PRIVATE);
        for (int i = 0; i < 3000 && !sp.contains("wifiName"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("class-wifi", sp.getString("wifiName", null));
        assertEquals("2", sp.getString("soundCloseSubject", null));
        RecordedRequest first = server.takeRequest(60, TimeUnit.SECONDS);
        RecordedRequest second = server.takeRequest(60, TimeUnit.SECONDS);
        RecordedRequest config = first.getPath().contains("getGlobalConfigMapListApp") ? first : second;
        assertTrue(config.getPath(), config.getPath().contains("cfgName=wifiName"));
    }

    /** A server chosen at run time through the library's switch is the app's own, whatever the mode. */
    @Test
    public void chosenServerComesBeforeTheModesHost() {
        ServerUtil.INSTANCE.setCurrentServers(new ChangeServers("local", "http://localhost:8080"));
        try {
            assertEquals("http://localhost:8080/", ClConfig.initXESHost(ClConfig.Mode.PRODUCTION));
        } finally {
            ServerUtil.INSTANCE.setCurrentServers(null);
        }
        assertEquals("https://api.learnhost.example/", ClConfig.initXESHost(ClConfig.Mode.PRODUCTION));
    }
}
