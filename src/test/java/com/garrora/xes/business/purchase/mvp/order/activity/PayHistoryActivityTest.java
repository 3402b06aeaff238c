package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order history: opened without registrations, the page closes. */
@RunWith(RobolectricTestRunner.class)
public class PayHistoryActivityTest {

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
    public void withoutRegistrationsThePageCloses() {
        assertTrue(open("", "1").isFinishing());
    }
}
