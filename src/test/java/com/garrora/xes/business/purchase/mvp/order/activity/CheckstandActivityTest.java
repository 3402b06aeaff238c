package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checkstand (pay job): opened from a saved order, it lists the server's pay channels and
 * sends the trade; the pay itself runs in the WeChat mini program, which this device lacks, so
 * the order stays unpaid and no pay-success page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckstandActivityTest {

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

    /** The intent the order screens open the checkstand with (IntentUtil.toCheckstand). */
    private Intent checkstandIntent(String orderJson) {
        Application app = RuntimeEnvironment.getApplication();
        CreateOrderResult order = new Gson().fromJson(orderJson, CreateOrderResult.class);
        return new Intent(app, CheckstandActivity.class).putExtra("bean", order).putExtra("fromWhereType", "confirmOrder");
    }

    @Test
    public void listsChannelsAndTheTradeLeavesTheOrderUnpaid() throws Exception {
        PurchaseServer.REPLIES.put("/backstage/xes/pay/v1/getTypeList", "{\"status\":\"0\",\"data\":{\"unfolded\":["
                + "{\"payTypeId\":206,\"payTypeName\":\"WeChat\"},{\"payTypeId\":14,\"payTypeName\":\"Alipay\"}],"
                + "\"promptContent\":\"pay within 30 minutes\"}}");
        PurchaseServer.REPLIES.put("/backstage/xes/pay/v1/doTrade", "{\"status\":\"0\",\"data\":{\"platform\":\"applet\","
                + "\"payFlowNo\":\"f1\",\"body\":{\"path\":\"/pages/pay\",\"miniProgramName\":\"gh_1\",\"wxAppId\":\"wx1\"}}}");
        Intent intent = checkstandIntent("{\"orderNo\":\"N100\",\"priceInfo\":{\"lastPrice\":199.5}}");

        CheckstandActivity activity = Robolectric.buildActivity(CheckstandActivity.class, intent).setup().get();
        assertEquals("N100", ((TextView) activity.findViewById(R.id.tv_checkstand_order)).getText().toString());
        RecyclerView channels = activity.findViewById(R.id.rv_pay_channel);
        PurchaseServer.await(() -> channels.getAdapter().getItemCount() == 2);
        assertEquals(2, channels.getAdapter().getItemCount());
        assertEquals("pay within 30 minutes", ((TextView) activity.findViewById(R.id.tvPromptContent)).getText().toString());

        activity.findViewById(R.id.tv_go_to_pay).performClick();
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey("/backstage/xes/pay/v1/doTrade"));
        assertTrue(PurchaseServer.RECEIVED.get("/backstage/xes/pay/v1/doTrade").contains("N100"));
        PurchaseServer.await(() -> false);
        // back on the page: no pay flow was started, so nothing is asked and nothing is paid
        activity.onResume();
        PurchaseServer.await(() -> false);
        assertFalse(PurchaseServer.RECEIVED.containsKey("/backstage/xes/pay/v1/getPayState"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOrderWithoutNumberClosesTheCheckstand() {
        Intent intent = checkstandIntent("{\"priceInfo\":{\"lastPrice\":1}}");
        CheckstandActivity activity = Robolectric.buildActivity(CheckstandActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
