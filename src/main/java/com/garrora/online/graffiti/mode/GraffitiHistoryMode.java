/*
 * Groups a trace id, the key parts of a whiteboard page and that page's list of actions. The
 * constructor creates a GraffitiDbKeyMode whose fields are empty strings, so getGraffitiDbKeyMode
 * returns non-null unless null is set; data stays null until setData is called.
 */
package com.garrora.online.graffiti.mode;

import com.garrora.online.py.WXWBAction;

import java.util.List;

public class GraffitiHistoryMode {

    private long traceId;

    private GraffitiDbKeyMode graffitiDbKeyMode;
    private List<WXWBAction> data;

    public GraffitiHistoryMode() {
        graffitiDbKeyMode = new GraffitiDbKeyMode();
    }

    public long getTraceId() {
        return traceId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    public List<WXWBAction> getData() {
        return data;
    }

    public void setData(List<WXWBAction> data) {
        this.data = data;
    }

    public GraffitiDbKeyMode getGraffitiDbKeyMode() {
        return graffitiDbKeyMode;
    }

    public void setGraffitiDbKeyMode(GraffitiDbKeyMode graffitiDbKeyMode) {
        this.graffitiDbKeyMode = graffitiDbKeyMode;
    }


}
