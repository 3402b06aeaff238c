package com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Group-buy refund detail (refund job): the order's refund steps come from the server by its registration. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRefundDetialActivityTest {

    private static final String DETAILS = "/backstage/xes/refund/v1/getDetails";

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

    private PurchaseRefundDetialActivity open(TuanOrderWaitResult order) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseRefundDetialActivity.start(host, order);
        return Robolectric.buildActivity(PurchaseRefundDetialActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void theRefundStepsOfTheRegistrationAreListed() throws Exception {
        PurchaseServer.REPLIES.put(DETAILS, "{\"status\":\"0\",\"data\":{\"refundInfo\":[{}],\"refundTransac\":["
                + "{\"transacNum\":\"T1\",\"refundStatus\":\"1\",\"actualAmount\":\"100\"},"
                + "{\"transacNum\":\"T2\",\"refundStatus\":\"2\",\"actualAmount\":\"50\"}]}}");
        TuanOrderWaitResult order = new TuanOrderWaitResult();
        order.registerId = "R7";
        order.courseName = "Maths";
        PurchaseRefundDetialActivity activity = open(order);
        RecyclerView steps = activity.findViewById(R.id.rv_tuifei_progress);
        PurchaseServer.await(() -> steps.getAdapter().getItemCount() > 0);
        assertEquals(2, steps.getAdapter().getItemCount());
        assertTrue(PurchaseServer.RECEIVED.containsKey(DETAILS));
    }
}
