package com.elbevio.quadelix.classlearn.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.videoanswer.VideoAnswerActivity;
import com.elbevio.quadelix.classlearn.videoanswer.VideoAnswerActivityTest;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screen cast panel as the video task opens it (cast button, location allowed): it starts the
 * cast SDK, searches the network and, with no receiver found (the SDK stand-in has none), offers a
 * new search.
 */
@RunWith(RobolectricTestRunner.class)
public class CastDialogFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheModules() {
        StartActivityTest.forgetSlimModules();
    }

    @Before
    public void setUp() {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void castButtonSearchesAndOffersRetryWhenNoReceiverAnswers() throws Exception {
        VideoAnswerActivity page = VideoAnswerActivityTest.open(app, VideoAnswerActivityTest.WATCHED);
        UserTap.tap(page.getWindow().getDecorView(), R.id.btn_cast);

        Fragment cast = page.getSupportFragmentManager().findFragmentByTag("CastDialog");
        assertTrue(cast instanceof CastDialogFragment);
        View panel = cast.requireView();
        TextView status = panel.findViewById(R.id.tv_status);
        LoginServer.await(() -> panel.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
        assertEquals("未检测到可投屏设备", status.getText().toString());
        assertEquals(View.GONE, panel.findViewById(R.id.rv_devices).getVisibility());

        // a new search: still no receiver, the retry is offered again
        UserTap.tap(panel, R.id.btn_retry);
        LoginServer.await(() -> panel.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
        UserTap.tap(panel, R.id.btn_back);
        assertTrue(((CastDialogFragment) cast).getDialog() == null || !((CastDialogFragment) cast).getDialog().isShowing());
    }
}
