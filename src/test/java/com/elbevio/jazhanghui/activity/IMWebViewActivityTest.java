package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link in a teacher's chat message opens the IM web page, which loads it. */
@RunWith(RobolectricTestRunner.class)
public class IMWebViewActivityTest {

  private static final String TEACHER = "20001";
  private static final String PAGE = "http://homework.example.com/notice.html";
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
  public void aLinkInTheChatOpensTheWebPage() {
    EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
    message.setFrom(IMHelper.getTeacherEasemobId(TEACHER));
    message.addBody(new TextMessageBody("通知见 " + PAGE + " 请查看"));
    EMChatManager.getInstance().saveMessage(message);

    IMHelper.startChatActivity(app, TEACHER);
    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    ListView list = chat.findViewById(R.id.ulv_chat_content);
    View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
    TextView text = row.findViewById(R.id.tv_chat_content_left);
    ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.getText().length(), ClickableSpan.class);
    assertEquals(1, links.length);
    links[0].onClick(text);

    Intent toWeb = shadowOf(app).getNextStartedActivity();
    assertNotNull(toWeb);
    assertEquals(IMWebViewActivity.class.getName(), toWeb.getComponent().getClassName());
    IMWebViewActivity web = Robolectric.buildActivity(IMWebViewActivity.class, toWeb).setup().get();
    assertEquals(PAGE, shadowOf((WebView) web.webView).getLastLoadedUrl());
  }
}
