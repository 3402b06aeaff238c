package com.garrora.xes.app.common.ktx.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app update check: the version the server offers opens the update dialog (a prompt once a day, at most
 * three times), which shows the version and its notes on the screen and closes by its close button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class UpdateDialogActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CommonNetManager.INSTANCE);
        TokenUtil.setToken(true, "guest-1");
        PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("guest_token", "update", "new_update_times", "have_new_version", "ignore",
                "have_touched_setting");
    }

    private static String offer(String isForce) {
        return "{\"status\":\"0\",\"data\":{\"is_new\":\"0\",\"list\":{\"version\":\"9.9.9\",\"explain\":\"Faster lists\","
                + "\"is_force\":\"" + isForce + "\",\"is_pop\":\"1\",\"file_md5\":\"abc\"}}}";
    }

    private Intent check() throws Exception {
        DownloadApk.getInstance().updateCheck(null, app, false, null);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey("/backstage/slim/v1/version/upgrade")
                && PreferenceUtil.getBoolFalse("have_new_version"));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOfferedVersionOpensTheUpdateDialog() throws Exception {
        LoginServer.REPLIES.put("/backstage/slim/v1/version/upgrade", offer("0"));
        Intent started = check();
        assertEquals(UpdateDialogActivity.class.getName(), started.getComponent().getClassName());

        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, started).setup().get();
        View window = dialog.getWindow().getDecorView();
        // the head, the title and version, the notes and the button row are each shown on the screen
        assertEquals("v9.9.9", UserTap.word(window, R.id.version_update_version_tv));
        assertTrue(UserTap.word(window, R.id.version_update_txt_title_tv).endsWith("9.9.9"));
        assertEquals("Faster lists", UserTap.word(window, R.id.version_update_txt_content_tv));
        assertEquals(dialog.getString(R.string.hk_upgrade_rightnow), UserTap.word(window, R.id.version_update_btn));
        // the version is remembered, with a fresh prompt count
        assertEquals("9.9.9", PreferenceUtil.getStr("ignore"));
        // a prompt (not forced) is closed by its close button
        UserTap.tap(window, R.id.version_update_close_img);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aPromptSkippedThreeTimesIsNotShownAgain() throws Exception {
        PreferenceUtil.put("ignore", "9.9.9");
        PreferenceUtil.put("new_update_times", 3);
        LoginServer.REPLIES.put("/backstage/slim/v1/version/upgrade", offer("0"));
        Intent started = check();
        assertTrue(started == null || !UpdateDialogActivity.class.getName().equals(started.getComponent().getClassName()));
    }
}
