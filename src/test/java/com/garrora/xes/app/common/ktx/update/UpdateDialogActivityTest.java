package com.garrora.xes.app.common.ktx.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app update check: the version the server offers opens the update dialog (a prompt once a day, at most
 * three times), which shows the version and its notes.
 */
@RunWith(RobolectricTestRunner.class)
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
        assertEquals("v9.9.9", ((TextView) dialog.findViewById(R.id.version_update_version_tv)).getText().toString());
        assertEquals("Faster lists", ((TextView) dialog.findViewById(R.id.version_update_txt_content_tv)).getText().toString());
        // a prompt (not forced) can be closed
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.version_update_close_img).getVisibility());
        // the version is remembered, with a fresh prompt count
        assertEquals("9.9.9", PreferenceUtil.getStr("ignore"));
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
