/*
 * Static helpers for sync-screen state messages. One pulls the photoWall entry out of a message
 * map's states and turns it into a PhotoWallMessage by serializing it to JSON and parsing it back.
 * The other checks whether a state message's content type is the photo-wall constant.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall;

import com.google.gson.internal.LinkedTreeMap;
import com.garrora.xes.app.web.utils.JsonUtils;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.viewmodel.SynScreenConstant;
import com.garrora.xol.newclass.online.synscreen.PhotoWallMessage;
import com.garrora.xol.newclass.online.synscreen.SynScreenStateMessage;

import java.util.Map;

public class PhotoWallHelper {
    /**
     * 获取图片信息
     */
    public static PhotoWallMessage getPhotoWallInfo(Map msgInfo) {
        Object states = msgInfo.get("states");
        // If states is absent or not a map, the result is null.
        if (states instanceof Map) {
            Object photoWall = ((LinkedTreeMap) states).get("photoWall");
            // The round trip through a JSON string converts the loosely typed map into the typed
            // message class.
            return (PhotoWallMessage) JsonUtils.parseJson(JsonUtils.toJsonString(photoWall), PhotoWallMessage.class);
        }
        return null;
    }

    /**
     * 是否是图片信息
     */
    public static boolean isPhotoWallMessage(SynScreenStateMessage message) {
        return SynScreenConstant.PHOTOWALL.equals(message.getStates().getContentType());
    }
}
