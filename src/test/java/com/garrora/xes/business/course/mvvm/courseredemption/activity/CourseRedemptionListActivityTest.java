package com.garrora.xes.business.course.mvvm.courseredemption.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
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
import org.robolectric.RuntimeEnvironment;

/**
 * The courses a redemption coupon opens (route /course/CourseRedemptionListActivity, as a
 * course_promotion link with coupon type 6 opens it): the coupon's courses are asked, page 1 of
 * 20, and listed; none shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRedemptionListActivityTest {
    private static final String LIST = "/backstage/xes/curriculum/v2/class/promotion/list";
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

    private CourseRedemptionListActivity open() throws Exception {
        ARouter.getInstance().build("/course/CourseRedemptionListActivity").withString("title", "Redeem a course")
                .withString("type", "1").withString("couponId", "cp1").withString("couponCode", "X1")
                .withString("couponType", "6").navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, CourseRedemptionListActivity.class.getName());
        return Robolectric.buildActivity(CourseRedemptionListActivity.class, intent).setup().get();
    }

    @Test
    public void theCouponsCoursesAreListed() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"classList\":[{\"classId\":\"c1\",\"className\":\"Maths\"},"
                + "{\"classId\":\"c2\",\"className\":\"Chess\"}]}}");
        CourseRedemptionListActivity courses = open();
        RecyclerView list = courses.findViewById(R.id.recyclerViewList);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("\"couponId\":\"cp1\"") && sent.contains("\"couponType\":\"6\"")
                && sent.contains("\"page\":1") && sent.contains("\"pageSize\":20") && sent.contains("\"gradeType\":0"));
    }

    @Test
    public void noCourseShowsTheEmptyView() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"classList\":[]}}");
        CourseRedemptionListActivity courses = open();
        LoginServer.await(() -> courses.findViewById(R.id.recyclerViewList).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, courses.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, courses.findViewById(R.id.recyclerViewList).getVisibility());
    }
}
