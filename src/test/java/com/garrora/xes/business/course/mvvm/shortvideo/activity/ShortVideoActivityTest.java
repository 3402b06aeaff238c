package com.garrora.xes.business.course.mvvm.shortvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.mvvm.home.entity.Row;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The short video list (route /course/ShortVideoActivity, as a home video floor's card opens it):
 * the floor's page of videos is asked and the pager holds the tapped video and those after it,
 * between the top and bottom placeholders; the tapped video shows and fills the screen, a swipe up shows the next
 * one and back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ShortVideoActivityTest {
    private static final String LIST = "/backstage/xes/homepage/v1/shortVideo/list";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    /** A floor's video with its line (the player opens it: a host that resolves). */
    private static String video(String id, String name) {
        return "{\"videoId\":\"" + id + "\",\"videoName\":\"" + name + "\",\"videoDesc\":\"" + name + "\",\"videoLine\":{\"line1080\":[\"http://localhost/"
                + id + ".mp4\"],\"line480\":[]}}";
    }

    @Test
    public void theFloorsVideosFromTheTappedOneArePaged() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"totalCount\":4,\"rows\":["
                + video("v1", "One") + "," + video("v2", "Two") + "," + video("v3", "Three") + "," + video("v4", "Four") + "]}}");
        Bundle data = new Bundle();
        data.putParcelable("row", new Row(7, "Short videos", 1, 8, 1, 3, null, null, null, null, null));
        data.putString("videoId", "v2");
        data.putInt("curPage", 1);
        ARouter.getInstance().build("/course/ShortVideoActivity").withBundle("data", data).navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, ShortVideoActivity.class.getName());
        ShortVideoActivity videos = Robolectric.buildActivity(ShortVideoActivity.class, intent).setup().get();

        ViewPager2 pager = videos.findViewById(R.id.videoViewPager);
        LoginServer.await(() -> pager.getAdapter().getItemCount() == 5);
        assertEquals("Two", shown(pager));
        String sent = LoginServer.RECEIVED.get(LIST);
        assertTrue(sent, sent.contains("\"floorId\":7") && sent.contains("\"page\":1") && sent.contains("\"sceneType\":0"));

        // the tapped video fills the screen under its back button
        View video = videos.findViewById(R.id.videoPlayerView);
        assertEquals(pager.getWidth(), video.getWidth());
        assertEquals(pager.getHeight(), video.getHeight());
        // a swipe up moves to the next video, one at a time
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            videos.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 180, 500 - i * 80, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Three", shown(pager));
        UserTap.tap(videos.findViewById(R.id.videoBack));
        assertTrue(videos.isFinishing());
    }

    /** A video with no like count yet: a tap on its thumb likes it, counting one. */
    @Test
    public void aVideoWithNoLikeCountCanBeLiked() throws Exception {
        ShortVideoActivity videos = open("v1", 1, video("v1", "One"));
        ViewPager2 pager = videos.findViewById(R.id.videoViewPager);
        LoginServer.await(() -> pager.getAdapter().getItemCount() == 3);
        // the thumb shows its icon alone
        TextView thumb = shownPage(pager).findViewById(R.id.thumb);
        assertTrue(thumb.isShown() && thumb.getCompoundDrawables()[0] != null);
        assertTrue(thumb.performClick());
        assertEquals("1", thumb.getText().toString());
    }

    /** Settled on the page's last video, the next page comes after it: the video stays and a swipe up shows the next page's first. */
    @Test
    public void theNextPageFollowsTheLastVideo() throws Exception {
        ShortVideoActivity videos = open("v4", 8, video("v1", "One") + "," + video("v2", "Two") + ","
                + video("v3", "Three") + "," + video("v4", "Four"));
        ViewPager2 pager = videos.findViewById(R.id.videoViewPager);
        LoginServer.await(() -> pager.getAdapter().getItemCount() == 3);
        swipeUp(videos);
        LoginServer.await(() -> pager.getAdapter().getItemCount() == 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Four", shown(pager));
        swipeUp(videos);
        assertEquals("One", shown(pager));
    }

    /** Opens the list at a video, the floor's first page (4 a page) holding the given rows of the total. */
    private static ShortVideoActivity open(String videoId, int total, String rows) throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":4,\"totalCount\":" + total
                + ",\"rows\":[" + rows + "]}}");
        Bundle data = new Bundle();
        data.putParcelable("row", new Row(7, "Short videos", 1, 8, 1, 3, null, null, null, null, null));
        data.putString("videoId", videoId);
        data.putInt("curPage", 1);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/ShortVideoActivity").withBundle("data", data).navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, ShortVideoActivity.class.getName());
        return Robolectric.buildActivity(ShortVideoActivity.class, intent).setup().get();
    }

    private static void swipeUp(ShortVideoActivity videos) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            videos.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 180, 500 - i * 80, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The page the pager shows (the one at its top). */
    private static View shownPage(ViewPager2 pager) {
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getTop() == 0) return pages.getChildAt(i);
        }
        throw new AssertionError("no page fills the pager");
    }

    /** The description of the video the pager shows (the page at its top). */
    private static String shown(ViewPager2 pager) {
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getTop() == 0) return UserTap.word(pages.getChildAt(i), R.id.contentDescription);
        }
        throw new AssertionError("no page fills the pager");
    }
}
