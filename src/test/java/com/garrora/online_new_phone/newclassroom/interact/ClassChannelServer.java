package com.garrora.online_new_phone.newclassroom.interact;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The class channel's pomelo server on this machine (as in PomeloChannelTest): handshake, the gate names this same
 * server as connector, and every request is answered with code 200. Each request is kept as "route body".
 */
class ClassChannelServer extends WebSocketListener {
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final String host;
    private final int port;

    ClassChannelServer(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        socket.close(code, reason);
    }

    @Override
    public void onMessage(WebSocket socket, ByteString bytes) {
        byte[] data = bytes.toByteArray();
        if (data[0] == 1) {
            socket.send(pkg(1, "{\"code\":200,\"sys\":{\"heartbeat\":30}}".getBytes(StandardCharsets.UTF_8)));
        } else if (data[0] == 4) {
            int offset = 5;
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
            requests.add(route + " " + new String(data, offset, data.length - offset, StandardCharsets.UTF_8));
            socket.send(response(id, route.startsWith("gate.")
                    ? "{\"code\":200,\"host\":\"" + host + "\",\"port\":\"" + port + "\"}" : "{\"code\":200}"));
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
}
