package quadelix.xes.com.gametask.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.viewtools.R;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A game task as the task list opens it (type 47, route /gametask/gameLoadActivity with the task's JSON): the
 * level list shows one level per game and the start button; starting opens the first level not yet played.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLoadActivityTest {

    @Before
    public void setUp() {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
    }

    @After
    public void tearDown() {
        StartActivityTest.forgetSlimModules();
    }

    @Test
    public void theLevelListStartsTheFirstLevelNotPlayed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String json = "{\"taskId\":\"t5\",\"classId\":\"c7\",\"taskStatus\":\"0\",\"pointStatus\":\"0\",\"taskPackageName\":\"Animals\","
                + "\"paper\":{\"games\":[{\"id\":\"g1\",\"questionId\":\"q1\",\"questionOrder\":1,\"answerType\":1},"
                + "{\"id\":\"g2\",\"questionId\":\"q2\",\"questionOrder\":2,\"answerType\":1}],"
                + "\"answers\":[{\"questionId\":\"q1\",\"correctAmount\":1,\"incorrectAmount\":1}]}}";
        ARouter.getInstance().build("/gametask/gameLoadActivity").withString("json", json).withInt("taskType", 47)
                .withInt("taskStatus", 0).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(GameLoadActivity.class.getName(), started.getComponent().getClassName());
        GameLoadActivity loader = Robolectric.buildActivity(GameLoadActivity.class, started).setup().get();

        View levels = UserTap.dialogWith(R.id.grid_view);
        assertEquals("Animals", UserTap.word(levels, R.id.tv_title));
        RecyclerView list = levels.findViewById(R.id.grid_view);
        assertEquals(2, list.getChildCount());
        assertEquals("1", UserTap.word(list.getChildAt(0), R.id.btn_answer));
        assertEquals("2", UserTap.word(list.getChildAt(1), R.id.btn_answer));
        UserTap.tap(levels, R.id.btn_sure);

        Intent game = StartActivityTest.awaitNextStarted();
        assertEquals(GameTaskActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("selectorIndex", -1));
        assertTrue(loader.isFinishing());
    }

    @Test
    public void aTaskWithoutGamesShowsTheErrorInsteadOfCrashing() {
        String json = "{\"taskId\":\"t5\",\"classId\":\"c7\",\"taskStatus\":\"0\",\"pointStatus\":\"0\",\"paper\":{}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameLoadActivity.class).putExtra("json", json)
                .putExtra("taskType", 47).putExtra("taskStatus", 0);
        Robolectric.buildActivity(GameLoadActivity.class, intent).setup();

        assertEquals("数据异常请重试！", UserTap.word(UserTap.dialogWith(R.id.toast_mutiple_line_tips), R.id.toast_mutiple_line_tips));
    }
}
