package com.garrora.xol.newclass.business.smallclassroom.submodules.mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The marks a recorded lesson's outline shows: the server groups them by the video they were made
 * in, and playback puts them on one timeline (marks of the middle video after the video before
 * class, marks after class after both), dropping groups of other videos.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningMarkNetLogicTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void playbackMarksAreShiftedOntoOneTimeline() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"pageSize\":10000,\"totalCount\":4,\"totalPage\":1,"
                + "\"studentLearningMarkByVideoIdList\":["
                + "{\"classStatus\":\"classBefore\",\"studentLearningMarkDTOSList\":[{\"id\":\"a\",\"markTime\":30}]},"
                + "{\"classStatus\":\"classMid\",\"studentLearningMarkDTOSList\":[{\"id\":\"b\",\"markTime\":30}]},"
                + "{\"classStatus\":\"classAfter\",\"studentLearningMarkDTOSList\":[{\"id\":\"c\",\"markTime\":30}]},"
                + "{\"classStatus\":\"other\",\"studentLearningMarkDTOSList\":[{\"id\":\"d\",\"markTime\":30}]}]}}"));
        AtomicReference<MarkListBean> got = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        LearningMarkNetLogic.getPlayBackMarkList(new LearningMarkNetLogic.LearningMarkCallBack<MarkListBean>() {
            @Override
            public void onSuccess(MarkListBean markListBean) {
                got.set(markListBean);
                done.countDown();
            }

            @Override
            public void onError(String t) {
                done.countDown();
            }
        }, 600, 1200);

        assertTrue(done.await(60, TimeUnit.SECONDS));
        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/classroom/student/v2/queryMarkList", asked.getPath());
        assertTrue(asked.getBody().readUtf8().contains("\"markType\":4"));
        List<MarkListBean.StudentLearningMarkDTOSBean> marks = got.get().getStudentLearningMarkDTOS();
        assertEquals(3, marks.size());
        assertEquals("a", marks.get(0).getId());
        assertEquals(30, marks.get(0).getMarkTime());
        assertEquals(630, marks.get(1).getMarkTime());
        assertEquals(1830, marks.get(2).getMarkTime());
    }

    @Test
    public void markRefusedByServerReportsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);

        LearningMarkNetLogic.reportLearningMark(new LearningMarkNetLogic.LearningMarkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                done.countDown();
            }

            @Override
            public void onError(String t) {
                error.set(t);
                done.countDown();
            }
        }, new HashMap<>());

        assertTrue(done.await(60, TimeUnit.SECONDS));
        assertEquals("系统异常,标记失败", error.get());
    }
}
