package com.garrora.xes.business.purchase.mvp.tuifei.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Refunds: the order list's refund opens this page; a reason, the SMS code and the agreement submit it, and the polled result opens the applied page. */
@RunWith(RobolectricTestRunner.class)
public class TuifeiActivityTest {

    private static final String REASONS = "/v1/py/policy/refund/getRefundSecondLevelReasons";
    private static final String SUBMIT = "/v2/py/refund/rejectionSubmitV2";
    private static final String RESULT = "/v2/py/refund/getRejectionResult";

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

    private TuifeiActivity open() {
        OrderRefundResult order = new OrderRefundResult();
        order.setReg_id("R1");
        order.setClass_id("C1");
        TuifeiV2StagesBean stages = new Gson().fromJson("{\"phoneNo\":\"138****5678\",\"totalRefundAmount\":300,"
                + "\"list\":[{\"registId\":\"R1\",\"className\":\"Maths\"},{\"registId\":\"R2\",\"className\":\"Physics\",\"promotionId\":\"P9\"}]}",
                TuifeiV2StagesBean.class);
        // the order list's refund button starts it from its screen
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        TuifeiActivity.start(orders, order, stages);
        Intent started = shadowOf(orders).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TuifeiActivity.class, started).setup().get();
    }

    @Test
    public void aCompleteRequestIsSubmittedAndItsResultOpensTheAppliedPage() throws Exception {
        PurchaseServer.REPLIES.put(REASONS, "{\"status\":\"0\",\"data\":[{\"id\":\"001\",\"reason\":\"Schedule\","
                + "\"subSecondLevelReasonList\":[{\"id\":\"011\",\"reason\":\"Clash\"}]}]}");
        PurchaseServer.REPLIES.put(SUBMIT, "{\"status\":\"0\",\"data\":{\"queryKey\":\"K1\"}}");
        PurchaseServer.REPLIES.put(RESULT, "{\"status\":\"0\",\"data\":[{\"registId\":\"R1\",\"refundBillId\":\"B1\"}]}");
        TuifeiActivity activity = open();

        UserTap.tap(activity.findViewById(R.id.layout_reason));
        PurchaseServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TuifeiExpandReasonActivity.class.getName(), chooser.getComponent().getClassName());

        RefundExpandReasonBean clash = new Gson().fromJson("{\"id\":\"011\",\"reason\":\"Clash\"}", RefundExpandReasonBean.class);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_REASONBEAN, clash)
                .putExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_GROUPID, "001"));
        assertEquals("Clash", ((TextView) activity.findViewById(R.id.tv_reason)).getText().toString());

        ((EditText) activity.findViewById(R.id.yanzhengma)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.checkbox_aggrentment)).setChecked(true);
        UserTap.tap(activity.findViewById(R.id.btn_commit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        PurchaseServer.await(activity::isFinishing);
        String body = PurchaseServer.RECEIVED.get(SUBMIT);
        assertTrue(body, body.contains("\"reasonId\":\"011\"") && body.contains("\"phoneCode\":\"123456\""));
        assertTrue(body, body.contains("{\"registId\":\"R1\",\"mainApply\":true") && body.contains("{\"registId\":\"R2\",\"mainApply\":false,\"promotionId\":\"P9\""));
        assertTrue(activity.isFinishing());
        boolean applied = false;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            applied |= next.getComponent().getClassName().endsWith(".RefundApplySuccActivity");
        }
        assertTrue(applied);
    }

    @Test
    public void withoutAReasonNothingIsSubmitted() throws Exception {
        TuifeiActivity activity = open();
        ((EditText) activity.findViewById(R.id.yanzhengma)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.checkbox_aggrentment)).setChecked(true);
        UserTap.tap(activity.findViewById(R.id.btn_commit));
        assertEquals(activity.getString(R.string.tuifei_reason), ShadowToast.getTextOfLatestToast());
        PurchaseServer.await(() -> false, 200);
        assertFalse(PurchaseServer.RECEIVED.containsKey(SUBMIT));
        assertFalse(activity.isFinishing());
    }
}
