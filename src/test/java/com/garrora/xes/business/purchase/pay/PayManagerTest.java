package com.garrora.xes.business.purchase.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.mvp.order.model.AlipayConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Paying with Alipay: PayManager opens the Alipay pay page, whose payment service (a stand-in
 * that pays nothing) fails; PayManager then reports the failure and asks the server nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    @Test
    public void anAlipayPaymentFailsAndIsReportedAsAnError() throws Exception {
        // the purchase net manager keeps the first server it sees: point it here before it is made
        PurchaseServer.use();
        // pay results are only followed for a signed-in student
        PreferenceUtil.put("student_id", "s1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        PayManager payManager = new PayManager(host).setonPayManagerListener(new PayManager.OnPayManagerListener() {
            @Override
            public void paySuccess() {
                events.add("success");
            }

            @Override
            public void payError(String msg) {
                events.add("error");
            }

            @Override
            public void payCancel() {
                events.add("cancel");
            }

            @Override
            public void alipayDialog(String msg, boolean tag) {
                events.add("dialog");
            }
        });
        AlipayConfig config = new Gson().fromJson("{\"orderNo\":\"N1\",\"orderInfo\":\"app_id=1\"}", AlipayConfig.class);
        payManager.alipay(host, PayManager.Builder.getInstance().setParamType(PayManager.alipayConfigParam)
                .setAlipayConfigParam(config));

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(PayManager.ALIPAY_CHANNEL_CHECK_STATUS, started.requestCode);
        AlipayPayActivity payPage = Robolectric.buildActivity(AlipayPayActivity.class, started.intent).setup().get();
        PurchaseServer.await(payPage::isFinishing);
        assertTrue(payPage.isFinishing());

        payManager.onActivityResult(started.requestCode, 0, shadowOf(payPage).getResultIntent(), 14, false);
        assertEquals(List.of("error"), events);
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers", "student_id");
    }
}
