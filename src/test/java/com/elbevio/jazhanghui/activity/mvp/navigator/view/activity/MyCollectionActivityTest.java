package com.elbevio.jazhanghui.activity.mvp.navigator.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.garrora.xes.business.UserTap;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The student's collected articles, as the collection link opens them; ticked ones are deleted on the server (this machine). */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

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

    private static String article(String id, long time) {
        return "{\"article_id\":\"" + id + "\",\"title\":\"t" + id + "\",\"content_url\":\"https://news.example/" + id
                + "\",\"pic_height\":\"10\",\"pic_width\":\"10\",\"pub_datetime\":" + time + "}";
    }

    @Test
    public void theCollectionIsListedAndTheTickedArticlesAreDeleted() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SchemeManagerActivity.class);
        link.putExtra("xes_url", "talxesapp:///mine/class_collection");
        Robolectric.buildActivity(SchemeManagerActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(MyCollectionActivity.class.getName(), started.getComponent().getClassName());

        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"data\":[" + article("a1", 200) + ","
                + article("a2", 100) + "]}"));
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class, started).setup().get();
        RecordedRequest list = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(list);
        assertTrue(list.getPath(), list.getPath().startsWith("/v1/im/social/collection/list?") && list.getPath().contains("stu_id=st1"));
        XRecyclerView rv = activity.findViewById(R.id.collectionXRecyclerView);
        for (int i = 0; i < 2400 && rv.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, rv.getAdapter().getItemCount());

        // edit, tick all, delete, confirm
        shadowOf(activity).clickMenuItem(R.id.menu_edit);
        UserTap.tap(activity.findViewById(R.id.layout_delete_all));
        UserTap.tap(activity.findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"data\":true}"));
        UserTap.tap(confirm.findViewById(R.id.btn_commondialog_pos));
        RecordedRequest delete = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(delete);
        assertEquals("/v1/im/social/collection/delete", delete.getPath());
        String body = delete.getBody().readUtf8();
        assertTrue(body, body.contains("\"article_id\":\"a1,a2\"") && body.contains("\"stu_id\":\"st1\""));
    }
}
