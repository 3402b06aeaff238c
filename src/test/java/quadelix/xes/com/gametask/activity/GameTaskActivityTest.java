package quadelix.xes.com.gametask.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import quadelix.xes.com.gametask.bean.GamesBean;
import quadelix.xes.com.gametask.bean.PaperBean;
import quadelix.xes.com.gametask.bean.VedioAndGameParamBean;

/**
 * The game task screen, opened through its route, sends a finished game's answers and counts the points of a first pass;
 * its game-over dialog settles the task, and the game-card reward closes the screen once a card is drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTaskActivityTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        ClConfig.NEW_BASE_URL = server.url("/").toString();
        ClUserInfo.getInstance().setStudentId("stu-9");
        ClUserInfo.getInstance().setScore("10");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        ClUserInfo.getInstance().setScore("");
        server.shutdown();
    }

    private VedioAndGameParamBean task() {
        GamesBean game = new GamesBean();
        game.id = "g1";
        game.questionId = "q1";
        game.moduleId = "m1";
        game.questionOrder = 1;
        game.answerType = 2;
        game.paperId = "p1";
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
    public void gameOverCommitsTheAnswersAndAddsTheFirstPassPoints() throws Exception {
        // the game's package is on the device at the version the server names
        assertTrue(new File(LoginConstant.GAME_QUESTION_PASH + "m1/1.0.0/m1").mkdirs()
                || new File(LoginConstant.GAME_QUESTION_PASH + "m1/1.0.0/m1").isDirectory());
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"gameZipVersion\":\"1.0.0\","
                + "\"gameZipUrl\":\"" + server.url("/m1.zip") + "\"}}"));
        ARouter.getInstance().build("/gametask/gameTaskActivity")
                .withSerializable("vedioAndGameParamBean", task()).withInt("selectorIndex", 0).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(GameTaskActivity.class.getName(), started.getComponent().getClassName());
        GameTaskActivity activity = Robolectric.buildActivity(GameTaskActivity.class, started).setup().get();
        assertTrue(server.takeRequest(60, TimeUnit.SECONDS).getPath().startsWith("/newtask/task/game/getZipVersion?moduleId=m1"));

        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"answerSaveEnum\":0,\"allowTaskPoint\":1,"
                + "\"point\":5,\"pointSuccess\":true}}"));
        activity.getGamesData(Uri.parse("optionblank://gameOver?totalTime=12.5&data="
                + Uri.encode("[{\"answerStatus\":\"1\",\"answerContext\":\"A\"},{\"answerStatus\":\"0\",\"answerContext\":\"B\"}]")));

        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/newtask/task/game/commitAnswer", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"taskId\":\"t5\""));
        assertTrue(body, body.contains("\"questionId\":\"q1\""));
        assertTrue(body, body.contains("\"studentId\":\"stu-9\""));
        // a time that is not all digits is sent as "0"
        assertTrue(body, body.contains("\"elapsedTime\":\"0\""));
        for (int i = 0; i < 3000 && "10".equals(ClUserInfo.getInstance().getScore()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // a first completion adds the points given to the stored score
        assertEquals("15", ClUserInfo.getInstance().getScore());

        // the game-over dialog's "done" asks for the settlement, whose game-card reward is drawn by tapping a card
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"pointSuccess\":true,\"point\":3,\"showType\":93}}"));
        UserTap.tap(UserTap.dialogWith(R.id.tv_right_or_center_button), R.id.tv_right_or_center_button);
        assertEquals("/newtask/task/game/commitSettlement", server.takeRequest(60, TimeUnit.SECONDS).getPath());
        View cards = awaitDialogWith(R.id.draw_game_view);
        assertEquals("18", ClUserInfo.getInstance().getScore());
        UserTap.tap(cards, R.id.animation_one);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTaskWithoutAGameListClosesTheScreen() {
        VedioAndGameParamBean task = task();
        task.paper.games = null;
        Intent start = new Intent(app, GameTaskActivity.class).putExtra("vedioAndGameParamBean", task);
        GameTaskActivity activity = Robolectric.buildActivity(GameTaskActivity.class, start).create().get();
        assertTrue(activity.isFinishing());
    }

    private static View awaitDialogWith(int id) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            try {
                return UserTap.dialogWith(id);
            } catch (AssertionError notYet) {
                Thread.sleep(20);
            }
        }
        return UserTap.dialogWith(id);
    }
}
