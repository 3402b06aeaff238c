package com.garrora.xes.business.atc.mvvm.transfclass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.net.CourseNetManager;
import com.garrora.xes.business.purchase.mvp.order.activity.CheckstandActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Confirming a transfer (opened as the transfer dialog opens it): the order details come from the
 * server; a transfer that costs more is submitted and, once the server reports it done, goes to the
 * checkstand with the order (which answers unpaid, CheckstandActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class TransferClassConfirmActivityTest {
    private static final String DETAILS = "/backstage/xes/coupon/v1/changeClass/displayOrderDetails";
    private static final String SUBMIT = "/backstage/xes/order/v3/policy/doChangeOrder";
    private static final String PROGRESS = "/backstage/xes/order/v1/policy/queryProgress";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    @Test
    public void aTransferThatCostsMoreIsSubmittedAndGoesToTheCheckstand() throws Exception {
        LoginServer.REPLIES.put(DETAILS, "{\"status\":\"0\",\"data\":{\"orderNo\":\"T1\",\"orderToken\":\"K1\","
                + "\"sumPrice\":\"120\",\"orderType\":2,\"shouldMail\":false}}");
        LoginServer.REPLIES.put(SUBMIT, "{\"status\":\"0\",\"data\":{}}");
        LoginServer.REPLIES.put(PROGRESS, "{\"status\":\"0\",\"data\":{\"operateStatus\":\"100\"}}");
        TransferClassConfirmActivity.Companion.startActivity(app, "R0", "C0", "C9");
        Intent toConfirm = StartActivityTest.awaitStarted(app, TransferClassConfirmActivity.class.getName());
        TransferClassConfirmActivity screen = Robolectric.buildActivity(TransferClassConfirmActivity.class, toConfirm).setup().get();
        LoginServer.await(() -> screen.findViewById(R.id.btnConfirm) != null);
        assertTrue(LoginServer.RECEIVED.get(DETAILS).contains("\"targetClassId\":\"C9\""));

        ((View) screen.findViewById(R.id.btnConfirm).getParent()).performClick();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(PROGRESS));
        String submitted = LoginServer.RECEIVED.get(SUBMIT);
        assertTrue(submitted, submitted.contains("\"orderNo\":\"T1\"") && submitted.contains("\"targetClassId\":\"C9\""));
        Intent checkstand = StartActivityTest.awaitStarted(app, CheckstandActivity.class.getName());
        assertEquals("transferOrder", checkstand.getStringExtra("fromWhereType"));
        assertTrue(checkstand.getStringExtra("bean_json").contains("T1"));
    }
}
