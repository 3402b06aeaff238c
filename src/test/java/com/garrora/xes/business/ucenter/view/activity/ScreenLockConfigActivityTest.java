package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings, screen lock: setting a password stores it under the caller's key; unlocking needs that password and clears it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockConfigActivityTest {

    private static final String KEY = "screen_lock_test_pwd";

    @After
    public void tearDown() {
        PreferenceUtil.clearKey(KEY);
    }

    private ScreenLockConfigActivity enter(boolean open, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenLockConfigActivity.class)
                .putExtra("isScreenLockOpen", open).putExtra("key", KEY);
        ScreenLockConfigActivity activity = Robolectric.buildActivity(ScreenLockConfigActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.xes_login_password)).setText(password);
        UserTap.tap(activity.findViewById(R.id.xes_login_button));
        return activity;
    }

    @Test
    public void settingTheLockStoresThePassword() {
        ScreenLockConfigActivity activity = enter(false, "123456");
        assertEquals("123456", PreferenceUtil.get(KEY, ""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockingNeedsTheStoredPassword() {
        PreferenceUtil.put(KEY, "123456");
        ScreenLockConfigActivity wrong = enter(true, "654321");
        assertFalse(wrong.isFinishing());
        assertEquals(wrong.getString(R.string.screen_lock_title_wrong_pwd_message), ShadowToast.getTextOfLatestToast());

        ScreenLockConfigActivity right = enter(true, "123456");
        assertTrue(right.isFinishing());
        assertEquals("", PreferenceUtil.get(KEY, ""));
    }

    @Test
    public void anEmptyPasswordIsRefused() {
        ScreenLockConfigActivity activity = enter(false, "");
        assertFalse(activity.isFinishing());
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }
}
