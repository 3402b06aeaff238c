package com.elbevio.jazhanghui.activity.mvp.audioplay.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.player.constant.PassiveListenConstant;
import com.garrora.xes.app.player.helper.AudioPlayerControlHelper;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The audio play page, opened by its route from the floating player of a page playing audio; lyrics from the server (this machine). */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        // the player is process-wide: a page an earlier test left open is no longer its page listener
        PlayerManager.getInstance().setOnPlayManagerListener(null);
        server = new MockWebServer();
        server.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        PlayerManager.getInstance().releaseAudio();
        PassiveListenConstant.IS_SHOW_TIPS = false;
        server.shutdown();
    }

    @Test
    public void thePageShowsThePlayingAudioWithItsLyricsAndPausesAndPlaysOn() throws Exception {
        server.enqueue(new MockResponse().setBody("[00:00.00]春眠不觉晓\n[00:03.00]处处闻啼鸟\n"));
        AudioModel audio = new AudioModel(server.url("/audio/a1.mp3").toString(), "春晓", false);
        audio.audioId = "a1";
        audio.duration = 60000;
        audio.originUrl = server.url("/lrc/a1.lrc").toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // a signed-in student's player (the player is process-wide: its student is set here, not left by an earlier page)
        PlayerManager.getInstance().init(host, "st1");
        PlayerManager.getInstance().playAudio(Collections.singletonList(audio), 0, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlayerManager.getInstance().isPlaying());
        AudioPlayerControlHelper.getInstance().add(host);
        shadowOf(Looper.getMainLooper()).idle();
        UserTap.tap(AudioPlayerControlHelper.getInstance().getAudioController(), com.garrora.xes.app.player.R.id.ll_audio_name_and_time);
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(AudioPlayActivity.class.getName(), started.getComponent().getClassName());

        AudioPlayActivity page = Robolectric.buildActivity(AudioPlayActivity.class, started).setup().get();
        assertEquals("春晓", ((TextView) page.findViewById(R.id.tv_audio_name)).getText().toString());
        RecordedRequest lrc = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(lrc);
        assertEquals("/lrc/a1.lrc", lrc.getPath());
        View lyrics = page.findViewById(R.id.nest_scroll);
        for (int i = 0; i < 2400 && lyrics.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, lyrics.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_audio_cover_pic).getVisibility());

        View play = page.findViewById(R.id.iv_audio_play);
        assertTrue(play.isSelected());
        UserTap.tap(play);
        assertTrue(PlayerManager.getInstance().isPausing());
        assertFalse(play.isSelected());

        // on mobile data playing on is confirmed first (the page's clicks are debounced to one a frame)
        UserTap.tap(play);
        assertTrue(PlayerManager.getInstance().isPausing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        UserTap.tap(tip.findViewById(com.garrora.xes.app.resource.R.id.btn_commondialog_pos));
        assertTrue(PlayerManager.getInstance().isPlaying());
        assertTrue(play.isSelected());
    }

    @Test
    public void aPauseWhileTheAudioLoadsHoldsOnceItIsReady() {
        AudioModel audio = new AudioModel(server.url("/audio/a2.mp3").toString(), "静夜思", false);
        audio.audioId = "a2";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerManager.getInstance().init(host, "st1");
        PlayerManager.getInstance().playAudio(Collections.singletonList(audio), 0, false, false);
        assertTrue(PlayerManager.getInstance().isPreparing());
        PlayerManager.getInstance().pauseAudio();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PlayerManager.getInstance().isPausing());
        PlayerManager.getInstance().resumeAudio();
        assertTrue(PlayerManager.getInstance().isPlaying());
    }
}
