package com.garrora.xes.plugin.zhikang.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.net.NetRequest;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ZhiKang plugin's booked courses, opened as the "mine" tab opens them: the first page comes
 * from the plugin's server, a booking is cancelled from its row, and the list is asked for again.
 * The plugin's host setting points at this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ZKHasOrderedActivityTest {
    private static final String ROW = "{\"bizId\":\"b1\",\"courseName\":\"数学思维\",\"teachMode\":2,"
            + "\"courseTime\":\"周六 9:00\",\"courseTotal\":\"12\",\"teacherName\":\"王老师\","
            + "\"schoolInfo\":{\"type\":1,\"name\":\"海淀中心\"},\"subscribeTime\":\"1月1日预约\","
            + "\"signStatus\":1,\"signStatusButton\":\"取消预约\"}";

    private final MockWebServer server = new MockWebServer();
    private Object oldHost;

    @Before
    public void setUp() throws Exception {
        server.start();
        ZKConfig.init(RuntimeEnvironment.getApplication(), 0, "test");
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
    public void bookedCourseIsListedAndCancelledThenListReloads() throws Exception {
        server.enqueue(json("{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"totalRows\":1,"
                + "\"cancelTips\":\"确定取消预约吗\",\"list\":[" + ROW + "]}}"));
        server.enqueue(json("{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"courseName\":\"数学思维\"}}"));
        server.enqueue(json("{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"totalRows\":0,\"list\":[]}}"));
        ZKHasOrderedActivity page = open();

        RecordedRequest list = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/xes/subscribe/list?offset=0&pageSize=20", list.getPath());
        LoginServer.await(() -> find(page.getWindow().getDecorView(), "取消预约") != null);
        View root = page.getWindow().getDecorView();
        assertNotNull(find(root, "  数学思维"));
        assertNotNull(find(root, "12次"));
        assertNotNull(find(root, "海淀中心"));
        assertNotNull(find(root, page.getString(R.string.zk_service_center)));

        find(root, "取消预约").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "确定取消预约吗"));
        dialog.findViewById(R.id.btn_commondialog_pos).performClick();

        RecordedRequest cancel = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/xes/subscribe/cancel", cancel.getPath());
        assertTrue(cancel.getBody().readUtf8().contains("\"bizId\":\"b1\""));
        RecordedRequest reload = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/xes/subscribe/list?offset=0&pageSize=20", reload.getPath());
    }

    @Test
    public void serverRefusalOfFirstPageShowsTheServiceError() throws Exception {
        server.enqueue(json("{\"errcode\":1001,\"msg\":\"busy\"}"));
        ZKHasOrderedActivity page = open();

        server.takeRequest(10, TimeUnit.SECONDS);
        String error = page.getString(R.string.network_service_error);
        LoginServer.await(() -> find(page.getWindow().getDecorView(), error) != null);
        assertNotNull(find(page.getWindow().getDecorView(), error));
    }

    private ZKHasOrderedActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        ZKIntentUtil.toZKHasOrderedActivity(mine);
        Intent started = StartActivityTest.awaitStarted(app, ZKHasOrderedActivity.class.getName());
        return Robolectric.buildActivity(ZKHasOrderedActivity.class, started).setup().get();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object swap(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }
}
