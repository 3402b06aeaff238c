package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** 调课 as the business page's tile opens it (TransferCourseActivity by plain intent): a class's lessons, a lesson's target classes, the comparison, the change and its result. */
@RunWith(RobolectricTestRunner.class)
public class ShiftClassActivityTest {

    private MockWebServer server;
    private String businessPath;
    private final List<String> asked = new CopyOnWriteArrayList<String>();
    private volatile String submitReply;
    private volatile String leftTime;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                asked.add(path);
                String data = "null";
                if (path.contains("regist/queryRegists")) {
                    data = "[{\"classId\":\"c1\",\"registId\":\"r1\",\"className\":\"数学A\",\"teacherName\":\"王\"}]";
                } else if (path.contains("changeCourse/getLeftTime")) {
                    data = "[{\"registId\":\"r1\",\"leftTime\":\"" + leftTime + "\"}]";
                } else if (path.contains("regist/getCurriculums")) {
                    data = "{\"classId\":\"c1\",\"classlevelDegreeId\":\"d1\",\"classlevelDegreeName\":\"提高\",\"curriculums\":"
                            + "[{\"id\":\"k1\",\"num\":\"3\",\"classDate\":\"2020-03-05\",\"isEnd\":\"0\",\"isChange\":\"0\"}]}";
                } else if (path.contains("changeCourse/queryTargetClasses")) {
                    data = "{\"totalPage\":1,\"rows\":[{\"classId\":\"c2\",\"curriculumId\":\"k2\",\"className\":\"数学B\",\"teacherName\":\"李\"}]}";
                } else if (path.contains("curriculum/getCurriculum")) {
                    data = "[{\"curriculumId\":\"k1\",\"className\":\"数学A\"},{\"curriculumId\":\"k2\",\"className\":\"数学B\"}]";
                } else if (path.contains("changeCourse/doChangeCourse")) {
                    return new MockResponse().setBody(submitReply);
                }
                return new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":" + data + "}");
            }
        });
        server.start();
        businessPath = JzhConfig.baseBusinessPath;
        JzhConfig.baseBusinessPath = server.url("/jzh/").toString();
        XESUserInfo.sharedUserInfo().userId = "s1";
        leftTime = "2";
        submitReply = "{\"rlt\":true,\"code\":\"000000\",\"data\":{\"leftTime\":\"1\"}}";
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.baseBusinessPath = businessPath;
        XESUserInfo.sharedUserInfo().userId = null;
        server.shutdown();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 2400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Adapter rows(ListView list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The first row of the list as it is shown. */
    private static View row(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Dialog dialogWith(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null ? d : null;
    }

    private String asked(String part) {
        String found = null;
        for (String p : asked) {
            if (p.contains(part)) found = p;
        }
        return found;
    }

    /** The class list, its lessons, a lesson's targets, one picked and the comparison confirmed. */
    private ShiftClsTargetListActivity pickTargetAndConfirm() throws Exception {
        final TransferCourseActivity classes = Robolectric.buildActivity(TransferCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCourseActivity.class)).setup().get();
        final ListView lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView) classes.findViewById(R.id.lv_shift_class)).getRefreshableView();
        waitFor(() -> asked("getLeftTime") != null && rows(lv) != null && rows(lv).getCount() == 1);
        assertNotNull(asked + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), rows(lv));
        UserTap.tap(row(lv).findViewById(R.id.shift_iv_checked));
        waitFor(() -> asked("getCurriculums") != null && ((GridView) rows(lv).getView(0, null, lv).findViewById(R.id.shift_class_gride)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        GridView lessons = rows(lv).getView(0, null, lv).findViewById(R.id.shift_class_gride);
        com.elbevio.jazhanghui.beans.ShiftClassInfo row = (com.elbevio.jazhanghui.beans.ShiftClassInfo) rows(lv).getItem(0);
        assertNotNull(asked + " show=" + row.showCourse + " cur=" + row.curriculumsInfo + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), lessons.getAdapter());
        assertEquals(1, lessons.getAdapter().getCount());
        UserTap.tap(row(lv).<GridView>findViewById(R.id.shift_class_gride).getChildAt(0).findViewById(R.id.shift_ll_tv_data));

        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(classes).getNextStartedActivity()) != null);
        assertNotNull("a lesson not yet changed opens its target classes", next[0]);
        assertEquals(ShiftClsTargetListActivity.class.getName(), next[0].getComponent().getClassName());

        final ShiftClsTargetListActivity targets = Robolectric.buildActivity(ShiftClsTargetListActivity.class, next[0]).setup().get();
        waitFor(() -> rows(targets.getListView()).getCount() == 1);
        String list = asked("queryTargetClasses");
        assertTrue(list, list.contains("curriculumId=k1") && list.contains("registId=r1") && list.contains("classLevelDegree=d1"));
        assertEquals("第3节 调课", ((TextView) targets.findViewById(R.id.tv_class_title)).getText().toString());
        ListView rowsView = targets.getListView();
        UserTap.tap(row(rowsView).findViewById(R.id.shift_iv_checked));
        waitFor(() -> dialogWith("确认调课") != null);
        String check = asked("getCurriculum?");
        assertTrue(check, check.contains("curriculumIds=k1%2Ck2") || check.contains("curriculumIds=k1,k2"));
        UserTap.tap(withText(dialogWith("确认调课").getWindow().getDecorView(), "确认调课"));
        return targets;
    }

    @Test
    public void aLessonIsMovedToThePickedClassAndTheResultShown() throws Exception {
        ShiftClsTargetListActivity targets = pickTargetAndConfirm();
        waitFor(() -> dialogWith("调课成功") != null);
        Dialog result = dialogWith("调课成功");
        assertNotNull(result);
        assertNotNull(withText(result.getWindow().getDecorView(), "请您记得准时上课，剩余调课次数：1"));
        String submit = asked("doChangeCourse");
        assertTrue(submit, submit.contains("studentId=s1") && submit.contains("registId=r1")
                && submit.contains("curriculumId=k1") && submit.contains("targetClassId=c2"));

        UserTap.tap(withText(result.getWindow().getDecorView(), "确定"));
        Intent back = shadowOf(targets).getNextStartedActivity();
        assertEquals(TransferCourseActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(ShiftClassActivity.NEW_INTENT, back.getStringExtra(ShiftClassActivity.NEW_INTENT));
        assertTrue(targets.isFinishing());
    }

    @Test
    public void aRefusalForUsedUpChangesSaysSoAndOffersTheRecords() throws Exception {
        submitReply = "{\"rlt\":false,\"code\":\"STATUSCODE_SHIFT_CHANGE_COURSE_LEFT_NUM_ZERO\"}";
        ShiftClsTargetListActivity targets = pickTargetAndConfirm();
        waitFor(() -> dialogWith("调课失败") != null);
        Dialog failed = dialogWith("调课失败");
        assertNotNull(withText(failed.getWindow().getDecorView(),
                "调课次数已用完,请您下拉刷新查看最新信息(STATUSCODE_SHIFT_CHANGE_COURSE_LEFT_NUM_ZERO)"));

        leftTime = "0";
        int before = asked.size();
        UserTap.tap(withText(failed.getWindow().getDecorView(), "确定"));
        waitFor(() -> dialogWith("马上查看") != null);
        assertTrue(asked.subList(before, asked.size()).toString(), asked.subList(before, asked.size()).toString().contains("getLeftTime?registIds=r1"));
        UserTap.tap(withText(dialogWith("马上查看").getWindow().getDecorView(), "马上查看"));
        assertEquals(TransferCourseActivity.class.getName(), shadowOf(targets).getNextStartedActivity().getComponent().getClassName());
    }
}
