package com.garrora.xes.app.common.ktx.mvvm.fullvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;

import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The full-screen video, as a teacher's video on the course detail opens it (route
 * /common_ktx/FullVideoActivity with the url): it plays the url on the whole screen and its back
 * button closes it, and offers the retry when the url cannot be opened; without one it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class FullVideoActivityTest {

    private static ActivityController<FullVideoActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullVideoActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(FullVideoActivity.class, intent).setup();
    }

    @Test
    public void playsTheVideoHandedOverAndReleasesItOnClose() {
        ActivityController<FullVideoActivity> controller = open("http://localhost/teacher.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        FullVideoActivity page = controller.get();
        DefaultRabbitPlayerView player = page.findViewById(R.id.playerView);
        assertTrue(player.getPlayer().isPlaying());
        View screen = page.getWindow().getDecorView();
        assertEquals(screen.getWidth(), player.getWidth());
        assertEquals(screen.getHeight(), player.getHeight());

        UserTap.tap(page.findViewById(R.id.ivBack));
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(player.getPlayer().isPlaying());
    }

    /** The engine cannot open the video (its host has no address): after the player's retries the retry shows. */
    @Test
    public void aVideoWhoseHostDoesNotResolveShowsTheRetry() {
        ActivityController<FullVideoActivity> controller = open("http://teacher-video.invalid/teacher.mp4");
        DefaultRabbitPlayerView player = controller.get().getMBinding().playerView;
        for (int i = 0; i < 50 && !player.getPlayer().isPlaybackError(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        assertTrue(player.getPlayer().isPlaybackError());
        assertFalse(player.getPlayer().isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.xesplayer_controller_retry_ll).getVisibility());
        TextView tip = player.findViewById(R.id.xesplayer_controller_retry_tips);
        assertEquals(player.getResources().getString(R.string.xesplayer_rabbit_player_net_error), tip.getText().toString());
    }

    @Test
    public void noUrlClosesAtOnce() {
        assertTrue(open("").get().isFinishing());
    }
}
