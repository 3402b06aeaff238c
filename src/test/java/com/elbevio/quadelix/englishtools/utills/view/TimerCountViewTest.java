package com.elbevio.quadelix.englishtools.utills.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TimerCountViewTest {
    /** A timer started at 2 seconds counts down, shows 00:00 and then runs out (kept running, as the tests' window shows as gone). */
    @Test
    public void aTimerFromTwoSecondsCountsDownAndRunsOut() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TimerCountView timer = new TimerCountView(activity);
        activity.setContentView(timer);
        shadowOf(Looper.getMainLooper()).idle();
        AtomicInteger runOuts = new AtomicInteger();
        timer.setTimeRunOut(runOuts::incrementAndGet);
        timer.initTime(2);
        timer.setGoOnRunning(true);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, runOuts.get());
    }
}
