package com.garrora.xes.xeslogin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;
import com.garrora.xes.app.xeslaunchstarter.TaskDispatcher;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The login server of the tests: replies by path from this machine, with the app's server setting
 * ("current_servers") pointed here. The account SDK (a stand-in that answers on the device) is set
 * up as the app does once the privacy policy is agreed.
 */
public final class LoginServer {
    private static MockWebServer server;
    public static final Map<String, String> REPLIES = new ConcurrentHashMap<>();
    /** Bodies of the requests received, by path. */
    public static final Map<String, String> RECEIVED = new ConcurrentHashMap<>();
    /** Replies held back until the test counts their latch down (up to a minute), by path. */
    public static final Map<String, CountDownLatch> HELD = new ConcurrentHashMap<>();

    private LoginServer() {
    }

    public static synchronized void use() throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String path = request.getRequestUrl().encodedPath();
                    RECEIVED.put(path, request.getBody().readUtf8());
                    CountDownLatch held = HELD.get(path);
                    try {
                        if (held != null) held.await(60, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    String body = REPLIES.get(path);
                    return body == null ? new MockResponse().setResponseCode(404) : new MockResponse()
                            .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
                }
            });
            server.start();
        }
        awaitStartTasks();
        REPLIES.clear();
        RECEIVED.clear();
        HELD.values().forEach(CountDownLatch::countDown);
        HELD.clear();
        String url = server.url("/").toString();
        PreferenceUtil.put("current_servers", "{\"name\":\"local\",\"url\":\"" + url.substring(0, url.length() - 1) + "\"}");
        NetManagerHosts.rebuild(LoginNetManager.getInstance());
        PreferenceUtil.put("is_app_safe_policy_shown", true);
        PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
        XesAppInitHelper.INSTANCE.initTalAccSDK();
    }

    /** Signs out and forgets what the test stored (the preference store and the account session outlive a test). */
    public static void forget() {
        TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
        PreferenceUtil.clearKey("current_servers", "have_login", "is_app_safe_policy_shown", "is_app_safe_policy_agreed");
    }

    /** Runs the main looper until the condition holds (replies come back on Rx threads), for up to a minute. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 3000);
    }

    /** As await, for at most the given rounds of 20 ms: await(() -> false, 200) gives 4 s in which nothing may come. */
    public static void await(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits (up to a minute) until the start's launch tasks on TaskDispatcher's pool are done: they set
     * the hosts and plugin settings in the background, and would overwrite what a test sets.
     */
    public static void awaitStartTasks() throws InterruptedException {
        try {
            Field field = TaskDispatcher.class.getDeclaredField("sPool");
            field.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(null);
            for (int i = 0; i < 3000 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
