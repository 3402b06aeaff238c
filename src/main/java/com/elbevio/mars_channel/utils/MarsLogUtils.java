/*
 * Builds the JSON strings that record channel calls and their callbacks for logging. Each public
 * method fills a JSONObject with its arguments and a result or code, then hands it to
 * getLogContent, which wraps it under event_content next to an event_name taken from the matching
 * constant. On a JSONException most builders return a short fallback text instead of JSON, while
 * the on-login helper keeps whatever it had already filled. The methods share no mutable state, so
 * they can be called in any order.
 */
package com.elbevio.mars_channel.utils;

import com.elbevio.base_channel.model.RtmModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarsLogUtils {


    /**
     * Event names written into event_name, one per public builder; the on-prefixed names are used
     * by the response builders further down.
     */
    private static  final   String INIT_NAME = "init";
    private static  final   String UN_INIT_NAME = "uninit";
    private static  final   String CONFIG_NAME = "config";
    private static  final   String LINE_INFO_NAME = "setliveinfo";
    private static  final   String LOGIN_NAME = "login";
    private static  final   String LOGIN_OUT_NAME = "logout";
    private static  final   String JOIN_ROOM_NAME = "joinrooms";
    private static  final   String NET_STATUS_NAME = "netstatus";
    private static  final   String KICK_NAME = "kick";

    private static  final   String ON_LOGIN_NAME = "onlogin";
    private static  final   String ON_LOGOUT_NAME = "onlogout";
    private static  final   String ON_JOIN_NAME = "onjoin";

    private static final String FIRST_CLIENT_TYPE = "1";                 //主动调用
    private static final String SECOND_EVENT_TYPE = "2";                 //被动调用
    private static final String FIRST_SERVICE_CLIENT_TYPE = "3";         //服务器请求(特殊)



    /**
     * Records appid, appkey and result; for example ("a", "k", 0) yields a string such as
     * {"event_name":"init","event_content":{"appid":"a","appkey":"k","result":0}}.
     */
    public static String getInitContent(String appId, String appKey, int result){
        JSONObject init_jsonObject = new JSONObject();
        try {
            init_jsonObject.put("appid", appId);
            init_jsonObject.put("appkey", appKey);
            init_jsonObject.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
            return "init exception";
        }
        return getLogContent(INIT_NAME,init_jsonObject);
    }

    /**
     * Same payload as getInitContent but tagged config; its failure text is also "init exception".
     */
    public static String getConfigContent(String appId, String appKey, int result){
        JSONObject init_jsonObject = new JSONObject();
        try {
            init_jsonObject.put("appid", appId);
            init_jsonObject.put("appkey", appKey);
            init_jsonObject.put("result", result);

        } catch (JSONException e) {
            e.printStackTrace();
            return "init exception";
        }
        return getLogContent(CONFIG_NAME,init_jsonObject);
    }


    public static String getUnInitContent(int result){
        JSONObject unJsonObject = new JSONObject();
        try {
            unJsonObject.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
            return "uninit exception";
        }
        return getLogContent(UN_INIT_NAME,unJsonObject);
    }


    /**
     * With a null liveInfo only result is recorded. The location key always holds the literal text
     * location, not a real position. Any exception, not only JSONException, yields the setliveinfo
     * fallback with its message appended.
     */
    public static String getMarsLiveInfo(RtmModel.LiveInfo liveInfo, int result){
        JSONObject marsLineInfoObject = new JSONObject();
        try {
            if (liveInfo != null){
                marsLineInfoObject.put("nickname", liveInfo.nickname);
                marsLineInfoObject.put("liveid", liveInfo.liveId);
                marsLineInfoObject.put("businessid", liveInfo.businessId);
                marsLineInfoObject.put("classid", liveInfo.classId);
                marsLineInfoObject.put("location", "location");
            }
            marsLineInfoObject.put("result", result);
        } catch (Exception e) {
            return "setliveinfo exception"+e.getMessage();
        }
        return getLogContent(LINE_INFO_NAME,marsLineInfoObject);
    }



    /**
     * If a put fails, returns the login fallback text with the exception message appended instead
     * of JSON.
     */
    public static String getMarsLoginInfo(String userId, String password, int result){
        JSONObject marsUserInfoObject = new JSONObject();
        try {
            marsUserInfoObject.put("userId", userId);
            // the password itself is never written to the log
            marsUserInfoObject.put("password", password == null ? null : "******");
            marsUserInfoObject.put("result", result);
        } catch (JSONException e) {
            return "login exception"+e.getMessage();
        }
        return getLogContent(LOGIN_NAME,marsUserInfoObject);
    }


    public static String getMarsLoginOut(int result){
        JSONObject marsUserInfoObject = new JSONObject();
        try {
            marsUserInfoObject.put("result", result);
        } catch (JSONException e) {
            return "logout exception"+e.getMessage();
        }
        return getLogContent(LOGIN_OUT_NAME,marsUserInfoObject);
    }


    /**
     * roomIds must be non-null: a null list throws inside the try, and the catch of Exception
     * turns that into the joinrooms fallback text. An empty list records an empty roomids array.
     */
    public static String getJoinRoomsInfo(List<String> roomIds, int result){
        JSONObject marsJoinRoomsObject = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (String room : roomIds) {
                array.put(room);
            }
            marsJoinRoomsObject.put("roomids", array);
            marsJoinRoomsObject.put("result", result);
        } catch (Exception e) {
            return "joinrooms exception"+e.getMessage();
        }
        return getLogContent(JOIN_ROOM_NAME,marsJoinRoomsObject);
    }


    public static String getNetStatus(int net){
        JSONObject marsJoinRoomsObject = new JSONObject();
        try {
            marsJoinRoomsObject.put("netstatus", net);
        } catch (JSONException e) {
            return "netstatus exception"+e.getMessage();
        }
        return getLogContent(NET_STATUS_NAME,marsJoinRoomsObject);
    }


    /**
     * content is only added when non-null, so a null content leaves the key out rather than
     * storing a null value.
     */
    public static String getKickInfo(int result,String content){
        JSONObject marsKickRoomsObject = new JSONObject();
        try {
            marsKickRoomsObject.put("result", result);
            if (content != null){
                marsKickRoomsObject.put("content", content);
            }
        } catch (JSONException e) {
            return "kick exception"+e.getMessage();
        }
        return getLogContent(KICK_NAME,marsKickRoomsObject);
    }




    /**
     * Shares its payload with getOnLoginOutResponse; the roomId argument fills the helper's third
     * parameter and so is written under the nickname key.
     */
    public static String getOnLoginResponse(int code, String content, String roomId,String openId){
        JSONObject onLoginObjct = getOnLoginJsonResponse(code,content,roomId,openId);
        return getLogContent(ON_LOGIN_NAME,onLoginObjct);
    }


    /**
     * Differs from getOnLoginResponse only in the event name, onlogout.
     */
    public static String getOnLoginOutResponse(int code, String content, String roomId,String openId){
        JSONObject onLoginObjct = getOnLoginJsonResponse(code,content,roomId,openId);
        return getLogContent(ON_LOGOUT_NAME,onLoginObjct);
    }

    /**
     * Same keys as the login callback plus roomid: apmId is stored as nickname and openId as psid,
     * and content is added only when non-null.
     */
    public static String getOnJoinResponse(int code, String content, String roomid,String apmId,String openId){
        JSONObject onLoginRespone = new JSONObject();
        try {
            onLoginRespone.put("code",code);
            onLoginRespone.put("roomid",roomid);
            onLoginRespone.put("nickname",apmId);
            onLoginRespone.put("psid",openId);
            if (content != null){
                onLoginRespone.put("content",content);
            }
        } catch (JSONException e) {
            return "onjoin exception"+e.getMessage();
        }
        return getLogContent(ON_JOIN_NAME,onLoginRespone);
    }



    /**
     * Unlike the public builders, a JSONException here is only printed and the partly filled
     * object is still returned, so callers always receive an object.
     */
    private static JSONObject getOnLoginJsonResponse(int code, String content, String apmId,String openId){
        JSONObject onLoginRespone = new JSONObject();
        try {
            onLoginRespone.put("code",code);
            onLoginRespone.put("nickname",apmId);
            onLoginRespone.put("psid",openId);
            if (content != null){
                onLoginRespone.put("content",content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return onLoginRespone;
    }


    /**
     * Final wrapper used by every builder: a null jsonObject yields only event_name, and a failed
     * put still returns whatever the outer object holds, so the result is never null.
     */
    private static String getLogContent(String methodName,JSONObject jsonObject){
        JSONObject mars_c_object = new JSONObject();
        try {
            mars_c_object.put("event_name",methodName);
            if (jsonObject != null){
                mars_c_object.put("event_content",jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mars_c_object.toString();
    }

}
