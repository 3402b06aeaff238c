/*
 * Pairs a list of whiteboard actions with its whiteboard id in two public, mutable fields.
 */
package com.garrora.online.graffiti.mode;

import com.garrora.online.py.WXWBAction;

import java.util.List;

public class GraffitiList {

    public List<WXWBAction> wxwbActionList;
    public String graffitiId;

    public GraffitiList(List<WXWBAction> wxwbActionList, String graffitiId) {
        this.wxwbActionList = wxwbActionList;
        this.graffitiId = graffitiId;
    }

}
