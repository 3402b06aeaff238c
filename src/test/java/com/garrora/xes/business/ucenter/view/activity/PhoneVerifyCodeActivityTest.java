package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.ucenter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Phone verify (screen-lock reset): the server's yes closes the page with OK; its no keeps it open with a message. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyCodeActivityTest {

    private static final String VALIDATE = "/backstage/xes/sms/validate";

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

    private PhoneVerifyCodeActivity verify(String code) throws Exception {
        PhoneVerifyCodeActivity activity = Robolectric.buildActivity(PhoneVerifyCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phoneVerifyInput)).setText(code);
        UserTap.tap(activity.findViewById(R.id.phoneVerifyButton));
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey(VALIDATE));
        return activity;
    }

    @Test
    public void anAcceptedCodeReturnsOk() throws Exception {
        PurchaseServer.REPLIES.put(VALIDATE, "{\"status\":\"0\",\"data\":true}");
        PhoneVerifyCodeActivity activity = verify("123456");
        PurchaseServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PurchaseServer.RECEIVED.get(VALIDATE).contains("\"code\":123456"));
    }

    @Test
    public void aRejectedCodeKeepsThePageOpen() throws Exception {
        PurchaseServer.REPLIES.put(VALIDATE, "{\"status\":\"0\",\"data\":false}");
        PhoneVerifyCodeActivity activity = verify("111111");
        PurchaseServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.screen_lock_verify_verify_failure), ShadowToast.getTextOfLatestToast());
    }
}
