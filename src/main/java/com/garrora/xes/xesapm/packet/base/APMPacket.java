package com.garrora.xes.xesapm.packet.base;

import com.garrora.xes.xesapm.ApmInstance;
import com.garrora.xes.xesapm.config.ApmConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * One APM record. Priority 0 to 2 records go to the report store (0 is sent first), priority 9
 * records to the log file. A record written to the store as JSON is read back with the
 * (line, priority, type) constructor and gets the common parameters added before it is sent.
 */
public class APMPacket {

    private final PacketType type;
    private final int priority;
    private final long time;
    /**
     * The record's own data.
     */
    protected final JSONObject content;
    /**
     * Common parameters, set by initPacketParams.
     */
    private JSONObject params;
    /**
     * A stored record read back; sent as it is, plus the common parameters.
     */
    private JSONObject stored;

    public APMPacket(int priority, PacketType type) {
        this.priority = priority;
        this.type = type;
        this.time = System.currentTimeMillis();
        this.content = new JSONObject();
    }

    public APMPacket(String line, int priority, PacketType type) {
        this(priority, type);
        if (line != null) {
            try {
                stored = new JSONObject(line);
            } catch (JSONException e) {
                putContent("content", line);
            }
        }
    }

    public PacketType getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public long getTime() {
        return time;
    }

    public APMPacket putContent(String key, Object value) {
        try {
            content.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // a key is never null here, so put only fails on a NaN or infinite number
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    /**
     * Adds the app, user and device parameters of the current configuration.
     */
    public void initPacketParams() {
        ApmConfiguration c = ApmInstance.INSTANCE.getConfiguration();
        params = new JSONObject();
        try {
            params.put("clientId", c.getClientId());
            params.put("appId", c.getAppId());
            params.put("userId", c.getUserId());
            params.put("deviceId", c.getDeviceId());
            params.put("deviceBrand", c.getDeviceBrand());
            params.put("systemMode", c.getSystemMode());
            params.put("systemVersion", c.getSystemVersion());
            params.put("city", c.getCity());
            params.put("deltaTime", c.getDeltaTime2Server());
            params.put("reportTime", System.currentTimeMillis());
            for (Map.Entry<String, Object> e : c.getCommonParams().entrySet()) {
                params.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : e.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toJsonString() {
        try {
            JSONObject out;
            if (stored != null) {
                out = new JSONObject(stored.toString());
            } else {
                out = new JSONObject();
                out.put("type", type.getValue());
                out.put("priority", priority);
                out.put("time", time);
                out.put("content", content);
            }
            if (params != null) {
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    out.put(key, params.get(key));
                }
            }
            return out.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
