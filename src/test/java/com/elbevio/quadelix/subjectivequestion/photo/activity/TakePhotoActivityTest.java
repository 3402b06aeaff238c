package com.elbevio.quadelix.subjectivequestion.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.subjectivequestion.R;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The photo answer camera, opened by its route: one tab per photo type of the page's config, and
 * the chosen tab decides the type the photo is taken for.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoActivityTest {

    @After
    public void forgetTheModules() {
        StartActivityTest.forgetSlimModules();
    }
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        app = RuntimeEnvironment.getApplication();
        LoginServer.awaitStartTasks();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
    }

    private TakePhotoActivity open(String config) throws Exception {
        ARouter.getInstance().build("/subjective/TakePhotoActivity").withString("pictureConfig", config).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(TakePhotoActivity.class.getName(), started.getComponent().getClassName());
        TakePhotoActivity page = Robolectric.buildActivity(TakePhotoActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void eachPhotoTypeHasItsTabAndTheChosenTabSetsTheType() throws Exception {
        TakePhotoActivity page = open("{\"takePictureList\":[{\"name\":\"作文\",\"type\":1},{\"name\":\"试卷\",\"type\":2}]}");
        TabLayout tabs = page.findViewById(R.id.tab_photo_type);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("作文", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("试卷", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("{\"name\":\"作文\",\"type\":1}", page.getCurrentPictureType());

        tabs.getTabAt(1).select();
        assertEquals("{\"name\":\"试卷\",\"type\":2}", page.getCurrentPictureType());
    }

    @Test
    public void oneTypeShowsNoTabs() throws Exception {
        TakePhotoActivity page = open("{\"takePictureList\":[{\"name\":\"作文\",\"type\":1}]}");
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tab_photo_type).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.view_pager_photo).getVisibility());
        assertEquals("{\"name\":\"作文\",\"type\":1}", page.getCurrentPictureType());
    }
}
