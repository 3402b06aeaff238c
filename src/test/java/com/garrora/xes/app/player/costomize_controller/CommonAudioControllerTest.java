package com.garrora.xes.app.player.costomize_controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garrora.xes.app.player.helper.AudioPlayerControlHelper;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.PlayerManager;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The floating audio bar that the player helper puts on each page while audio plays. */
@RunWith(RobolectricTestRunner.class)
public class CommonAudioControllerTest {

    @After
    public void tearDown() {
        PlayerManager.getInstance().releaseAudio();
        AudioPlayerControlHelper.getInstance().dismiss();
    }

    @Test
    public void aBarLeftOnAnEarlierPageNoLongerTakesPlayerEvents() {
        AudioModel audio = new AudioModel("http://localhost/audio/c1.mp3", "春晓", false);
        audio.audioId = "c1";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the player is process-wide: a page an earlier test left open is no longer its page listener
        PlayerManager.getInstance().setOnPlayManagerListener(null);
        ActivityController<Activity> firstPage = Robolectric.buildActivity(Activity.class).setup();
        Activity first = firstPage.get();
        PlayerManager.getInstance().init(first, "st1");
        PlayerManager.getInstance().playAudio(Collections.singletonList(audio), 0, false, false);
        AudioPlayerControlHelper.getInstance().add(first);
        shadowOf(Looper.getMainLooper()).idle();
        CommonAudioController firstBar = AudioPlayerControlHelper.getInstance().getAudioController();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        AudioPlayerControlHelper.getInstance().add(second);
        shadowOf(Looper.getMainLooper()).idle();
        CommonAudioController secondBar = AudioPlayerControlHelper.getInstance().getAudioController();
        // the earlier page is closed; its bar was only hidden, not closed
        firstPage.pause().stop().destroy();

        assertNotSame(firstBar, secondBar);
        List<?> listeners = ReflectionHelpers.getField(PlayerManager.getInstance(), "eventListeners");
        assertFalse(listeners.contains(firstBar));
        assertTrue(listeners.contains(secondBar));
    }
}
