package com.garrora.xes.business.course.mvvm.coursepattern.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The short-term classes of a group (route /course/ShortTermClassSecondActivity, as a home link of
 * type 4 opens it): its list asks the group's cards for the entrance's grade and term, page 1 of 20,
 * and the page takes the group's name from the answer as its title; a card opens its classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ShortTermClassSecondActivityTest {
    private static final String CARDS = "/backstage/xes/course/v2/shortTermCards";
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    @Test
    public void theGroupsCardsAreAskedAndItsNameBecomesTheTitle() throws Exception {
        LoginServer.REPLIES.put(CARDS, "{\"status\":\"0\",\"data\":{\"groupName\":\"Winter sprint\",\"courseCards\":["
                + "{\"cardId\":\"c9\",\"cardName\":\"Winter maths\",\"priceRange\":\"99\"}]}}");
        ARouter.getInstance().build("/course/ShortTermClassSecondActivity").withString("group_id", "7")
                .withString("grade_id", "g1").withString("term_name", "Winter")
                .withStringArrayList("terms", new ArrayList<>(Arrays.asList("t1"))).navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        ShortTermClassSecondActivity page = Robolectric.buildActivity(ShortTermClassSecondActivity.class, intent).setup().get();

        TextView title = page.getMBinding().tvCourseList.findViewById(R.id.tvCourseTitle);
        LoginServer.await(() -> "Winter sprint".contentEquals(title.getText()));
        assertEquals("Winter sprint", title.getText().toString());
        String sent = LoginServer.RECEIVED.get(CARDS);
        assertTrue(sent, sent.contains("\"groupId\":\"7\"") && sent.contains("\"gradeId\":\"g1\"")
                && sent.contains("\"termId\":\"t1\"") && sent.contains("\"page\":\"1\"") && sent.contains("\"pageSize\":\"20\""));

        // the group's card is listed and opens its classes
        View card = page.findViewById(R.id.cardRoot);
        assertEquals("Winter maths", ((TextView) card.findViewById(R.id.tvItemShortTitle)).getText().toString());
        UserTap.tap(card);
        Intent classes = StartActivityTest.awaitNextStarted();
        assertEquals(SelectCoursePatternActivity.class.getName(), classes.getComponent().getClassName());
    }

    /** A pull-to-refresh that fails shows the error view; its retry lists the group's cards once, not twice. */
    @Test
    public void aRetryAfterAFailedRefreshListsTheCardsOnce() throws Exception {
        String answer = "{\"status\":\"0\",\"data\":{\"courseCards\":[{\"cardId\":\"c9\"}]}}";
        LoginServer.REPLIES.put(CARDS, answer);
        ARouter.getInstance().build("/course/ShortTermClassSecondActivity").withString("group_id", "7").navigation();
        ShortTermClassSecondActivity page = Robolectric.buildActivity(ShortTermClassSecondActivity.class,
                StartActivityTest.awaitNextStarted()).setup().get();
        RecyclerView list = page.findViewById(R.id.rv);
        LoginServer.await(() -> page.findViewById(R.id.cardRoot) != null);
        int rows = list.getAdapter().getItemCount();

        // the server fails the pull-to-refresh, then answers the retry
        LoginServer.REPLIES.remove(CARDS);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 0 : 1500, 0));
        }
        View error = page.findViewById(R.id.emptyView);
        LoginServer.await(error::isShown);
        LoginServer.REPLIES.put(CARDS, answer);
        UserTap.tap(error, com.garrora.xes.app.common.ktx.R.id.clickText);
        LoginServer.await(() -> !error.isShown());
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
