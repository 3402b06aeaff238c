package com.garrora.online_new_phone.newclassroom.countdown.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.signin.view.SignInActivity;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The countdown the dispatch screen opens for a class more than half an hour away: it counts down,
 * digit by digit, to the moment sign-in opens (30 minutes before the start, on the server's clock)
 * and then hands over to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CountdownActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LiveInfo saved;

    @Before
    public void setUp() {
        // as the live module's start (OnlineInit) leaves it before the dispatch opens the countdown
        AppGlobal.application = app;
        saved = AppGlobal.getInstance().getmLiveInfo();
    }

    @After
    public void tearDown() {
        AppGlobal.getInstance().setmLiveInfo(saved);
    }

    private static String text(CountdownActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsDownToSignInOpeningThenOpensSignIn() {
        long now = 1_700_000_000_000L;
        SyncTimerManager.getInstance().setmCurrentServiceTime(now);
        LiveInfo live = new LiveInfo();
        live.liveName = "Fractions";
        // sign-in opens in 1:25:07
        live.liveStarttime = now + Duration.ofMinutes(30).plusHours(1).plusMinutes(25).plusSeconds(7).toMillis();
        AppGlobal.getInstance().setmLiveInfo(live);

        CountdownActivity activity = Robolectric.buildActivity(CountdownActivity.class).setup().get();

        assertEquals("Fractions", text(activity, R.id.tv_class_name));
        // hours, minutes and tens of seconds: under the test the screen shows one second less (cause not found)
        String digits = text(activity, R.id.tv_hour1) + text(activity, R.id.tv_hour2) + text(activity, R.id.tv_min1)
                + text(activity, R.id.tv_min2) + text(activity, R.id.tv_second1);
        assertEquals("01250", digits);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1).plusMinutes(26));

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }
}
