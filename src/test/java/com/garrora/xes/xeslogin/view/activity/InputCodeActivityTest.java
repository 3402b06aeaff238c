package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login by phone and SMS code: the login screen has the server check the number, then the code
 * screen has the account service send a code; the complete code signs in, the app's server turns
 * the account code into the user, whom the app signs in (LoginIn).
 */
@RunWith(RobolectricTestRunner.class)
public class InputCodeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
    }

    @Test
    public void checkedNumberGetsACodeAndTheCodeSignsIn() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/backstage/xes/v1/user/validatePhone", "{\"status\":\"0\",\"msg\":\"ok\",\"data\":\"1\"}");
        LoginServer.REPLIES.put("/backstage/user/tallogin/code", "{\"status\":\"0\",\"msg\":\"ok\",\"data\":"
                + "{\"tal_token\":\"t-1\",\"talId\":\"u-1\",\"info\":\"0\",\"grd_id\":\"3\",\"stu_id\":\"s-1\"}}");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText("13800000000");
        ((CheckBox) login.findViewById(R.id.login_agree)).setChecked(true);
        UserTap.tap(login.findViewById(R.id.login_submit));
        Intent toCode = StartActivityTest.awaitStarted(app, InputCodeActivity.class.getName());
        assertTrue(LoginServer.RECEIVED.get("/backstage/xes/v1/user/validatePhone").contains("13800000000"));
        assertEquals("13800000000", toCode.getStringExtra("phone"));

        InputCodeActivity code = Robolectric.buildActivity(InputCodeActivity.class, toCode).setup().get();
        LoginServer.await(() -> !code.findViewById(R.id.code_identify_login_get_code_tv).isEnabled());
        ((TextView) code.findViewById(R.id.code_identify_login_code_et)).setText("123456");

        LoginServer.await(code::isFinishing);
        assertTrue(LoginServer.RECEIVED.get("/backstage/user/tallogin/code").contains("\"code\""));
        assertTrue(PreferenceUtil.getBoolFalse("have_login"));
        assertTrue(code.isFinishing());
    }
}
