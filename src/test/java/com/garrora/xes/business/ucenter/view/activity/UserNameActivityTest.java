package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** User name: a changed name is confirmed, saved with the account service and handed back; a one-letter name is refused. */
@RunWith(RobolectricTestRunner.class)
public class UserNameActivityTest {

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        PreferenceUtil.put("user_name", "Old Name");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("user_name");
    }

    private UserNameActivity typeAndConfirm(String name) {
        UserNameActivity activity = Robolectric.buildActivity(UserNameActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_change_name_content);
        assertEquals("Old Name", field.getText().toString());
        field.setText(name);
        UserTap.tap(activity.findViewById(R.id.tv_change_ok));
        return activity;
    }

    @Test
    public void aChangedNameIsSavedAndHandedBack() throws Exception {
        UserNameActivity activity = typeAndConfirm("  New Name ");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_commondialog_pos).performClick();
        LoginServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("New Name", shadowOf(activity).getResultIntent().getStringExtra("username"));
    }

    @Test
    public void aOneLetterNameIsRefused() {
        UserNameActivity activity = typeAndConfirm("A");
        assertEquals(activity.getString(R.string.enter_2_caracter), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theBackKeyAsksToSaveAChangedName() {
        UserNameActivity activity = Robolectric.buildActivity(UserNameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_change_name_content)).setText("New Name");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
