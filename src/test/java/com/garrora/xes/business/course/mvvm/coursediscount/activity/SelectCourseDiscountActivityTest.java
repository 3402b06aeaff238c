package com.garrora.xes.business.course.mvvm.coursediscount.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The courses a discount applies to (route /course/SelectCourseDiscountActivity, as a cart group's
 * promotion opens it): the promotion's subjects are asked and each gets a tab; a coupon (type 1)
 * that applies to no subject shows the empty view instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCourseDiscountActivityTest {
    private static final String TABS = "/backstage/xes/curriculum/v1/search/promotion/subjectList";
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

    private SelectCourseDiscountActivity open(Intent intent) {
        return Robolectric.buildActivity(SelectCourseDiscountActivity.class, intent).setup().get();
    }

    @Test
    public void thePromotionsSubjectsEachGetATab() throws Exception {
        LoginServer.REPLIES.put(TABS, "{\"status\":\"0\",\"data\":{\"subjectList\":[{\"subjectId\":\"2\",\"subjectName\":\"Maths\"},"
                + "{\"subjectId\":\"3\",\"subjectName\":\"English\"}]}}");
        ARouter.getInstance().build("/course/SelectCourseDiscountActivity").withString("title", "Two for one")
                .withString("groupType", "1").withString("gradeId", "g1").withString("promotionId", "p1")
                .withStringArrayList("discountList", new ArrayList<>(Arrays.asList("@second at half price@")))
                .navigation(app);
        SelectCourseDiscountActivity courses = open(StartActivityTest.awaitStarted(app, SelectCourseDiscountActivity.class.getName()));

        TabLayout tabs = courses.findViewById(R.id.tabLayoutCourse);
        LoginServer.await(() -> tabs.getTabCount() == 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals("English", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        String sent = LoginServer.RECEIVED.get(TABS);
        assertTrue(sent, sent.contains("\"promotionId\":\"p1\"") && sent.contains("\"groupType\":1")
                && sent.contains("\"gradeType\":1"));
    }

    @Test
    public void aCouponForNoSubjectShowsTheEmptyView() throws Exception {
        LoginServer.REPLIES.put(TABS, "{\"status\":\"0\",\"data\":{\"subjectList\":[]}}");
        Activity coupon = Robolectric.buildActivity(Activity.class).setup().get();
        SelectCourseDiscountActivity.Companion.startActivity(coupon, "Coupon", "1", "cp1", "2", "3");
        SelectCourseDiscountActivity courses = open(StartActivityTest.awaitNextStarted());

        LoginServer.await(() -> courses.findViewById(R.id.vpCourseList).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, courses.findViewById(R.id.errorView).getVisibility());
        assertEquals(View.GONE, courses.findViewById(R.id.vpCourseList).getVisibility());
        String sent = LoginServer.RECEIVED.get(TABS);
        assertTrue(sent, sent.contains("\"couponId\":\"cp1\"") && sent.contains("\"gradeType\":0"));
    }
}
