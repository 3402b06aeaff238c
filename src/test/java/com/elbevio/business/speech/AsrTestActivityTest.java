package com.elbevio.business.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elbevio.business.R;
import com.garrora.xes.app.common.ktx.view.ChangeServersActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The speech test screen as the server switch screen opens it: typed text is spoken through the
 * speech gateway (connection handshake, TTS session, synthesis started, the text sent to synthesise).
 */
@RunWith(RobolectricTestRunner.class)
public class AsrTestActivityTest {

    private final String defaultUrl = AsrTestActivity.wsUrl;
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        AsrTestActivity.wsUrl = defaultUrl;
        if (server != null) server.shutdown();
    }

    /** A gateway: answers the handshake, the session and the synthesis start; keeps what it gets. */
    private static class Gateway extends WebSocketListener {
        final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject packet = JsonParser.parseString(text).getAsJsonObject();
            JsonObject header = packet.getAsJsonObject("header");
            String name = header.get("name").getAsString();
            received.add(packet);
            if (name.equals("StartConnection")) {
                socket.send(reply("Connection", "ConnectionStarted", "{\"connection_id\":\"c1\"}"));
            } else if (name.equals("StartSession")) {
                socket.send(reply("Connection", "SessionStarted", "{\"session_id\":\"s1\"}"));
            } else if (name.equals("StartSynthesis")) {
                socket.send(reply("FlowingSpeechSynthesizer", "SynthesisStarted", "{}"));
            }
        }

        private static String reply(String namespace, String name, String payload) {
            return "{\"header\":{\"namespace\":\"" + namespace + "\",\"name\":\"" + name + "\",\"status\":20000000},"
                    + "\"payload\":" + payload + "}";
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }
    }

    private JsonObject next(Gateway gateway, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            JsonObject packet = gateway.received.poll(20, TimeUnit.MILLISECONDS);
            if (packet != null && packet.getAsJsonObject("header").get("name").getAsString().equals(name)) {
                return packet;
            }
        }
        return null;
    }

    @Test
    public void typedTextIsSentToSynthesisAfterTheHandshake() throws Exception {
        Gateway gateway = new Gateway();
        server = new MockWebServer();
        server.enqueue(new MockResponse().withWebSocketUpgrade(gateway));
        server.start();
        AsrTestActivity.wsUrl = server.url("/ws-gateway/api/v1/ws").toString().replaceFirst("^http", "ws");

        // the server switch screen's "ASR" button opens the screen by its route
        Application app = RuntimeEnvironment.getApplication();
        StartActivityTest.routesUseTheTestApplication();
        ChangeServersActivity servers = Robolectric.buildActivity(ChangeServersActivity.class).setup().get();
        servers.findViewById(com.garrora.xes.app.common.ktx.R.id.btn_asr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = StartActivityTest.awaitNextStarted();
        assertEquals(AsrTestActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AsrTestActivity> controller = Robolectric.buildActivity(AsrTestActivity.class, intent).setup();
        AsrTestActivity activity = controller.get();

        ((EditText) activity.findViewById(R.id.etTtsInput)).setText("  hello there  ");
        activity.findViewById(R.id.btnSpeak).performClick();

        assertNotNull("handshake", next(gateway, "StartConnection"));
        assertNotNull("session", next(gateway, "StartSession"));
        JsonObject start = next(gateway, "StartSynthesis");
        assertNotNull("synthesis start", start);
        // the handshake's connection id and the session's id go on the synthesis packets
        assertEquals("c1", start.getAsJsonObject("header").get("connection_id").getAsString());
        assertEquals("s1", start.getAsJsonObject("header").get("session_id").getAsString());
        JsonObject run = next(gateway, "RunSynthesis");
        assertNotNull("text sent", run);
        assertEquals("hello there", run.getAsJsonObject("payload").get("text").getAsString());
        assertEquals("TTS: Ready", ((TextView) activity.findViewById(R.id.tvTtsStatus)).getText().toString());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
