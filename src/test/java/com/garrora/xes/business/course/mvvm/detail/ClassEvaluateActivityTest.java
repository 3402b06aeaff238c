package com.garrora.xes.business.course.mvvm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The class's evaluations, as the detail page's evaluation card opens them (the teachers' ids and
 * the total): the first page is asked for those teachers and listed; no evaluation shows the
 * empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassEvaluateActivityTest {
    private static final String LIST = "/backstage/xes/course/v1/evaluate/getEvaluateList";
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

    private ClassEvaluateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassEvaluateActivity.class)
                .putStringArrayListExtra("teacherIds", new ArrayList<>(Arrays.asList("t1")))
                .putExtra("total", 2);
        return Robolectric.buildActivity(ClassEvaluateActivity.class, intent).setup().get();
    }

    @Test
    public void theTeachersEvaluationsAreListed() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"totalCount\":2,\"evaluateList\":["
                + "{\"stuName\":\"Ann\",\"evaluateContent\":\"clear\"},{\"stuName\":\"Bo\",\"evaluateContent\":\"fun\"}]}}");
        ClassEvaluateActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());
        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("\"teacherIds\":[\"t1\"]") && sent.contains("\"pageNum\":1"));
    }

    @Test
    public void noEvaluationShowsTheEmptyView() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"totalCount\":0,\"evaluateList\":[]}}");
        ClassEvaluateActivity activity = open();
        View empty = activity.findViewById(R.id.emptyView);
        LoginServer.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
