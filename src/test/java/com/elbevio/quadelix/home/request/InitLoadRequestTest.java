package com.elbevio.quadelix.home.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.home.bean.InitLoadConfig;
import com.garrora.xes.app.common.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class InitLoadRequestTest {
    private MockWebServer server;
    private InitLoadConfig config;
    private ClHttpException error;
    private String errorMsg;
    private boolean done;
    private String oldBaseUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        oldBaseUrl = ClConfig.NEW_BASE_URL;
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
        ClConfig.NEW_BASE_URL = server.url("/").toString();
        ClUserInfo.getInstance().setGradeType("2");
        ClUserInfo.getInstance().setGradeId("g7");
        ClUserInfo.getInstance().setStudentId("stu-3");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ClConfig.NEW_BASE_URL = oldBaseUrl;
        PreferenceUtil.clearKey("user_grade_id", "student_id");
    }

    private void load() throws InterruptedException {
        new InitLoadRequest().enqueue(new NetCallback<InitLoadConfig>() {
            @Override
            public void onSuccess(InitLoadConfig c) {
                config = c;
                done = true;
            }

            @Override
            public void onError(ClHttpException e, String netFailMsg) {
                error = e;
                errorMsg = netFailMsg;
                done = true;
            }
        });
        for (int i = 0; i < 3000 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The home page's start-up request asks the lesson host for the student's grade and hands on the config. */
    @Test
    public void initLoadSendsTheStudentAndReturnsTheConfig() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"newReportCount\":3,\"taskingCount\":5}}"));
        load();
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/ipsHomeApp/initLoad?gradeType=2&gradeId=g7&studentId=stu-3", request.getPath());
        assertNull(error);
        assertNotNull(config);
        assertEquals(3, config.newReportCount);
        assertEquals(5, config.getTaskingCount());
    }

    /** A code other than the success codes is a refusal: the server's text reaches the page; "00" is no success code. */
    @Test
    public void refusedCodeReportsTheServerMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"00\",\"status\":\"0\",\"message\":\"grade closed\",\"data\":{}}"));
        load();
        assertNull(config);
        assertNotNull(error);
        assertEquals("00", error.getCode());
        assertEquals("grade closed", errorMsg);
    }

    /** A broken connection ends in the error path, not in a success with no data. */
    @Test
    public void transportFailureEndsInError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        load();
        assertNull(config);
        assertNotNull(error);
    }
}
