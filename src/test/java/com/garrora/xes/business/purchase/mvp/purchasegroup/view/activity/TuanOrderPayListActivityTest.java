package com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Group-buy orders (the Mine link mine/groupOrder through the scheme manager): the paid orders are
 * listed first, the refund tab lists the refunded ones, and a refund's progress opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TuanOrderPayListActivityTest {

    private static final String PAID = "/v1/py/groupon/student/paidIndentList";
    private static final String REFUNDED = "/v1/py/groupon/student/rebateIndentList";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        PreferenceUtil.put("student_id", "S1");
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers", "student_id");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    @Test
    public void paidAndRefundedOrdersAreListedAndARefundOpensItsProgress() throws Exception {
        PurchaseServer.REPLIES.put(PAID, "{\"status\":\"0\",\"data\":[{\"orderNo\":\"O1\",\"registerId\":\"R1\","
                + "\"courseName\":\"Maths\",\"grouponState\":\"SUCCESS\",\"paidIndentTime\":\"2026-01-01\"}]}");
        PurchaseServer.REPLIES.put(REFUNDED, "{\"status\":\"0\",\"data\":[{\"orderNo\":\"O2\",\"registerId\":\"R2\","
                + "\"courseName\":\"Physics\"},{\"orderNo\":\"O3\",\"registerId\":\"R3\",\"courseName\":\"Art\"}]}");
        Intent link = new Intent(app, SchemeManagerActivity.class).putExtra("xes_url", "talxesapp://current/mine/groupOrder");
        SchemeManagerActivity manager = Robolectric.buildActivity(SchemeManagerActivity.class, link).setup().get();
        Intent toOrders = shadowOf(manager).getNextStartedActivity();
        assertEquals(TuanOrderPayListActivity.class.getName(), toOrders.getComponent().getClassName());

        TuanOrderPayListActivity orders = Robolectric.buildActivity(TuanOrderPayListActivity.class, toOrders).setup().get();
        RecyclerView paid = orders.findViewById(R.id.rv_tuan_pay_order);
        PurchaseServer.await(() -> paid.getAdapter().getItemCount() == 1);
        assertEquals(1, paid.getAdapter().getItemCount());

        UserTap.tap(orders.findViewById(R.id.tab_past));
        RecyclerView refunded = orders.findViewById(R.id.rv_tuan_past_pay_order);
        PurchaseServer.await(() -> refunded.getAdapter().getItemCount() == 2);
        assertEquals(2, refunded.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, refunded.getVisibility());
        assertTrue(PurchaseServer.RECEIVED.containsKey(REFUNDED));
        UserTap.tap(refunded.findViewById(R.id.btn_refund_schedule));
        Intent toProgress = shadowOf(orders).getNextStartedActivity();
        assertEquals(PurchaseRefundDetialActivity.class.getName(), toProgress.getComponent().getClassName());
        assertEquals("R2", ((TuanOrderWaitResult) toProgress.getSerializableExtra("bean")).registerId);
    }

    @Test
    public void aRefreshThatFindsNoPaidOrdersEmptiesTheList() throws Exception {
        PurchaseServer.REPLIES.put(PAID, "{\"status\":\"0\",\"data\":[{\"orderNo\":\"O1\",\"registerId\":\"R1\","
                + "\"courseName\":\"Maths\",\"grouponState\":\"SUCCESS\",\"paidIndentTime\":\"2026-01-01\"}]}");
        TuanOrderPayListActivity orders = Robolectric.buildActivity(TuanOrderPayListActivity.class).setup().get();
        XRecyclerView paid = orders.findViewById(R.id.rv_tuan_pay_order);
        PurchaseServer.await(() -> paid.getAdapter().getItemCount() == 1);
        assertEquals(1, paid.getAdapter().getItemCount());

        PurchaseServer.REPLIES.put(PAID, "{\"status\":\"0\",\"data\":[]}");
        PurchaseServer.RECEIVED.clear();
        paid.refresh();
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey(PAID));
        PurchaseServer.await(() -> paid.getAdapter().getItemCount() == 0, 100);
        assertEquals(0, paid.getAdapter().getItemCount());
    }
}
