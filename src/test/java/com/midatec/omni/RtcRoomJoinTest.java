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

/** Joining a class's RTC room through RTCEngine, on the Zego and ByteRTC stand-ins. */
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
