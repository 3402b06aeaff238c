package com.garrora.camera.bean;

import org.json.JSONObject;

/**
 * Result of the camera pages, posted on the EventBus: type 1 carries a photo (data holds
 * "imageUrl" and, after a search, "searchResult"); type 2 says the page was left without one.
 */
public class CameraBean {
    public int type;
    public JSONObject data;

    public CameraBean(int type, JSONObject data) {
        this.type = type;
        this.data = data;
    }
}
