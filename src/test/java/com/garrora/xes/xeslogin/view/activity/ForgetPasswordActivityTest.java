package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Forgot password, from the login screen: the phone and its SMS code are checked by the account
 * service, whose tag lets the next screen set the new password; a set password closes both.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
    }

    @Test
    public void checkedCodeLeadsToTheNewPasswordWhichClosesTheFlow() throws Exception {
        LoginServer.use();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText("13800000000");
        UserTap.tap(login.findViewById(R.id.login_forget_password));
        Intent toForget = StartActivityTest.awaitStarted(app, ForgetPasswordActivity.class.getName());

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, toForget).setup().get();
        assertEquals("13800000000", ((TextView) forget.findViewById(R.id.xes_forget_password_cellphone_edittext)).getText().toString());
        TextView getCode = forget.findViewById(R.id.xes_forget_password_get_code_textview);
        UserTap.tap(getCode);
        LoginServer.await(() -> !forget.getString(R.string.get_code).contentEquals(getCode.getText()));
        assertFalse(getCode.isEnabled());
        ((TextView) forget.findViewById(R.id.xes_forget_password_code_edittetx)).setText("123456");
        UserTap.tap(forget.findViewById(R.id.xes_forget_password_next_step));
        Intent toPassword = StartActivityTest.awaitStarted(app, ChangePasswordNewActivity.class.getName());
        assertEquals(ChangePasswordNewActivity.PAGE_RESET, toPassword.getIntExtra("pageType", 0));
        assertEquals("86", toPassword.getStringExtra("phoneCode"));
        assertFalse(toPassword.getStringExtra("tag").isEmpty());

        ActivityController<ChangePasswordNewActivity> controller = Robolectric.buildActivity(ChangePasswordNewActivity.class, toPassword).setup();
        ChangePasswordNewActivity password = controller.get();
        ((TextView) password.findViewById(R.id.change_password_new)).setText("abc123");
        ((TextView) password.findViewById(R.id.change_password_again)).setText("abc124");
        UserTap.tap(password.findViewById(R.id.change_password_submit));
        assertEquals(password.getString(R.string.change_password_differ),
                ((TextView) password.findViewById(R.id.change_password_error)).getText().toString());

        ((TextView) password.findViewById(R.id.change_password_again)).setText("abc123");
        UserTap.tap(password.findViewById(R.id.change_password_submit));
        LoginServer.await(forget::isFinishing);
        assertTrue(password.isFinishing());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void hongKongCodeGoesOnToTheNewPassword() throws Exception {
        LoginServer.use();
        Intent intent = new Intent(app, ForgetPasswordActivity.class).putExtra("code", "+852").putExtra("cellphone", "91234567");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        ((TextView) forget.findViewById(R.id.xes_forget_password_code_edittetx)).setText("123456");
        UserTap.tap(forget.findViewById(R.id.xes_forget_password_next_step));
        Intent toPassword = StartActivityTest.awaitStarted(app, ChangePasswordNewActivity.class.getName());
        assertEquals("852", toPassword.getStringExtra("phoneCode"));
    }
}
