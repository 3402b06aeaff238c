package com.garrora.xes.business.course.mvvm.detail;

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
 * Add-on goods (route /course/AddPriceGoodsListActivity, as the cart's add-on offer opens it): the
 * offer's goods are asked for its promotion and class, first page, and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPriceGoodsListActivityTest {
    private static final String GOODS = "/backstage/xes/course/combo/goodsDetails";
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
    public void theOffersGoodsAreListed() throws Exception {
        LoginServer.REPLIES.put(GOODS, "{\"status\":\"0\",\"data\":{\"pageIndex\":1,\"pageSize\":10,\"totalCount\":2,"
                + "\"goodsList\":[{\"goodsId\":\"gd1\",\"goodsName\":\"Reading\"},{\"goodsId\":\"gd2\",\"goodsName\":\"Chess\"}]}}");
        ARouter.getInstance().build("/course/AddPriceGoodsListActivity").withString("promotionId", "p1")
                .withString("classId", "c1").navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, AddPriceGoodsListActivity.class.getName());
        AddPriceGoodsListActivity goods = Robolectric.buildActivity(AddPriceGoodsListActivity.class, intent).setup().get();

        RecyclerView list = goods.findViewById(R.id.recyclerView);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        String sent = LoginServer.RECEIVED.get(GOODS);
        assertTrue(sent, sent.contains("\"promotionId\":\"p1\"") && sent.contains("\"classId\":\"c1\"")
                && sent.contains("\"pageNo\":\"1\""));
    }
}
