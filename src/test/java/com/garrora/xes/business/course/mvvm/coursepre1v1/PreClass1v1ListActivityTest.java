package com.garrora.xes.business.course.mvvm.coursepre1v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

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

/**
 * The 1v1 lessons of a goods (route /course/ProClass1v1ListActivity, as the goods detail's main
 * button opens it): its list page asks for the goods' lessons, page 1, and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class PreClass1v1ListActivityTest {
    private static final String LIST = "/backstage/xes/course/1v1/preClass/queryList/v2";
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
    public void theGoodsLessonsAreListed() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"hasMore\":false,\"pageIndex\":1,\"list\":["
                + "{\"goodsId\":\"gd1\",\"goodsName\":\"1v1 Maths\",\"price\":\"100\"},"
                + "{\"goodsId\":\"gd1\",\"goodsName\":\"1v1 Maths\",\"price\":\"120\"}]}}");
        ARouter.getInstance().build("/course/ProClass1v1ListActivity").withString("goodsId", "gd1")
                .withString("goodsName", "1v1 Maths").withInt("goodsType", 2).withInt("productCategoryType", 1)
                .navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, PreClass1v1ListActivity.class.getName());
        PreClass1v1ListActivity lessons = Robolectric.buildActivity(PreClass1v1ListActivity.class, intent).setup().get();

        LoginServer.await(() -> {
            RecyclerView list = lessons.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = lessons.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("\"goodsId\":\"gd1\"") && sent.contains("\"goodsType\":2")
                && sent.contains("\"pageIndex\":1"));
    }
}
