/*
 * Builds JSON payloads for tracked events. getRealEventId strips a "$" suffix from element ids.
 * busPropertiesJson merges caller properties with page, reference and location fields, filling
 * blanks from its arguments, and propertiesJson gathers network and Wi-Fi details only when
 * TrackConfig.CAN_GET_PRIVACY is set. Each builder catches exceptions and returns whatever it
 * built up to that point.
 */
package com.garrora.xes.app.trackersdk.collecter;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.garrora.xes.app.trackersdk.util.DeviceUtil;
import com.garrora.xes.app.trackersdk.util.NetworkUtil;

import java.util.Map;

import org.json.JSONObject;

public class BusAndUserJson {
    /**
     * 获取真正的id（去掉$后面的数据）
     */
    public static String getRealEventId(String elementId){
        // For example, "btn_buy$3" gives "btn_buy" and "$abc" gives an empty string; "$" splits
        // into an empty array, so the length check returns the input unchanged.
        if(!TextUtils.isEmpty(elementId) && elementId.contains("$")){
            String[] temp = elementId.split("\\$");
            if(temp.length>0){
                return temp[0];
            }
        }
        return elementId;
    }

    public static JSONObject busPropertiesJson(Map<String, Object> properties,
                                               String pageId, String cid,
                                               String referId, String referCid,
                                               Location location,
                                               String latitude, String longtitude){
        JSONObject propertiesJson = new JSONObject();
        try {
            if(properties != null){
                // The caller's map seeds the object, so its keys take precedence over the
                // arguments for most fields below.
                propertiesJson = new JSONObject(properties);
                // Latitude is taken from the properties first, then the latitude argument, then
                // the location; if all are empty the key is left out, and longitude follows the
                // same order.
                if(propertiesJson.has("latitude")){
                    latitude = propertiesJson.getString("latitude");
                }
                if(TextUtils.isEmpty(latitude)){
                    latitude = location==null ? "" : String.valueOf(location.getLatitude());
                }
                if(!TextUtils.isEmpty(latitude)){
                    propertiesJson.put("latitude", latitude);
                }

                if(propertiesJson.has("longitude")){
                    longtitude = propertiesJson.getString("longitude");
                }
                if(TextUtils.isEmpty(longtitude)){
                    longtitude = location==null ? "" : String.valueOf(location.getLongitude());
                }
                if(!TextUtils.isEmpty(longtitude)){
                    propertiesJson.put("longitude", longtitude);
                }

                // page_id, cid and refer_id keep a non-empty caller value; a missing or empty one
                // is replaced by the argument, or by an empty string when that is null.
                if(!propertiesJson.has("page_id")){
                    propertiesJson.put("page_id", pageId==null ? "" : pageId);
                }else if(TextUtils.isEmpty(propertiesJson.getString("page_id"))){
                    propertiesJson.put("page_id", pageId==null ? "" : pageId);
                }

                if(!propertiesJson.has("cid")){
                    propertiesJson.put("cid", cid==null ? "" : cid);
                }else if(TextUtils.isEmpty(propertiesJson.getString("cid"))){
                    propertiesJson.put("cid", cid==null ? "" : cid);
                }
                if(!propertiesJson.has("refer_id")){
                    propertiesJson.put("refer_id", referId==null ? "" : referId);
                }else if(TextUtils.isEmpty(propertiesJson.getString("refer_id"))){
                    propertiesJson.put("refer_id", referId==null ? "" : referId);
                }
                // refer_cid differs: any caller value, even an empty one, wins, and the argument
                // is used only when the key is missing.
                referCid = propertiesJson.has("refer_cid") ? propertiesJson.getString("refer_cid") : referCid;
                propertiesJson.put("refer_cid", referCid == null ? "" : referCid);

                // duration is always present, empty unless the caller supplied one.
                if(!propertiesJson.has("duration")) {
                    propertiesJson.put("duration", "");
                }
            } else{
                // Without properties, no location keys are written, only the five id and duration
                // keys, with null arguments stored as empty strings.
                propertiesJson.put("page_id", pageId==null ? "" : pageId);
                propertiesJson.put("refer_id", referId==null ? "" : referId);
                propertiesJson.put("duration", "");
                propertiesJson.put("cid", cid==null ? "" : cid);
                propertiesJson.put("refer_cid", referCid == null ? "" : referCid);
            }

        } catch (Exception e) {
            // If the map constructor throws, the empty object created first is returned; a later
            // failure returns the partly filled object.
            e.printStackTrace();
        }
        return propertiesJson;
    }

    public static JSONObject propertiesJson(Context context){
        JSONObject propertiesJson = new JSONObject();
        try {
            // The network type is read before the privacy check and turned into a string by
            // concatenation.
            String netwkType = "" + NetworkUtil.getWifiOrNetType(context);
            // Without the privacy flag the returned object is empty; when it is set, ip, $province
            // and $city are always written as empty strings.
            if(TrackConfig.CAN_GET_PRIVACY) {
                propertiesJson.put("netwk_typ", netwkType);
                propertiesJson.put("ip", "");
                propertiesJson.put("$province", "");
                propertiesJson.put("$city", "");
                propertiesJson.put("wifi_address", DeviceUtil.getRouterIp(context));
                propertiesJson.put("wifi_name", DeviceUtil.getWifiName(context));
                propertiesJson.put("wifi_signal", DeviceUtil.getWifiLevelByRssi(context));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return propertiesJson;
    }
}
