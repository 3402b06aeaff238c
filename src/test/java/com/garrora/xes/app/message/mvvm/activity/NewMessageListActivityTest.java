package com.garrora.xes.app.message.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.plugin.classgroup.R;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The class group's message list (route /classgroup/message/MessageListActivity): the student's
 * card groups come from the server, and a row opens that group's notices with its unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMessageListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MessageNetManager messages = MessageNetManager.Companion.getInstance();
    private API api;

    @Before
    public void serveFromHere() throws Exception {
        api = messages.getApi_2();
        LoginServer.use();
        messages.setApi(NetManagerHosts.rebuild(messages).create(API.class));
        PreferenceUtil.put("student_id", "s1");
    }

    @After
    public void forget() {
        messages.setApi(api);
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
    }

    @Test
    public void groupsAreListedAndARowOpensItsNotices() throws Exception {
        LoginServer.REPLIES.put("/backstage/sharks/v1/im/chat/msg/list", "{\"status\":\"0\",\"data\":[{\"chatid\":\"ch1\","
                + "\"cardGroupAccid\":\"acc1\",\"cardGroupName\":\"Class notices\",\"cardGroupType\":\"7\",\"unreadCount\":2,"
                + "\"shortContent\":\"Homework is out\",\"time\":\"\",\"channel\":\"im\"}]}");

        ARouter.getInstance().build("/classgroup/message/MessageListActivity").navigation(app);
        Intent toList = StartActivityTest.awaitStarted(app, NewMessageListActivity.class.getName());
        NewMessageListActivity list = Robolectric.buildActivity(NewMessageListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_msg_list);
        LoginServer.await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(LoginServer.RECEIVED.get("/backstage/sharks/v1/im/chat/msg/list").contains("\"userid\":\"s1\""));
        assertEquals(View.VISIBLE, rows.getVisibility());

        ShadowLooper.idleMainLooper();
        View row = rows.getChildAt(0);
        assertEquals("Class notices", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        UserTap.tap(row.findViewById(R.id.relative_tough));

        Intent toDetail = StartActivityTest.awaitStarted(app, MessageDetailActivity.class.getName());
        assertEquals("7", toDetail.getStringExtra("msg_group_card_type"));
        assertEquals(2, toDetail.getIntExtra("msg_unread_count", 0));
    }
}
