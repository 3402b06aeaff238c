package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;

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

import java.util.concurrent.TimeUnit;

/** The planner's reports, as the feed opens them: pages from the jzh server (this machine). */
@RunWith(RobolectricTestRunner.class)
public class LearningReportActivityTest {

    private MockWebServer server;
    private String basePath;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        basePath = JzhConfig.basePath;
        JzhConfig.basePath = server.url("/jzh/").toString();
        XESUserInfo.sharedUserInfo().userId = "u7";
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.basePath = basePath;
        XESUserInfo.sharedUserInfo().userId = null;
        server.shutdown();
    }

    private LearningReportActivity open() {
        return Robolectric.buildActivity(LearningReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearningReportActivity.class)).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theFirstPageIsListedAndPullingUpAsksTheNext() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"rlt\":true,\"data\":{\"pageNo\":1,\"totalPageCount\":2,\"data\":"
                + "[{\"reportId\":\"r1\",\"reportName\":\"期中报告\",\"subjectName\":\"数学\",\"reportTime\":\"2020-05-01\"}]}}"));
        LearningReportActivity activity = open();
        RecordedRequest first = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(first.getPath(), first.getPath().startsWith("/jzh/report/getLearningReportList.json"));
        assertTrue(first.getPath(), first.getPath().contains("pageNo=1") && first.getPath().contains("userId=u7"));
        waitFor(() -> ((BaseListActivity<?>) activity).adapter.getCount() == 1);
        assertEquals(1, ((BaseListActivity<?>) activity).adapter.getCount());

        server.enqueue(new MockResponse().setBody("{\"rlt\":true,\"data\":{\"pageNo\":2,\"totalPageCount\":2,\"data\":"
                + "[{\"reportId\":\"r2\",\"reportName\":\"期末报告\"}]}}"));
        activity.loadNextPage();
        assertTrue(server.takeRequest(60, TimeUnit.SECONDS).getPath().contains("pageNo=2"));
        waitFor(() -> ((BaseListActivity<?>) activity).adapter.getCount() == 2);
        assertEquals(2, ((BaseListActivity<?>) activity).adapter.getCount());
        // the last page is in: nothing more is asked
        activity.loadNextPage();
        assertEquals(2, server.getRequestCount());
    }
}
