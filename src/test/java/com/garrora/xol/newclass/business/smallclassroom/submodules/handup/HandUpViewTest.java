package com.garrora.xol.newclass.business.smallclassroom.submodules.handup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.smallclassroom.submodules.submodule.handup.PhoneHandUpView;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The student's hand-up button in class: a tap asks the server to raise the hand and shows it
 * raised once the server took it; the next tap puts it down. A refused request leaves the hand as
 * it was and the button can be tapped again.
 */
@RunWith(RobolectricTestRunner.class)
public class HandUpViewTest {
    private final MockWebServer server = new MockWebServer();
    private View hand;
    private View button;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneHandUpView view = new PhoneHandUpView(activity);
        activity.setContentView(view);
        hand = view.findViewById(R.id.layer_graffiti_iv_hand_up_hand);
        button = view.findViewById(R.id.layout_hand_up);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String tapAndTakeState() throws InterruptedException {
        UserTap.tap(button);
        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(asked);
        assertEquals("/classroom/student/v1/hands", asked.getPath());
        return asked.getBody().readUtf8();
    }

    @Test
    public void tapRaisesHandThenPutsItDown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        assertTrue(tapAndTakeState().contains("\"state\":\"up\""));
        waitUntil(hand::isSelected);
        assertTrue(hand.isSelected());

        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        assertTrue(tapAndTakeState().contains("\"state\":\"down\""));
        waitUntil(() -> !hand.isSelected());
        assertFalse(hand.isSelected());
    }

    @Test
    public void refusedRequestKeepsHandDownAndAllowsRetry() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(tapAndTakeState().contains("\"state\":\"up\""));
        // Once the refusal is back, the button takes taps again and asks for "up" again.
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        RecordedRequest again = null;
        for (int i = 0; i < 1200 && again == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            button.performClick();
            again = server.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(again);
        assertFalse(hand.isSelected());
        assertTrue(again.getBody().readUtf8().contains("\"state\":\"up\""));
    }
}
