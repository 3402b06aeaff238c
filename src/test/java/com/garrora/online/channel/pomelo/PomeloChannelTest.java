package com.garrora.online.channel.pomelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrora.online.channel.IOnlineChannelListener;
import com.garrora.online.channel.IOnlineChannelSendResult;
import com.garrora.online.channel.IOnlineChannelServices;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The class socket channel as the live class opens it (OnlineChannelServiceFactory): gate, then
 * connector, then messages both ways, against a pomelo server on a local socket.
 */
@RunWith(RobolectricTestRunner.class)
public class PomeloChannelTest {

    private MockWebServer server;
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    /** A pomelo server: handshake, then answers by route; "chat.send" also pushes onChat. */
    private class PomeloServer extends WebSocketListener {
        final String gateHost;
        final int connectorPort;
        final int gateCode;

        PomeloServer(String gateHost, int connectorPort, int gateCode) {
            this.gateHost = gateHost;
            this.connectorPort = connectorPort;
            this.gateCode = gateCode;
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            byte[] data = bytes.toByteArray();
            int type = data[0];
            if (type == 1) {
                socket.send(pkg(1, "{\"code\":200,\"sys\":{\"heartbeat\":30}}".getBytes(StandardCharsets.UTF_8)));
            } else if (type == 4) {
                int offset = 4;
                int flag = data[offset++];
                int id = 0;
                int shift = 0;
                int b;
                do {
                    b = data[offset++] & 0xff;
                    id |= (b & 0x7f) << shift;
                    shift += 7;
                } while (b >= 0x80);
                int routeLength = data[offset++];
                String route = new String(data, offset, routeLength, StandardCharsets.UTF_8);
                offset += routeLength;
                String body = new String(data, offset, data.length - offset, StandardCharsets.UTF_8);
                requests.add(route + " " + body);
                if (route.equals("gate.gateHandler.queryEntry")) {
                    socket.send(response(id, "{\"code\":" + gateCode + ",\"host\":\"" + gateHost
                            + "\",\"port\":\"" + connectorPort + "\"}"));
                } else if (route.equals("connector.entryHandler.enter")) {
                    socket.send(response(id, "{\"code\":200,\"room\":\"r1\"}"));
                } else if (route.equals("chat.send")) {
                    socket.send(response(id, "{\"code\":200,\"echo\":" + body + "}"));
                    socket.send(push("onChat", "{\"msg\":\"hi\"}"));
                }
            }
        }
    }

    private static ByteString pkg(int type, byte[] body) {
        byte[] out = new byte[body.length + 4];
        out[0] = (byte) type;
        out[1] = (byte) (body.length >> 16);
        out[2] = (byte) (body.length >> 8);
        out[3] = (byte) body.length;
        System.arraycopy(body, 0, out, 4, body.length);
        return ByteString.of(out);
    }

    private static ByteString response(int id, String json) {
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        m.write(2 << 1);
        int rest = id;
        do {
            int b = rest & 0x7f;
            rest >>>= 7;
            m.write(rest != 0 ? b | 0x80 : b);
        } while (rest != 0);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        m.write(body, 0, body.length);
        return pkg(4, m.toByteArray());
    }

    private static ByteString push(String route, String json) {
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        m.write(3 << 1);
        byte[] r = route.getBytes(StandardCharsets.UTF_8);
        m.write(r.length);
        m.write(r, 0, r.length);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        m.write(body, 0, body.length);
        return pkg(4, m.toByteArray());
    }

    private static class Recorder implements IOnlineChannelListener {
        final List<JSONObject> connected = new ArrayList<>();
        final List<JSONObject> chats = new ArrayList<>();
        int reconnecting;

        @Override
        public void connectSuccess(JSONObject data) {
            connected.add(data);
        }

        @Override
        public void haveChatMessage(JSONObject data) {
            chats.add(data);
        }

        @Override
        public void connectErr() {
        }

        @Override
        public void kick() {
        }

        @Override
        public void reconnecting() {
            reconnecting++;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    @Test
    public void gateThenConnectorThenMessagesBothWays() throws Exception {
        String host = server.getHostName();
        int port = server.getPort();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new PomeloServer(host, port, 200)));
        server.enqueue(new MockResponse().withWebSocketUpgrade(new PomeloServer(host, port, 200)));

        IOnlineChannelServices channel = OnlineChannelServiceFactory.getPomeloChannelService();
        Recorder recorder = new Recorder();
        channel.addChannelListener(recorder);
        channel.connectChannel("ws", host, port, json("{\"rid\":\"g1\"}"), json("{\"rid\":\"c1\"}"));

        waitFor(() -> !recorder.connected.isEmpty());
        assertEquals("r1", recorder.connected.get(0).getString("room"));
        assertEquals("gate.gateHandler.queryEntry {\"rid\":\"g1\"}", requests.take());
        assertEquals("connector.entryHandler.enter {\"rid\":\"c1\"}", requests.take());

        final PomeloResponse[] answer = new PomeloResponse[1];
        channel.sendMessageByRouter("chat.send", json("{\"text\":\"hello\"}"), new IOnlineChannelSendResult() {
            @Override
            public void onSuccess(PomeloResponse response) {
                answer[0] = response;
            }

            @Override
            public void onErr() {
            }
        });
        waitFor(() -> answer[0] != null && !recorder.chats.isEmpty());
        assertNotNull(answer[0]);
        // a response names no route on the wire: it is the one of its request
        assertEquals("chat.send", answer[0].router);
        assertEquals("hello", answer[0].body.getJSONObject("echo").getString("text"));
        assertEquals("hi", recorder.chats.get(0).getString("msg"));
        channel.dismissChannel();
    }

    @Test
    public void gateRefusalIsRetriedNotReportedAsConnected() throws Exception {
        String host = server.getHostName();
        int port = server.getPort();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new PomeloServer(host, port, 500)));

        IOnlineChannelServices channel = OnlineChannelServiceFactory.getPomeloChannelService();
        Recorder recorder = new Recorder();
        channel.addChannelListener(recorder);
        channel.connectChannel("ws", host, port, json("{\"rid\":\"g1\"}"), json("{\"rid\":\"c1\"}"));

        assertEquals("gate.gateHandler.queryEntry {\"rid\":\"g1\"}", requests.take());
        waitFor(() -> recorder.reconnecting > 0);
        assertTrue(recorder.connected.isEmpty());
        assertTrue(recorder.reconnecting > 0);
        channel.dismissChannel();
    }
}
