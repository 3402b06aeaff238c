package com.garrora.xes.business.course.mvvm.coursepattern.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.app.common.utils.PreferenceUtil;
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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Choosing a course by pattern, as a home course card opens it (an intent with the card's filters):
 * the class list is asked for page 1 with the card's subject, and the list's title heads the page;
 * the classes fill the page and one opens its detail. The header introduces the levels; tapped, it
 * opens their difficulty comparison.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SelectCoursePatternActivityTest {
    private static final String LIST = "/backstage/xes/curriculum/v2/class/condition/list";
    private static final String HEADER = "/backstage/xes/course/v1/diagnosis/levelDegrees";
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
        PreferenceUtil.clearKey("course_if_introduce_show", "course_if_introduce_bottom_show");
        LoginServer.forget();
    }

    private SelectCoursePatternActivity open() {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"title\":\"Autumn maths\",\"classList\":["
                + "{\"classId\":\"k1\"},{\"classId\":\"k2\"}]}}");
        Intent intent = new Intent(app, SelectCoursePatternActivity.class);
        intent.putStringArrayListExtra("subject_id", new ArrayList<>(Arrays.asList("2")));
        intent.putExtra("subject_name", "Maths");
        intent.putExtra("grade_id", "5");
        intent.putExtra("group_type", "3");
        return Robolectric.buildActivity(SelectCoursePatternActivity.class, intent).setup().get();
    }

    @Test
    public void theCardsFiltersAskForTheClassListAndItsTitleShows() throws Exception {
        SelectCoursePatternActivity activity = open();

        TextView title = activity.findViewById(R.id.tvCourseList).findViewById(R.id.tvCourseTitle);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(LIST) && "Autumn maths".contentEquals(title.getText()));
        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("\"page\":1") && sent.contains("\"pageSize\":20") && sent.contains("\"gradeId\":\"5\""));
        assertEquals("Autumn maths", title.getText().toString());

        // the list fills the page under its header and a card opens the class
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        LoginServer.await(() -> list.findViewById(R.id.courseCardView) != null);
        assertTrue(list.getHeight() > activity.findViewById(R.id.appBarLayout).getHeight());
        UserTap.tap(list.findViewById(R.id.courseCardView));
        Intent detail = StartActivityTest.awaitNextStarted();
        assertEquals("k1", detail.getStringExtra("classId"));

        UserTap.tap(activity.findViewById(R.id.ivToolBarBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHeaderOpensTheLevelsComparisonWithEachLevelShownAndItCloses() throws Exception {
        LoginServer.REPLIES.put(HEADER, "{\"status\":\"0\",\"data\":{\"clientConfig\":\"1\",\"context\":\"Which class fits you\","
                + "\"levelDegrees\":[{\"levelName\":\"Class A\",\"levelList\":[{\"name\":\"Top\",\"degree\":\"5\","
                + "\"introduce\":\"Contest problems\",\"isSchoolTest\":1,\"isSchoolTestContext\":\"Test first\"}]},"
                + "{\"levelName\":\"Class B\",\"levelList\":[{\"name\":\"Plus\",\"degree\":\"4\",\"introduce\":\"Harder problems\"},"
                + "{\"name\":\"Base\",\"degree\":\"3\",\"introduce\":\"Textbook problems\"}]}]}}");
        SelectCoursePatternActivity activity = open();
        View header = activity.findViewById(R.id.selectCourseHeaderInfo);
        LoginServer.await(() -> header.findViewById(R.id.tvIntroduce) != null);
        String sent = LoginServer.RECEIVED.get(HEADER);
        assertTrue(sent, sent.contains("\"clientConfig\":\"1\"") && sent.contains("\"gradeId\":\"5\""));
        assertEquals("Which class fits you", UserTap.word(header, R.id.tvIntroduce));
        UserTap.tap(header, R.id.rlRoot);

        View window = UserTap.dialogWith(R.id.maxLL);
        assertEquals(app.getString(R.string.common_ktx_dialog_title_class_diff_compare), UserTap.word(window, R.id.title));
        ViewGroup list = window.findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
        // one level of one class: its name, difficulty, stars, test label and description
        View one = list.getChildAt(0);
        assertLevel(one, "Top", 5, "Contest problems");
        assertEquals("Test first", onScreen(one, R.id.label));
        // a level of several classes: its name above each class
        View several = list.getChildAt(1);
        assertEquals("Class B", onScreen(several, R.id.headerTitle));
        ViewGroup classes = several.findViewById(R.id.itemList);
        assertEquals(2, classes.getChildCount());
        assertLevel(classes.getChildAt(0), "Plus", 4, "Harder problems");
        assertLevel(classes.getChildAt(1), "Base", 3, "Textbook problems");
        assertTrue(classes.getChildAt(1).findViewById(R.id.label).getVisibility() == View.GONE);

        UserTap.tap(window, R.id.ivClose);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ClassDifficultyCompareDialog"));
    }

    private static void assertLevel(View row, String name, int stars, String info) {
        assertEquals(name, onScreen(row, R.id.name));
        onScreen(row, R.id.diff);
        ViewGroup starBar = row.findViewById(R.id.starBar);
        assertEquals(stars, starBar.getChildCount());
        for (int i = 0; i < stars; i++) {
            View star = ((ViewGroup) starBar.getChildAt(i)).getChildAt(0);
            assertTrue(star.getWidth() > 0 && star.getHeight() > 0 && star.getGlobalVisibleRect(new Rect()));
        }
        assertEquals(info, onScreen(row, R.id.info));
    }

    /** The word the text shows, on a 360x640 screen. */
    private static String onScreen(View root, int id) {
        String word = UserTap.word(root, id);
        Rect shown = new Rect();
        assertTrue(root.findViewById(id).getGlobalVisibleRect(shown) && new Rect(0, 0, 360, 640).contains(shown));
        return word;
    }
}
