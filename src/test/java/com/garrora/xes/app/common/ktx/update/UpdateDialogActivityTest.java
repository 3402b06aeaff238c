package com.garrora.xes.app.common.ktx.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.constant.CoursePrefKey;
import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.ktx.update.util.UpdateBean;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The app update check: the version the server offers opens the update dialog (a prompt once a day, at most
 * three times), which shows the version and its notes on the screen and closes by its close button; its upgrade
 * downloads the apk and checks its md5. The youth-mode prompt of this run is answered (else the dialog waits for
 * it: HomeActivityTest).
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
        CoursePrefKey.INSTANCE.set_shown_young_dialog(true);
    }

    @After
    public void tearDown() {
        CoursePrefKey.INSTANCE.set_shown_young_dialog(false);
        UpdateBean.INSTANCE.save(null, null, null, null);
        DownloadApk.getInstance().destroy();
        LoginServer.forget();
        PreferenceUtil.clearKey("guest_token", "update", "new_update_times", "have_new_version", "ignore",
                "have_touched_setting");
    }

    private static String offer(String isForce) {
        return offer(isForce, "abc", "https://apk.example/");
    }

    /** A newer version 9.9.9, its apk's md5 and where it is downloaded (url_host, the apk under it). */
    public static String offer(String isForce, String md5, String host) {
        return "{\"status\":\"0\",\"data\":{\"is_new\":\"0\",\"list\":{\"version\":\"9.9.9\",\"explain\":\"Faster lists\","
                + "\"is_force\":\"" + isForce + "\",\"is_pop\":\"1\",\"file_md5\":\"" + md5 + "\","
                + "\"url_host\":\"" + host + "\",\"upgrade_url\":\"" + host + "apk/v9.9.9.apk\"}}}";
    }

    /**
     * Serves the apk from this machine (its size to a HEAD request), slowly enough (8 KB every 250 ms) for the
     * dialog to show its progress, on a device with free storage (Robolectric's reports none), with the download
     * engine set up as the app's start does once the policy is agreed.
     */
    public static MockWebServer serveApk(byte[] apk) throws Exception {
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        XesAppInitHelper.INSTANCE.initHttpDNSUtilTask();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "HEAD".equals(request.getMethod()) ? new MockResponse().setHeader("Content-Length", apk.length)
                        : new MockResponse().setBody(new Buffer().write(apk)).throttleBody(8192, 250, TimeUnit.MILLISECONDS);
            }
        });
        server.start();
        return server;
    }

    public static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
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
        // it stays open (it would close at once to wait for a prompt due)
        assertFalse(dialog.isFinishing());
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

    /** A dialog opened while the youth-mode prompt is due closes to wait for it, and leaves today's prompt unspent. */
    @Test
    public void aDialogWaitingForTheYouthPromptLeavesTodaysPromptUnspent() throws Exception {
        LoginServer.REPLIES.put("/backstage/slim/v1/version/upgrade", offer("0"));
        Intent started = check();
        CoursePrefKey.INSTANCE.set_shown_young_dialog(false);
        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, started).setup().get();
        assertTrue(dialog.isFinishing());
        assertEquals("", PreferenceUtil.getStr("update"));
    }

    @Test
    public void aPromptSkippedThreeTimesIsNotShownAgain() throws Exception {
        PreferenceUtil.put("ignore", "9.9.9");
        PreferenceUtil.put("new_update_times", 3);
        LoginServer.REPLIES.put("/backstage/slim/v1/version/upgrade", offer("0"));
        Intent started = check();
        assertTrue(started == null || !UpdateDialogActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    /** Upgrade downloads the apk; one that is not the file the server names (its md5 differs) fails the check. */
    @Test
    public void anApkWhoseMd5DiffersFailsTheCheck() throws Exception {
        byte[] apk = new byte[32 * 1024];
        MockWebServer apkServer = serveApk(apk);
        try {
            LoginServer.REPLIES.put("/backstage/slim/v1/version/upgrade", offer("0", md5("another apk".getBytes()), apkServer.url("/").toString()));
            UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, check()).setup().get();
            View window = dialog.getWindow().getDecorView();
            LoginServer.await(() -> window.findViewById(R.id.version_update_btn).getTag() != null);
            UserTap.tap(window, R.id.version_update_btn);
            LoginServer.await(dialog::isFinishing);
            assertTrue(apkServer.getRequestCount() > 0);
            assertTrue(dialog.isFinishing());
            assertEquals(dialog.getString(R.string.apk_file_md5_check_fail), ShadowToast.getTextOfLatestToast());
            // the file is not kept
            assertFalse(new File(app.getExternalCacheDir(), "apk/v9.9.9_" + UpdateStatus.UPDATE_APK_NAME).exists());
        } finally {
            apkServer.shutdown();
        }
    }
}
