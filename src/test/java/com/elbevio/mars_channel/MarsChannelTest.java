package com.elbevio.mars_channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.elbevio.base_channel.ChannelClient;
import com.elbevio.base_channel.listeners.IRtmChannelListener;
import com.elbevio.base_channel.model.RtmModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The class message channel as the live class builds it (ChannelFactory): a ChannelClient over the mars service. */
@RunWith(RobolectricTestRunner.class)
public class MarsChannelTest {

    static class Events implements IRtmChannelListener {
        final List<String> log = new ArrayList<>();
        final List<RtmModel.RoomChatBinaryMessage> received = new ArrayList<>();
        RtmModel.SendRoomBinaryMessageResp sendResp;
        RtmModel.RoomHistoryBinaryMessages history;

        public void onLoginResponse(int error) { log.add("login " + error); }
        public void onJoinRoomResponse(int error, String roomId) { log.add("join " + error + " " + roomId); }
        public void onKickoutNotice(int reason, String userId) { log.add("kick"); }
        public void onRecvRoomBinaryMessage(RtmModel.RoomChatBinaryMessage m) { received.add(m); }
        public void onNetStatusChanged(int statusType) { }
        public void onSendRoomBinaryMessageResp(RtmModel.SendRoomBinaryMessageResp r) { sendResp = r; }
        public void onRecvRoomMessage(RtmModel.RoomChatMessage m) { log.add("text " + m.content); }
        public void onGetRoomHistoryBinaryMessagesResponse(RtmModel.RoomHistoryBinaryMessages h) { history = h; }
        public void onGetRoomBatchHistoryBinaryMessagesResponse(RtmModel.RoomBatchHistoryBinaryMessages h) { }
        public void onLeaveRoomResponse(int statusCode, String roomId) { log.add("leave " + statusCode + " " + roomId); }
    }

    private ChannelClient signedIn(String userId, Events events) {
        Context context = RuntimeEnvironment.getApplication();
        ChannelClient client = new ChannelClient.Builder().addRtmChannelService(new MarsChannelService()).build();
        client.setRtmChannelListener(events);
        RtmModel.ChatSdkPropertyEntity conf = new RtmModel.ChatSdkPropertyEntity();
        assertEquals(0, client.init(context, "app", "key", null, 2, context.getFilesDir().getPath(), conf, conf));
        RtmModel.LiveInfo info = new RtmModel.LiveInfo();
        info.nickname = userId;
        assertEquals(0, client.setRtmInfo(info));
        assertEquals(0, client.loginRtm(null, userId, "roomToken", true, 0));
        return client;
    }

    @Test
    public void binaryMessageReachesTheRoomAndItsHistory() {
        Events teacherEvents = new Events();
        Events studentEvents = new Events();
        ChannelClient teacher = signedIn("teacher", teacherEvents);
        ChannelClient student = signedIn("student", studentEvents);
        teacher.joinRtmRoom("live1", new ArrayList<>(Collections.singletonList("room-a")), 0);
        student.joinRtmRoom("live1", new ArrayList<>(Collections.singletonList("room-a")), 0);
        assertEquals(Arrays.asList("login 0", "join 0 room-a"), studentEvents.log);

        byte[] data = {1, 2, 3};
        teacher.sendRtmRoomBinaryMessage(Collections.singletonList("room-a"), "graffiti", 7L, data, null, true);

        assertEquals(1, studentEvents.received.size());
        RtmModel.RoomChatBinaryMessage got = studentEvents.received.get(0);
        assertArrayEquals(data, got.content);
        assertEquals("room-a", got.roomId);
        assertEquals("teacher", got.from.psid);
        assertTrue(teacherEvents.received.isEmpty());
        assertEquals(Collections.singletonList("room-a"), teacherEvents.sendResp.success);

        student.getRtmRoomHistoryBinaryMessages("room-a", 0, true, 10, false);
        assertEquals(1, studentEvents.history.content.size());
        assertEquals(got.msgId, studentEvents.history.content.get(0).msgId);
        teacher.releaseRtm();
        student.releaseRtm();
    }

    @Test
    public void roomNotJoinedFailsAndNothingWorksBeforeInit() {
        Events events = new Events();
        ChannelClient client = signedIn("solo", events);
        client.sendRtmRoomBinaryMessage(Collections.singletonList("room-z"), "k", 1L, new byte[]{9}, null, true);
        assertTrue(events.sendResp.success.isEmpty());
        assertEquals("room-z", events.sendResp.fails.get(0).roomId);
        client.releaseRtm();

        ChannelClient fresh = new ChannelClient.Builder().addRtmChannelService(new MarsChannelService()).build();
        assertEquals(-1, fresh.loginRtm(null, "u", "t", true, 0));
        assertEquals(-1, fresh.joinRtmRoom("live1", new ArrayList<>(Collections.singletonList("r")), 0));
    }
}
