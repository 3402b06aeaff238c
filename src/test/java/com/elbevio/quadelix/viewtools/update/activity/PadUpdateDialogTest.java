package com.elbevio.quadelix.viewtools.update.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.update.downloadutil.DownloadApk;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The pad's update check: a newer optional version from the server opens the update dialog with
 * its notes; closing it counts the dismissal.
 */
@RunWith(RobolectricTestRunner.class)
public class PadUpdateDialogTest {
    private final MockWebServer server = new MockWebServer();
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private String oldHost;
    private String oldStudentId;

    /** A student id left by an earlier test would make the token come from the (empty) session. */
    @Before
    public void setUp() {
        oldStudentId = PreferenceUtil.getStr("student_id");
        PreferenceUtil.clearKey("student_id");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ClConfig.isXesPhone = false;
        if (oldHost != null) {
            ClConfig.XES_APP_BASE_URL = oldHost;
        }
        PreferenceUtil.clearKey("token", "update", "new_update_times", "have_new_version", "ignore", "have_touched_setting");
        if (!oldStudentId.isEmpty()) {
            PreferenceUtil.put("student_id", oldStudentId);
        }
    }

    private static String text(UpdateDialogActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionOpensDialogAndCloseCountsDismissal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/version/upgrade")) {
                    String host = served;
                    return new MockResponse().setBody("{\"status\":\"0\",\"data\":{\"is_new\":\"0\",\"list\":{\"version\":\"9.9.9\","
                            + "\"is_pop\":\"1\",\"is_force\":\"0\",\"explain\":\"Faster lessons\",\"url_host\":\"" + host
                            + "\",\"upgrade_url\":\"" + host + "app.apk\",\"file_md5\":\"abc\"}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        served = server.url("/").toString();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        ClConfig.isXesPhone = true;
        oldHost = ClConfig.XES_APP_BASE_URL;
        ClConfig.XES_APP_BASE_URL = served;
        ClUserInfo.getInstance().setToken("tok-1");

        DownloadApk.getInstance().startUpdateServiceDialog(app);
        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(asked.getBody().readUtf8().contains("token=tok-1"));
        Intent started = StartActivityTest.awaitStarted(app, UpdateDialogActivity.class.getName());
        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, started).setup().get();

        assertEquals(app.getString(R.string.viewtools_hk_upgrade_to_newversion) + "9.9.9", text(dialog, R.id.tv_dialog_title));
        assertEquals("Faster lessons", text(dialog, R.id.tv_dialog_info));
        assertEquals("v9.9.9", text(dialog, R.id.viewtools_update_version_tv));
        assertEquals(app.getString(R.string.viewtools_update_immediately), UserTap.word(dialog.getWindow().getDecorView(), R.id.immediately_update_btn));

        UserTap.tap(dialog.getWindow().getDecorView(), R.id.update_close_cancle);
        assertTrue(dialog.isFinishing());
        assertEquals(1, (int) PreferenceUtil.getInt("new_update_times"));
    }
}
