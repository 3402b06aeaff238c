package com.elbevio.quadelix.home.courselearn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.home.R;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The course page (route /home/courseStudyDetail, as the home class list opens it): the class is
 * asked of the class server and its times are shown above its lessons; a refused class with
 * nothing shown yet gives the error page, whose retry asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLearnDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new PadClassServer().reply("homepage/lessonDetail/queryLessons", "[]");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.close();
    }

    /** Opens the course page by its route, as the home class list does. */
    public static CourseLearnDetailActivity open(Application app) {
        ARouter.getInstance().build("/home/courseStudyDetail").withString("classId", "c7").withString("classState", "1").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(CourseLearnDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CourseLearnDetailActivity.class, started).setup().get();
    }

    @Test
    public void theClassTimesAreShown() throws Exception {
        server.reply("homepage/lessonDetail/queryClassInfoById", "{\"classId\":\"c7\",\"className\":\"Maths B\",\"classTimeNames\":\"Sat 9:00\"}").start();
        CourseLearnDetailActivity page = open(app);
        TextView time = page.findViewById(R.id.courseTime);
        LoginServer.await(() -> "Sat 9:00".contentEquals(time.getText()));
        assertEquals("Sat 9:00", time.getText().toString());
        RecordedRequest asked = server.find("homepage/lessonDetail/queryClassInfoById");
        assertEquals("c7", asked.getRequestUrl().queryParameter("classId"));
        assertEquals("1", asked.getRequestUrl().queryParameter("classState"));
        // the lessons' pager fills the page below the class's times
        View pager = page.findViewById(R.id.courseViewPager);
        assertEquals(page.findViewById(R.id.scroll).getHeight(), pager.getBottom());

        UserTap.tap(page.getWindow().getDecorView(), R.id.common_iv_left_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedClassShowsTheErrorPage() throws Exception {
        server.refuse("homepage/lessonDetail/queryClassInfoById", "busy").start();
        CourseLearnDetailActivity page = open(app);
        View empty = page.findViewById(R.id.courseEmpty);
        LoginServer.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.contentView).getVisibility());

        // its retry asks for the class again
        int asked = server.asked.size();
        // a second on the app's clock, in which the failed load's refresh header closes, as before a user's tap
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserTap.tap(empty, R.id.clickText);
        LoginServer.await(() -> server.asked.stream().skip(asked).anyMatch(r -> r.getPath().contains("queryClassInfoById")));
        assertTrue(server.asked.stream().skip(asked).anyMatch(r -> r.getPath().contains("queryClassInfoById")));
    }
}
