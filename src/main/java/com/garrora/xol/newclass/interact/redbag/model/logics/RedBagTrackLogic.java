/*
 * Reports red bag events (receive, open, show and close) to TrackManager, each under its own event
 * id, along with the caller's map and optional attributes.
 */
package com.garrora.xol.newclass.interact.redbag.model.logics;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.newclass.interact.redbag.model.RedBagType;

import java.util.HashMap;

public class RedBagTrackLogic {


    /**
     * 领取红包上报
     */
    public static void receiveRedBag(String type, HashMap<String, String> map) {
        HashMap<String, String> attr = new HashMap<>();
        String traceType;
        // 红包类型上报值：normal-1，arrive-2，finish-3，resume-4，excellent-5，其他为空
        switch (type) {
            // type must not be null, since a switch on a null String throws NullPointerException.
            // RedBagType.RESUME holds finish, so it reports 3, while the literal resume reports 4.
            case RedBagType.BOX:
                traceType = "1";
                break;
            case "arrive":
                traceType = "2";
                break;
            case RedBagType.RESUME:
                traceType = "3";
                break;
            case "resume":
                traceType = "4";
                break;
            case RedBagType.TOYS:
                traceType = "5";
                break;
            default:
                // Unknown types still send the event, with an empty type attribute.
                traceType = "";
                break;
        }
        attr.put("redpacket_received_type", traceType);
        TrackManager.track("146-41", map, attr);
    }

    public static void openRedBag(HashMap<String, String> map) {
        TrackManager.track("146-42", map, null);
    }

    public static void showRedBag(int num, HashMap<String, String> map) {
        HashMap<String, String> attr = new HashMap<>();
        // The amount is sent as its decimal text, so 15 becomes the string 15.
        attr.put("redpacket_show_amount", num + "");
        TrackManager.track("146-43", map, attr);
    }

    public static void closeRedBag(HashMap<String, String> map) {
        TrackManager.track("146-44", map, null);
    }
}
