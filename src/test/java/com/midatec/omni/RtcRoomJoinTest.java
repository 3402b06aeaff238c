package com.midatec.omni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midatec.omni.utils.CommonUtils;
import com.midatec.omni.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Joining a class's RTC room through RTCEngine, on the Zego and ByteRTC stand-ins; a second member joining the same
 * room in this process is seen by the first, whose pull of its video is answered, and its leaving is seen too.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcRoomJoinTest {

    private static class Recorder extends RTCEngine.IRTCEngineEventListenerEx {
        final List<Long> joined = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void localUserJoindWithUid(long uid) {
            joined.add(uid);
        }

        @Override
        public void onEngineCreateError(int engineType, String message) {
            errors.add(engineType + ":" + message);
        }
    }

    private static RTCEngine.EnterConfig config(RTCEngine.EngineType type) {
        RTCEngine.EnterConfig c = new RTCEngine.EnterConfig();
        c.engineType = type;
        c.appId = "1234567";
        c.appSign = "sign";
        c.roomId = "room-1";
        c.uid = 42L;
        c.token = "token";
        c.planId = "7";
        return c;
    }

    private static Recorder join(RTCEngine.EngineType type) {
        Recorder recorder = new Recorder();
        RTCEngine engine = new RTCEngine(RuntimeEnvironment.getApplication(), recorder);
        assertEquals(0, engine.init(config(type)));
        assertEquals(0, engine.joinRoom());
        shadowOf(Looper.getMainLooper()).idle();
        engine.destory();
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void zegoEngineJoinsTheRoomAndTellsTheListener() {
        Recorder recorder = join(RTCEngine.EngineType.Zego);
        assertEquals(1, recorder.joined.size());
        assertEquals(42L, (long) recorder.joined.get(0));
    }

    @Test
    public void volcEngineJoinsTheRoomAndTellsTheListener() {
        Recorder recorder = join(RTCEngine.EngineType.VOLC);
        assertEquals(1, recorder.joined.size());
        assertEquals(42L, (long) recorder.joined.get(0));
    }

    /** What one member of a room hears of the others. */
    private static class Member extends Recorder {
        final List<String> heard = new ArrayList<>();
        String video;

        @Override
        public void remoteUserJoinWitnUid(long uid) {
            heard.add("joined " + uid);
        }

        @Override
        public void didOfflineOfUid(long uid) {
            heard.add("left " + uid);
        }

        @Override
        public void onUserEnableVideo(long uid, String streamId, boolean enabled) {
            heard.add("video " + uid + " " + enabled);
            video = streamId;
        }

        @Override
        public void onSubscribeVideoStateChanged(int uid, int oldState, int newState, String streamId) {
            heard.add("pulled " + uid + " " + newState);
        }

    }

    /** A member (a teacher or a student on the stage) joins the class's room 901 as the given user and publishes. */
    private static RTCEngine member(RTCEngine.EngineType type, long uid, Member member) {
        RTCEngine engine = new RTCEngine(RuntimeEnvironment.getApplication(), member);
        RTCEngine.EnterConfig c = config(type);
        c.roomId = "901";
        c.uid = uid;
        assertEquals(0, engine.init(c));
        engine.setRole(RTCEngine.RTCRole.RTCRoleBroadcaster);
        assertEquals(0, engine.joinRoom());
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    private static void secondMemberIsSeenPulledAndSeenLeaving(RTCEngine.EngineType type) {
        Member first = new Member();
        RTCEngine firstEngine = member(type, 42L, first);
        Member second = new Member();
        RTCEngine secondEngine = member(type, 43L, second);
        assertTrue(String.valueOf(first.heard), first.heard.contains("joined 43") && first.heard.contains("video 43 true"));
        assertTrue(String.valueOf(second.heard), second.heard.contains("joined 42"));

        firstEngine.getEngine().muteRemoteVideo(43L, first.video, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(first.heard), first.heard.contains("pulled 43 3"));

        secondEngine.destory();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("left 43", first.heard.get(first.heard.size() - 1));
        firstEngine.destory();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSecondByteRtcMemberIsSeenPulledAndSeenLeaving() {
        secondMemberIsSeenPulledAndSeenLeaving(RTCEngine.EngineType.VOLC);
    }

    @Test
    public void aSecondZegoMemberIsSeenPulledAndSeenLeaving() {
        secondMemberIsSeenPulledAndSeenLeaving(RTCEngine.EngineType.Zego);
    }

    @Test
    public void engineTypeWithoutEngineIsReportedAndCallsAnswerNotInit() {
        Recorder recorder = new Recorder();
        RTCEngine engine = new RTCEngine(RuntimeEnvironment.getApplication(), recorder);
        assertEquals(RTCEngine.ERR_NOT_SUPPORTED, engine.init(config(RTCEngine.EngineType.YUNXIN)));
        assertEquals(1, recorder.errors.size());
        assertEquals(RTCEngine.ERR_NOT_INIT, engine.joinRoom());
        assertEquals(RTCEngine.ERR_NOT_INIT, engine.muteLocalAudio("s", true));
    }

    @Test
    public void timestampStreamMessagesRoundTrip() {
        byte[] msg = new byte[24];
        System.arraycopy(EngineConfig.SEI_IRC_UUID, 0, msg, 0, 16);
        System.arraycopy(DataUtils.LongToBytes(1700000000123L), 0, msg, 16, 8);
        assertTrue(CommonUtils.isTSMsg(msg));
        assertFalse(CommonUtils.isIRCMsg(msg));
        assertEquals(1700000000123L, DataUtils.longFrom8Bytes(msg, 16, false));
        byte[] other = msg.clone();
        other[0] = 0;
        assertFalse(CommonUtils.isTSMsg(other));
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 1, 2}, DataUtils.LongToBytes(258L));
    }
}
