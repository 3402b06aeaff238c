package com.elbevio.business.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.business.R;
import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.business.signup.net.SignupAPI;
import com.elbevio.business.signup.net.SignupNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The home float ad (FloatAdManager, as the home pages create it for their position): the
 * server's answer becomes the entrance on the page; closing it removes it and keeps that position
 * from asking again.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatAdManagerTest {

    private static final String INFO = "/backstage/xes/homepage/v1/floatingWindowInfo";

    @Before
    public void server() throws Exception {
        // a home page of an earlier test may have left its position half made (its reply never came in that test)
        ReflectionHelpers.<Set<?>>getStaticField(FloatAdManager.class, "mFloatIsCreating").clear();
        LoginServer.use();
        point();
    }

    private static void point() {
        SignupNetManager manager = SignupNetManager.Companion.getInstance();
        manager.setApi(NetManagerHosts.rebuild(manager).create(SignupAPI.class));
    }

    @After
    public void forget() {
        FloatAdManager.Companion.blackList().remove(FloatPageType.HOME_TYPE.getTypeName());
        FloatAdManager.Companion.clearHelper();
        LoginServer.forget();
        point();
    }

    @Test
    public void answerShowsTheEntranceAndClosingBlacklistsThePosition() throws Exception {
        LoginServer.REPLIES.put(INFO, "{\"status\":\"0\",\"data\":{\"hoverId\":\"h1\",\"position\":\"home\",\"type\":1,"
                + "\"imageUrl\":\"\",\"materialUrl\":\"talxesapp://xclApp/discover/tab\"}}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<FloatEntranceView> shown = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("position", FloatPageType.HOME_TYPE.getTypeName());
        FloatAdManager.Companion.createFloatAdInActivity(home, params, true, (view, helper) -> {
            shown.set(view);
            return null;
        });
        LoginServer.await(() -> shown.get() != null);

        FloatEntranceView entrance = shown.get();
        assertTrue(LoginServer.RECEIVED.get(INFO), LoginServer.RECEIVED.get(INFO).contains("\"source\":\"2\""));
        assertEquals("h1", entrance.getMFloatInfo().getHoverId());
        assertEquals(home.getWindow().getDecorView(), entrance.getParent());
        assertEquals(View.VISIBLE, entrance.getVisibility());
        assertNotNull(FloatAdManager.Companion.getAdHelper(home, "home"));

        entrance.findViewById(R.id.course_float_entrance_close_img).performClick();
        assertNull(entrance.getParent());
        assertTrue(FloatAdManager.Companion.isInBlack("home"));

        LoginServer.RECEIVED.clear();
        FloatAdManager.Companion.createFloatAdInActivity(home, params, true, (view, helper) -> null);
        LoginServer.await(() -> false, 200);
        assertFalse(LoginServer.RECEIVED.containsKey(INFO));
    }
}
