package com.garrora.xes.business.course.mvvm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The goods list of a course entrance (route /course/GoodsListActivity, as a home link of type 6
 * opens it): the goods are asked for the entrance's grade, subject and term, page 1, and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {
    private static final String GOODS = "/backstage/xes/course/v1/goods/condition/list";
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
    public void theEntrancesGoodsAreAskedAndListed() throws Exception {
        LoginServer.REPLIES.put(GOODS, "{\"status\":\"0\",\"data\":{\"pageIndex\":1,\"pageSize\":10,\"totalCount\":2,"
                + "\"goodsList\":[{\"goodsId\":\"a\",\"goodsName\":\"Workbook\"},{\"goodsId\":\"b\",\"goodsName\":\"Cards\"}]}}");
        ARouter.getInstance().build("/course/GoodsListActivity").withString("grade_id", "g1")
                .withStringArrayList("subject_id", new ArrayList<>(Arrays.asList("2")))
                .withStringArrayList("terms", new ArrayList<>(Arrays.asList("t1"))).navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();

        LoginServer.await(() -> list.getMAdapter().getItemCount() == 2);
        assertEquals(2, list.getMAdapter().getItemCount());
        String sent = LoginServer.RECEIVED.get(GOODS);
        assertTrue(sent, sent.contains("\"gradeId\":\"g1\"") && sent.contains("\"subjectId\":\"2\"")
                && sent.contains("\"termId\":\"t1\"") && sent.contains("\"pageNo\":1"));
    }

    @Test
    public void theShortProListScrolledToItsEndKeepsItsGoods() throws Exception {
        LoginServer.REPLIES.put("/backstage/xes/course/goods/list", "{\"status\":\"0\",\"data\":{\"pageIndex\":1,"
                + "\"pageSize\":2,\"totalCount\":5,\"goodsList\":[{\"goodsId\":\"a\"},{\"goodsId\":\"b\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("slotItemId", 7L)
                .putStringArrayListExtra("goodsId", new ArrayList<>(Arrays.asList("a", "b")));
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        LoginServer.await(() -> list.getMAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getMAdapter().getItemCount());
    }
}
