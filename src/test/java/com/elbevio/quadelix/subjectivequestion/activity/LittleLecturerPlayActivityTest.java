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
import com.elbevio.quadelix.subjectivequestion.R;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The little lecturer's preview, opened by its route with a correction: recording again goes
 * back to the capture screen with the same answer, class and mode.
 */
@RunWith(RobolectricTestRunner.class)
public class LittleLecturerPlayActivityTest {

    @After
    public void forgetTheModules() {
        StartActivityTest.forgetSlimModules();
    }
    private static final String CORRECTION =
            "{\"classId\":\"c7\",\"subjectiveAnswersList\":[{\"imageUrl\":\"\",\"videoUrl\":\"\",\"videoTime\":\"0\"}]}";

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
    }

    @Test
    public void recordingAgainReturnsToTheCaptureWithTheCorrection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/subjective/LittleLecturerPlayActivity")
                .withString("videoUrl", app.getCacheDir() + "/lecture.mp4").withString("submitData", CORRECTION)
                .withString("mode", "1").withString("questionHtml", "<p>q</p>").withString("curriculumId", "k3")
                .navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(LittleLecturerPlayActivity.class.getName(), started.getComponent().getClassName());
        LittleLecturerPlayActivity page = Robolectric.buildActivity(LittleLecturerPlayActivity.class, started).setup().get();

        assertEquals(app.getString(R.string.subjective_submit), UserTap.word(page.getWindow().getDecorView(), R.id.tvSubmit));
        UserTap.tap(page.getWindow().getDecorView(), R.id.tvRecapture);
        Intent capture = StartActivityTest.awaitNextStarted();
        assertEquals(LittleLecturerCaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(CORRECTION, capture.getStringExtra("submitData"));
        assertEquals("1", capture.getStringExtra("mode"));
        assertEquals("c7", capture.getStringExtra("classId"));
        assertEquals("<p>q</p>", capture.getStringExtra("questionHtml"));
        assertTrue(page.isFinishing());
    }
}
