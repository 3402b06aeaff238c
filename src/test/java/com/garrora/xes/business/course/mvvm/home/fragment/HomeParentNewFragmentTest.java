package com.garrora.xes.business.course.mvvm.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity;
import com.garrora.xes.app.common.ktx.utils.FileUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.UserTap;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The course tab as the home screen hosts it (its first tab, route /course/HomeParentFragmentNew): it asks
 * the city's grades and the subjects; with no grade chosen yet the first grade offered is shown. Its
 * floors fill the tab (a long-term floor: its "more" shows all classes, a class opens the class list; a
 * short-video floor's video opens the videos); the search box opens the search, the cart the cart, the grade
 * the grade dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeParentNewFragmentTest {
    private static final String GRADES = "/backstage/xes/common/v1/baseData/gradeList";
    private static final String SUBJECTS = "/backstage/xes/homepage/v2/subjectList";
    private static final String FLOORS = "/backstage/xes/homepage/v1/floorInfo";
    private static final String LONG_GROUPS = "/backstage/xes/homepage/v1/longTerm/courseGroupList";
    private static final String VIDEOS = "/backstage/xes/homepage/v1/shortVideo/list";
    private static final String CITIES = "/backstage/xes/common/v1/baseData/cityList";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    private ActivityController<HomeActivity> homeController;

    @After
    public void tearDown() {
        // the home leaves the event bus when it goes
        homeController.pause().stop().destroy();
        manager.setApi(api);
        LoginServer.forget();
        PreferenceUtil.clearKey("py_select_cource_grade_id", "py_select_cource_grade_name", "user_grade_id",
                "user_grade_name", "default_user_grade_id", "local_city");
    }

    @Test
    public void theHomeScreensCourseTabShowsTheFirstGradeOfferedAndItsFloors() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
        LoginServer.REPLIES.put(GRADES, "{\"status\":\"0\",\"data\":[{\"gtName\":\"Primary\",\"gridInfo\":["
                + "{\"gridId\":\"g1\",\"gridName\":\"Grade 1\"},{\"gridId\":\"g2\",\"gridName\":\"Grade 2\"}]}]}");
        LoginServer.REPLIES.put(SUBJECTS, "{\"status\":\"0\",\"data\":[{\"id\":\"2\",\"name\":\"Maths\"}]}");
        LoginServer.REPLIES.put(FLOORS, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"totalCount\":1,"
                + "\"rows\":[{\"floorId\":3,\"name\":\"Regular\",\"sort\":1,\"type\":3}]}}");
        StringBuilder cards = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            cards.append(i > 1 ? "," : "").append("{\"cardId\":\"a").append(i).append("\",\"cardName\":\"Maths ").append(i).append("\"}");
        }
        LoginServer.REPLIES.put(LONG_GROUPS, "{\"status\":\"0\",\"data\":{\"courseGroups\":[{\"groupId\":\"7\","
                + "\"groupName\":\"Autumn\",\"groupType\":\"2\",\"courseCards\":[" + cards + "]}]}}");
        Intent intent = new Intent("com.elbevio.intent.main").setPackage(app.getPackageName());
        homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = homeController.get();
        LoginServer.await(() -> courseTab(home) != null && courseTab(home).getView() != null);
        Fragment tab = courseTab(home);
        assertTrue(tab instanceof HomeParentNewFragment);

        TextView grade = tab.getView().findViewById(R.id.tvGrade);
        LoginServer.await(() -> "Grade 1".contentEquals(grade.getText()) && LoginServer.RECEIVED.containsKey(SUBJECTS));
        assertEquals("Grade 1", grade.getText().toString());
        assertTrue(LoginServer.RECEIVED.containsKey(SUBJECTS));

        // the floors fill the tab under its bar: the long-term floor lists three of its four classes
        RecyclerView floors = tab.getView().findViewById(R.id.rvHomeNew);
        // the floors' contents are drawn together half a second after they come
        LoginServer.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return floors.findViewById(R.id.rvItemHomeLongGroup) != null
                    && ((RecyclerView) floors.findViewById(R.id.rvItemHomeLongGroup)).getChildCount() == 3;
        });
        assertTrue(floors.getHeight() > tab.getView().getHeight() / 2);
        RecyclerView classes = floors.findViewById(R.id.rvItemHomeLongGroup);
        UserTap.tap(floors.findViewById(R.id.tvHomeLongMore));
        LoginServer.await(() -> classes.getChildCount() == 4);
        assertEquals(4, classes.getChildCount());
        UserTap.tap(classes.getChildAt(0));
        Intent classList = StartActivityTest.awaitNextStarted();
        assertTrue(String.valueOf(classList), classList.getComponent().getClassName().endsWith("SelectCoursePatternActivity"));

        // the search box opens the search, the cart the course cart
        UserTap.tap(tab.getView().findViewById(R.id.llSearch));
        Intent search = StartActivityTest.awaitNextStarted();
        assertTrue(String.valueOf(search), search.getComponent().getClassName().endsWith("SearchActivity"));
        UserTap.tap(tab.getView().findViewById(R.id.ivCart));
        Intent cart = StartActivityTest.awaitNextStarted();
        assertTrue(String.valueOf(cart), cart.getComponent().getClassName().endsWith("CourseCartActivity"));

        // the grade opens the grade dialog; its city row opens the city list; each closes by its close button
        UserTap.tap(tab.getView().findViewById(R.id.layoutGrade));
        View grades = UserTap.dialogWith(R.id.rvHomeDialogGrade);
        assertEquals(app.getString(R.string.course_select_grade), UserTap.word(grades, R.id.tvHomeDialogCity));
        UserTap.tap(grades, R.id.layoutHomeDialogGradeLocation);
        View cities = UserTap.dialogWith(R.id.rvHomeDialogCityLeft);
        UserTap.tap(cities, R.id.ivClose);
        assertFalse(cities.isShown());
        UserTap.tap(grades, R.id.ivClose);
        assertFalse(grades.isShown());
    }

    /**
     * A signed-in user still on the default city sees the city bar under the toolbar: the first floor's title and its
     * "more" start below it, and "more" shows all classes.
     */
    @Test
    public void theFloorsStartBelowTheDefaultCityBar() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        PreferenceUtil.clearKey("local_city", "local_city_name");
        LoginServer.REPLIES.put(GRADES, "{\"status\":\"0\",\"data\":[{\"gtName\":\"Primary\",\"gridInfo\":["
                + "{\"gridId\":\"g1\",\"gridName\":\"Grade 1\"}]}]}");
        LoginServer.REPLIES.put(FLOORS, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"totalCount\":1,"
                + "\"rows\":[{\"floorId\":3,\"name\":\"Regular\",\"sort\":1,\"type\":3}]}}");
        LoginServer.REPLIES.put(LONG_GROUPS, "{\"status\":\"0\",\"data\":{\"courseGroups\":[{\"groupId\":\"7\","
                + "\"groupName\":\"Autumn\",\"groupType\":\"2\",\"courseCards\":[{\"cardId\":\"a1\"},{\"cardId\":\"a2\"},"
                + "{\"cardId\":\"a3\"},{\"cardId\":\"a4\"}]}]}}");
        homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent("com.elbevio.intent.main").setPackage(app.getPackageName())).setup();
        HomeActivity home = homeController.get();
        LoginServer.await(() -> courseTab(home) != null && courseTab(home).getView() != null);
        View page = courseTab(home).getView();
        RecyclerView floors = page.findViewById(R.id.rvHomeNew);
        LoginServer.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return floors.findViewById(R.id.rvItemHomeLongGroup) != null
                    && ((RecyclerView) floors.findViewById(R.id.rvItemHomeLongGroup)).getChildCount() == 3;
        });

        UserTap.word(page, R.id.tvDefaultCity);
        View bar = page.findViewById(R.id.tvDefaultCity);
        int belowBar = top(bar) + bar.getHeight();
        assertEquals("Autumn", UserTap.word(floors, R.id.tvHomeLongTitle));
        assertTrue(top(floors.findViewById(R.id.tvHomeLongTitle)) >= belowBar);
        View more = floors.findViewById(R.id.tvHomeLongMore);
        assertTrue(top(more) + " under the city bar ending at " + belowBar, top(more) >= belowBar);
        RecyclerView classes = floors.findViewById(R.id.rvItemHomeLongGroup);
        UserTap.tap(more);
        LoginServer.await(() -> classes.getChildCount() == 4);
        assertEquals(4, classes.getChildCount());
    }

    private static int top(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy[1];
    }

    /** A short-video floor of each form (a row and a two-column grid): a tap on a video opens the videos. */
    @Test
    public void aShortVideoFloorsVideoOpensTheVideos() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
        LoginServer.REPLIES.put(GRADES, "{\"status\":\"0\",\"data\":[{\"gtName\":\"Primary\",\"gridInfo\":["
                + "{\"gridId\":\"g1\",\"gridName\":\"Grade 1\"}]}]}");
        LoginServer.REPLIES.put(FLOORS, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"totalCount\":2,\"rows\":["
                + "{\"floorId\":9,\"name\":\"Shorts\",\"sort\":1,\"type\":9},{\"floorId\":10,\"name\":\"More shorts\",\"sort\":2,\"type\":10}]}}");
        LoginServer.REPLIES.put(VIDEOS, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"totalCount\":2,\"rows\":["
                + "{\"videoId\":\"v1\",\"videoName\":\"One\"},{\"videoId\":\"v2\",\"videoName\":\"Two\"}]}}");
        homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent("com.elbevio.intent.main").setPackage(app.getPackageName())).setup();
        HomeActivity home = homeController.get();
        LoginServer.await(() -> courseTab(home) != null && courseTab(home).getView() != null);
        RecyclerView floors = courseTab(home).getView().findViewById(R.id.rvHomeNew);
        LoginServer.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return floors.findViewById(R.id.videoHorizontalItem) != null && floors.findViewById(R.id.videoVerticalItem) != null;
        });

        UserTap.tap(floors.findViewById(R.id.videoHorizontalItem));
        Intent row = StartActivityTest.awaitNextStarted();
        assertTrue(String.valueOf(row), row.getComponent().getClassName().endsWith("ShortVideoActivity"));
        assertEquals("v1", row.getBundleExtra("data").getString("videoId"));
        UserTap.tap(floors.findViewById(R.id.videoVerticalItem));
        Intent grid = StartActivityTest.awaitNextStarted();
        assertTrue(String.valueOf(grid), grid.getComponent().getClassName().endsWith("ShortVideoActivity"));
        assertEquals("v1", grid.getBundleExtra("data").getString("videoId"));
    }

    /** The city list opens on the group of the city in use: that group's row is the highlighted one. */
    @Test
    public void theCityListHighlightsTheGroupOfTheCityInUse() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
        PreferenceUtil.put("local_city", "010");
        LoginServer.REPLIES.put(CITIES, "{\"status\":\"0\",\"data\":[{\"id\":1,\"name\":\"East\",\"cityDtoList\":[{\"localCity\":\"021\"}]},"
                + "{\"id\":2,\"name\":\"North\",\"cityDtoList\":[{\"localCity\":\"010\"}]}]}");
        LoginServer.REPLIES.put(GRADES, "{\"status\":\"0\",\"data\":[{\"gtName\":\"Primary\",\"gridInfo\":["
                + "{\"gridId\":\"g1\",\"gridName\":\"Grade 1\"}]}]}");
        homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent("com.elbevio.intent.main").setPackage(app.getPackageName())).setup();
        HomeActivity home = homeController.get();
        LoginServer.await(() -> courseTab(home) != null && courseTab(home).getView() != null);
        View page = courseTab(home).getView();
        LoginServer.await(() -> "Grade 1".contentEquals(((TextView) page.findViewById(R.id.tvGrade)).getText()));
        // the cities come in their own reply, which the tab keeps in its cache
        LoginServer.await(() -> String.valueOf(FileUtils.INSTANCE.getString(app, "user_city_cache_key")).contains("North"));

        UserTap.tap(page.findViewById(R.id.layoutGrade));
        UserTap.tap(UserTap.dialogWith(R.id.rvHomeDialogGrade), R.id.layoutHomeDialogGradeLocation);
        RecyclerView groups = UserTap.dialogWith(R.id.rvHomeDialogCityLeft).findViewById(R.id.rvHomeDialogCityLeft);
        assertEquals("North", ((TextView) groups.getChildAt(1)).getText().toString());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) groups.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void withNoFloorsTheTabSaysSo() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
        LoginServer.REPLIES.put(GRADES, "{\"status\":\"0\",\"data\":[{\"gtName\":\"Primary\",\"gridInfo\":["
                + "{\"gridId\":\"g1\",\"gridName\":\"Grade 1\"}]}]}");
        LoginServer.REPLIES.put(FLOORS, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"totalCount\":0,\"rows\":[]}}");
        homeController = Robolectric.buildActivity(HomeActivity.class,
                new Intent("com.elbevio.intent.main").setPackage(app.getPackageName())).setup();
        HomeActivity home = homeController.get();
        LoginServer.await(() -> courseTab(home) != null && courseTab(home).getView() != null);
        View page = (View) courseTab(home).getView().findViewById(R.id.rvHomeNew).getParent();
        LoginServer.await(() -> page.findViewById(R.id.emptyHome).isShown());
        assertEquals(app.getString(R.string.course_no_course_data), UserTap.word(page, R.id.errorText));
    }

    private static Fragment courseTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeParentNewFragment) {
                return f;
            }
        }
        return null;
    }
}
