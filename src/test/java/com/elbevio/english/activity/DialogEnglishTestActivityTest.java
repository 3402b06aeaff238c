package com.elbevio.english.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.english.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The English dialog test page, opened by its route (group enAnswer): its first button shows the
 * continue-game dialog with the levels to pick.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogEnglishTestActivityTest {

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
    }

    @After
    public void tearDown() {
        StartActivityTest.forgetSlimModules();
    }

    @Test
    public void firstButtonShowsTheContinueGameDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/enAnswer/dialogEnglishTestActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(DialogEnglishTestActivity.class.getName(), started.getComponent().getClassName());
        DialogEnglishTestActivity page = Robolectric.buildActivity(DialogEnglishTestActivity.class, started).setup().get();

        page.findViewById(R.id.one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("预习", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(101, ((GridView) dialog.findViewById(R.id.grid_view)).getAdapter().getCount());
    }
}
