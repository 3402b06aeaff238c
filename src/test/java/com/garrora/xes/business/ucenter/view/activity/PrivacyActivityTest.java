package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.ucenter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings, privacy: the policies come from the server; switching the authorization off asks first, and cancel keeps it on. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private static final String LIST = "/backstage/xes/start/v1/clientConfig/privacyPolicyList";

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        PurchaseServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"list\":["
                + "{\"name\":\"User agreement\",\"url\":\"u1\"},{\"name\":\"Privacy policy\",\"url\":\"u2\"}]}}");
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    private PrivacyActivity open() throws Exception {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.privacyList);
        PurchaseServer.await(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void thePoliciesTheServerListsAreShown() throws Exception {
        PrivacyActivity activity = open();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.privacyList)).getAdapter().getItemCount());
        assertEquals("{\"position\":1}", PurchaseServer.RECEIVED.get(LIST));
    }

    @Test
    public void cancellingTheWithdrawalKeepsTheAuthorization() throws Exception {
        PrivacyActivity activity = open();
        Switch authorization = activity.findViewById(R.id.xes_authorization_switch);
        authorization.setChecked(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commondialog_neg).performClick();
        assertTrue(authorization.isChecked());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
