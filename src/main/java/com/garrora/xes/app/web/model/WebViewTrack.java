/*
 * Serializable tracking record of string fields plus a Gson JsonObject of ids; all fields start
 * null.
 */
package com.garrora.xes.app.web.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * <p>WebView Track Info.</p>
 */
public class WebViewTrack implements Serializable {

    public String event;
    public String id;
    public String eventType;
    public String describe;
    public String source;

    public JsonObject ids;
    public String projectId;
}
