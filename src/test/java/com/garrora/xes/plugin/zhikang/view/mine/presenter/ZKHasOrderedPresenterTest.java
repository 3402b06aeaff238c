package com.garrora.xes.plugin.zhikang.view.mine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;

import com.garrora.xes.plugin.zhikang.net.NetRequest;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKCancelOrderResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKOrderedListResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ZhiKang plugin's booked courses (ZKHasOrderedActivity's presenter) against the plugin's
 * server on this machine: the first page is asked for by offset and size and handed to the
 * screen, a booking is cancelled by its id, and a refusal of the server reaches the screen as a
 * failure. The screen itself does not inflate under Robolectric (its XRecyclerView spinner, see
 * the README), so the screen's side is recorded here.
 */
@RunWith(RobolectricTestRunner.class)
public class ZKHasOrderedPresenterTest {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    private Object oldHost;
    private UserInfo oldUser;
    private ZKHasOrderedPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server.start();
        LoginServer.awaitStartTasks();
        ZKConfig.init(RuntimeEnvironment.getApplication(), 0, "test");
        // the plugin's request headers carry the signed-in user's id: this test's user, not one an earlier test left
        oldUser = UserInfoHelper.getUserInfo();
        UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), new UserInfo.Build().uid("u-1").studentId("s-1").build());
        oldHost = swap(ZKConfig.class, "HOST", server.url("/").toString());
        swap(NetRequest.class, "instance", null);
        ZKHasOrderedContact.View screen = (ZKHasOrderedContact.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ZKHasOrderedContact.View.class},
                (proxy, method, args) -> {
                    calls.put(method.getName(), args == null ? new Object[0] : args);
                    return null;
                });
        presenter = new ZKHasOrderedPresenter(screen);
    }

    @After
    public void tearDown() throws Exception {
        swap(ZKConfig.class, "HOST", oldHost);
        UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), oldUser);
        swap(NetRequest.class, "instance", null);
        server.shutdown();
    }

    @Test
    public void firstPageIsListedAndABookingIsCancelled() throws Exception {
        server.enqueue(json("{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"totalRows\":1,\"cancelTips\":\"确定取消吗\","
                + "\"list\":[{\"bizId\":\"b1\",\"courseName\":\"数学思维\",\"teachMode\":2,\"courseTotal\":\"12\","
                + "\"schoolInfo\":{\"type\":1,\"name\":\"海淀中心\"},\"signStatus\":1,\"signStatusButton\":\"取消预约\"}]}}"));
        presenter.getOrderedList(0, 20);

        RecordedRequest list = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/xes/subscribe/list?offset=0&pageSize=20", list.getPath());
        ZKOrderedListResponseBean page = (ZKOrderedListResponseBean) await("getOrderedListSuccess")[0];
        assertEquals(1, page.getTotalRows());
        assertEquals("确定取消吗", page.getCancelTips());
        ZKOrderedListResponseBean.ListBean row = page.getList().get(0);
        assertEquals("b1", row.getBizId());
        assertEquals(2, row.getTeachMode());
        assertEquals(1, row.getSignStatus());
        assertEquals("海淀中心", row.getSchoolInfo().getName());

        server.enqueue(json("{\"errcode\":0,\"msg\":\"ok\",\"data\":{\"courseName\":\"数学思维\",\"termName\":\"暑期\"}}"));
        presenter.cancelOrder(row.getBizId());

        RecordedRequest cancel = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("POST", cancel.getMethod());
        assertEquals("/xes/subscribe/cancel", cancel.getPath());
        assertTrue(cancel.getBody().readUtf8().contains("\"bizId\":\"b1\""));
        assertEquals("暑期", ((ZKCancelOrderResponseBean) await("cancelSuccess")[0]).getTermName());
    }

    @Test
    public void aCancelAcceptedWithoutDataStillReachesTheScreen() throws Exception {
        server.enqueue(json("{\"errcode\":0,\"msg\":\"ok\",\"data\":null}"));
        presenter.cancelOrder("b1");

        assertEquals("/xes/subscribe/cancel", server.takeRequest(60, TimeUnit.SECONDS).getPath());
        assertEquals(null, await("cancelSuccess")[0]);
        assertTrue(!calls.containsKey("cancelFailure"));
    }

    @Test
    public void refusalOfTheServerIsAFailureWithItsCodeAndMessage() throws Exception {
        server.enqueue(json("{\"errcode\":1001,\"msg\":\"busy\"}"));
        presenter.getOrderedList(20, 20);

        assertEquals("/xes/subscribe/list?offset=20&pageSize=20", server.takeRequest(60, TimeUnit.SECONDS).getPath());
        Object[] failure = await("getOrderedListFailure");
        assertEquals(1001, failure[0]);
        assertEquals("busy", failure[1]);
        assertTrue(!calls.containsKey("getOrderedListSuccess"));
    }

    private Object[] await(String name) throws InterruptedException {
        for (int i = 0; i < 3000 && !calls.containsKey(name); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(name + " not called; got " + calls.keySet(), calls.containsKey(name));
        return calls.get(name);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static Object swap(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }
}
