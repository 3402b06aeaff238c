package com.garrora.xes.app.common.ktx.mvp.register.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.mvvm.cart.CourseCartActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The registration step (route /common_ktx/RegistPluginActivity, as the course detail opens it):
 * the registration is submitted, its queue is asked again while the server answers "still
 * queued", and the screen returns its result to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistPluginActivityTest {

    private static final String ADD = "/backstage/xes/regist/v1/add";
    private static final String RESULT = "/v1/py/regist/result";
    private static final String COUPON = "/backstage/xes/coupon/v1/sendCoupon";

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /** Replies by path, in turn; the last one repeats. */
    private final Map<String, Deque<String>> replies = new ConcurrentHashMap<>();
    private final Map<String, Integer> asked = new ConcurrentHashMap<>();

    @Before
    public void serveFromHere() throws Exception {
        LoginServer.awaitStartTasks();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.merge(path, 1, Integer::sum);
                Deque<String> queue = replies.get(path);
                if (queue == null) {
                    return new MockResponse().setResponseCode(404);
                }
                String body = queue.size() > 1 ? queue.poll() : queue.peek();
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start();
        String url = server.url("/").toString();
        PreferenceUtil.put("current_servers", "{\"name\":\"local\",\"url\":\"" + url.substring(0, url.length() - 1) + "\"}");
        NetManagerHosts.rebuild(CommonNetManager.INSTANCE);
        PreferenceUtil.put("student_id", "s1");
    }

    @After
    public void forget() throws Exception {
        PreferenceUtil.clearKey("current_servers", "student_id");
        NetManagerHosts.rebuild(CommonNetManager.INSTANCE);
        server.shutdown();
    }

    private void reply(String path, String... bodies) {
        Deque<String> queue = new ArrayDeque<>();
        for (String body : bodies) {
            queue.add(body);
        }
        replies.put(path, queue);
    }

    /** Opens the screen by its route, then runs the main looper (with its clock) until it finishes. */
    private ShadowActivity register() throws Exception {
        return register(ARouter.getInstance().build("/common_ktx/RegistPluginActivity").withString("claId", "c9"));
    }

    private ShadowActivity register(Postcard route) throws Exception {
        route.navigation(app);
        Intent start = StartActivityTest.awaitStarted(app, RegistPluginActivity.class.getName());
        Activity screen = Robolectric.buildActivity(RegistPluginActivity.class, start).setup().get();
        for (int i = 0; i < 6000 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("the screen finishes", screen.isFinishing());
        return shadowOf(screen);
    }

    @Test
    public void aQueuedRegistrationIsAskedAgainUntilItIsDone() throws Exception {
        reply(ADD, "{\"status\":\"0\",\"data\":{\"mkey\":\"m1\"}}");
        reply(RESULT, "{\"status\":\"0\"}", "{\"status\":\"0\",\"data\":{\"cla_id\":\"c9\"}}");

        ShadowActivity screen = register();

        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        assertEquals(0, screen.getResultIntent().getIntExtra("status", -1));
        assertEquals(Integer.valueOf(2), asked.get(RESULT));
    }

    @Test
    public void aRefusedRegistrationReturnsTheServersCodeAndMessage() throws Exception {
        reply(ADD, "{\"status\":\"50305\",\"msg\":\"already registered\"}");

        ShadowActivity screen = register();

        Intent result = screen.getResultIntent();
        assertEquals(1, result.getIntExtra("status", -1));
        assertEquals(50305, result.getIntExtra("code", 0));
        assertEquals("already registered", result.getStringExtra("msg"));
        assertEquals(null, asked.get(RESULT));
    }

    @Test
    public void aQueueThatNeverEndsFailsAfterThreeQueries() throws Exception {
        reply(ADD, "{\"status\":\"0\",\"data\":{\"mkey\":\"m1\"}}");
        reply(RESULT, "{\"status\":\"0\"}");

        ShadowActivity screen = register();

        assertEquals(1, screen.getResultIntent().getIntExtra("status", -1));
        assertEquals(Integer.valueOf(3), asked.get(RESULT));
    }

    @Test
    public void aCouponSignUpThatSkipsTheCartDoesNotOpenIt() throws Exception {
        reply(ADD, "{\"status\":\"0\",\"data\":{\"mkey\":\"m1\"}}");
        reply(RESULT, "{\"status\":\"0\",\"data\":{\"cla_id\":\"c9\"}}");
        reply(COUPON, "{\"status\":\"0\",\"data\":[]}");

        ShadowActivity screen = register(ARouter.getInstance().build("/common_ktx/RegistPluginActivity")
                .withString("claId", "c9").withBoolean("couponSignUp", true).withBoolean("shutDownJumpShopcart", true));

        assertEquals(0, screen.getResultIntent().getIntExtra("status", -1));
        assertEquals(Integer.valueOf(1), asked.get(COUPON));
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(CourseCartActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }
}
