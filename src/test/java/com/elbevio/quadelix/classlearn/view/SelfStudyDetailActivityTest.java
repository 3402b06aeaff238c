package com.elbevio.quadelix.classlearn.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.search.SearchLessonActivity;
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
 * The self-study room (route /ClassLearn/ClassLearnDetail with selfStudyType 1, phone form): the
 * room is asked of the self-study server, each section gets a tab and the checked one is shown;
 * with several sections the search opens the lesson search for this class.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfStudyDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        ClConfig.isXesPhone = true;
        server = new PadClassServer()
                .reply("lessonDetailSelfStudy/queryClassInfoById", "{\"classId\":\"s5\",\"className\":\"Reading Room\","
                        + "\"lessonSections\":[{\"section\":1,\"start\":1,\"end\":10,\"check\":0},"
                        + "{\"section\":2,\"start\":11,\"end\":20,\"check\":1}]}")
                .start();
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        ClConfig.isXesPhone = false;
        server.close();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return StartActivityTest.awaitNextStarted();
    }

    @Test
    public void theCheckedSectionIsShownAndSearchOpensForTheRoom() throws Exception {
        ARouter.getInstance().build("/ClassLearn/ClassLearnDetail").withString("classId", "s5").withInt("selfStudyType", 1).navigation(app);
        Robolectric.buildActivity(ClassLearnDetailEntryActivity.class, next()).create();
        Intent detail = next();
        assertEquals(SelfStudyDetailActivity.class.getName(), detail.getComponent().getClassName());
        SelfStudyDetailActivity page = Robolectric.buildActivity(SelfStudyDetailActivity.class, detail).setup().get();

        TextView title = page.findViewById(R.id.tv_title);
        LoginServer.await(() -> "Reading Room".contentEquals(title.getText()));
        assertEquals("Reading Room", title.getText().toString());
        assertEquals("s5", server.find("queryClassInfoById").getRequestUrl().queryParameter("classId"));
        ViewPager pager = page.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, page.findViewById(R.id.clTab).getVisibility());

        UserTap.tap(page.getWindow().getDecorView(), R.id.btnSearch);
        Intent search = next();
        assertEquals(SearchLessonActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("s5", search.getStringExtra("classId"));
    }
}
