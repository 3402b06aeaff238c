package com.garrora.online.channel.pomelo.protocol;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Messages of the pomelo protocol.
 */
public class PomeloMessage {

    /**
     * One pomelo message: request id, message type (0 request, 1 notify, 2 response, 3 push), the
     * compressed route code or -1, the route, and the body, which carries json text in UTF-8.
     */
    public static class Message {
        private final int id;
        private final int type;
        private final int compressRoute;
        private final String route;
        private byte[] body;

        public Message(int id, int type, int compressRoute, String route, byte[] body) {
            this.id = id;
            this.type = type;
            this.compressRoute = compressRoute;
            this.route = route;
            this.body = body;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getRoute() {
            return route;
        }

        /**
         * The body as a json object; an empty or unreadable body gives an empty object.
         */
        public JSONObject getBodyJson() {
            if (body == null || body.length == 0) {
                return new JSONObject();
            }
            try {
                return new JSONObject(new String(body, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                return new JSONObject();
            }
        }

        public void setBodyJson(JSONObject json) {
            body = json == null ? null : json.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return "Message{id=" + id + ", type=" + type + ", compressRoute=" + compressRoute
                    + ", route='" + route + "', body="
                    + (body == null ? "null" : new String(body, StandardCharsets.UTF_8)) + '}';
        }
    }
}
