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
 * A card group's notices (route /classgroup/message/MessageDetailActivity, as the message list
 * opens it): opening with unread notices clears the unread mark, the cards of the first page are
 * listed, and a card's posted action ("2") is sent and the list loaded again from the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    private static final String CARDS = "/backstage/sharks/im/v1/card/list";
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
    public void noticesAreListedAndAPostedActionReloadsThem() throws Exception {
        LoginServer.REPLIES.put("/backstage/sharks/v1/im/chat/msg/unreadStatusChange", "{\"status\":\"0\",\"data\":\"\"}");
        LoginServer.REPLIES.put(CARDS, "{\"status\":\"0\",\"data\":{\"cursor\":\"2\",\"cardNotices\":[{\"card_id\":\"c1\","
                + "\"card_type\":\"9\",\"title\":\"Class moved\",\"time\":\"10:00\",\"content\":\"Room 3\",\"actions\":["
                + "{\"action_name\":\"Got it\",\"action_type\":\"2\",\"action_url\":\"confirm\"}]}]}}");
        LoginServer.REPLIES.put("/v1/im/users/s1/cards/c1/action", "{\"status\":\"0\",\"data\":{}}");

        ARouter.getInstance().build("/classgroup/message/MessageDetailActivity")
                .withString("msg_title_name", "Class notices").withString("msg_group_card_type", "7")
                .withInt("msg_unread_count", 2).navigation(app);
        Intent toDetail = StartActivityTest.awaitStarted(app, MessageDetailActivity.class.getName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, toDetail).setup().get();
        LoginServer.await(() -> detail.mAdapter.getItemCount() == 1
                && LoginServer.RECEIVED.containsKey("/backstage/sharks/v1/im/chat/msg/unreadStatusChange"));
        assertEquals(1, detail.mAdapter.getItemCount());
        assertTrue(LoginServer.RECEIVED.get("/backstage/sharks/v1/im/chat/msg/unreadStatusChange").contains("\"card_group_accid\":\"7\""));
        String asked = LoginServer.RECEIVED.get(CARDS);
        assertTrue(asked, asked.contains("\"cardGroup\":\"7\"") && asked.contains("\"pageNum\":\"1\""));

        RecyclerView rows = detail.findViewById(R.id.message_detail_list_rv);
        ShadowLooper.idleMainLooper();
        View row = null;
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            row = rows.getChildAt(i).findViewById(R.id.msg_detail_item_title_tv) != null ? rows.getChildAt(i) : null;
        }
        // a title over seven characters is cut
        assertEquals("Class m...", ((TextView) row.findViewById(R.id.msg_detail_item_title_tv)).getText().toString());
        LoginServer.RECEIVED.remove(CARDS);
        UserTap.tap(row.findViewById(R.id.item_msg_detail_action_btn));

        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(CARDS));
        String sent = LoginServer.RECEIVED.get("/v1/im/users/s1/cards/c1/action");
        assertTrue(sent, sent.contains("\"plat\":\"android\"") && sent.contains("\"type\":\"9\""));
        assertTrue(LoginServer.RECEIVED.get(CARDS).contains("\"pageNum\":\"1\""));
    }

    @Test
    public void aWorkAnswerActionOpensTheAnswersOfItsClass() throws Exception {
        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules(); // the web page's module is on the device
        LoginServer.REPLIES.put("/backstage/sharks/v1/im/chat/msg/unreadStatusChange", "{\"status\":\"0\",\"data\":\"\"}");
        LoginServer.REPLIES.put(CARDS, "{\"status\":\"0\",\"data\":{\"cursor\":\"2\",\"cardNotices\":[{\"card_id\":\"c1\","
                + "\"card_type\":\"9\",\"title\":\"Answers\",\"time\":\"10:00\",\"actions\":[{\"action_name\":\"See answers\","
                + "\"action_type\":\"3\",\"action_url\":\"native://work_answer\",\"ext\":{\"className\":\"Maths\","
                + "\"classId\":\"k9\",\"courseId\":\"cu1\"}}]}]}}");

        ARouter.getInstance().build("/classgroup/message/MessageDetailActivity")
                .withString("msg_title_name", "Class notices").withString("msg_group_card_type", "7").navigation(app);
        Intent toDetail = StartActivityTest.awaitStarted(app, MessageDetailActivity.class.getName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, toDetail).setup().get();
        LoginServer.await(() -> detail.mAdapter.getItemCount() == 1);
        RecyclerView rows = detail.findViewById(R.id.message_detail_list_rv);
        ShadowLooper.idleMainLooper();
        View answers = null;
        for (int i = 0; i < rows.getChildCount() && answers == null; i++) {
            answers = rows.getChildAt(i).findViewById(R.id.item_msg_detail_action_btn);
        }
        Intent toWeb;
        try {
            UserTap.tap(answers);
            toWeb = StartActivityTest.awaitStarted(app, "com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity");
        } finally {
            StartActivityTest.forgetSlimModules();
        }
        String url = toWeb.getStringExtra("url");
        assertTrue(url, url.endsWith("classId=k9"));
    }
}
