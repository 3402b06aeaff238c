package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account and safety: a bound phone is shown masked and changing it asks for authentication; without one, binding comes first. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("user_cellphone");
    }

    @Test
    public void aBoundPhoneIsMaskedAndChangingItAuthenticatesFirst() {
        PreferenceUtil.put("user_cellphone", "13812345678");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.text_cellphone)).getText().toString());
        UserTap.tap(activity.findViewById(R.id.change_cellphone));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = StartActivityTest.awaitNextStarted();
        assertEquals("com.garrora.xes.xeslogin.view.activity.AuthenticateActivity", next.getComponent().getClassName());
        assertEquals(MyAccountActivity.TYPE_CHANGE_PHONE_NUMBER, next.getIntExtra("jumpType", 0));
    }

    @Test
    public void withoutAPhoneBindingComesBeforeAPasswordChange() {
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertEquals(activity.getString(R.string.bind_cellphone),
                ((TextView) activity.findViewById(R.id.text_cellphone_lable)).getText().toString());
        UserTap.tap(activity.findViewById(R.id.change_password_layout));
        assertEquals(activity.getString(R.string.please_bind_cellphone_before), ShadowToast.getTextOfLatestToast());
        UserTap.tap(activity.findViewById(R.id.change_cellphone));
        Intent next = StartActivityTest.awaitNextStarted();
        assertEquals("com.garrora.xes.xeslogin.view.activity.ChangeCellphoneNewActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pageType", 0));
    }
}
