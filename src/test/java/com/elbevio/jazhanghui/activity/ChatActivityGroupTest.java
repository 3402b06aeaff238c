package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.garrora.xes.business.UserTap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A class group's chat, opened from its row on the index page's message tab; a text is sent on the Easemob stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityGroupTest {

    private static final String GROUP = "g100";
    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        JzhApplication.context = app;
        XESUserInfo.sharedUserInfo().userId = "10001";
        XESUserInfo.sharedUserInfo().bindingCode = "010";
        CommonUtils.setMySP(app, "user", "easymob_login_status", true);
        EMChatManager.getInstance().login("10001", "pw", new com.easemob.EMCallBack() {
            @Override public void onSuccess() {}
            @Override public void onError(int code, String message) {}
            @Override public void onProgress(int progress, String status) {}
        });
        EMGroupManager.getInstance().createOrUpdateLocalGroup(new EMGroup(GROUP, "三年级一班"));
    }

    @After
    public void logOut() {
        // the message list listens to the IM connection until its page is gone
        for (ActivityController<?> page : opened) {
            page.pause().stop().destroy();
        }
        EMChatManager.getInstance().logout();
        CommonUtils.setMySP(app, "user", "easymob_login_status", false);
        XESUserInfo.sharedUserInfo().userId = null;
        XESUserInfo.sharedUserInfo().bindingCode = null;
        JzhApplication.inChatPage = false;
    }

    @Test
    public void theGroupRowOpensTheGroupChatWhichSendsAText() {
        EMMessage received = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        received.setChatType(EMMessage.ChatType.GroupChat);
        received.setFrom("20001");
        received.setTo(GROUP);
        received.addBody(new TextMessageBody("明天交作业"));
        EMChatManager.getInstance().saveMessage(received);

        IndexActivity index = open(Robolectric.buildActivity(IndexActivity.class));
        UserTap.tap(index.findViewById(R.id.rl_msg));
        View row = groupRow(index.getWindow().getDecorView());
        assertNotNull(row);
        UserTap.tap(row);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivityGroup.class.getName(), started.getComponent().getClassName());
        assertEquals("三年级一班", started.getStringExtra("to_username"));

        ChatActivityGroup chat = open(Robolectric.buildActivity(ChatActivityGroup.class, started));
        assertEquals(1, chat.messages.size());
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("老师好");
        UserTap.tap(chat.findViewById(R.id.btn_chat_send));
        assertEquals(2, chat.messages.size());
        EMMessage sent = chat.messages.get(1);
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        assertEquals("老师好", ((TextMessageBody) sent.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, sent.status);
        assertEquals(2, EMChatManager.getInstance().getConversationByType(GROUP,
                EMConversation.EMConversationType.GroupChat).getAllMessages().size());
    }

    private <T extends android.app.Activity> T open(ActivityController<T> page) {
        opened.add(page);
        return page.setup().get();
    }

    /** The message list's row of the group's conversation, as its adapter builds it. */
    private static View groupRow(View view) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof EMConversation && GROUP.equals(((EMConversation) item).getUserName())) {
                    return list.getChildAt(i - list.getFirstVisiblePosition());
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = groupRow(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
