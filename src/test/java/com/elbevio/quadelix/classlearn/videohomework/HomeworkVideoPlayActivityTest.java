package com.elbevio.quadelix.classlearn.videohomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xesapm.service.ApmService;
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

/**
 * The recorded homework video's player (route /ClassLearn/VideoHomeWorkPlayer, as the recorder
 * opens it): a video under ten seconds is not uploaded; a longer one asks the upload settings of
 * the host it was given, and when they are refused says the upload failed and stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkVideoPlayActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        // The upload steps report to the APM, which the app starts at its start; here its service
        // is bound in process and it reports by hand only.
        ApmService apm = Robolectric.buildService(ApmService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ApmService.class),
                apm.onBind(new Intent(app, ApmService.class)));
        TalApm.createBuilder().setManualReport(true).setLocalAnalytics(0).setRemoteAnalytics(0).build().init(app);
        server = new PadClassServer().refuse("config/queryBucketSTSToken", "no bucket").start();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.close();
    }

    private HomeworkVideoPlayActivity open(int seconds) {
        ARouter.getInstance().build("/ClassLearn/VideoHomeWorkPlayer").withString("baseUrl", server.url())
                .withString("INTENT_PATH_SAVE_VIDEO", app.getCacheDir() + "/homework.mp4")
                .withInt("videoDurationSecond", seconds).withInt("magicType", 1).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(HomeworkVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(HomeworkVideoPlayActivity.class, started).setup().get();
    }

    @Test
    public void shortVideosStayAndRefusedUploadSettingsSayTheUploadFailed() throws Exception {
        HomeworkVideoPlayActivity shortOne = open(9);
        UserTap.tap(shortOne.getWindow().getDecorView(), R.id.btnOk);
        assertEquals("至少拍摄10秒才能上传哦", ShadowToast.getTextOfLatestToast());
        assertTrue(server.asked.isEmpty());

        HomeworkVideoPlayActivity page = open(12);
        UserTap.tap(page.getWindow().getDecorView(), R.id.btnOk);
        String failed = page.getString(R.string.classlearn_homework_upload_fail);
        LoginServer.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertNotNull(server.find("config/queryBucketSTSToken"));
        assertFalse(page.isFinishing());
    }
}
