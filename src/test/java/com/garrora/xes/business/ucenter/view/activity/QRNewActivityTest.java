package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The student's QR code (the Mine tab's code button, route /center/QRNewActivity): the server's
 * code is drawn; without a code the page asks for a tap, and the tap asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class QRNewActivityTest {

    private static final String CODE = "/sign/get_code";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        PreferenceUtil.put("student_id", "s-1");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
    }

    private QRNewActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/center/QRNewActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(QRNewActivity.class, started).setup().get();
    }

    @Test
    public void theStudentsCodeIsDrawn() throws Exception {
        LoginServer.REPLIES.put(CODE, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"code\":\"stu-s-1-42\"}}");
        QRNewActivity activity = open();
        TextView warn = activity.findViewById(R.id.qrdecoderview_warn_bottom_tv);
        String drawn = activity.getString(R.string.qr_code_warn_text);
        LoginServer.await(() -> drawn.equals(warn.getText().toString()));
        assertEquals(drawn, warn.getText().toString());
        assertTrue(((ImageView) activity.findViewById(R.id.qrdecoderview_code_img)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aFailedCodeAsksForATapThatAsksAgain() throws Exception {
        LoginServer.REPLIES.put(CODE, "{\"status\":\"1\",\"msg\":\"busy\"}");
        QRNewActivity activity = open();
        TextView warn = activity.findViewById(R.id.qrdecoderview_warn_bottom_tv);
        String tap = activity.getString(R.string.click_refresh_hint_text);
        LoginServer.await(() -> tap.equals(warn.getText().toString()));
        assertEquals(tap, warn.getText().toString());
        LoginServer.RECEIVED.clear();
        LoginServer.REPLIES.put(CODE, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"code\":\"stu-s-1-43\"}}");
        UserTap.tap(activity.findViewById(R.id.qrdecoderview_code_img));
        String drawn = activity.getString(R.string.qr_code_warn_text);
        LoginServer.await(() -> drawn.equals(warn.getText().toString()));
        assertTrue(LoginServer.RECEIVED.containsKey(CODE));
        assertFalse(tap.equals(warn.getText().toString()));
    }
}
