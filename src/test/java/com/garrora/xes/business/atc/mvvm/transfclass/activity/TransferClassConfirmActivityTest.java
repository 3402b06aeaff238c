package com.garrora.xes.business.atc.mvvm.transfclass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The transfer confirmation page, opened as the success record's "go pay" opens it: the order
 * details are asked for the original registration and class and the target class of its extras;
 * the target class's coupon row opens the coupon picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferClassConfirmActivityTest {
    private static final String DETAILS = "/backstage/xes/coupon/v1/changeClass/displayOrderDetails";
    private static final String COUPONS = "/backstage/xes/coupon/v1/changeClass/selectedList";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;
    /** The test's page: it goes with the test, else its delayed loading dialog shows over a later test's screen. */
    private ActivityController<TransferClassConfirmActivity> opened;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        PreferenceUtil.put("student_id", "S1");
    }

    @After
    public void tearDown() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        manager.setApi(api);
        PreferenceUtil.clearKey("student_id");
        LoginServer.forget();
    }

    @Test
    public void theOrderDetailsAreAskedForTheExtrasClasses() throws Exception {
        Intent intent = new Intent(app, TransferClassConfirmActivity.class)
                .putExtra("originalRegistId", "R0")
                .putExtra("originalClassId", "C0")
                .putExtra("targetClassId", "C9");
        opened = Robolectric.buildActivity(TransferClassConfirmActivity.class, intent).setup();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(DETAILS));
        String asked = LoginServer.RECEIVED.get(DETAILS);
        assertTrue(asked, asked.contains("\"R0\"") && asked.contains("\"C0\"") && asked.contains("\"C9\""));
    }

    @Test
    public void thePaidTransfersCouponRowOpensTheCouponPicker() throws Exception {
        LoginServer.REPLIES.put(DETAILS, "{\"status\":\"0\",\"data\":{\"orderType\":2,\"orderNo\":\"O1\",\"sumPrice\":\"100\","
                + "\"originalCLazz\":{\"xesclassName\":\"Maths A\"},\"targetClazz\":{\"xesclassName\":\"Maths B\","
                + "\"couponActualPrice\":\"20\",\"stageType\":\"1\",\"stageList\":[{\"stageName\":\"Stage 1\",\"originalRemainingPrice\":120}]}}}");
        LoginServer.REPLIES.put(COUPONS, "{\"status\":\"0\",\"data\":{\"buttonType\":2,\"remind\":\"One coupon applied\"}}");
        StartActivityTest.routesUseTheTestApplication();
        Intent intent = new Intent(app, TransferClassConfirmActivity.class)
                .putExtra("originalRegistId", "R0")
                .putExtra("originalClassId", "C0")
                .putExtra("targetClassId", "C9");
        opened = Robolectric.buildActivity(TransferClassConfirmActivity.class, intent).setup();
        TransferClassConfirmActivity page = opened.get();
        View target = page.findViewById(R.id.target_class);
        View coupon = target.findViewById(R.id.clCouponInfo);
        LoginServer.await(() -> coupon.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.source_class).findViewById(R.id.clCouponInfo).getVisibility());
        UserTap.tap(target, R.id.clCouponInfo);
        Intent picker = StartActivityTest.awaitStarted(app, "com.garrora.xes.business.ucenter.view.activity.PYCouponActivity");
        assertEquals("C9", picker.getStringExtra("id"));
    }
}
