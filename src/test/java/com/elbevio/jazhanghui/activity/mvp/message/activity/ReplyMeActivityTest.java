package com.elbevio.jazhanghui.activity.mvp.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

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

import java.util.concurrent.TimeUnit;

/** The replies to the student's comments, as the class-comment link opens them, listed from the server (this machine). */
@RunWith(RobolectricTestRunner.class)
public class ReplyMeActivityTest {

    private MockWebServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server = new MockWebServer();
        server.start();
        host = XesApplicationUtil.INSTANCE.getAPI_HOST();
        XesApplicationUtil.INSTANCE.setAPI_HOST(server.url("/").toString());
        PreferenceUtil.put("student_id", "st1");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        XesApplicationUtil.INSTANCE.setAPI_HOST(host);
        server.shutdown();
    }

    private static String reply(String id, String date) {
        return "{\"reply_comment_id\":\"" + id + "\",\"reply_name\":\"王老师\",\"reply_comment\":\"很好\",\"title\":\"t" + id
                + "\",\"content_url\":\"https://news.example/" + id + "\",\"date\":\"" + date + "\",\"type\":\"1\"}";
    }

    @Test
    public void theClassCommentLinkListsTheReplies() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SchemeManagerActivity.class);
        link.putExtra("xes_url", "talxesapp:///chats/class_comment");
        Robolectric.buildActivity(SchemeManagerActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(ReplyMeActivity.class.getName(), started.getComponent().getClassName());

        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"data\":[" + reply("r1", "2024-05-02") + ","
                + reply("r2", "2024-05-01") + "]}"));
        ReplyMeActivity activity = Robolectric.buildActivity(ReplyMeActivity.class, started).setup().get();
        RecordedRequest list = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(list);
        assertTrue(list.getPath(), list.getPath().startsWith("/v1/im/social/comment/replyList?") && list.getPath().contains("stu_id=st1"));
        XRecyclerView rv = activity.findViewById(R.id.replayXRecyclerView);
        waitForRows(activity, 2);
        assertEquals(2, activity.rows.size());
        assertEquals("r2", activity.rows.get(1).getReply_comment_id());
        assertTrue(rv.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void aShortPageAfterTheMoreClickEndsTheList() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append(reply("r" + i, "2024-05-" + (20 - i)));
        }
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"data\":[" + page + "]}"));
        ReplyMeActivity activity = Robolectric.buildActivity(ReplyMeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReplyMeActivity.class)).setup().get();
        server.takeRequest(60, TimeUnit.SECONDS);
        waitForRows(activity, 10);
        XRecyclerView rv = activity.findViewById(R.id.replayXRecyclerView);
        LoadMoreClickToAddMoreFooter footer = (LoadMoreClickToAddMoreFooter) rv.getFootView();
        assertEquals(LoadMoreClickToAddMoreFooter.STATE_COMPLETE, footer.getCurState());

        // "click for more" asks for the replies before the last one shown; a short page ends the list
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"data\":[" + reply("r10", "2024-05-10") + "]}"));
        ((ViewGroup) footer).getChildAt(1).performClick();
        RecordedRequest more = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(more.getPath(), more.getPath().contains("date=2024-05-11"));
        waitForRows(activity, 11);
        assertEquals(11, activity.rows.size());
        assertEquals(LoadMoreClickToAddMoreFooter.STATE_NOMORE, footer.getCurState());
    }

    private static void waitForRows(ReplyMeActivity activity, int n) throws InterruptedException {
        for (int i = 0; i < 2400 && activity.rows.size() < n; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
