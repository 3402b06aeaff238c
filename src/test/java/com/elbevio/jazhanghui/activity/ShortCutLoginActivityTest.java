package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Signing in with the phone and an SMS code against the jzh server (this machine). */
@RunWith(RobolectricTestRunner.class)
public class ShortCutLoginActivityTest {

    private MockWebServer server;
    private String basePath;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        basePath = JzhConfig.basePath;
        JzhConfig.basePath = server.url("/jzh/").toString();
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.basePath = basePath;
        XESUserInfo info = XESUserInfo.sharedUserInfo();
        info.userId = null;
        info.name = null;
        info.personalType = null;
        server.shutdown();
    }

    private ShortCutLoginActivity signIn(String code) {
        ShortCutLoginActivity activity = Robolectric.buildActivity(ShortCutLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortCutLoginActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_validCode)).setText(code);
        UserTap.tap(activity.findViewById(R.id.btn_verify_login));
        return activity;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theRightCodeSignsTheStudentInAndTellsTheApp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"stuGrade\":\"三年级\",\"stuGradeId\":\"3\","
                + "\"stuId\":\"s9\",\"stuName\":\"\",\"stuSex\":\"1\",\"stuEmail\":\"\",\"stuPriseIntroduction\":\"\","
                + "\"stuCity\":\"北京\",\"stuImg\":\"\",\"score\":12}"));
        ShortCutLoginActivity activity = signIn("1234");
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/jzh/verifyCode/checkCode.json"));
        assertTrue(request.getPath(), request.getPath().contains("validateCode=1234"));
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        XESUserInfo info = XESUserInfo.sharedUserInfo();
        assertEquals("s9", info.userId);
        assertEquals("1", info.personalType);
        // no name given: the phone stands for it
        assertEquals("13800000000", info.name);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.elbevio.jzh.Login", sent.getAction());
    }

    @Test
    public void aWrongCodeIsToldAndTheButtonComesBack() throws Exception {
        // answered a moment later, so the button is seen while the code is checked
        server.enqueue(new MockResponse().setBody("{\"rlt\":false,\"code\":\"100001\"}").setHeadersDelay(300, TimeUnit.MILLISECONDS));
        ShortCutLoginActivity activity = signIn("0000");
        assertFalse(activity.findViewById(R.id.btn_verify_login).isEnabled());
        server.takeRequest(60, TimeUnit.SECONDS);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_verify_login).isEnabled());
        assertFalse(activity.isFinishing());
    }
}
