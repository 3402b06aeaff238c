package com.elbevio.quadelix.home.coursestudy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils;
import com.elbevio.quadelix.home.courselearn.view.CourseLearnDetailActivity;
import com.elbevio.quadelix.home.courselearn.view.CourseLearnDetailActivityTest;
import com.garrora.xes.app.player.model.VideoSelectModel;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The double-teacher playback: its route opens the player on the videos handed on; a lesson's
 * "watch again" on the course page that the class server does not support only shows the server's
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleTeacherVideoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new PadClassServer().start();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.close();
    }

    @Test
    public void playbackOpensWithTheVideosHandedOn() {
        ArrayList<VideoSelectModel> videos = new ArrayList<>();
        videos.add(new VideoSelectModel(" Part 1", "Part 1", null, "http://video.local/1.mp4", "60"));
        ARouter.getInstance().build("/home/doubleTeacherPlayback").withSerializable("videoList", videos).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(DoubleTeacherVideoActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(DoubleTeacherVideoActivity.class, started).setup().get().isFinishing());
    }

    @Test
    public void anUnsupportedLessonOnlySaysWhy() throws Exception {
        server.reply("homepage/lessonDetail/queryVideoPlayInfo", "{\"supportStatus\":0,\"toastMsg\":\"No playback yet\"}");
        CourseLearnDetailActivity course = CourseLearnDetailActivityTest.open(app);
        new JumpUtils(course).goToLive("c7", 3, "2", "cu1", "");
        LoginServer.await(() -> "No playback yet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No playback yet", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
