package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ParentInfoResultBean;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Parent's name and mail (as the student info page opens it): a change is saved on the server; an unchanged form sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class ParentsModifyActivityTest {

    private static final String EDIT = "/v1/user/editFirst";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        PreferenceUtil.put("uid", "u-7");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("uid");
    }

    private ParentsModifyActivity open() {
        ParentInfoResultBean info = new ParentInfoResultBean();
        info.name = "Chan Tai Man";
        info.email = "chan@example.com";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentsModifyActivity.class)
                .putExtra("parentInfo", info);
        return Robolectric.buildActivity(ParentsModifyActivity.class, intent).setup().get();
    }

    @Test
    public void aChangedMailIsSaved() throws Exception {
        LoginServer.REPLIES.put(EDIT, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{}}");
        ParentsModifyActivity activity = open();
        ((EditText) activity.findViewById(R.id.parentModifyEmailEditText)).setText("tai.man@example.com");
        UserTap.tap(activity.findViewById(R.id.complete_submit));
        LoginServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String sent = LoginServer.RECEIVED.get(EDIT);
        assertTrue(sent, sent.contains("tai.man@example.com") && sent.contains("u-7"));
    }

    @Test
    public void anUnchangedFormSendsNothing() throws Exception {
        ParentsModifyActivity activity = open();
        UserTap.tap(activity.findViewById(R.id.complete_submit));
        LoginServer.await(() -> false, 200);
        assertEquals(activity.getString(R.string.please_modify_submit), ShadowToast.getTextOfLatestToast());
        assertFalse(LoginServer.RECEIVED.containsKey(EDIT));
        assertFalse(activity.isFinishing());
    }
}
