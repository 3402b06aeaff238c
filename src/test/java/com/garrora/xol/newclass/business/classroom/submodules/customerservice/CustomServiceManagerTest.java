package com.garrora.xol.newclass.business.classroom.submodules.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.CustomServiceManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
 * Customer service in class: the manager asks the gray switch (icloud/v1/navigation/app-gray, by
 * the student's city) and tells its listeners whether the entry is open.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomServiceManagerTest {

    private final MockWebServer server = new MockWebServer();
    private volatile String grayBody;
    private volatile int grayCode = 200;
    private Boolean open;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/icloud/v1/navigation/app-gray")) {
                    return new MockResponse().setResponseCode(grayCode).setBody(grayBody);
                }
                if (request.getPath().startsWith("/classroom/notification/v1/stu-customer-feedback")) {
                    return new MockResponse().setBody("{}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        AppGlobal.getInstance().setTemplateMap(new HashMap<>());
        PreferenceUtil.put("user_city_code", "010");
    }

    @After
    public void tearDown() throws Exception {
        PreferenceUtil.clearKey("user_city_code");
        AppGlobal.getInstance().setTemplateMap(null);
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private volatile boolean answered;

    @Test
    public void cityGraySwitchOpensTheEntryForItsListeners() throws Exception {
        CustomServiceManager manager = CustomServiceManager.getInstance();
        manager.addCustomOpenListener(isOpen -> {
            open = isOpen;
            answered = true;
        });
        answered = false;
        grayBody = "{\"gray\":{\"604\":{\"1\":\"1\"}}}";
        manager.onCreate();
        waitFor(() -> answered && Boolean.TRUE.equals(open));
        assertTrue(manager.isCustomServiceOpen);
        RecordedRequest gray = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/icloud/v1/navigation/app-gray?bindingCode=010", gray.getPath());
    }

    @Test
    public void entryIsOpenOnlyForSwitchStatesOneAndTwoAndClosedWhenTheSwitchCannotBeRead() throws Exception {
        CustomServiceManager manager = CustomServiceManager.getInstance();
        manager.addCustomOpenListener(isOpen -> {
            open = isOpen;
            answered = true;
        });
        String[] states = {"2", "3", "0"};
        boolean[] expected = {true, false, false};
        for (int i = 0; i < states.length; i++) {
            answered = false;
            grayBody = "{\"gray\":{\"604\":{\"1\":\"" + states[i] + "\"}}}";
            manager.onCreate();
            waitFor(() -> answered);
            assertEquals(states[i], expected[i], manager.isCustomServiceOpen);
        }

        manager.addCustomOpenListener(isOpen -> { });
        grayBody = "{\"gray\":{\"604\":{\"1\":\"1\"}}}";
        answered = false;
        manager.onCreate();
        waitFor(() -> answered);
        assertTrue(manager.isCustomServiceOpen);

        grayCode = 500;
        answered = false;
        manager.onCreate();
        waitFor(() -> answered);
        assertFalse(manager.isCustomServiceOpen);
    }
}
