package com.garrora.xes.business.course.mvvm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elbevio.business.net.NetManagerHosts;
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

/**
 * The class detail page as a course card opens it (ClassDetailActivity.startWithIntent with the class id): the
 * detail is asked of the server; a failed answer shows the error view and asks for no sign-up buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailActivityTest {
    private static final String DETAIL = "/backstage/xes/course/v2/class/detail";
    private static final String BUTTONS = "/backstage/xes/regist/v2/button/signUpButton";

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
        LoginServer.await(() -> activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorView).getVisibility());
        assertFalse(LoginServer.RECEIVED.containsKey(BUTTONS));
    }
}
