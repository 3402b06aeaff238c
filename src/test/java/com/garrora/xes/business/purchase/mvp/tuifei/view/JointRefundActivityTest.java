package com.garrora.xes.business.purchase.mvp.tuifei.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A refund the app can't take online (joint orders): the order list opens this page with the
 * server's limit message, which it shows, and its buttons lead to customer service and the
 * service centre through the scheme manager.
 */
@RunWith(RobolectricTestRunner.class)
public class JointRefundActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        StartActivityTest.forgetSlimModules();
    }

    @Test
    public void theLimitIsShownAndCustomerServiceIsReached() {
        Intent intent = new Intent(app, JointRefundActivity.class)
                .putExtra(ValueMap.PayFromWhere.REFUND_LIMIT_MSG, "Joint orders are refunded by customer service");
        JointRefundActivity page = Robolectric.buildActivity(JointRefundActivity.class, intent).setup().get();
        assertEquals("Joint orders are refunded by customer service",
                ((TextView) page.findViewById(R.id.tvJointRefundTips)).getText().toString());

        UserTap.tap(page.findViewById(R.id.tvJointRefundLeft));
        Intent toService = StartActivityTest.awaitNextStarted();
        assertEquals(SchemeManagerActivity.class.getName(), toService.getComponent().getClassName());
        assertEquals("talxesapp://current/CustomerService", toService.getStringExtra("xes_url"));

        UserTap.tap(page.findViewById(R.id.tvJointRefundRight));
        Intent toCentre = StartActivityTest.awaitNextStarted();
        assertEquals("talxesapp://current/service_center", toCentre.getStringExtra("xes_url"));
    }
}
