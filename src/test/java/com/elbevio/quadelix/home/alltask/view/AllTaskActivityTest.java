package com.elbevio.quadelix.home.alltask.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.home.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The task screen, opened by its route: the course tab asks the task server for the finished
 * and open task packages and lists them, and its subject filter offers the subjects; a Hong Kong
 * account gets the course tab only.
 */
@RunWith(RobolectricTestRunner.class)
public class AllTaskActivityTest {
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private String taskUrl;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("outside/task/getCurriculumnPackageList")) {
                    bodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"pageNo\":1,\"totalPage\":1,\"totalCount\":2,"
                            + "\"rows\":[{\"id\":\"p1\",\"packageName\":\"Fractions\",\"isCollapsed\":\"0\",\"items\":[]},"
                            + "{\"id\":\"p2\",\"packageName\":\"Decimals\",\"isCollapsed\":\"0\",\"items\":[]}]}}");
                }
                if (request.getPath().endsWith("outside/task/getSubjectListOfNewVersion")) {
                    return new MockResponse().setBody("{\"code\":\"0\",\"data\":[{\"id\":\"2\",\"name\":\"Maths\"}]}");
                }
                return new MockResponse().setBody("{\"code\":\"0\",\"data\":[]}");
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        taskUrl = ClConfig.TASK_BASE_URL;
        ClConfig.TASK_BASE_URL = server.url("/").toString();
        ClUserInfo.getInstance().setStudentId("stu-3");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        ClConfig.TASK_BASE_URL = taskUrl;
        PreferenceUtil.clearKey("user_city_code");
        server.shutdown();
    }

    private AllTaskActivity open() {
        ARouter.getInstance().build("/home/homealltask").withInt("taskType", 0).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(AllTaskActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AllTaskActivity.class, started).setup().get();
    }

    @Test
    public void courseTabListsTheTaskPackagesFromTheServer() throws Exception {
        AllTaskActivity activity = open();
        assertEquals(3, activity.taskVp.getAdapter().getCount());
        CourseTaskFragment course = (CourseTaskFragment) activity.getSupportFragmentManager().getFragments().get(0);
        LoginServer.await(() -> course.getTaskAdapter().getData().size() == 2);
        assertEquals("Fractions", course.getTaskAdapter().getData().get(0).getPackageName());
        // the first package opens expanded
        assertEquals("1", course.getTaskAdapter().getData().get(0).getIsCollapsed());
        String body = bodies.get(0);
        // the "finished too" box starts checked
        assertTrue(body, body.contains("studentId=stu-3") && body.contains("page=1") && body.contains("finsh=1"));
        assertTrue(((CheckBox) course.requireView().findViewById(R.id.taskCheckBox)).isChecked());

        // the subject filter offers the subjects, "all" first
        LoginServer.await(() -> !course.getSubjectList().isEmpty());
        UserTap.tap(course.requireView(), R.id.subjectTv);
        PopupWindow subjects = shadowOf(app).getLatestPopupWindow();
        assertTrue(subjects.isShowing());
        RecyclerView list = subjects.getContentView().findViewById(R.id.subjectRv);
        assertEquals("全部", ((TextView) list.getChildAt(0).findViewById(R.id.subjectNameTv)).getText().toString());
        assertEquals("Maths", ((TextView) list.getChildAt(1).findViewById(R.id.subjectNameTv)).getText().toString());
    }

    @Test
    public void hongKongAccountGetsTheCourseTabOnly() {
        PreferenceUtil.put("user_city_code", "00852");
        AllTaskActivity activity = open();
        assertEquals(1, activity.taskVp.getAdapter().getCount());
    }
}
