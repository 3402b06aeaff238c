package com.elbevio.quadelix.classlearn.videoanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xesapm.service.ApmService;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video task (route /ClassLearn/VideoAnswer, as the task jump opens it): a watched video whose
 * reward is not yet taken opens on the reward dialog; taking it reports the video as finished and
 * adds the points won to the student's score.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAnswerActivityTest {
    /** A watched video (taskStatus 1) whose points are not taken (pointStatus 0). */
    public static final String WATCHED = "{\"taskId\":\"t9\",\"classId\":\"c1\",\"curriculumId\":\"cu1\",\"taskType\":\"4\","
            + "\"taskStatus\":\"1\",\"pointStatus\":\"0\",\"contentDetailName\":\"Fractions video\","
            + "\"paper\":{\"videoInfo\":{\"id\":\"v3\",\"paperId\":\"p3\",\"trOrder\":2,\"trVideoUrl\":\"http://video.local/v3.mp4\"}}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new PadClassServer().reply("newtask/student/task/video/over", "{\"point\":5,\"pointSuccess\":true}").start();
        ClUserInfo.getInstance().setScore("120");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        PreferenceUtil.clearKey("cloud_score_number");
        server.close();
    }

    /** Opens the video task by its route with the given task. */
    public static VideoAnswerActivity open(Application app, String task) {
        ARouter.getInstance().build("/ClassLearn/VideoAnswer").withString("videoAnswer", task).withString("videoTitle", "Fractions video").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(VideoAnswerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(VideoAnswerActivity.class, started).setup().get();
    }

    @Test
    public void takingTheRewardReportsTheVideoAndAddsThePoints() throws Exception {
        open(app, WATCHED);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        UserTap.tap(reward.getWindow().getDecorView(), R.id.tv_btn_second);

        LoginServer.await(() -> "125".equals(ClUserInfo.getInstance().getScore()));
        assertEquals("125", ClUserInfo.getInstance().getScore());
        RecordedRequest over = server.find("newtask/student/task/video/over");
        String body = over.getBody().readUtf8();
        assertTrue(body, body.contains("\"taskId\":\"t9\"") && body.contains("\"classId\":\"c1\""));
    }

    @Test
    public void aRefusedRewardLeavesTheScore() throws Exception {
        server.reply("newtask/student/task/video/over", "{\"point\":5,\"pointSuccess\":false}");
        open(app, WATCHED);
        Dialog reward = ShadowDialog.getLatestDialog();
        UserTap.tap(reward.getWindow().getDecorView(), R.id.tv_btn_second);

        // the result dialog tells of the refusal
        int result = com.elbevio.quadelix.viewtools.R.id.tv_num_name;
        LoginServer.await(() -> ShadowDialog.getLatestDialog().findViewById(result) != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(result));
        assertEquals("120", ClUserInfo.getInstance().getScore());
    }

    /** A partly watched video reopened and left before it plays on keeps the place it was left at. */
    @Test
    public void leavingAReopenedVideoKeepsItsPlace() {
        // opening the video reports to the APM, whose service is bound in process here
        ApmService apm = Robolectric.buildService(ApmService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ApmService.class), apm.onBind(new Intent(app, ApmService.class)));
        TalApm.createBuilder().setManualReport(true).setLocalAnalytics(0).setRemoteAnalytics(0).build().init(app);
        String key = ClUserInfo.getInstance().getStudentId() + "v3";
        PreferenceUtil.put(app, "sp_video_task_progress", key, 10000L);
        String task = WATCHED.replace("\"taskStatus\":\"1\"", "\"taskStatus\":\"0\"");
        Robolectric.buildActivity(VideoAnswerActivity.class, new Intent(app, VideoAnswerActivity.class).putExtra("videoAnswer", task)).setup().pause().stop().destroy();
        assertEquals(Long.valueOf(10000L), PreferenceUtil.getLong(app, "sp_video_task_progress", key));
    }
}
