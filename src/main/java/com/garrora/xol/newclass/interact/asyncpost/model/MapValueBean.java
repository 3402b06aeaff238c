/*
 * Cached request body paired with a status that starts as Default and can become Sending.
 */
package com.garrora.xol.newclass.interact.asyncpost.model;

import com.google.gson.JsonObject;

public class MapValueBean {
    public JsonObject message;//请求体
    public Status status = Status.Default;//当前状态

    public enum Status {
        Default,
        Sending
    }

}
