package com.elbevio.quadelix.classlearn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.basedatasupport.utils.SPUtil;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The class page as the class lists open it (route /ClassLearn/ClassLearnDetail, pad form): a
 * registration id is first turned into the class id, the class is asked for under that id, and
 * resources newer than the last look get the red point and open the resources page. On the phone
 * a refused class gives the failure page, whose reload asks for the class again.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassLearnDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new PadClassServer()
                .reply("queryClassIdByRegistId", "{\"xesClassId\":\"77\"}")
                .reply("lessonDetailV0812/queryClassInfoById", "{\"classId\":\"77\",\"className\":\"Maths A\"}")
                .reply("getClassFileList", "{\"lastModifyTime\":100,\"resources\":["
                        + "{\"itemName\":\"Week 1\",\"type\":9,\"isFolder\":true,\"list\":[]},"
                        + "{\"itemName\":\"map.png\",\"type\":9,\"fileType\":\"png\",\"itemUrl\":\"http://res.local/map.png\"}]}")
                .start();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        server.close();
        SPUtil.putLong(app, "77classResourceLastViewTime", 0L);
    }

    private static Intent next(Application app, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertNotNull(started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void registIdLeadsToTheClassAndItsNewResources() throws Exception {
        ClConfig.isXesPhone = false; // the pad form; the app's start makes it a phone
        ARouter.getInstance().build("/ClassLearn/ClassLearnDetail").withString("registId", "r1").navigation(app);
        Robolectric.buildActivity(ClassLearnDetailEntryActivity.class, next(app, ClassLearnDetailEntryActivity.class)).create();
        ClassLearnDetailActivityPad page = Robolectric.buildActivity(ClassLearnDetailActivityPad.class,
                next(app, ClassLearnDetailActivityPad.class)).setup().get();

        TextView title = page.findViewById(R.id.tv_title);
        LoginServer.await(() -> "Maths A".contentEquals(title.getText())
                && page.findViewById(R.id.rlResource).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.rlResource).hasOnClickListeners());
        assertEquals("Maths A", title.getText().toString());
        assertEquals("77", server.find("queryClassInfoById").getRequestUrl().queryParameter("classId"));
        assertEquals("77", server.find("getClassFileList").getRequestUrl().queryParameter("classId"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivRedPoint).getVisibility());

        // one section, no tabs: the lessons' pager fills the page under the title (the class card scrolls away above it)
        View pager = page.findViewById(R.id.viewPager);
        assertEquals(((View) pager.getParent()).getHeight(), pager.getHeight());
        // opening the resources clears the red point (the resources page itself: ClassResourceActivityTest)
        UserTap.tap(page.getWindow().getDecorView(), R.id.rlResource);
        assertEquals(View.GONE, page.findViewById(R.id.ivRedPoint).getVisibility());
        next(app, ClassResourceActivity.class);
    }

    @Test
    public void phoneFormShowsTheFailurePageForARefusedClass() throws Exception {
        ClConfig.isXesPhone = true;
        try {
            server.refuse("lessonDetailV0812/queryClassInfoById", "busy");
            ARouter.getInstance().build("/ClassLearn/ClassLearnDetail").withString("classId", "77").withInt("registType", 1).navigation(app);
            Robolectric.buildActivity(ClassLearnDetailEntryActivity.class, next(app, ClassLearnDetailEntryActivity.class)).create();
            ClassLearnDetailActivity page = Robolectric.buildActivity(ClassLearnDetailActivity.class,
                    next(app, ClassLearnDetailActivity.class)).setup().get();
            View empty = page.findViewById(R.id.emptyView);
            LoginServer.await(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, empty.getVisibility());
            // its reload asks for the class again
            int asked = server.asked.size();
            UserTap.tap(empty, R.id.clickText);
            LoginServer.await(() -> server.asked.stream().skip(asked).anyMatch(r -> r.getPath().contains("queryClassInfoById")));
        } finally {
            ClConfig.isXesPhone = false;
        }
    }
}
