package com.elbevio.classroom.mvp.room.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.business.widget.calendar.calendar.WeekCalendar;
import com.elbevio.classroom.R;
import com.elbevio.classroom.cache.CalendarDataCache;
import com.elbevio.classroom.mvp.room.adapter.ClassRoomAdapter;
import com.elbevio.classroom.mvp.schedule.activity.NewEndClassActivity;
import com.elbevio.classroom.net.RoomNetManager;
import com.elbevio.classroom.view.CalendarCoursePopWindow;
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity;
import com.garrora.online_new_phone.classdispatch.view.DispatchActivity;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The study tab of a signed-in user (ClassRoomFragment, the home screen's second page, chosen on the home): its list
 * is the week calendar, the title, the filter bar and the classes of the first page; the calendar's
 * week asks for the days with lessons around it and the lessons of the week, which fill the cache
 * the calendar reads and the chosen day's count it shows (today's cell reads its word whole); a tapped class opens its
 * class page; the day's line opens the window of its lessons, whose row starts its class. A subject and a type chosen
 * in the filter bar ask for their classes, and long names stay clear of the bar's "ended" entry and read whole in their
 * choice's row;
 * the ended classes (from the bar) have a bar of their own whose type choice asks for the ended classes of that type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
public class ClassRoomFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The home leaves the event bus when it goes. */
    private ActivityController<HomeActivity> home;

    private Fragment studyTab() {
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassRoomFragment) {
                return f;
            }
        }
        return null;
    }

    @After
    public void forget() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        StartActivityTest.forgetSlimModules();
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
        CalendarDataCache.Companion.getInstance().check2ClearData();
    }

    @Before
    public void signIn() throws Exception {
        LoginServer.use();
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
        CalendarDataCache.Companion.getInstance().check2ClearData();
        NetManagerHosts.rebuild(RoomNetManager.getInstance());
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t1");
        PreferenceUtil.put("student_id", "s1");
    }

    /** The home, opened by its main action, and its Study tab chosen: the tab's list. */
    private RecyclerView openStudyTab() throws Exception {
        Intent main = new Intent("com.elbevio.intent.main").setPackage(app.getPackageName());
        home = Robolectric.buildActivity(HomeActivity.class, main).setup();
        TabLayout tabs = home.get().findViewById(R.id.homeBottomTab);
        assertEquals(app.getString(R.string.main_tab_study), tabs.getTabAt(HomeActivity.SECOND).getText().toString());
        UserTap.tap(tabs.getTabAt(HomeActivity.SECOND).view);
        LoginServer.await(() -> studyTab() != null && studyTab().getView() != null);
        return studyTab().requireView().findViewById(R.id.rv_class_room);
    }

    @Test
    public void classesAreListedAndTheWeekFillsTheCalendarCache() throws Exception {
        String today = LocalDate.now().toString("yyyy-MM-dd");
        LoginServer.REPLIES.put("/backstage/xes/study/v1/classroom/getClassList", "{\"status\":\"0\",\"data\":{\"pageNo\":1,"
                + "\"pageSize\":10,\"totalCount\":2,\"classInfo\":[{\"classId\":\"k1\",\"className\":\"Maths\",\"classType\":1},"
                + "{\"classId\":\"k2\",\"className\":\"Reading\",\"classType\":1}]}}");
        LoginServer.REPLIES.put("/backstage/xes/study/v1/classroom/getTimetableList", "{\"status\":\"0\",\"data\":[\"" + today + "\"]}");
        LoginServer.REPLIES.put("/backstage/xes/study/v1/classroom/getCurriculumList", "{\"status\":\"0\",\"data\":[{\"curriculumDate\":\""
                + today + "\",\"curriculumCount\":2,\"curriculumList\":[{\"classId\":\"k1\",\"curriculumId\":\"c1\",\"curriculumName\":\"Fractions\","
                + "\"action\":2,\"sourceId\":\"sc1\",\"chapterId\":\"ch1\",\"curriculumNo\":1},{\"classId\":\"k1\",\"curriculumId\":\"c2\",\"curriculumName\":\"Decimals\"}]}]}");

        RecyclerView list = openStudyTab();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey("/backstage/xes/study/v1/classroom/getClassList")
                && CalendarDataCache.Companion.getInstance().getCalendarTimeTableList().contains(today)
                && LoginServer.RECEIVED.containsKey("/backstage/xes/study/v1/classroom/getCurriculumList")
                && CalendarDataCache.Companion.getInstance().getCalendarCurriculumCache().containsKey(today));

        String sent = LoginServer.RECEIVED.get("/backstage/xes/study/v1/classroom/getClassList");
        assertTrue(sent, sent.contains("\"pageNo\":1") && sent.contains("\"pageSize\":10"));
        assertEquals(Integer.valueOf(2), CalendarDataCache.Companion.getInstance().getCalendarCurriculumCache().get(today));
        assertTrue(CalendarDataCache.Companion.getInstance().getCalendarTimeTableList().contains(today));
        ClassRoomAdapter adapter = (ClassRoomAdapter) list.getAdapter();
        LoginServer.await(() -> adapter.getItemCount() == 4);
        assertEquals(ClassRoomAdapter.PageDataType.ITEM_COURSE, adapter.getItemViewType(3));

        // on screen: the week with the chosen day's lessons, the title, the filter bar, then the classes
        LoginServer.await(() -> list.getChildCount() >= 4 && ((RecyclerView) list.findViewById(R.id.rvStudyCourse)).getChildCount() == 2);
        // the window under the test draws no frame: the calendar's first frame (which turns it to today) is given here
        list.getViewTreeObserver().dispatchOnDraw();
        assertEquals(app.getString(R.string.classroom_select_day_course_count_n, "2"), UserTap.word(list, R.id.tvDayInfo));
        // today's cell reads its word whole
        WeekCalendar week = list.findViewById(R.id.weekCalendar);
        String todayWord = app.getString(R.string.classroom_today_single);
        List<Float> drawn = new ArrayList<>();
        week.draw(new Canvas(Bitmap.createBitmap(week.getWidth(), week.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.equals(todayWord)) {
                    drawn.add(paint.measureText(text));
                }
                super.drawText(text, x, y, paint);
            }
        });
        assertEquals(1, drawn.size());
        assertTrue(drawn + " px in a cell of " + week.getWidth() / 7f, drawn.get(0) <= week.getWidth() / 7f);
        assertEquals(app.getString(R.string.classroom_my_class), UserTap.word(list, R.id.class_room_title));
        assertEquals(app.getString(R.string.classroom_subject), UserTap.word(list, R.id.subject_text));
        RecyclerView classes = list.findViewById(R.id.rvStudyCourse);
        assertEquals("Maths", UserTap.word(classes.getChildAt(0), R.id.tv_course_name));
        assertEquals("Reading", UserTap.word(classes.getChildAt(1), R.id.tv_course_name));
        // a class opens its class page
        UserTap.tap(classes.getChildAt(1), R.id.cl_course_content);
        Intent opened = StartActivityTest.awaitNextStarted();
        assertEquals("k2", opened.getStringExtra("classId"));

        // the day's line opens the window of its lessons; a lesson's row starts its class
        UserTap.tap(list, R.id.layoutDayIndicate);
        CalendarCoursePopWindow day = adapter.getCalendarCourseView().getCalendarCourseView();
        assertTrue(day.isShowing());
        RecyclerView lessons = day.getContentView().findViewById(R.id.recyclerView);
        LoginServer.await(() -> lessons.findViewById(R.id.item_root_view) != null);
        View first = lessons.findViewById(R.id.item_root_view);
        assertEquals("Fractions", UserTap.word(first, R.id.tv_calendar_course_name));
        UserTap.tap(first);
        Intent lesson = StartActivityTest.awaitNextStarted();
        assertEquals(DispatchActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("sc1", lesson.getStringExtra("stdCourseId"));
        assertEquals("ch1", lesson.getStringExtra("liveId"));
    }

    @Test
    public void aChosenSubjectAsksForItsClassesAndTheEndedPageFiltersByType() throws Exception {
        String classes = "/backstage/xes/study/v1/classroom/getClassList";
        String conditions = "/backstage/xes/study/v1/classroom/getCurriculumConditionList";
        LoginServer.REPLIES.put(classes, "{\"status\":\"0\",\"data\":{\"pageNo\":1,\"pageSize\":10,\"totalCount\":1,"
                + "\"classInfo\":[{\"classId\":\"k1\",\"className\":\"Maths\",\"classType\":1}]}}");
        LoginServer.REPLIES.put(conditions, "{\"status\":\"0\",\"data\":{\"subjectList\":[{\"subjectId\":\"2\",\"subjectName\":\"Reading and writing\"}],"
                + "\"productList\":[{\"productType\":\"5\",\"productTypeName\":\"Recorded lessons on demand\"}]}}");
        RecyclerView list = openStudyTab();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(classes) && list.findViewById(R.id.subject_layout) != null);

        // the subject bar opens the subjects; a finger on "Reading and writing" asks for its classes
        LoginServer.RECEIVED.remove(classes);
        UserTap.tap(list, R.id.subject_layout);
        PopupWindow subjects = shadowOf(app).getLatestPopupWindow();
        RecyclerView choices = subjects.getContentView().findViewById(R.id.recyclerView_filter);
        LoginServer.await(() -> choices.getChildCount() == 2);
        assertEquals("Reading and writing", UserTap.word(choices.getChildAt(1), R.id.class_item));
        UserTap.tap(choices.getChildAt(1));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(classes));
        String sent = LoginServer.RECEIVED.get(classes);
        assertTrue(sent, sent.contains("\"subjectId\":\"2\"") && sent.contains("\"pageNo\":1"));
        assertFalse(subjects.isShowing());
        assertEquals("Reading and writing", UserTap.word(list, R.id.subject_text));
        // a type chosen on the tab stays clear of "Ended classes": a finger on its end opens the types again
        UserTap.tap(list, R.id.type_layout);
        PopupWindow tabTypes = shadowOf(app).getLatestPopupWindow();
        RecyclerView tabTypeChoices = tabTypes.getContentView().findViewById(R.id.recyclerView_filter);
        LoginServer.await(() -> tabTypeChoices.getChildCount() == 2);
        // the long type's name reads whole in its row
        TextView longType = tabTypeChoices.getChildAt(1).findViewById(R.id.class_item);
        assertTrue(longType.getLineCount() + " lines in " + longType.getHeight() + " px",
                longType.getLineCount() > 0 && longType.getLineCount() * longType.getLineHeight() <= longType.getHeight());
        LoginServer.RECEIVED.remove(classes);
        UserTap.tap(tabTypeChoices.getChildAt(1));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(classes));
        assertTrue(LoginServer.RECEIVED.get(classes).contains("\"productType\":\"5\""));
        assertEquals("Recorded lessons on demand", UserTap.word(list, R.id.type_text));
        Rect type = new Rect();
        Rect endedEntry = new Rect();
        assertTrue(list.findViewById(R.id.type_layout).getGlobalVisibleRect(type)
                && list.findViewById(R.id.have_finished_layout).getGlobalVisibleRect(endedEntry));
        assertTrue(type + " runs under " + endedEntry, type.right < endedEntry.left);
        View typeText = list.findViewById(R.id.type_text);
        UserTap.touchAt(typeText, typeText.getWidth() - 2, typeText.getHeight() / 2f);
        assertTrue(tabTypes.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        UserTap.tap(tabTypeChoices.getChildAt(1));

        // the ended classes: their own bar (subject and type, no entry to another ended page)
        UserTap.tap(list, R.id.have_finished_layout);
        Intent ended = StartActivityTest.awaitNextStarted();
        assertEquals(NewEndClassActivity.class.getName(), ended.getComponent().getClassName());
        NewEndClassActivity page = Robolectric.buildActivity(NewEndClassActivity.class, ended).setup().get();
        View bar = page.findViewById(R.id.class_filter_layout);
        assertEquals(page.getWindow().getDecorView().getWidth(), bar.getWidth());
        assertEquals(app.getString(R.string.classroom_subject), UserTap.word(bar, R.id.subject_text));
        assertEquals(app.getString(R.string.classroom_type), UserTap.word(bar, R.id.type_text));
        assertFalse(bar.findViewById(R.id.have_finished_layout).isShown());
        // the page's own first ask for its classes is in before it is forgotten, so the ask read below is the type's
        LoginServer.await(() -> String.valueOf(LoginServer.RECEIVED.get(classes)).contains("\"classStatus\":1"));
        LoginServer.RECEIVED.remove(classes);
        UserTap.tap(bar, R.id.type_layout);
        PopupWindow types = shadowOf(app).getLatestPopupWindow();
        assertTrue(types.isShowing());
        RecyclerView typeChoices = types.getContentView().findViewById(R.id.recyclerView_filter);
        LoginServer.await(() -> typeChoices.getChildCount() == 2);
        assertEquals("Recorded lessons on demand", UserTap.word(typeChoices.getChildAt(1), R.id.class_item));
        assertNull(shadowOf(app).getNextStartedActivity());
        UserTap.tap(typeChoices.getChildAt(1));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(classes));
        sent = LoginServer.RECEIVED.get(classes);
        assertTrue(sent, sent.contains("\"productType\":\"5\"") && sent.contains("\"classStatus\":1"));
    }
}
