package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Student info (from the student card): with no birthday stored, the picker opens at 1 January 2010 and a confirmed date is saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class PYStudentInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("user_birthday");
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aConfirmedBirthdayIsSavedAndShown() throws Exception {
        PYStudentInfoActivity activity = Robolectric.buildActivity(PYStudentInfoActivity.class).setup().get();
        UserTap.tap(activity.findViewById(R.id.xes_uc_birthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        withText(picker.getWindow().getDecorView(), activity.getString(android.R.string.ok)).performClick();
        LoginServer.await(() -> "2010-01-01".equals(PreferenceUtil.getStr("user_birthday")));
        assertEquals("2010-01-01", PreferenceUtil.getStr("user_birthday"));
        assertEquals("2010-01-01", ((TextView) activity.findViewById(R.id.xes_uc_birthday_text)).getText().toString());
        assertFalse(picker.isShowing());
    }
}
