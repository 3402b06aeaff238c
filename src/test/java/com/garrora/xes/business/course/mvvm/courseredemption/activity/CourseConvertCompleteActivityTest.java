package com.garrora.xes.business.course.mvvm.courseredemption.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.utils.CheckPageUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.course.R;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The redemption result (route /course/CourseConvertCompleteActivity, as a zero-price order of a
 * redeemed course opens it): "study" opens the course tab; back returns to the user centre, or to
 * the scan page when the redemption started there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CourseConvertCompleteActivityTest {

    @Before
    public void setUp() throws Exception {
        // the scan page of an earlier test may have marked the redemption as started there
        CheckPageUtil.INSTANCE.setUserCenterPage(0);
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        StartActivityTest.forgetSlimModules();
        CheckPageUtil.INSTANCE.setUserCenterPage(0);
    }

    private CourseConvertCompleteActivity open() {
        ARouter.getInstance().build("/course/CourseConvertCompleteActivity").navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        assertEquals(CourseConvertCompleteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CourseConvertCompleteActivity.class, intent).setup().get();
    }

    @Test
    public void studyOpensTheCourseTabAndBackTheUserCentre() {
        CourseConvertCompleteActivity done = open();

        UserTap.tap(done.findViewById(R.id.studyBtn));
        Intent study = StartActivityTest.awaitNextStarted();
        assertEquals("talxesapp://business/selectedTab", study.getStringExtra("xes_url"));

        done.onBackPressed();
        Intent back = StartActivityTest.awaitNextStarted();
        assertEquals("talxesapp://mine/userTab", back.getStringExtra("xes_url"));
    }

    @Test
    public void backReturnsToTheScanPageTheRedemptionStartedOn() {
        CheckPageUtil.INSTANCE.setUserCenterPage(1);
        CourseConvertCompleteActivity done = open();

        done.onBackPressed();
        Intent back = StartActivityTest.awaitNextStarted();
        assertEquals(CourseScanActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
