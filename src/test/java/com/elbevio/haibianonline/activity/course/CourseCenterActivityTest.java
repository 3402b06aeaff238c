package com.elbevio.haibianonline.activity.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.net.NetClientAPI;

import com.elbevio.haibianonline.SeasideSignIn;
import com.garrora.xes.business.UserTap;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The seaside course centre, as the business tab opens it: grades, then the grade's courses, one tab per subject with courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CourseCenterActivityTest {

    private MockWebServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        host = NetClientAPI.NetConfig.HOST;
        NetClientAPI.NetConfig.HOST = server.url("").toString().replaceAll("/$", "");
        NetClientAPI.initHttpClient();
        SeasideSignIn.signIn("255");
    }

    @After
    public void tearDown() throws Exception {
        NetClientAPI.NetConfig.HOST = host;
        NetClientAPI.initHttpClient();
        SharedPreferenceUtil.putString(RuntimeEnvironment.getApplication(), "sea_grade_id", "");
        SeasideSignIn.signOut();
        server.shutdown();
    }

    private static final String GRADES = "{\"errcode\":0,\"data\":{\"grades\":[{\"小学\":[{\"255\":\"一年级\"},{\"256\":\"二年级\"}]}]}}";

    /** The grade list to every grade request (a first open without a cached list asks twice), the courses to the course request. */
    private void serve(final String courses) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().startsWith("/v2.0/course/getGradeList") ? GRADES : courses);
            }
        });
    }

    private RecordedRequest courseRequest() throws InterruptedException {
        // the course request follows the grade list's answer on the main thread: keep it running while waiting
        for (int i = 0; i < 1200; i++) {
            RecordedRequest r = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (r == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (r.getPath().startsWith("/v2.2/course/getGradeInfo")) {
                return r;
            } else {
                assertTrue(r.getPath(), r.getPath().startsWith("/v2.0/course/getGradeList"));
            }
        }
        return null;
    }

    private CourseCenterActivity open() {
        return Robolectric.buildActivity(CourseCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseCenterActivity.class)).setup().get();
    }

    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text view under root that shows the text, or null. */
    private static TextView withText(android.view.View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theStoredGradesCoursesAreTabbedBySubject() throws Exception {
        // the seaside sign-in stored the user's grade, 255
        serve("{\"errcode\":0,\"data\":{\"subjects\":{\"1\":\"数学\",\"2\":\"语文\",\"3\":\"英语\"},\"labels\":[{\"0\":\"精品课\"}],"
                + "\"courses\":{\"1\":{\"0\":[{\"courseId\":\"c1\",\"name\":\"思维课\"}]},"
                + "\"2\":{\"0\":[{\"courseId\":\"c2\",\"name\":\"阅读课\"}]},\"3\":{}}}}");
        final CourseCenterActivity activity = open();
        assertTrue(courseRequest().getPath().contains("grade_id=255"));

        final ScrollIndicatorView tabs = activity.findViewById(R.id.moretab_indicator);
        idleUntil(() -> withText(activity.getWindow().getDecorView(), "思维课") != null);
        // the subject without courses gets no tab; the first subject's courses are listed
        assertEquals(2, tabs.getItemCount());
        assertEquals("数学", ((TextView) tabs.getItemView(0)).getText().toString());
        assertNotNull(withText(activity.getWindow().getDecorView(), "思维课"));

        UserTap.tap(tabs.getItemView(1));
        idleUntil(() -> withText(activity.getWindow().getDecorView(), "阅读课") != null);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(withText(activity.getWindow().getDecorView(), "阅读课"));
    }

    @Test
    public void aGradeWithoutCoursesSaysSo() throws Exception {
        // a user without a grade
        SharedPreferenceUtil.putString(RuntimeEnvironment.getApplication(), "sea_grade_id", "");
        serve("{\"errcode\":0,\"data\":{\"subjects\":{\"1\":\"数学\"},\"courses\":{}}}");
        open();
        // no stored grade: the default one is asked
        assertTrue(courseRequest().getPath().contains("grade_id=256"));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.garrora.app.seaside.widget.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.garrora.app.seaside.widget.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
