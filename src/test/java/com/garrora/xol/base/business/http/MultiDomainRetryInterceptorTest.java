package com.garrora.xol.base.business.http;

import static org.junit.Assert.assertEquals;

import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.MultiHostConfigBean;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.MMKVUtils;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The classroom API's failover: with the class config's secondary hosts switched on, a failed
 * request is sent again on the configured secondary domains.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDomainRetryInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    private ServerConfig savedConfig;
    private HttpUrl savedAppDomain;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        savedConfig = AppGlobal.getInstance().getServerConfig();
        AnyNetWorkManager.getInstance(); // registers the API domain that a failover replaces
        savedAppDomain = RetrofitUrlManager.getInstance().fetchDomain(API.APP_DOMAIN);
        AppGlobal.getInstance().setServerConfig(
                new Gson().fromJson("{\"lesson\":{\"169\":{\"enableSecondaryHost\":true}}}", ServerConfig.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AppGlobal.getInstance().setServerConfig(savedConfig);
        if (savedConfig == null) {
            // a null config is not stored, so the test's one would be read back by later tests
            MMKVUtils.Companion.getInstance().remove("online_preference_key_app_global_serverconfig");
        }
        // a successful failover makes the working domain the app's API domain
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, savedAppDomain.toString());
    }

    @Test
    public void failedRequestOnTheSecondaryInUseMovesOnToTheOtherSecondary() throws Exception {
        // two names of this machine stand for two secondary domains; the one in use is down
        String up = "http://localhost:" + server.getPort() + "/";
        String down = "http://127.0.0.1:" + server.getPort() + "/";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getHeader("Host").startsWith("127.0.0.1")
                        ? new MockResponse().setResponseCode(502)
                        : new MockResponse().setBody("{}");
            }
        });
        MultiDomainRetryInterceptor interceptor = new MultiDomainRetryInterceptor();
        interceptor.setClassroomApiHostConfig(new Gson().fromJson(
                "{\"primary\":\"https://api.example/\",\"secondary\":[\"" + up + "\",\"" + down + "\"]}",
                MultiHostConfigBean.ClassroomApiHostConfig.class));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Request request = new Request.Builder()
                .url(down + "classroom/basic/v1/student/personal-info")
                .build();

        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(2, server.getRequestCount());
    }
}
