package com.garrora.xes.business.course.mvvm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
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
 * Goods detail (route /course/GoodsDetailActivity, as a goods card opens it): the detail is asked
 * for the card's goods; a button of type 1 is the reservation button, type 2 the main one.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    private static final String DETAIL = "/backstage/xes/course/v1/goods/detail";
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
    public void theGoodsButtonsShowByTheirType() throws Exception {
        LoginServer.REPLIES.put(DETAIL, "{\"status\":\"0\",\"data\":{\"goodsId\":\"gd1\",\"goodsName\":\"1v1 Maths\","
                + "\"buttons\":[{\"type\":1,\"showName\":\"Book a trial\"},{\"type\":2,\"showName\":\"Choose a time\"}]}}");
        ARouter.getInstance().build("/course/GoodsDetailActivity").withString("goodsId", "gd1")
                .withString("gradeId", "g1").navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, GoodsDetailActivity.class.getName());
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();

        TextView ope = detail.findViewById(R.id.btnOpe);
        LoginServer.await(() -> ope.getVisibility() == View.VISIBLE);
        assertEquals("Choose a time", ope.getText().toString());
        TextView bok = detail.findViewById(R.id.btnBok);
        assertEquals(View.VISIBLE, bok.getVisibility());
        assertEquals("Book a trial", bok.getText().toString());
        String sent = LoginServer.RECEIVED.get(DETAIL);
        assertTrue(sent, sent.contains("\"goodsId\":\"gd1\"") && sent.contains("\"gradeId\":\"g1\""));
    }

    @Test
    public void customerServiceOpensBeforeTheDetailHasLoaded() throws Exception {
        ARouter.getInstance().build("/course/GoodsDetailActivity").withString("goodsId", "gd1").navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, GoodsDetailActivity.class.getName());
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();

        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules(); // the web page's module is on the device
        Intent web;
        try {
            detail.findViewById(R.id.layoutCustomerService).performClick();
            web = StartActivityTest.awaitStarted(app, AppWebViewActivity.class.getName());
        } finally {
            StartActivityTest.forgetSlimModules();
        }
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("courseId=gd1"));
    }
}
