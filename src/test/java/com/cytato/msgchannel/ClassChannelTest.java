package com.cytato.msgchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;
import com.cytato.msgchannel.model.MessageResult;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A seat's class channel (chat type 1, the live cloud channel): with the pomelo signal type the group
 * room is entered only once the channel has authenticated and joined its room on the socket.io server
 * (here on a local socket), and the seat's join broadcast then goes out on the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassChannelTest {

    private MockWebServer server;
    private final List<String> events = new CopyOnWriteArrayList<>();
    /** Events the server received, as "name data". */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private volatile WebSocket client;
    private volatile String namespace;
    /** The server's ack to join_room. */
    private volatile String joinAck = "{\"code\":0,\"data\":{\"unixtime\":\"1700000000\",\"onlinecounts\":2}}";

    /** A socket.io 2 server (engine.io 3, websocket only): authenticates, acks a join, acks streams. */
    private class SocketIoServer extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, okhttp3.Response response) {
            client = socket;
            socket.send("0{\"sid\":\"s1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (text.equals("2")) {
                socket.send("3");
            } else if (text.startsWith("40")) {
                namespace = text.substring(2).replace(",", "");
                socket.send("40" + namespace);
            } else if (text.startsWith("42")) {
                String rest = text.substring(2);
                if (rest.startsWith("/")) {
                    rest = rest.substring(rest.indexOf(',') + 1);
                }
                int open = rest.indexOf('[');
                String ackId = rest.substring(0, open);
                try {
                    JSONArray packet = new JSONArray(rest.substring(open));
                    String name = packet.getString(0);
                    received.add(name + " " + packet.opt(1));
                    if (name.equals("authenticate")) {
                        emit("authenticated", "{}");
                    }
                    if (!ackId.isEmpty()) {
                        String ack = name.equals("join_room") ? joinAck : "{\"code\":0}";
                        socket.send("43" + namespace + "," + ackId + "[" + ack + "]");
                    }
                } catch (Exception e) {
                    received.add("bad " + text);
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }
    }

    private void emit(String name, String json) {
        client.send("42" + namespace + ",[\"" + name + "\"," + json + "]");
    }

    @Before
    public void setUp() throws Exception {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        LiveRoomManager.init(RuntimeEnvironment.getApplication(), URL.ENVIRONMENT_VARIABLE.TEST);
        server = new MockWebServer();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new SocketIoServer()));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        GroupLiveManager.getInstance().liveManager().leaveRoomNoRelease(() -> events.add("left"));
        waitFor(() -> events.contains("left"));
        GroupLiveManager.RELEASE();
        server.shutdown();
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

    private String receivedNamed(String name) {
        for (String r : received) {
            if (r.startsWith(name + " ")) {
                return r.substring(name.length() + 1);
            }
        }
        return null;
    }

    @Test
    public void seatEntersOnceTheChannelHasJoinedItsRoom() throws Exception {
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
        String chatUrl = server.url("/chat").toString();
        String rtcConfig = "{\"sdkName\":\"TALRTC\",\"appId\":\"1\",\"chatUrl\":\"" + chatUrl + "\",\"chatType\":\"1\"}";

        live.joinGroup("1001", "student", "2002", "88", "88", "9", rtcConfig, null);

        waitFor(() -> events.contains("entered") || events.contains("failed"));
        assertEquals("[entered]", events.toString());
        assertEquals("/chat/control", namespace);
        JSONObject join = new JSONObject(receivedNamed("join_room"));
        assertEquals("1001", join.getString("userid"));
        assertEquals("2002_88", join.getString("room"));
        // The seat's join broadcast goes out on the channel once the room is entered.
        String joinBroadcast = "\\\"api\\\":\\\"join\\\"";
        waitFor(() -> received.toString().contains(joinBroadcast));
        assertTrue(received.toString(), received.toString().contains(joinBroadcast));

    }

    @Test
    public void channelListenersHearOfAJoinTheServerRefuses() throws Exception {
        joinAck = "{\"code\":1}";
        String chatUrl = server.url("/chat").toString();
        // The room takes the channel service registered under its chat URL, so this listener sits
        // beside the room's own.
        ChannelManager.getChannelService(chatUrl, "1").registerChannelListener(new IChannelService.SimpleChannleListener() {
            @Override
            public void onJoinRoom(MessageResult result) {
                events.add("joinRoom " + result.getCode());
            }
        });
        String rtcConfig = "{\"sdkName\":\"TALRTC\",\"appId\":\"1\",\"chatUrl\":\"" + chatUrl + "\",\"chatType\":\"1\"}";

        GroupLiveManager.getInstance().liveManager().joinGroup("1001", "student", "2002", "88", "88", "9", rtcConfig, null);

        waitFor(() -> !events.isEmpty());
        // Code 4 marks a failed join to the channel's listeners.
        assertEquals("[joinRoom 4]", events.toString());
    }
}
