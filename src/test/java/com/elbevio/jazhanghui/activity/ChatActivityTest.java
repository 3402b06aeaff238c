package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** IM chat with a teacher, opened as the message list opens it (IMHelper.startChatActivity), on the Easemob stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

  private static final String TEACHER = "20001";
  private Application app;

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
    IMHelper.cacheUserInfo(TEACHER, "王老师", "", 0);
  }

  @After
  public void logOut() {
    EMChatManager.getInstance().logout();
    CommonUtils.setMySP(app, "user", "easymob_login_status", false);
    XESUserInfo.sharedUserInfo().userId = null;
    XESUserInfo.sharedUserInfo().bindingCode = null;
    JzhApplication.inChatPage = false;
  }

  @Test
  public void historyShownAndPeerMessagesJoinTheList() {
    String peer = IMHelper.getTeacherEasemobId(TEACHER);
    EMChatManager.getInstance().saveMessage(received(peer, "作业发了"));

    IMHelper.startChatActivity(app, TEACHER);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
    ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
    ListView list = activity.findViewById(R.id.ulv_chat_content);
    assertEquals(1, activity.messages.size());
    assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());

    EMChatManager.getInstance().saveMessage(received(peer, "收到请回复"));
    EMChatManager.getInstance().saveMessage(received(IMHelper.getTeacherEasemobId("20002"), "别的会话"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, activity.messages.size());
    assertEquals("收到请回复", ((TextMessageBody) activity.messages.get(1).getBody()).getMessage());
  }

  @Test
  public void withoutImLoginThePageCloses() {
    CommonUtils.setMySP(app, "user", "easymob_login_status", false);
    Intent intent = new Intent(app, ChatActivity.class).putExtra("to_userid", IMHelper.getTeacherEasemobId(TEACHER));
    ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).create().get();
    assertTrue(activity.isFinishing());
    assertFalse(JzhApplication.inChatPage);
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-mdpi")
  public void aHomeworkReminderOpensTheLessonsHomeworkLoadedFromTheServer() throws Exception {
    MockWebServer server = new MockWebServer();
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setBody(request.getPath().startsWith("/jzh/jzhHomeWork/homeWorkParameter.json?")
            && request.getPath().contains("classId=c1") && request.getPath().contains("lesson=3")
            ? "{\"rlt\":true,\"data\":{\"classInfo\":{\"classId\":\"c1\",\"gradeId\":\"g3\",\"passedCount\":\"2\"},"
            + "\"lesson\":{\"lesson\":3,\"lessonname\":\"分数\"}}}" : "{\"rlt\":false}");
      }
    });
    server.start();
    String basePath = JzhConfig.basePath;
    JzhConfig.basePath = server.url("/jzh/").toString();
    try {
      EMMessage remind = received(IMHelper.getTeacherEasemobId(TEACHER), "第3讲的作业布置了");
      remind.setAttribute("customMsgType", IMHelper.CustomMsgType.businessRemind.msgType);
      remind.setAttribute("needNextAct", true);
      remind.setAttribute("nextActType", IMHelper.NextActType.toHomework.nextActType);
      remind.setAttribute("actionName", "去做作业");
      remind.setAttribute("classId", "c1");
      remind.setAttribute("lessonIndex", "3");
      EMChatManager.getInstance().saveMessage(remind);
      IMHelper.startChatActivity(app, TEACHER);
      ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

      UserTap.tap(chat.findViewById(R.id.ulv_chat_content), R.id.rl_action);
      Intent loading = shadowOf(chat).getNextStartedActivity();
      assertNotNull(app.getPackageManager().resolveActivity(loading, 0)); // in the manifest
      MsgLinkLoadingActivity page = Robolectric.buildActivity(MsgLinkLoadingActivity.class, loading).setup().get();
      Intent homework = null;
      for (int i = 0; i < 2400 && homework == null; i++) {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
        homework = shadowOf(page).getNextStartedActivity();
      }
      assertEquals(HomeworkDetailActivity.class.getName(), homework.getComponent().getClassName());
      Lesson lesson = (Lesson) homework.getSerializableExtra("lesson");
      assertEquals("分数", lesson.lessonName);
      assertEquals("c1", lesson.classId);
      assertEquals("g3", lesson.gradeId);
      assertEquals("c1", OrmDBHelper.getHelper().getClassInfoDao().queryForId("10001c1").classId); // stored under its key
      assertEquals("c1", OrmDBHelper.getHelper().getLessonInfoDao().getLessonById("10001c13").classId);
      assertTrue(page.isFinishing());
    } finally {
      JzhConfig.basePath = basePath;
      server.shutdown();
    }
  }

  private static EMMessage received(String from, String text) {
    EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
    message.setFrom(from);
    message.addBody(new TextMessageBody(text));
    return message;
  }
}
