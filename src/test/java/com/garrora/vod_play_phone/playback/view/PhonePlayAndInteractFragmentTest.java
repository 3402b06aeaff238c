package com.garrora.vod_play_phone.playback.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.postCallBack.DownDispatchListener;
import com.garrora.vod_play_phone.R;
import com.garrora.vod_play_phone.playback.ai.PhoneAIVideoView;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.player.PLAYERSTATE;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone AI playback's play-and-interact fragment, hosted as PhoneAIPlaybackActivity hosts it and
 * given the lesson data as the activity hands it on (setData), for a project-5 course.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonePlayAndInteractFragmentTest {

    private static final String LINES = "\"definitions\":{\"line720\":[\"http://localhost/v.m3u8\"]}";

    private LiveInfo savedLiveInfo;
    private Application savedApplication;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobal.application = app;
        // the player is built on the online module's application, which its init sets
        savedApplication = OnlineApplication.APPLICATION;
        OnlineApplication.APPLICATION = app;
        OnlineClassInit.ClassSaasConfig config = new OnlineClassInit.ClassSaasConfig();
        config.projectId = 5;
        config.setPersonalizeConfig(new OnlineClassInit.ClassSaasConfig.PersonalizeConfig());
        OnlineClassInit.init(app, config);
        savedLiveInfo = AppGlobal.getInstance().getmLiveInfo();
        LiveInfo live = new LiveInfo();
        live.liveId = "live-9";
        AppGlobal.getInstance().setmLiveInfo(live);
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.destroy();
        }
        OnlineApplication.APPLICATION = savedApplication;
        AppGlobal.getInstance().setmLiveInfo(savedLiveInfo);
    }

    /** two videos; the first has a 10 s insert cut out; the student stopped at 12 s last time */
    private static String lesson(String secondDefinitions) {
        return "{\"body\":{\"data\":{\"businessData\":{\"uid\":\"7\",\"offset\":\"12\",\"videoName\":\"Lesson 3\","
                + "\"courseId\":\"c1\",\"trackId\":\"t1\",\"isSupportInteract\":false},"
                + "\"videoSource\":{\"resources\":["
                + "{\"id\":\"r1\",\"type\":0,\"play\":1,\"duration\":60000," + LINES + ",\"attaches\":["
                + "{\"type\":4,\"duration\":10000,\"fromOffset\":20000,\"toOffset\":30000}]},"
                + "{\"id\":\"r2\",\"type\":0,\"play\":1,\"duration\":60000," + secondDefinitions + ",\"attaches\":[]}"
                + "]}}}}";
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private PhonePlayAndInteractFragment start(String json) {
        PhonePlayAndInteractFragment fragment = new PhonePlayAndInteractFragment();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setData(json, new DownDispatchListener() {
            @Override
            public void heartReport(long currentTime) {
            }

            @Override
            public void downLinkData(String data) {
            }
        });
        return fragment;
    }

    @Test
    public void lessonPlaysOnTheJoinedTimelineAndPausesAndSeeks() throws Exception {
        PhonePlayAndInteractFragment fragment = start(lesson(LINES));
        PhoneAIVideoView video = fragment.getView().findViewById(R.id.video_view_ai);
        await(() -> video.getVideoDuration() > 0);

        // 20 s + 30 s of the first video around its insert, then the 60 s of the second
        assertEquals(110000, video.getVideoDuration());
        assertEquals("01:50", ((TextView) video.findViewById(R.id.tv_duration)).getText().toString());
        // it goes on where the student stopped
        assertEquals(PLAYERSTATE.PLAYING, video.getPlayStatus());
        assertEquals(12, video.getCurrentPlayTime());

        // the control bar's play button pauses
        UserTap.tap(video.findViewById(R.id.iv_play));
        assertEquals(PLAYERSTATE.PAUSE, video.getPlayStatus());

        // a seek keeps it paused; one past the end lands on the end
        video.seekImp(100, null);
        assertEquals(100, video.getCurrentPlayTime());
        assertEquals(PLAYERSTATE.PAUSE, video.getPlayStatus());
        video.seekImp(500, null);
        assertEquals(110, video.getCurrentPlayTime());

        // the interaction's end resumes it
        video.restart(3);
        assertEquals(PLAYERSTATE.PLAYING, video.getPlayStatus());
    }

    @Test
    public void aVideoWithoutLinesShowsTheDataError() throws Exception {
        PhonePlayAndInteractFragment fragment = start(lesson("\"definitions\":{}"));
        PhoneAIVideoView video = fragment.getView().findViewById(R.id.video_view_ai);
        View error = video.findViewById(R.id.corverView);
        await(() -> video.getPlayStatus() == PLAYERSTATE.ERR);

        assertEquals(PLAYERSTATE.ERR, video.getPlayStatus());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.err_reload).getVisibility());
        assertEquals(0, video.getVideoDuration());

        // "Reload" asks for the lesson again, which still has no lines
        UserTap.tap(video.findViewById(R.id.err_reload));
        assertEquals(PLAYERSTATE.ERR, video.getPlayStatus());
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
