package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Student login without password (permission settings' row, route /PermissionSettingPage/studentLogin):
 * the switch shows the server's state; switching sends it with the other switches kept, and a
 * refused change puts the switch back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LoginNoPwActivityTest {

    private static final String GET = "/backstage/leona/v1/user/personalise/getSwitch";
    private static final String UPDATE = "/backstage/leona/v1/user/personalise/updateSwitch";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        LoginServer.REPLIES.put(GET, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"location_switch\":false,"
                + "\"user_record_switch\":true,\"handout_answer_switch\":true,\"face_login_switch\":true}}");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    private RecyclerView rows;

    private Switch open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/PermissionSettingPage/studentLogin").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        LoginNoPwActivity activity = Robolectric.buildActivity(LoginNoPwActivity.class, started).setup().get();
        rows = activity.findViewById(R.id.rv_content);
        LoginServer.await(() -> rows.getAdapter().getItemCount() == 1);
        return row();
    }

    private Switch row() {
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_view);
    }

    @Test
    public void switchingOffSendsItWithTheOtherSwitchesKept() throws Exception {
        LoginServer.REPLIES.put(UPDATE, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{}}");
        Switch face = open();
        assertTrue(face.isChecked());
        UserTap.tap(face);
        LoginServer.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && !row().isChecked());
        String sent = LoginServer.RECEIVED.get(UPDATE);
        assertTrue(sent, sent.contains("\"face_login_switch\":false"));
        assertTrue(sent, sent.contains("\"location_switch\":false"));
        assertFalse(row().isChecked());
    }

    @Test
    public void aRefusedChangePutsTheSwitchBack() throws Exception {
        LoginServer.REPLIES.put(UPDATE, "{\"status\":\"1\",\"msg\":\"no\"}");
        Switch face = open();
        UserTap.tap(face);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(UPDATE) && row().isChecked());
        assertEquals(true, row().isChecked());
    }
}
