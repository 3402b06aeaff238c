package com.elbevio.quadelix.basewebview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.subjectivequestion.activity.StudentPerformanceActivity;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.Message;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

/**
 * The pad web container, through the lesson's performance page that the class-learning list opens:
 * it loads the page it is given, and the page's bridge calls decide what back does and delete the
 * files the page names.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
    }

    private static void pageCalls(BridgeWebView web, String handler, String data) {
        Message call = new Message();
        call.setHandlerName(handler);
        call.setData(data);
        web.onMessageReceived(Collections.singletonList(call));
    }

    @Test
    public void pageLoadsAndItsBridgeCallsControlBackAndDeleteFiles() throws Exception {
        Intent open = new Intent(app, StudentPerformanceActivity.class).putExtra("H5Url", "http://lesson.local/performance?c=1");
        StudentPerformanceActivity page = Robolectric.buildActivity(StudentPerformanceActivity.class, open).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).startsWith("http://lesson.local/performance?c=1"));

        File saved = new File(app.getCacheDir(), "capture.jpg");
        assertTrue(saved.createNewFile());
        pageCalls(web, "xesApp_nativeAbility_deleteFile", "{\"urls\":[\"" + saved.getAbsolutePath() + "\"]}");
        assertFalse(saved.exists());

        pageCalls(web, "xesApp_nativeAbility_nativeBackClickAction", "{\"request\":\"1\"}");
        page.onBackPressed();
        assertFalse(page.isFinishing());

        pageCalls(web, "xesApp_nativeAbility_nativeBackClickAction", "{\"request\":\"2\"}");
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDialogThePageAsksForShowsItsTitleAndItsContent() {
        Intent open = new Intent(app, StudentPerformanceActivity.class).putExtra("H5Url", "http://lesson.local/performance?c=1");
        StudentPerformanceActivity page = Robolectric.buildActivity(StudentPerformanceActivity.class, open).setup().get();
        pageCalls(page.mWebView, "dialogBox", "{\"title\":\"Hand in?\",\"content\":\"Two left\",\"button\":[{\"text\":\"OK\",\"type\":\"1\"}]}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Hand in?", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("Two left", ((TextView) dialog.findViewById(R.id.tv_dialog_info)).getText().toString());
    }
}
