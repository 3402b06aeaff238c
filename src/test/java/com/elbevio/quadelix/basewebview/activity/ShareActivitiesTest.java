package com.elbevio.quadelix.basewebview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.route.RouteManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShareActivitiesTest {
    private MockWebServer server;
    private Activity page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouteManager.init(app);
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new MockWebServer();
        server.start();
        ClConfig.NEW_BASE_URL = server.url("/").toString();
        ClUserInfo.getInstance().setStudentId("stu-5");
        ClUserInfo.getInstance().setName("Lin");
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ARouter.getInstance().destroy();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A homework page asks to share: the share card shows the lesson's numbers from the server. */
    @Test
    public void homeworkShareShowsTheLesson() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"curriculumName\":\"Lesson 3\","
                + "\"submitTaskNumber\":\"4\",\"summationTaskNumber\":\"6\",\"submitQuestionNumber\":2,"
                + "\"taskList\":[\"Fractions\",\"Angles\"]}}"));
        NativeAbilityUtil.INSTANCE.homeworkSharePicture(page, "{\"classId\":\"c1\",\"curriculumId\":\"k2\",\"shareTips\":\"Well done\"}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        HomeWorkShareActivity share = Robolectric.buildActivity(HomeWorkShareActivity.class, intent).setup().get();
        View scroll = share.findViewById(R.id.scrollLayout);
        waitFor(() -> scroll.getVisibility() == View.VISIBLE);

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/homepage/lessonDetail/workShare", request.getPath());
        assertEquals("classId=c1&studentId=stu-5&curriculumId=k2", request.getBody().readUtf8());
        assertEquals("Well done", text(share, R.id.top_tips));
        assertEquals("Lin", text(share, R.id.name));
        assertEquals("Lesson 3", text(share, R.id.curriculumTitle));
        assertEquals("4", text(share, R.id.commitTaskCount));
        assertEquals(View.VISIBLE, share.findViewById(R.id.answerLayout).getVisibility());
        assertEquals(2, ((RecyclerView) share.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A refused request closes the share page. */
    @Test
    public void homeworkShareClosesOnServerError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"message\":\"no lesson\"}"));
        RouteManager.build("/basewebview/HomeWorkShareActivity").withString("classId", "c1")
                .withString("curriculumId", "k2").navigation(page);
        HomeWorkShareActivity share = Robolectric.buildActivity(HomeWorkShareActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        waitFor(share::isFinishing);
        assertTrue(share.isFinishing());
    }

    /** The error book's share card reads the page's numbers by answer mode. */
    @Test
    public void errorBookShareShowsPracticeResult() {
        NativeAbilityUtil.INSTANCE.errorBookSharePicture(page, "{\"className\":\"Maths 2\",\"answerMode\":1,"
                + "\"totalWrongQuesNum\":7,\"solveWrongQuesNum\":5,\"fragmentNum\":3}");
        ErrorBookShareActivity share = Robolectric.buildActivity(ErrorBookShareActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue(text(share, R.id.tv_class_name).contains("Maths 2"));
        assertEquals("7", text(share, R.id.tv_discover_wrongques_2));
        assertEquals("5", text(share, R.id.tv_solve_wrongques_2));
        assertEquals("+3", text(share, R.id.tv_points));
    }
}
