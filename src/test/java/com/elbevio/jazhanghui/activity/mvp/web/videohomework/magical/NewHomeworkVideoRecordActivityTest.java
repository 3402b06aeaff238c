package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xesapm.service.ApmService;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import okhttp3.mockwebserver.MockWebServer;

/** A homework page asks, through the web page's bridge, to record a video: the recording page opens with the page's upload place and tips. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeworkVideoRecordActivityTest {

    private final MockWebServer server = new MockWebServer();
    private String apiHost;

    @Before
    public void setUp() throws Exception {
        server.start();
        // the bridge call reports to the APM, which the app starts at its start (here in process, reporting by hand)
        Application app = RuntimeEnvironment.getApplication();
        ApmService apm = Robolectric.buildService(ApmService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ApmService.class),
                apm.onBind(new Intent(app, ApmService.class)));
        TalApm.createBuilder().setManualReport(true).setLocalAnalytics(0).setRemoteAnalytics(0).build().init(app);
        apiHost = XesApplicationUtil.INSTANCE.getAPI_HOST();
        XesApplicationUtil.INSTANCE.setAPI_HOST(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        XesApplicationUtil.INSTANCE.setAPI_HOST(apiHost);
        server.shutdown();
    }

    @Test
    public void theRecordVideoBridgeCallOpensTheRecordingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        String page = server.url("/homework.html").toString();
        Intent toManager = new Intent(app, SchemeManagerActivity.class).putExtra("xes_url", "talxesapp:///openWeb?url=" + page);
        Robolectric.buildActivity(SchemeManagerActivity.class, toManager).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppWebViewActivity web = Robolectric.buildActivity(AppWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        android.webkit.WebView view = (android.webkit.WebView) web.mWebView.getChildAt(0);
        Object bridge = shadowOf(view).getJavascriptInterface("XesNativeApi");
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        String data = "{\\\"baseUrl\\\":\\\"https://upload.example/\\\",\\\"bucketPath\\\":\\\"hw/7\\\",\\\"taskTips\\\":\\\"读一段课文\\\"}";
        send.invoke(bridge, "{\"handlerName\":\"xesApp_humanity_recordVideo\",\"callbackId\":\"cb1\",\"data\":\"" + data + "\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent toRecord = shadowOf(app).getNextStartedActivity();
        assertNotNull(toRecord);
        assertEquals(NewHomeworkVideoRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        assertEquals("hw/7", toRecord.getStringExtra("bucketPath"));

        // the preview draws through OpenGL ES 2, which every phone the app runs on has
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        NewHomeworkVideoRecordActivity record = Robolectric.buildActivity(NewHomeworkVideoRecordActivity.class, toRecord).setup().get();
        // the page's own tips are shown on the recording page
        assertEquals("读一段课文", ((TextView) record.findViewById(R.id.tipsTv)).getText().toString());
    }
}
