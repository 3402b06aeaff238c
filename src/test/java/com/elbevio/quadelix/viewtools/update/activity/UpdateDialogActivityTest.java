package com.elbevio.quadelix.viewtools.update.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.update.downloadutil.DownloadApk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        BcmptInitor.getInstance().setXesBaseUrl(server.url("/").toString()).init(app, ClConfig.Mode.DEBUG, "pad");
        ClUserInfo.getInstance().setToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * When the home screen comes up, the version check finds an optional new version and opens the
     * update dialog with its notes; closing it counts one dismissal.
     */
    @Test
    public void versionCheckOpensDialogThatCanBeDismissed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"data\":{\"is_new\":\"0\",\"list\":{"
                + "\"version\":\"9.1.0\",\"is_pop\":\"1\",\"is_force\":\"0\",\"explain\":\"Faster lessons\","
                + "\"url_host\":\"" + server.url("/") + "\",\"upgrade_url\":\"" + server.url("/app.apk") + "\",\"file_md5\":\"abc\"}}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadApk.getInstance().setType("0");
        DownloadApk.getInstance().startUpdateServiceDialog(home);

        Intent dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = shadowOf(home).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(dialog);
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/v1/version/upgrade", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("token=tok-1"));

        UpdateDialogActivity activity = Robolectric.buildActivity(UpdateDialogActivity.class, dialog).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.tv_dialog_title)).getText().toString().endsWith("9.1.0"));
        assertEquals("Faster lessons", ((TextView) activity.findViewById(R.id.tv_dialog_info)).getText().toString());
        assertEquals("v9.1.0", ((TextView) activity.findViewById(R.id.viewtools_update_version_tv)).getText().toString());
        View close = activity.findViewById(R.id.update_close_cancle);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, com.garrora.xes.app.common.utils.PreferenceUtil.getInt("new_update_times"));
    }
}
