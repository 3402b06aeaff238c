package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/**
 * The start's route group: the start and login screens are found by their routes; the login
 * screen refuses a number that is no mobile number before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void routesOfTheStartAndLoginScreensAreFound() throws Exception {
        ARouter.getInstance().build("/xeslogin/StartActivity").navigation(app);
        assertNotNull(StartActivityTest.awaitStarted(app, StartActivity.class.getName()));
        ARouter.getInstance().build("/xeslogin/LoginActivity").navigation(app);
        assertNotNull(StartActivityTest.awaitStarted(app, LoginActivity.class.getName()));
    }

    @Test
    public void numberThatIsNoMobileNumberIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText("12345");
        ((CheckBox) login.findViewById(R.id.login_agree)).setChecked(true);
        UserTap.tap(login.findViewById(R.id.login_submit));
        ShadowLooper.idleMainLooper();

        TextView error = login.findViewById(R.id.login_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(login.getString(R.string.login_phone_invalid), error.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
