package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.elbevio.jazhanghui.utils.CommonUtils;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The intro video: when it ends (or fails) the page it was opened for follows, once. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @After
    public void tearDown() {
        CommonUtils.delKeyMySP(RuntimeEnvironment.getApplication(), "user", "animationPlayer", Boolean.class);
    }

    private VideoPlayerActivity open(String target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra("toTarget", target);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void theEndOfTheVideoOpensTheLoginOnce() {
        VideoPlayerActivity activity = open("login");
        VideoView video = activity.findViewById(R.id.screen_video);
        ShadowVideoView shadow = shadowOf(video);
        assertTrue(video.isPlaying());

        shadow.getOnCompletionListener().onCompletion(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, CommonUtils.getMySP(activity, "user", "animationPlayer", Boolean.class, false));
        assertTrue(activity.isFinishing());

        // an error after the end opens nothing more
        shadow.getOnErrorListener().onError(null, 1, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aVideoThatCannotPlayGoesStraightToTheIndex() {
        VideoPlayerActivity activity = open("index");
        shadowOf((VideoView) activity.findViewById(R.id.screen_video)).getOnErrorListener().onError(null, 1, 0);
        assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
