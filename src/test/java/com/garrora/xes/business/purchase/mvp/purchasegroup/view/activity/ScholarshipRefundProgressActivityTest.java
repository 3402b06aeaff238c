package com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scholarship refund progress (refund job): the order's voucher is looked up and the paid and refunded amounts shown. */
@RunWith(RobolectricTestRunner.class)
public class ScholarshipRefundProgressActivityTest {

    private static final String PROGRESS = "/xes/refund/scholarship/refundProgress";

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    @Test
    public void theVoucherIsLookedUpAndItsAmountsShown() throws Exception {
        PurchaseServer.REPLIES.put(PROGRESS, "{\"status\":\"0\",\"data\":{\"refundInfo\":[],"
                + "\"refundTransacs\":[{\"actualPayableAmount\":\"120\"}],\"totalRefundAmount\":\"300\"}}");
        ScholarshipDiscountBean order = new ScholarshipDiscountBean();
        order.setOrderNum("V1");
        order.setBurseName("Scholarship");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScholarshipRefundProgressActivity.startActivity(host, order);
        ScholarshipRefundProgressActivity activity = Robolectric.buildActivity(ScholarshipRefundProgressActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView total = activity.findViewById(R.id.xes_scholarship_total_amount_price_tv);
        PurchaseServer.await(() -> total.getText().toString().endsWith("300"));
        assertEquals("{\"voucherId\":\"V1\"}", PurchaseServer.RECEIVED.get(PROGRESS));
        assertTrue(total.getText().toString().endsWith(" 300"));
        assertTrue(((TextView) activity.findViewById(R.id.xes_scholarship_payment_amount_tv)).getText().toString().endsWith(" 120"));
    }

    @Test
    public void progressWithNoTransactionsStillShowsTheRefundTotal() throws Exception {
        PurchaseServer.REPLIES.put(PROGRESS, "{\"status\":\"0\",\"data\":{\"refundInfo\":[],"
                + "\"refundTransacs\":[],\"totalRefundAmount\":\"300\"}}");
        ScholarshipDiscountBean order = new ScholarshipDiscountBean();
        order.setOrderNum("V2");
        order.setBurseName("Scholarship");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScholarshipRefundProgressActivity.startActivity(host, order);
        ScholarshipRefundProgressActivity activity = Robolectric.buildActivity(ScholarshipRefundProgressActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView total = activity.findViewById(R.id.xes_scholarship_total_amount_price_tv);
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey(PROGRESS));
        PurchaseServer.await(() -> total.getText().toString().endsWith("300"), 100);
        assertTrue(total.getText().toString().endsWith(" 300"));
    }
}
