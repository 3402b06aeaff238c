/*
 * Sends photo-wall analytics events through TrackManager, with one static method per event, each
 * bound to a fixed event id. Most methods pass the caller's activity map through unchanged with no
 * click data. photoWallUploadImage builds its own map from actId plus an upload-result field.
 * photoWallImageJudge adds content-check fields read from a loosely typed result map.
 */
package com.garrora.xol.newclass.interact.photowall.model.logic;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;
import java.util.Map;

public class PhotoWallTrackLogic {
    public static void photoWallReceive(HashMap<String, String> actMap) {
        TrackManager.track("146-55", actMap, null);
    }

    public static void photoWallGoPhoto(HashMap<String, String> actMap) {
        TrackManager.track("146-56", actMap, null);
    }

    public static void photoWallTakePhoto(HashMap<String, String> actMap) {
        TrackManager.track("146-57", actMap, null);
    }

    public static void photoWallReTakePhoto(HashMap<String, String> actMap) {
        TrackManager.track("146-58", actMap, null);
    }

    public static void photoWallSubmit(HashMap<String, String> actMap) {
        TrackManager.track("146-59", actMap, null);
    }

    public static void photoWallEnd(HashMap<String, String> actMap) {
        TrackManager.track("146-60", actMap, null);
    }

    public static void photoWallLike(HashMap<String, String> actMap) {
        TrackManager.track("146-66", actMap, null);
    }

    public static void photoWallDisLike(HashMap<String, String> actMap) {
        TrackManager.track("146-67", actMap, null);
    }

    /**
     * Builds the event map itself instead of taking one, so func_id is the only activity field
     * sent; the result string goes under photo_submited_result.
     */
    public static void photoWallUploadImage(String actId, String uploadResult) {
        HashMap<String, String> clickMap = new HashMap<>();
        clickMap.put("photo_submited_result", uploadResult);
        HashMap<String, String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1647", map, clickMap);
    }

    /**
     * Sends the content-check event only when the map holds all of vendorNo, requestTime and
     * judgeResultNo. A null map, any missing key or any failed cast drops the event without
     * notice.
     */
    public static void photoWallImageJudge(HashMap<String, String> actMap, Map map,String judgePhotoStr) {
        if (map == null) {
            return;
        }
        try {
            HashMap<String, String> clickMap = new HashMap<>();
            // Cast to Number so that Integer, Long or Double values from JSON parsing all work; a
            // value of any other type throws and is caught below.
            Number company = (Number) map.get("vendorNo");
            Number requestTime = (Number) map.get("requestTime");
            Number result = (Number) map.get("judgeResultNo");
            if (company == null || requestTime == null || result == null) {
                return;
            }
            // The judgePhotoStr text is attached only when the result is not 1. Example:
            // judgeResultNo 2.0 gives intValue 2, so photo_sensitive_content is added and
            // photo_check_result becomes "2".
            if (result.intValue() != 1) {
                clickMap.put("photo_sensitive_content", judgePhotoStr);
            }
            clickMap.put("photo_check_result", "" + result.intValue());
            // The time is sent as a long and the other two fields as ints, all turned into
            // strings.
            clickMap.put("photo_check_time", "" + requestTime.longValue());
            clickMap.put("photo_check_company", "" + company.intValue());
            TrackManager.track("146-1646", actMap, clickMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void photoWallOpenPanel(HashMap<String, String> actMap) {
        TrackManager.track("146-1645", actMap, null);
    }
}
