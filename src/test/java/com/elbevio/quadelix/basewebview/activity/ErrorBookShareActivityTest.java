package com.elbevio.quadelix.basewebview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The error book's share picture, as a web page asks for it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookShareActivityTest {

    @After
    public void forgetTheModules() {
        StartActivityTest.forgetSlimModules();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    /** The pad library is set up as the app does once the privacy policy is agreed. */
    @Before
    public void setUp() {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The error book share shows the practice's results handed over by the page. */
    @Test
    public void errorBookShareShowsPracticeResults() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAbilityUtil.INSTANCE.errorBookSharePicture(page, "{\"className\":\"Math\",\"fragmentNum\":5,"
                + "\"answerMode\":1,\"totalWrongQuesNum\":7,\"solveWrongQuesNum\":3}");
        Intent started = StartActivityTest.awaitStarted(app, ErrorBookShareActivity.class.getName());
        ErrorBookShareActivity share = Robolectric.buildActivity(ErrorBookShareActivity.class, started).setup().get();

        assertTrue(text(share, R.id.tv_class_name).contains("Math"));
        assertEquals("7", text(share, R.id.tv_discover_wrongques_2));
        assertEquals("3", text(share, R.id.tv_solve_wrongques_2));
        assertEquals("+5", text(share, R.id.tv_points));
        share.findViewById(R.id.iv_close).performClick();
        assertTrue(share.isFinishing());
    }
}
