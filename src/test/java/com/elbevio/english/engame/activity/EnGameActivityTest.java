package com.elbevio.english.engame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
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

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import quadelix.xes.com.gametask.bean.GamesBean;
import quadelix.xes.com.gametask.bean.PaperBean;
import quadelix.xes.com.gametask.bean.VedioAndGameParamBean;

/**
 * The English game screen, opened by its route: a story game asks for its saved steps, and the
 * records the server holds go back to the game page as a URL-encoded list of id and data.
 */
@RunWith(RobolectricTestRunner.class)
public class EnGameActivityTest {
    private final BlockingQueue<RecordedRequest> records = new LinkedBlockingQueue<>();
    private MockWebServer server;
    private String baseUrl;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/studentGameRecordServer/")) {
                    records.add(request);
                    return new MockResponse().setBody("{\"code\":\"0\",\"data\":[{\"id\":\"r1\",\"data\":\"step-2\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        baseUrl = ClConfig.BASE_URL;
        ClConfig.BASE_URL = server.url("/").toString();
        ClUserInfo.getInstance().setStudentId("stu-7");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        ClConfig.BASE_URL = baseUrl;
        server.shutdown();
    }

    private VedioAndGameParamBean task() {
        GamesBean game = new GamesBean();
        game.id = "g1";
        game.questionId = "q1";
        game.moduleId = "m3";
        game.tikuLibrary = "lib8";
        VedioAndGameParamBean bean = new VedioAndGameParamBean();
        bean.taskId = "t5";
        bean.classId = "c7";
        bean.paper = new PaperBean();
        bean.paper.games = new ArrayList<>();
        bean.paper.games.add(game);
        bean.paper.answers = new ArrayList<>();
        return bean;
    }

    @Test
    public void storyGameGetsItsSavedRecords() throws Exception {
        ARouter.getInstance().build("/englishGames/enGameActivity")
                .withSerializable("vedioAndGameParamBean", task()).withInt("selectorIndex", 0).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(EnGameActivity.class.getName(), started.getComponent().getClassName());
        EnGameActivity activity = Robolectric.buildActivity(EnGameActivity.class, started).setup().get();
        WebView web = activity.findViewById(quadelix.xes.com.gametask.R.id.gameWeb);

        activity.getGamesData(Uri.parse("optionblank://gameQueryRecordList"));

        RecordedRequest request = records.poll(60, TimeUnit.SECONDS);
        assertNotNull(request);
        String path = request.getPath();
        assertTrue(path, path.startsWith("/studentGameRecordServer/queryStudentGameRecordList"));
        assertTrue(path, path.contains("studentId=stu-7") && path.contains("gameType=1")
                && path.contains("libraryId=lib8") && path.contains("moduleId=m3"));
        LoginServer.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("gameQueryRecordListFinished"));
        String js = URLDecoder.decode(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()), "UTF-8");
        assertTrue(js, js.contains("gameQueryRecordListFinished") && js.contains("{\"id\":\"r1\",\"data\":\"step-2\"}"));
    }
}
