package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.garrora.xes.business.UserTap;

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

import java.util.concurrent.TimeUnit;

/** A class's homework, as the class page's homework icon opens it: the lessons, then a lesson's page. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkListActivityTest {

    private MockWebServer server;
    private String basePath;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        basePath = JzhConfig.basePath;
        JzhConfig.basePath = server.url("/jzh/").toString();
        XESUserInfo.sharedUserInfo().userId = "s9";
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.basePath = basePath;
        XESUserInfo.sharedUserInfo().userId = null;
        XESUserInfo.sharedUserInfo().personalType = null;
        server.shutdown();
    }

    private HomeworkListActivity open() {
        ClassInfo classInfo = new ClassInfo();
        classInfo.classId = "c1";
        classInfo.gradeId = "g3";
        classInfo.classCount = "3";
        classInfo.passedCount = "2";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkListActivity.class);
        intent.putExtra("classInfo", classInfo);
        return Robolectric.buildActivity(HomeworkListActivity.class, intent).setup().get();
    }

    /** Taps a lesson's cell of the grid, as shown on the screen. */
    private static void tap(HomeworkListActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gv_lesson_table);
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        assertTrue(cell.isShown() && cell.getWidth() > 0 && cell.getHeight() > 0);
        grid.performItemClick(cell, position, position);
    }

    @Test
    public void aTeacherOpensAPassedLessonsDetailAndNotALaterOne() {
        XESUserInfo.sharedUserInfo().personalType = "2";
        HomeworkListActivity list = open();
        assertEquals(3, ((GridView) list.findViewById(R.id.gv_lesson_table)).getAdapter().getCount());

        tap(list, 2);
        assertNull(shadowOf(list).getNextStartedActivity());

        tap(list, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ClassworkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra(ClassworkDetailActivity.LESSON_INDEX));
        assertEquals("c1", detail.getStringExtra(ClassworkDetailActivity.CLASS_ID));

        ClassworkDetailActivity page = Robolectric.buildActivity(ClassworkDetailActivity.class, detail).setup().get();
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_page_title)).getText().toString());
    }

    @Test
    public void theLessonsPraiseRankingListsTheClassMostPraisedFirst() throws Exception {
        XESUserInfo.sharedUserInfo().personalType = "2";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the lesson page's statistics are refused; the ranking is answered
                return new MockResponse().setBody(request.getPath().contains("countTeacherClassPraise")
                        ? "{\"rlt\":true,\"data\":{\"totalTeacherPraise\":7,\"studentList\":[{\"studentName\":\"Li\","
                        + "\"studentId\":\"1\",\"num\":2},{\"studentName\":\"Wang\",\"studentId\":\"2\",\"num\":5}]}}"
                        : "{\"rlt\":false}");
            }
        });
        tap(open(), 0);
        ClassworkDetailActivity page = Robolectric.buildActivity(ClassworkDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        UserTap.tap(page.findViewById(R.id.ll_qinmi));
        Intent ranking = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodFromStudentListActivity.class.getName(), ranking.getComponent().getClassName());

        GoodFromStudentListActivity list = Robolectric.buildActivity(GoodFromStudentListActivity.class, ranking).setup().get();
        RecordedRequest asked = null;
        for (int i = 0; i < 3 && (asked == null || !asked.getPath().contains("countTeacherClassPraise")); i++) {
            asked = server.takeRequest(60, TimeUnit.SECONDS);
        }
        assertNotNull(asked);
        assertTrue(asked.getPath(), asked.getPath().contains("teacherId=s9") && asked.getPath().contains("classId=c1"));
        for (int i = 0; i < 2400 && list.adapter.getCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("7", ((TextView) list.findViewById(R.id.tv_value)).getText().toString());
        assertEquals(2, list.adapter.getCount());
        assertEquals("Wang", ((com.elbevio.jazhanghui.dto.GoodFromUser) list.adapter.getItem(0)).name);
    }

    @Test
    public void aStudentWithNoAnswersYetIsSentToAnswerTheLesson() throws Exception {
        XESUserInfo.sharedUserInfo().personalType = "1";
        server.enqueue(new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":{\"recordList\":[]}}"));
        HomeworkListActivity list = open();
        tap(list, 0);

        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(asked);
        assertTrue(asked.getPath(), asked.getPath().startsWith("/jzh/jzhQuestion/queryStuRecord.json"));
        assertTrue(asked.getPath(), asked.getPath().contains("studentId=s9") && asked.getPath().contains("lesson=1"));
        Intent next = null;
        for (int i = 0; i < 2400 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(list).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(HomeworkDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("total_lesson", 0));
    }
}
