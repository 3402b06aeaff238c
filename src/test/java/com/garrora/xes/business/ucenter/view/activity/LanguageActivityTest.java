package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.robolectric.RuntimeEnvironment;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, language: another language asks to restart and restarts at the start page; one already in effect is just kept. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /** The restart navigates without a context, so ARouter uses the one of its first init: an earlier test's application. */
    @Before
    public void setUp() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("language_id");
        PreferenceUtil.clearKey("flag_start_crash");
    }

    private LanguageActivity tap(int row) {
        PreferenceUtil.put("language_id", "1");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.language_recyc);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        UserTap.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.language_root));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anotherLanguageRestartsAtTheStartPageOnceConfirmed() {
        LanguageActivity activity = tap(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_commondialog_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", PreferenceUtil.getStr("language_id"));
        assertTrue(activity.isFinishing());
        Intent started = StartActivityTest.awaitNextStarted();
        assertTrue(started.getComponent().getClassName().endsWith(".StartActivity"));
    }

    @Test
    public void theSystemLanguageWhenAlreadyInEffectIsKeptWithoutRestart() {
        // The test device's locale is not Chinese (HK/TW), so "system" resolves to simplified Chinese, the one stored.
        LanguageActivity activity = tap(0);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("0", PreferenceUtil.getStr("language_id"));
        assertEquals(activity.getString(R.string.language_changed), ShadowToast.getTextOfLatestToast());
    }
}
