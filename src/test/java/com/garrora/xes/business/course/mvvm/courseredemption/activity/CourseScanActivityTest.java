package com.garrora.xes.business.course.mvvm.courseredemption.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Redeeming a course by code (route /course/CourseScanActivity, from the user centre or a link): the
 * typed code goes to the server, whose answer is shown; an unknown code shows the scan-failed tip.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseScanActivityTest {
    private static final String IDENTIFY = "/backstage/xes/common/v1/qr/identifyQRCode";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        CourseNetManager manager = CourseNetManager.Companion.getInstance();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    private CourseScanActivity open() throws Exception {
        // as the user centre's route (/course/CourseScanActivity) opens it
        return Robolectric.buildActivity(CourseScanActivity.class, new Intent(app, CourseScanActivity.class)).setup().get();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void aTypedCodeIsSentAndTheServersAnswerShown() throws Exception {
        LoginServer.REPLIES.put(IDENTIFY, "{\"status\":\"0\",\"data\":{\"type\":99,\"text\":\"Code already used\"}}");
        CourseScanActivity activity = open();
        UserTap.tap(activity.findViewById(R.id.codeBtn));
        ((EditText) activity.findViewById(R.id.codeEdit)).setText("  AB12 ");
        UserTap.tap(activity.findViewById(R.id.confirmBtn));

        LoginServer.await(() -> toastText() != null);
        assertEquals("Code already used", toastText());
        String sent = LoginServer.RECEIVED.get(IDENTIFY);
        assertTrue(sent, sent.contains("\"text\":\"AB12\"") && sent.contains("\"sceneType\":\"1\""));
    }

    @Test
    public void aFailedAnswerShowsTheScanFailedTipAndAnEmptyCodeSendsNothing() throws Exception {
        CourseScanActivity activity = open();
        UserTap.tap(activity.findViewById(R.id.codeBtn));
        UserTap.tap(activity.findViewById(R.id.confirmBtn));
        assertTrue(LoginServer.RECEIVED.isEmpty());

        LoginServer.REPLIES.put(IDENTIFY, "{\"status\":\"1\",\"msg\":\"bad\"}");
        ((EditText) activity.findViewById(R.id.codeEdit)).setText("ZZ");
        UserTap.tap(activity.findViewById(R.id.confirmBtn));
        LoginServer.await(() -> toastText() != null);
        assertEquals(activity.getString(R.string.xesscan_failed), toastText());
    }
}
