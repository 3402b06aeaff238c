package com.garrora.xes.business.course.mvvm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.mvvm.fullvideo.FullVideoActivity;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The class detail page as a course card opens it (ClassDetailActivity.startWithIntent with the class id): the
 * detail is asked of the server; a failed answer shows the error view and asks for no sign-up buttons;
 * a detail brings the server's buttons: the main one named as the server says (signing up first asks
 * for the grade while none is set), the cart opens the course cart; the outline's and the
 * evaluations' "more" open them in full; a teacher's "more" plays their video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ClassDetailActivityTest {
    private static final String DETAIL = "/backstage/xes/course/v2/class/detail";
    private static final String BUTTONS = "/backstage/xes/regist/v2/button/signUpButton";
    private static final String EVALUATIONS = "/backstage/xes/course/v1/evaluate/getEvaluateList";

    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    private ClassDetailActivity open() {
        // a course card's screen opens the detail with the class id
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        ClassDetailActivity.Companion.startWithIntent(card, "c1", null, null, null, null, null);
        Intent started = shadowOf(card).getNextStartedActivity();
        return Robolectric.buildActivity(ClassDetailActivity.class, started).setup().get();
    }

    @Test
    public void aFailedDetailShowsTheErrorViewAndAsksForNoButtons() throws Exception {
        ClassDetailActivity activity = open();
        android.widget.TextView error = activity.getMBinding().errorView.findViewById(com.garrora.xes.app.common.ktx.R.id.errorText);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(DETAIL) && error.getText().length() > 0);
        assertTrue(LoginServer.RECEIVED.containsKey(DETAIL));
        assertEquals(View.VISIBLE, activity.getMBinding().errorView.getVisibility());
        assertFalse(LoginServer.RECEIVED.containsKey(BUTTONS));
    }

    @Test
    public void theDetailsButtonsSignUpAfterTheGradeAndTheCartOpensTheCart() throws Exception {
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
        try {
            LoginServer.REPLIES.put(DETAIL, "{\"status\":\"0\",\"data\":{\"claId\":\"c1\",\"claName\":\"Maths A\",\"gradeId\":\"g1\"}}");
            LoginServer.REPLIES.put(BUTTONS, "{\"status\":\"0\",\"data\":[{\"type\":9,\"showName\":\"Sign up now\"}]}");
            ClassDetailActivity activity = open();
            android.widget.TextView main = activity.findViewById(R.id.btnOpe);
            LoginServer.await(() -> "Sign up now".contentEquals(main.getText()));
            assertEquals("Sign up now", main.getText().toString());
            assertTrue(LoginServer.RECEIVED.get(BUTTONS), LoginServer.RECEIVED.get(BUTTONS).contains("\"c1\""));
            assertEquals(View.GONE, activity.getMBinding().errorView.getVisibility());

            UserTap.tap(main);
            Intent grade = StartActivityTest.awaitNextStarted();
            assertTrue(String.valueOf(grade), grade.getComponent().getClassName().endsWith("CompleteBusinessActivity"));

            UserTap.tap(activity.findViewById(R.id.layoutCart));
            Intent cart = StartActivityTest.awaitNextStarted();
            assertTrue(String.valueOf(cart), cart.getComponent().getClassName().endsWith("CourseCartActivity"));
        } finally {
            StartActivityTest.forgetSlimModules();
        }
    }

    @Test
    public void theOutlineAndTheEvaluationsOpenInFullByTheirMore() throws Exception {
        StringBuilder lessons = new StringBuilder();
        StringBuilder evaluations = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            lessons.append(i > 1 ? "," : "").append("{\"classNum\":").append(i).append(",\"curriculumName\":\"Lesson ").append(i).append("\"}");
            evaluations.append(i > 1 ? "," : "").append("{\"stuName\":\"Pupil ").append(i).append("\",\"evaluateContent\":\"Good\"}");
        }
        LoginServer.REPLIES.put(DETAIL, "{\"status\":\"0\",\"data\":{\"claId\":\"c1\",\"claName\":\"Maths A\",\"curriculumClientResList\":[" + lessons + "]}}");
        LoginServer.REPLIES.put(EVALUATIONS, "{\"status\":\"0\",\"data\":{\"totalCount\":9,\"evaluateList\":[" + evaluations + "]}}");
        ClassDetailActivity activity = open();
        View evaluate = activity.findViewById(R.id.evaluateView);
        LoginServer.await(() -> evaluate.findViewById(R.id.tvMore).getVisibility() == View.VISIBLE);

        // the page's tabs take the user to each part
        UserTap.tap(activity.findViewById(R.id.rbOutline));
        UserTap.tap(activity.findViewById(R.id.outlineView).findViewById(R.id.tvMore));
        Intent outline = StartActivityTest.awaitNextStarted();
        assertEquals(CourseOutlineActivity.class.getName(), outline.getComponent().getClassName());

        UserTap.tap(activity.findViewById(R.id.rbEvaluate));
        UserTap.tap(evaluate.findViewById(R.id.tvMore));
        Intent evaluations9 = StartActivityTest.awaitNextStarted();
        assertEquals(ClassEvaluateActivity.class.getName(), evaluations9.getComponent().getClassName());
        assertEquals(9, evaluations9.getIntExtra("total", 0));
    }

    @Test
    public void theClassAddressShowsWithTheVenueDistance() throws Exception {
        LoginServer.REPLIES.put(DETAIL, "{\"status\":\"0\",\"data\":{\"claId\":\"c1\",\"claName\":\"Maths A\","
                + "\"classAddressDetail\":\"1 High St\",\"claVenueDistance\":\"2.5km\"}}");
        ClassDetailActivity activity = open();
        android.widget.TextView location = activity.findViewById(R.id.tvLocation);
        LoginServer.await(() -> location.getText().length() > 0);
        assertTrue(location.getText().toString(), location.getText().toString().startsWith("1 High St2.5k"));
    }

    /**
     * A teacher with an introduction video: "more" opens it full screen; when it cannot be played (its host does not
     * resolve) the player offers a retry, and a tap on it tries again.
     */
    @Test
    public void aTeachersMoreOpensTheirVideoWhichOffersARetryWhenItCannotPlay() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
        LoginServer.REPLIES.put(DETAIL, "{\"status\":\"0\",\"data\":{\"claId\":\"c1\",\"claName\":\"Maths A\",\"teacher\":["
                + "{\"teacherId\":\"t1\",\"name\":\"Ms Li\",\"teacherType\":\"0\",\"videoUrl\":\"http://nohost.invalid/intro.mp4\"}]}}");
        ClassDetailActivity activity = open();
        View teachers = activity.findViewById(R.id.teacherView);
        LoginServer.await(() -> teachers.isShown());
        assertEquals("Ms Li", UserTap.word(teachers, R.id.tvName));
        UserTap.tap(teachers, R.id.layoutKnowMore);
        Intent video = StartActivityTest.awaitNextStarted();
        assertEquals(FullVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://nohost.invalid/intro.mp4", video.getStringExtra("url"));

        FullVideoActivity full = Robolectric.buildActivity(FullVideoActivity.class, video).setup().get();
        View retry = full.findViewById(com.garrora.xes.app.player.R.id.xesplayer_controller_retry_ll);
        // the player tries once more before it gives up
        LoginServer.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return retry.isShown();
        });
        UserTap.tap(retry);
        assertEquals(View.GONE, retry.getVisibility());
    }
}
