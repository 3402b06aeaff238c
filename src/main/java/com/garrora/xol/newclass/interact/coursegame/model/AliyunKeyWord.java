/*
 * Holds the values for one course-game log entry and turns them into a JSONObject. getContent
 * always writes the device as "android" and the value of OnlineInit.ENV. It adds url, gameName and
 * data only when they are set, and writes the preload flag under its key. clear() resets the
 * fields so that the next getContent drops them again.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineInit;

import java.util.Map;

import org.json.JSONObject;

public class AliyunKeyWord {

    /**
     * Returned by getMainModuleKey; getContent does not use it.
     */
    String mainModuleKey = "CourseGamePresenter";

    String fromDeviceKey = "fromDevice";
    String gameNameKey = "gameName";
    String isPreloadKey = "isPreload";
    String envKey = "environment";
    String urlKey = "url";
    String dataKey = "data";

    /**
     * Boxed so it can be unset: org.json's put with a null value removes the key, so an unset flag
     * leaves isPreload out of the JSON.
     */
    Boolean isPreload = null;
    String url;
    String gameName;
    Map data;
    /**
     * Builds a new object on each call, and any JSONException is printed and swallowed, so the
     * caller still gets the keys written before the failure.
     */
    public JSONObject getContent() {
        JSONObject tagObject = new JSONObject();

        try {
            tagObject.put(fromDeviceKey,"android");
            tagObject.put(envKey,OnlineInit.ENV);
            if (!TextUtils.isEmpty(url)){
                tagObject.put(urlKey,url);
            }
            if (!TextUtils.isEmpty(gameName)){
                tagObject.put(gameNameKey,gameName);
            }
            tagObject.put(isPreloadKey,isPreload);
            if (data != null){
                tagObject.put(dataKey,data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return tagObject;

    }


    public void clear()
    {
        isPreload= null;
        // Empty strings rather than null still make getContent skip url and gameName, because
        // TextUtils.isEmpty treats both alike.
        url = "";
        gameName = "";
        data = null;
    }

    public String getMainModuleKey() {
        return mainModuleKey;
    }


    public Map getData() {
        return data;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public boolean isPreload() {
        return isPreload;
    }

    public void setPreload(boolean preload) {
        isPreload = preload;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
