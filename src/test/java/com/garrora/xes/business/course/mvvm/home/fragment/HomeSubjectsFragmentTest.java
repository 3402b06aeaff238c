package com.garrora.xes.business.course.mvvm.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.mvvm.home.activity.SubjectsActivity;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The subject tabs as the course list by subject hosts them (route /course/SubjectsActivity): a
 * failed subject list leaves the host's error view with a retry, and the retry asks again and
 * builds the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSubjectsFragmentTest {
    private static final String SUBJECTS = "/backstage/xes/homepage/v1/subjectList";
    private final Application app = RuntimeEnvironment.getApplication();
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

    @Test
    public void aFailedSubjectListIsRetriedFromTheErrorView() throws Exception {
        ARouter.getInstance().build("/course/SubjectsActivity").withString("grade_id", "g1").navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, SubjectsActivity.class.getName());
        SubjectsActivity list = Robolectric.buildActivity(SubjectsActivity.class, intent).setup().get();
        TextView retry = list.getMEmptyView().findViewById(com.garrora.xes.app.common.ktx.R.id.clickText);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(SUBJECTS) && retry.getText().length() > 0);
        assertEquals(View.VISIBLE, list.getMEmptyView().getVisibility());

        LoginServer.RECEIVED.clear();
        LoginServer.REPLIES.put(SUBJECTS, "{\"status\":\"0\",\"data\":[{\"id\":\"2\",\"name\":\"Maths\"}]}");
        UserTap.tap(retry);
        TabLayout tabs = list.findViewById(R.id.tabHomeParent);
        LoginServer.await(() -> tabs.getTabCount() == 1);
        assertTrue(LoginServer.RECEIVED.containsKey(SUBJECTS));
        assertEquals(1, tabs.getTabCount());
        assertEquals(View.GONE, list.getMEmptyView().getVisibility());
    }
}
