package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.JsBridgeStrategy;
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

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The English workbook (one of the English H5 pages on the shared web base), opened by its route
 * as the course page opens it with an exercise set: the lesson list of the set is loaded, and the
 * answers the page hands over are written to the answer folder, the page told where.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbookH5ActivityTest {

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
    public void loadsTheSetsLessonsAndKeepsTheAnswersThePageHands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/englishVue/WorkbookH5Activity").withString("eId", "e5").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(WorkbookH5Activity.class.getName(), started.getComponent().getClassName());
        WorkbookH5Activity page = Robolectric.buildActivity(WorkbookH5Activity.class, started).setup().get();
        BridgeWebView web = page.mWebView;
        LoginServer.await(() -> web.getUrl() != null);
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl())
                .endsWith("/english-exercise-fe/index.html#/english-exercise-fe/homePage?eId=e5&&jumpToLessonList=1"));

        web.initJsBridgeStrategy(new JsBridgeStrategy(JsBridgeStrategy.JsBridge.IFrame, false, false));
        Message ready = new Message();
        ready.setHandlerName("JavascriptBridgeReady");
        web.onMessageReceived(Collections.singletonList(ready));
        Message write = new Message();
        write.setHandlerName("xesApp_nativeAbility_writeJsonToSandbox");
        write.setCallbackId("w1");
        write.setData("{\"jsonList\":[{\"jsonId\":\"q1\",\"json\":[{\"answer\":\"B\"}]}]}");
        web.onMessageReceived(Collections.singletonList(write));
        shadowOf(Looper.getMainLooper()).idle();
        String js = URLDecoder.decode(String.valueOf(shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl()), "UTF-8")
                .replace("\\", "");
        assertTrue(js, js.contains("w1") && js.contains("q1"));
        Matcher path = Pattern.compile(Pattern.quote(EnVueConstant.xes_en_exercise_native_answer) + "[0-9a-f-]+-android\\.json").matcher(js);
        assertTrue(js, path.find());
        String saved = new String(Files.readAllBytes(new File(path.group()).toPath()), StandardCharsets.UTF_8);
        assertEquals("[{\"answer\":\"B\"}]\r\n", saved);
    }
}
