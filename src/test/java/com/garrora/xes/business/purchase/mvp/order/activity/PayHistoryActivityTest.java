package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pay history: a paid order's "more" menu (paid orders, as the pay-after link opens them) opens its
 * payments, whose order number is copied; opened without registrations, the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PayHistoryActivityTest {
    private static final String PAID = "/backstage/xes/order/v1/finish/orderList";
    private static final String RECORD = "/backstage/xes/pay/v1/record";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        PreferenceUtil.put("student_id", "s1");
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers", "student_id");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    private PayHistoryActivity open(String registryIds, String goodsType) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayHistoryActivity.start(host, registryIds, goodsType, "d1");
        return Robolectric.buildActivity(PayHistoryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aPaidOrdersMenuOpensItsPaymentsAndTheirNumberIsCopied() throws Exception {
        PurchaseServer.REPLIES.put(PAID, "{\"status\":\"0\",\"data\":{\"orderList\":[{\"regId\":\"R1\",\"classId\":\"C1\","
                + "\"goodsType\":\"1\",\"bussionId\":\"1\",\"isGiven\":0,\"ifRefund\":\"1\",\"title\":\"Maths\"}]}}");
        PurchaseServer.REPLIES.put(RECORD, "{\"status\":\"0\",\"data\":[{\"orderNo\":\"N7\",\"payType\":\"WeChat\"}]}");
        Intent toPaid = new Intent(app, OrderPayActivity.class).putExtra(OrderPayActivity.PAYTYPE, 1);
        OrderPayActivity paid = Robolectric.buildActivity(OrderPayActivity.class, toPaid).setup().get();
        View[] more = new View[1];
        PurchaseServer.await(() -> {
            RecyclerView list = paid.findViewById(R.id.rv_pay_order);
            more[0] = list == null ? null : list.findViewById(R.id.img_more);
            return more[0] != null && more[0].isShown();
        });
        UserTap.tap(more[0]);
        UserTap.tap(shadowOf(app).getLatestPopupWindow().getContentView());
        Intent toHistory = StartActivityTest.awaitStarted(app, PayHistoryActivity.class.getName());
        assertEquals("R1", toHistory.getStringExtra("registryIds"));

        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class, toHistory).setup().get();
        RecyclerView payments = history.findViewById(R.id.recyclerView);
        PurchaseServer.await(() -> payments.findViewById(R.id.btn_copy_no) != null);
        UserTap.tap(payments.findViewById(R.id.btn_copy_no));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("N7"));
    }

    @Test
    public void aPaymentWithOnlyItsFirstLessonShowsThatLesson() throws Exception {
        PurchaseServer.REPLIES.put(RECORD, "{\"status\":\"0\",\"data\":[{\"orderNo\":\"N8\",\"startPosition\":\"3\"}]}");
        RecyclerView payments = open("R1", "1").findViewById(R.id.recyclerView);
        PurchaseServer.await(() -> payments.findViewById(R.id.tv_order_info_keci) != null);
        assertEquals("第3节课", ((TextView) payments.findViewById(R.id.tv_order_info_keci)).getText().toString());
    }

    @Test
    public void withoutRegistrationsThePageCloses() {
        assertTrue(open("", "1").isFinishing());
    }
}
