/*
 * The Gson target for page tracking messages; the bridge forwards eventType, event, projectId,
 * source and ids, while id and describe are parsed but not passed on.
 */
package com.garrora.xes.app.tracker.web.data;

import java.io.Serializable;
import java.util.HashMap;

public class WebViewTrackData implements Serializable{
    public String eventType;
    public String event;
    public String projectId;
    public String source;
    public String id;
    public HashMap<String, Object> ids;
    public String describe;
}
