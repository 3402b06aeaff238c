package com.garrora.xes.plugin.zhikang.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.net.NetRequest;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.view.navigation.activity.ZKNavigationActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ZhiKang plugin's booked courses, opened from the plugin's "mine" tab (its booked-courses
 * entry), with the plugin's server on this machine: the bookings are listed, and a booking
 * cancelled from its row's dialog is sent by its id and the list asked again from the first page.
 * The plugin's screen loads a native library; its package is instrumented (see ZKNavigationActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.garrora.xes.plugin.zhikang.view.navigation.activity")
public class ZKHasOrderedActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private Object oldHost;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/xes/subscribe/")) {
                    asked.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                }
                String body = request.getPath().startsWith("/xes/subscribe/list")
                        ? "{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"totalRows\":1,\"cancelTips\":\"确定取消吗\",\"list\":[{\"bizId\":\"b1\","
                        + "\"courseName\":\"数学思维\",\"teachMode\":2,\"signStatus\":1,\"signStatusButton\":\"取消预约\"}]}}"
                        : "{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"courseName\":\"数学思维\"}}";
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        ZKConfig.init(app, 0, "test");
        oldHost = swap(ZKConfig.class, "HOST", server.url("/").toString());
        swap(NetRequest.class, "instance", null);
    }

    @After
    public void tearDown() throws Exception {
        swap(ZKConfig.class, "HOST", oldHost);
        swap(NetRequest.class, "instance", null);
        server.shutdown();
    }

    @Test
    public void bookingsAreListedAndOneIsCancelledFromItsRow() throws Exception {
        ARouter.getInstance().build("/zk/app/ZKNavigatorActivity").withString("lid", "10001").navigation(app);
        Intent toPlugin = StartActivityTest.awaitStarted(app, ZKNavigationActivity.class.getName());
        ZKNavigationActivity plugin = Robolectric.buildActivity(ZKNavigationActivity.class, toPlugin).setup().get();
        ViewGroup tabs = plugin.findViewById(R.id.bottom_zk_navigator);
        LoginServer.await(() -> tabs.getChildCount() == 3);
        UserTap.tap(tabs.getChildAt(2));
        LoginServer.await(() -> plugin.findViewById(R.id.bg1) != null);
        UserTap.tap(plugin.findViewById(R.id.bg1));

        Intent start = StartActivityTest.awaitStarted(app, ZKHasOrderedActivity.class.getName());
        ZKHasOrderedActivity screen = Robolectric.buildActivity(ZKHasOrderedActivity.class, start).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_course_list);
        LoginServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals("GET /xes/subscribe/list?offset=0&pageSize=20 ", asked.get(0));

        ShadowLooper.idleMainLooper();
        View cancel = null;
        for (int i = 0; i < rows.getChildCount() && cancel == null; i++) {
            cancel = rows.getChildAt(i).findViewById(R.id.tv_cancel_order);
        }
        UserTap.tap(cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_commondialog_pos).performClick();
        LoginServer.await(() -> asked.size() >= 3);

        assertTrue(asked.get(1), asked.get(1).startsWith("POST /xes/subscribe/cancel ") && asked.get(1).contains("\"bizId\":\"b1\""));
        assertTrue(asked.get(2), asked.get(2).startsWith("GET /xes/subscribe/list?offset=0&pageSize=20"));
    }

    private static Object swap(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }
}
