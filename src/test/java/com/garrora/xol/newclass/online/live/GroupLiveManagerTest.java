package com.garrora.xol.newclass.online.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;
import com.garrora.xol.base.business.global.AppGlobal;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A class's seat room: the seats join it through GroupLiveManager's StreamLiveManager, which
 * builds the livecore Room (WcrLiveRoom), gets the stream engine the room config names from
 * LiveStreamManager and joins its RTC channel; the room is entered once the engine has joined.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupLiveManagerTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        // The live SDK's start, as OnlineInit runs it for the test environment.
        LiveRoomManager.init(RuntimeEnvironment.getApplication(), URL.ENVIRONMENT_VARIABLE.TEST);
    }

    @After
    public void tearDown() throws Exception {
        GroupLiveManager.getInstance().liveManager().leaveRoomNoRelease(() -> events.add("left"));
        waitFor(() -> events.contains("left"));
        GroupLiveManager.RELEASE();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        do {
            // The main looper's clock moves with the wait, so work posted with a delay (an engine's
            // destroy callback, 200 ms after its teardown) runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    @Test
    public void seatJoinsTheGroupRoomThroughTheRtcEngine() throws Exception {
        IStreamLiveManager live = GroupLiveManager.getInstance().liveManager();
        live.addLiveRoomStatusListener(new IStreamLiveManager.SimpleLiveRoomStatusListener() {
            @Override
            public void enterRoomSuccess() {
                events.add("entered");
            }

            @Override
            public void enterRoomFail() {
                events.add("failed");
            }
        });
        String rtcConfig = "{\"sdkName\":\"TALRTC\",\"appId\":\"1\",\"chatUrl\":\"http://127.0.0.1:9/chat\",\"chatType\":\"2\"}";

        live.joinGroup("1001", "student", "2002", "88", "88", "9", rtcConfig, null);
        assertTrue(live.isJoiningRoom());

        waitFor(() -> !events.isEmpty());
        assertEquals("[entered]", events.toString());
        assertTrue(live.isEnterRoom());
    }
}
