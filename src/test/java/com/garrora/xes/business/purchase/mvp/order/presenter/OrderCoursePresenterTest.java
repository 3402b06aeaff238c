package com.garrora.xes.business.purchase.mvp.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unpaid orders: the list works out each order's time left to pay, and expired orders are dropped and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class OrderCoursePresenterTest {

    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    private OrderCoursePresenter presenter;

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        OrderCourseContract.View view = (OrderCourseContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OrderCourseContract.View.class}, (proxy, method, args) -> {
                    calls.put(method.getName(), args == null ? new Object[0] : args);
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class || r == long.class) return 0;
                    return null;
                });
        presenter = new OrderCoursePresenter(view);
    }

    @After
    public void tearDown() {
        // the preference store outlives a test in this JVM: the next tests start with no stored server
        PreferenceUtil.clearKey("current_servers", "student_id");
    }

    @Test
    public void withoutAStudentTheListFailsAtOnce() {
        PreferenceUtil.put("student_id", "");
        presenter.getOrderList(1, 0);
        assertTrue(calls.containsKey("getWaitOrderError"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void timeLeftIsWorkedOutAndAnExpiredOrderIsCancelled() throws Exception {
        PreferenceUtil.put("student_id", "s1");
        long now = DateUtil.getDateByStr("2020-01-01 20:00:00", DateUtil.dateTimeformat).getTime();
        long start = now + 3_600_000L; // pay opens an hour after the server's "now"
        PurchaseServer.REPLIES.put("/backstage/xes/order/v1/cancel", "{\"status\":\"0\",\"data\":null}");
        PurchaseServer.REPLIES.put("/backstage/xes/order/v1/wait/list", "{\"status\":\"0\",\"data\":{\"orderList\":["
                // created 10 minutes ago with 30 minutes to pay: 20 minutes left
                + "{\"orderId\":\"o1\",\"orderCreateTime\":\"2020-01-01 19:50:00\",\"createTime\":\"2020-01-01 20:00:00\",\"expireTime\":30},"
                // created an hour ago with 30 minutes to pay: expired, cancelled
                + "{\"orderId\":\"o2\",\"orderCreateTime\":\"2020-01-01 19:00:00\",\"createTime\":\"2020-01-01 20:00:00\",\"expireTime\":30},"
                // not payable yet: the time left counts to the pay start
                + "{\"orderId\":\"o3\",\"orderCreateTime\":\"2020-01-01 19:00:00\",\"createTime\":\"2020-01-01 20:00:00\",\"expireTime\":30,"
                + "\"payEnabled\":0,\"orderPayStart\":" + start + "}]}}");
        presenter.getOrderList(1, 0);
        PurchaseServer.await(() -> calls.containsKey("getWaitOrderSucc") || calls.containsKey("getWaitOrderError"));
        Object[] args = calls.get("getWaitOrderSucc");
        assertNotNull(args);
        List<OrderWaitResult> orders = (List<OrderWaitResult>) args[0];
        assertEquals(2, orders.size());
        assertEquals("o1", orders.get(0).getOrderId());
        assertEquals(20 * 60_000L, orders.get(0).getLimitedTime());
        assertEquals("o3", orders.get(1).getOrderId());
        assertEquals(3_600_000L, orders.get(1).getLimitedTime());
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey("/backstage/xes/order/v1/cancel"));
        assertTrue(PurchaseServer.RECEIVED.get("/backstage/xes/order/v1/cancel").contains("o2"));
    }
}
