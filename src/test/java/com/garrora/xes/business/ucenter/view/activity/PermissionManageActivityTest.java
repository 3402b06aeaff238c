package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.ucenter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, permissions: the handout switch shows the server's state; a change is sent and a refused one is undone. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {

    private static final String GET = "/backstage/leona/v1/user/personalise/getSwitch";
    private static final String UPDATE = "/backstage/leona/v1/user/personalise/updateSwitch";

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        // false means handouts and answers are shown: the switch is on.
        PurchaseServer.REPLIES.put(GET, "{\"status\":\"0\",\"data\":{\"handout_answer_switch\":false}}");
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    private PermissionManageActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/ucenter/PermissionManageActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        PermissionManageActivity activity = Robolectric.buildActivity(PermissionManageActivity.class, started).setup().get();
        Switch handouts = activity.findViewById(R.id.ele_handouts_switch);
        PurchaseServer.await(handouts::isChecked);
        return activity;
    }

    @Test
    public void switchingHandoutsOffIsSentAndConfirmed() throws Exception {
        PurchaseServer.REPLIES.put(UPDATE, "{\"status\":\"0\",\"data\":{}}");
        PermissionManageActivity activity = open();
        Switch handouts = activity.findViewById(R.id.ele_handouts_switch);
        UserTap.tap(handouts);
        PurchaseServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(PurchaseServer.RECEIVED.get(UPDATE).contains("\"handout_answer_switch\":true"));
        assertFalse(handouts.isChecked());
        assertEquals(activity.getString(R.string.eletronic_handouts_close_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedChangeIsUndone() throws Exception {
        PurchaseServer.REPLIES.put(UPDATE, "{\"status\":\"1\",\"msg\":\"busy\"}");
        PermissionManageActivity activity = open();
        Switch handouts = activity.findViewById(R.id.ele_handouts_switch);
        UserTap.tap(handouts);
        PurchaseServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertTrue(handouts.isChecked());
    }
}
