package com.evrirex.jiuzhang.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.evrirex.jiuzhang.modules.AiBusinessConfig;
import com.evrirex.jiuzhang.modules.SdkConfigService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The SDK refuses to start without a usable config (no storage settings, or a server error), and
 * its pages then stay shut.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInitFailureTest {

    private MockWebServer server;
    private final List<MockResponse> configReplies = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/atopen/mathat/public/config")) {
                    return configReplies.remove(0);
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        server.start();
        AiBusinessConfig.ASK_HOST = server.url("/").toString().replaceAll("/$", "");
        startTheSdkUnbound();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SdkConfigService.class),
                Robolectric.setupService(SdkConfigService.class).onBind(null));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void configWithoutStorageOrAServerErrorFailsTheStart() throws Exception {
        configReplies.add(new MockResponse().setBody("{\"code\":20000,\"data\":{\"domain\":\"https://h5.invalid\",\"token\":\"t\"}}"));
        assertEquals("failure", init());
        configReplies.add(new MockResponse().setResponseCode(500));
        assertEquals("failure", init());
        assertFalse(MTMathAnswer.Companion.checkInit());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MTMathAnswer.start(host);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * The SDK starts unbound from its config service, as in a new process: the app's own start of the SDK (MTSdkInit,
     * at an earlier test's sign-in) bound it to that test's service, which holds later asks until its own ask ends.
     */
    static void startTheSdkUnbound() {
        ReflectionHelpers.setField(((kotlin.Lazy<?>) ReflectionHelpers.getStaticField(MTMathAnswer.class, "sdkHelper$delegate")).getValue(),
                "serviceMessenger", null);
    }

    private String init() throws InterruptedException {
        AtomicInteger result = new AtomicInteger();
        MTMathAnswer.init(RuntimeEnvironment.getApplication(), "user-1", "app-1", null, null, true, new MTMathAnswer.Callback() {
            @Override
            public void onInitSuccess() {
                result.set(1);
            }

            @Override
            public void onInitFailure() {
                result.set(2);
            }
        });
        for (int i = 0; i < 2400 && result.get() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get() == 1 ? "success" : result.get() == 2 ? "failure" : "none";
    }
}
