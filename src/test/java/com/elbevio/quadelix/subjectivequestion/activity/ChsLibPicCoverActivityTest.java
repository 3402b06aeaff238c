package com.elbevio.quadelix.subjectivequestion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The picture book cover, opened by its route: it hands the task's book on to the picture book
 * page with the task as given plus the current student, or, from the discover page, without a task.
 */
@RunWith(RobolectricTestRunner.class)
public class ChsLibPicCoverActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        app = RuntimeEnvironment.getApplication();
        LoginServer.awaitStartTasks();
        ClUserInfo.getInstance().setStudentId("s42");
        ClUserInfo.getInstance().setName("Lin");
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        PreferenceUtil.clearKey("student_id", "user_name");
    }

    private Intent openCover(String key, String value) throws Exception {
        ARouter.getInstance().build("/chspic/cover").withString("bookId", "7").withString(key, value).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent cover = StartActivityTest.awaitNextStarted();
        assertEquals(ChsLibPicCoverActivity.class.getName(), cover.getComponent().getClassName());
        ChsLibPicCoverActivity page = Robolectric.buildActivity(ChsLibPicCoverActivity.class, cover).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        Intent book = StartActivityTest.awaitNextStarted();
        assertEquals(PicbookWebviewActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("cover", book.getStringExtra("topage"));
        return book;
    }

    @Test
    public void taskBookGoesOnWithTheWholeTaskAndTheStudent() throws Exception {
        Intent book = openCover("json", "{\"taskId\":\"t1\",\"level\":3,\"pages\":[1,2],\"studentId\":\"old\"}");
        assertEquals("1", book.getStringExtra("from"));
        assertEquals("7", book.getStringExtra("bookId"));
        JsonObject task = JsonParser.parseString(book.getStringExtra("taskInfo")).getAsJsonObject();
        assertEquals("t1", task.get("taskId").getAsString());
        assertEquals("3", task.get("level").toString());
        assertEquals("[1,2]", task.get("pages").toString());
        assertEquals("s42", task.get("studentId").getAsString());
        assertEquals("Lin", task.get("studentName").getAsString());
    }

    @Test
    public void discoverBookTakesTheBookOfItsParams() throws Exception {
        Intent book = openCover("params", "{\"bookId\":\"9\",\"isFromDiscover\":\"1\"}");
        assertEquals("2", book.getStringExtra("from"));
        assertEquals("9", book.getStringExtra("bookId"));
        assertEquals("null", book.getStringExtra("taskInfo"));
    }
}
