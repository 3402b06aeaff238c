package com.elbevio.quadelix.basewebview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The homework share, as a web page asks for it: the lesson's work summary is fetched for the class
 * and lesson the page names, and its first task row plays the loading animation.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkShareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private String oldBase;

    @Before
    public void setUp() {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.shutdown();
        if (oldBase != null) {
            ClConfig.NEW_BASE_URL = oldBase;
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShareShowsLessonWorkAndAnimatesFirstTask() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"status\":\"0\",\"data\":{\"curriculumName\":\"Lesson 3\","
                + "\"submitTaskNumber\":\"4\",\"summationTaskNumber\":\"6\",\"submitQuestionNumber\":2,"
                + "\"taskList\":[\"Reading\",\"Sums\"]}}"));
        server.start();
        oldBase = ClConfig.NEW_BASE_URL;
        ClConfig.NEW_BASE_URL = server.url("/").toString();

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAbilityUtil.INSTANCE.homeworkSharePicture(page,
                "{\"classId\":\"c9\",\"curriculumId\":\"k3\",\"shareTips\":\"Well done\"}");
        Intent started = StartActivityTest.awaitStarted(app, HomeWorkShareActivity.class.getName());
        HomeWorkShareActivity share = Robolectric.buildActivity(HomeWorkShareActivity.class, started).setup().get();

        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/homepage/lessonDetail/workShare", asked.getPath());
        String body = asked.getBody().readUtf8();
        assertTrue(body, body.contains("classId=c9") && body.contains("curriculumId=k3"));
        LoginServer.await(() -> share.findViewById(R.id.scrollLayout).getVisibility() == View.VISIBLE);

        assertEquals("Well done", text(share, R.id.top_tips));
        assertEquals("Lesson 3", text(share, R.id.curriculumTitle));
        assertEquals("4", text(share, R.id.commitTaskCount));
        assertEquals(View.VISIBLE, share.findViewById(R.id.answerLayout).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.moreToApp).getVisibility());

        RecyclerView tasks = share.findViewById(R.id.recyclerView);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 800, 400);
        View first = tasks.getChildAt(0);
        assertEquals("Reading", ((TextView) first.findViewById(R.id.title)).getText().toString());
        LottieAnimationView animation = first.findViewById(R.id.rightLottie);
        LoginServer.await(() -> animation.getComposition() != null);
        assertNotNull(animation.getComposition());
    }
}
