package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.elbevio.jazhanghui.activity.utils.IntentUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.fragment.OrderPayFragment;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.tuifei.view.TuifeiProgressActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The unpaid orders (route /purchase/OrderPayActivity, as the app's "wait to pay" link opens it):
 * the server's unpaid orders are listed and an order's pay button takes it to the checkstand; a
 * refunded order's progress button (the refund list, as the pay-refund link opens it) shows its
 * refund progress, whose pay-record button opens the order's payments.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {
    private static final String LIST = "/backstage/xes/order/v1/wait/list";
    private static final String SHOW = "/backstage/xes/pay/v1/unpay/show";
    private static final String REFUNDED = "/backstage/xes/order/v1/cancelorder";
    private static final String PROGRESS = "/backstage/xes/refund/v1/getDetails";
    private static final String CONTRACT = "/backstage/xes/eContract/v1/getContractRule";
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

    @Test
    public void anUnpaidOrdersPayButtonOpensTheCheckstandWithItsNumber() throws Exception {
        PurchaseServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"orderList\":[{\"orderId\":\"o1\",\"orderNo\":\"N21\","
                + "\"orderCreateTime\":\"2020-01-01 19:50:00\",\"createTime\":\"2020-01-01 20:00:00\",\"expireTime\":30,"
                + "\"classInfos\":[{\"classId\":\"C1\",\"className\":\"Maths\",\"registerId\":\"R1\",\"coupons\":[]}]}]}}");
        PurchaseServer.REPLIES.put(SHOW, "{\"status\":\"0\",\"data\":{\"orderNo\":\"N21\",\"priceInfo\":{\"lastPrice\":99}}}");
        IntentUtil.toWaitPay(app);
        Intent toOrders = StartActivityTest.awaitStarted(app, OrderPayActivity.class.getName());
        OrderPayActivity orders = Robolectric.buildActivity(OrderPayActivity.class, toOrders).setup().get();

        View[] pay = new View[1];
        PurchaseServer.await(() -> {
            RecyclerView list = orders.findViewById(R.id.rv_pay_order);
            if (list == null) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            pay[0] = list.findViewById(R.id.btn_go_to_pay);
            return pay[0] != null;
        });
        assertTrue(PurchaseServer.RECEIVED.containsKey(LIST));
        assertNotNull("the unpaid order is listed", pay[0]);

        UserTap.tap(pay[0]);
        Intent toPay = StartActivityTest.awaitStarted(app, CheckstandActivity.class.getName());
        assertTrue(PurchaseServer.RECEIVED.containsKey(SHOW));
        assertEquals("N21", ((CreateOrderResult) toPay.getSerializableExtra("bean")).getOrderNo());
    }

    @Test
    public void aRefundedOrdersProgressButtonShowsItsRefundProgress() throws Exception {
        PurchaseServer.REPLIES.put(REFUNDED, "{\"status\":\"0\",\"data\":{\"orderList\":[{\"regId\":\"R2\",\"classId\":\"C2\","
                + "\"title\":\"Physics\",\"refundStatus\":0,\"ifShowRefundSchedule\":\"1\"}]}}");
        Intent toRefunds = new Intent(app, OrderPayActivity.class).putExtra(OrderPayActivity.PAYTYPE, 2);
        OrderPayActivity refunds = Robolectric.buildActivity(OrderPayActivity.class, toRefunds).setup().get();
        View[] schedule = new View[1];
        PurchaseServer.await(() -> {
            RecyclerView list = refunds.findViewById(R.id.rv_pay_order);
            schedule[0] = list == null ? null : list.findViewById(R.id.btn_refund_schedule);
            return schedule[0] != null && schedule[0].isShown();
        });
        UserTap.tap(schedule[0]);
        Intent toProgress = StartActivityTest.awaitStarted(app, TuifeiProgressActivity.class.getName());
        assertEquals("R2", ((OrderRefundResult) toProgress.getSerializableExtra("bean")).getReg_id());

        PurchaseServer.REPLIES.put(PROGRESS, "{\"status\":\"0\",\"data\":{\"refundInfo\":[],\"totalRefundAmount\":\"80\"}}");
        TuifeiProgressActivity progress = Robolectric.buildActivity(TuifeiProgressActivity.class, toProgress).setup().get();
        TextView total = progress.findViewById(R.id.total_price);
        PurchaseServer.await(() -> "80".equals(total.getText().toString()));
        UserTap.tap(progress.findViewById(R.id.btn_refund_history));
        Intent toPayments = StartActivityTest.awaitStarted(app, PayHistoryActivity.class.getName());
        assertEquals("R2", toPayments.getStringExtra("registryIds"));
    }

    @Test
    public void thePaidOrdersContractItemStaysWhenTheMenuIsPreparedAgain() throws Exception {
        PurchaseServer.REPLIES.put(CONTRACT, "{\"status\":\"0\",\"data\":{\"hasContract\":true}}");
        Intent toPaid = new Intent(app, OrderPayActivity.class).putExtra(OrderPayActivity.PAYTYPE, 1);
        OrderPayActivity paid = Robolectric.buildActivity(OrderPayActivity.class, toPaid).setup().get();
        Toolbar bar = paid.findViewById(R.id.toolbar);
        PurchaseServer.await(() -> {
            MenuItem contract = bar.getMenu().findItem(R.id.menu_contract);
            return contract != null && contract.isVisible();
        });
        paid.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        assertTrue(bar.getMenu().findItem(R.id.menu_contract).isVisible());
    }

    @Test
    public void aRecreatedOrderPageShowsOneOrderList() throws Exception {
        Intent toUnpaid = new Intent(app, OrderPayActivity.class).putExtra(OrderPayActivity.PAYTYPE, 0);
        ActivityController<OrderPayActivity> screen = Robolectric.buildActivity(OrderPayActivity.class, toUnpaid).setup();
        ShadowLooper.idleMainLooper();
        screen.recreate();
        ShadowLooper.idleMainLooper();
        long lists = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OrderPayFragment).count();
        assertEquals(1, lists);
    }
}
