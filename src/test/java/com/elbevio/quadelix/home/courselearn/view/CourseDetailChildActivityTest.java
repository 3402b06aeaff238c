package com.elbevio.quadelix.home.courselearn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elbevio.home.R;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lesson's study tasks, asked of the class server (this machine) as the page resumes. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailChildActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new PadClassServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void aLessonWithoutDataShowsNoTasks() throws Exception {
        server.reply("homepage/lessonDetail/queryCurriculumTask", "null").start();
        CourseDetailChildActivity page = Robolectric.buildActivity(CourseDetailChildActivity.class,
                new Intent(app, CourseDetailChildActivity.class)).setup().get();
        View error = page.findViewById(R.id.empty_all_view);
        LoginServer.await(() -> error.getVisibility() == View.VISIBLE || noTasksShown(page));
        // the page's error view stays hidden; the task list says it has none
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(noTasksShown(page));
    }

    private static boolean noTasksShown(CourseDetailChildActivity page) {
        View empty = page.findViewById(R.id.study_task_empty_view);
        return empty != null && empty.getVisibility() == View.VISIBLE;
    }
}
