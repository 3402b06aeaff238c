package com.garrora.xes.business.course.mvvm.coursepattern.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.business.net.NetManagerHosts;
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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Choosing a course by pattern, as a home course card opens it (an intent with the card's filters):
 * the class list is asked for page 1 with the card's subject, and the list's title heads the page;
 * the classes fill the page and one opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SelectCoursePatternActivityTest {
    private static final String LIST = "/backstage/xes/curriculum/v2/class/condition/list";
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

    @Test
    public void theCardsFiltersAskForTheClassListAndItsTitleShows() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"title\":\"Autumn maths\",\"classList\":["
                + "{\"classId\":\"k1\"},{\"classId\":\"k2\"}]}}");
        Intent intent = new Intent(app, SelectCoursePatternActivity.class);
        intent.putStringArrayListExtra("subject_id", new ArrayList<>(Arrays.asList("2")));
        intent.putExtra("subject_name", "Maths");
        intent.putExtra("grade_id", "5");
        intent.putExtra("group_type", "3");
        SelectCoursePatternActivity activity = Robolectric.buildActivity(SelectCoursePatternActivity.class, intent).setup().get();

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
}
