package com.garrora.xol.newclass.interact.coursegame.vm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The course game as the teacher starts it: the game's page is opened from its online URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseGameVMTest {

    private static InteractModel startMessage(String... urls) {
        InteractionTemplateInfo.InteractGame game = new InteractionTemplateInfo.InteractGame();
        game.setGameName("game");
        game.setGameUrls(urls);
        InteractionTemplateInfo.QueBodyModel body = new InteractionTemplateInfo.QueBodyModel();
        body.queId = "q1";
        body.game = game;
        InteractionTemplateMapInfo template = new InteractionTemplateMapInfo();
        template.tasks = new HashMap<>();
        template.tasks.put("q1", body);
        Map<String, Object> data = new HashMap<>();
        data.put("ext", Collections.singletonMap("answerTime", "60"));
        data.put("timestamp", (double) SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        InteractModel model = new InteractModel();
        model.setData(data);
        model.setTemplateMapInfo(template);
        model.setQuestionIds(Collections.singletonList("q1"));
        model.setActId("act-1");
        model.setActTempId("tmp-1");
        model.setInteractEventType(InteractEventType.COURSE_GAME);
        model.setInteractEventState(InteractEventState.START);
        return model;
    }

    /** A game with one URL opens it, even after an earlier game with two URLs opened its first. */
    @Test
    public void nextGameWithFewerUrlsOpensItsOwnUrl() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AppGlobal.getInstance().setUserInfo(new UserInfo());
        AppGlobal.getInstance().setmLiveInfo(new LiveInfo());
        CourseGameVM vm = new CourseGameVM(RuntimeEnvironment.getApplication());
        vm.onStartInteract(startMessage("https://a.example/one", "https://a.example/two"));
        shadowOf(Looper.getMainLooper()).idle();
        vm.onStartInteract(startMessage("https://b.example/only"));
        shadowOf(Looper.getMainLooper()).idle();
        String url = vm.getCourseGameModel().startGame.getValue();
        assertTrue(url, url.startsWith("https://b.example/only"));
    }
}
