package com.garrora.xes.app.message.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterNewDetailActivityModeDiff;
import com.garrora.xes.plugin.classgroup.R;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A service centre's evaluations, from its detail page's evaluation entry: the list shows each
 * evaluation with its tags in rows, headed by the centre's tags (all, newest, then the server's);
 * a tag picked is the one selected.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
    }

    @Test
    public void evaluationsAreListedWithTheirTags() throws Exception {
        LoginServer.use();
        StartActivityTest.routesUseTheTestApplication();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        MessageNetManager messages = MessageNetManager.Companion.getInstance();
        messages.setApi(NetManagerHosts.rebuild(messages).create(API.class));
        String one = "{\"stuName\":\"Ann\",\"claName\":\"Maths\",\"starNum\":\"8\",\"evaluateContent\":\"Good\","
                + "\"evaluateTime\":\"2024-05-01\",\"tags\":[\"Kind\",\"Clear\"]}";
        LoginServer.REPLIES.put("/backstage/xes/teachpoint/v1/detail", "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"name\":\"Haidian Centre\"}}");
        LoginServer.REPLIES.put("/v1/teachpoint/evaluate/list", "{\"status\":\"0\",\"data\":{\"pageNum\":1,\"totalCount\":3,"
                + "\"evaluateTags\":[{\"id\":5,\"desc\":\"Kind\",\"count\":2}],\"evaluateList\":[" + one + "," + one + "," + one + "]}}");
        ServiceCenterDetialRequestBean bean = new ServiceCenterDetialRequestBean();
        bean.serviceCenterId = "sc-1";
        ServiceCenterNewDetailActivityModeDiff centre = Robolectric.buildActivity(ServiceCenterNewDetailActivityModeDiff.class,
                new Intent().putExtra("bean", bean)).setup().get();
        TextView evaluations = centre.findViewById(R.id.tv_bottom_view_evaluate);
        LoginServer.await(evaluations::isShown);
        UserTap.tap(evaluations);

        Intent toList = StartActivityTest.awaitStarted(app, EvaluateListActivity.class.getName());
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_list_view);
        LoginServer.await(() -> rows.getChildCount() > 3);
        ShadowLooper.idleMainLooper();
        ViewGroup row = null;
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            row = rows.getChildAt(i).findViewById(R.id.recycler_view_label);
        }
        assertEquals(2, row.getChildCount());
        assertTrue(row.getChildAt(1).getLeft() >= row.getChildAt(0).getRight() && row.getChildAt(1).getWidth() > 0);

        ViewGroup head = null;
        for (int i = 0; i < rows.getChildCount() && head == null; i++) {
            head = rows.getChildAt(i) instanceof FlowLayout ? (ViewGroup) rows.getChildAt(i) : null;
        }
        assertEquals("Kind(2)", ((TextView) head.getChildAt(2)).getText().toString());
        UserTap.tap(head.getChildAt(2));
        assertTrue(head.getChildAt(2).isSelected());
        assertFalse(head.getChildAt(0).isSelected());
    }
}
