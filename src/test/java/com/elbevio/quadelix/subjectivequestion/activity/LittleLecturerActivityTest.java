package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.subjectivequestion.R;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.Message;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The little lecturer, opened by its route with a task: its page loads, and the page's record
 * request opens the capture screen with the question and the answer to send, which shows the
 * question once the permissions are granted.
 */
@RunWith(RobolectricTestRunner.class)
public class LittleLecturerActivityTest {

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
    public void thePagesRecordRequestOpensTheCapture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/subjective/LittleLecturerActivity")
                .withString("taskId", "t3").withString("classId", "c5").withInt("taskType", 65).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(LittleLecturerActivity.class.getName(), started.getComponent().getClassName());
        LittleLecturerActivity page = Robolectric.buildActivity(LittleLecturerActivity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).endsWith("/xes-littlelecturer-fe/"));

        Message record = new Message();
        record.setHandlerName("xesApp_nativeAbility_recordLecturerVideo");
        record.setData("{\"questionHtml\":\"<p>2+3</p>\",\"submitData\":\"{}\",\"mode\":\"2\",\"classId\":\"c5\",\"curriculumId\":\"k1\"}");
        web.onMessageReceived(Collections.singletonList(record));
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = StartActivityTest.awaitNextStarted();
        assertEquals(LittleLecturerCaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals("<p>2+3</p>", capture.getStringExtra("questionHtml"));
        assertEquals("2", capture.getStringExtra("mode"));
        assertEquals("k1", capture.getStringExtra("curriculumId"));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        LittleLecturerCaptureActivity screen = Robolectric.buildActivity(LittleLecturerCaptureActivity.class, capture).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        BridgeWebView question = screen.findViewById(R.id.webView);
        LoginServer.await(() -> question.getUrl() != null);
        assertTrue(String.valueOf(question.getUrl()), String.valueOf(question.getUrl()).contains("/lecturer-fe/#/QuestionPage/"));
    }
}
