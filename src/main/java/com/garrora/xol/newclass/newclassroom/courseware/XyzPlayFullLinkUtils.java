/*
 * Builds structured playback and courseware event records and hands them to the full-link logger
 * under business type 19. Each public builder starts an ArrayMap holding "event_name". It fills a
 * Gson JsonObject with only the fields that were actually supplied and attaches it as
 * "event_content" only when it has at least one entry. It then funnels into the ArrayMap overload,
 * which configures and fires the logger in one chained call. A -1 for numbers and null or empty
 * for strings mean "absent", so callers pass those to leave a field out; the class holds no state
 * and its methods need no call order.
 */
package com.garrora.xol.newclass.newclassroom.courseware;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

public class XyzPlayFullLinkUtils {


    private static final String TAG = XyzPlayFullLinkUtils.class.getSimpleName();

    /**
     * First-level log type codes, passed through unchanged as the first log type;
     * CourseDownLoadUtils also passes two of them to CourseFullLinkUtils.setLoadFullLinkTag.
     */
    public static final String FIRST_LOG_TYPE = "1";
    public static final String FIRST_LOG_TYPE_LOAD = "2";
    public static final String FIRST_LOG_TYPE_LIVE = "3";
    public static final String FIRST_LOG_TYPE_VIDEO = "4";
    public static final String FIRST_LOG_TYPE_PRELOAD = "5";

    /**
     * Second-level codes reuse the values "1" and "2", so a value only has meaning in the slot it
     * is passed to.
     */
    public static final String SECOND_LOG_TYPE_EVENT = "1";
    public static final String SECOND_LOG_TYPE_VIDEO = "2";

    /**
     * Values written under "event_name" so the receiving side can tell events apart.
     */
    public static final String ALL_RESOURCE_REQUEST = "all_resource_request";
    public static final String RESOURCE_UPDATE_ERROR = "resource_update_error";
    public static final String SHOW_ITS = "show_its";
    public static final String TURN_PAGE = "turn_page";
    public static final String VIDEO_ERROR = "video_error";
    public static final String VIDEO_ATTACH = "video_attach";
    public static final String VIDEO_SEEK = "video_seek";
    public static final String VIDEO_MULTIPLE_SPEED = "video_multiple_speed";

    public static final String SHOW_VIDEO = "show_video";
    public static final String VIDEO_SET_PLAYLIST = "video_set_playlist";
    public static final String VIDEO_STATUS = "video_status";
    public static final String VIDEO_SYNC = "video_sync";
    public static final String VIDEO_STALL_START = "video_stall_start";
    public static final String VIDEO_STALL_END =  "video_stall_end";//视频播放解除卡顿



    /**
     * code,errorMsg,msg所有字段都是选填
     */
    public static void setFullLinkLog(int code,String errorMsg,String msg,String firstLogType,String secondLogType,String eventName) {

        // The event name goes in first and unconditionally, so a call with nothing else set still
        // logs a record carrying just the name.
        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        JsonObject eventContent = new JsonObject();
        LogUtil.d(TAG,"setFullLinkLog  code " + code + " errorMsg " + errorMsg + " type " + eventName);
        try {
            if(!TextUtils.isEmpty(errorMsg)){
                eventContent.addProperty("error_msg",errorMsg);
            }
            // -1 is the "no code" sentinel; 0 and every other value, including other negatives,
            // are reported.
            if(code != -1){
                eventContent.addProperty("code",code);
            }
            if(!TextUtils.isEmpty(msg)){
                eventContent.addProperty("msg",msg);

            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Example: code -1, errorMsg "" and msg null leave the object empty, so the record carries
        // only event_name and no event_content key at all.
        if(eventContent.size() > 0){
            eventSource.put("event_content", eventContent);
        }

        setFullLinkLog(eventSource, firstLogType, secondLogType);

    }

    // 业务类型 19
    public static void setFullLinkLog(ArrayMap eventSource, String firstLogType, String secondLogType) {
        // Every builder in this class ends here; the business type is fixed at 19 and the map is
        // handed over as the content exactly as the builder left it.
        FullLinkLogManager.logger().setBusinessType(19).setFirstLogType(firstLogType).setSecondLogType(secondLogType).setContent(eventSource).log();
    }

    public static void setFullLinkLog(String eventName, String firstLogType, String secondLogType) {
        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        LogUtil.d(TAG,"setFullLinkLog  eventName " + eventName);
        setFullLinkLog(eventSource, firstLogType, secondLogType);
    }

    /**
     * Overload resolution picks the most specific parameter type: a String first argument selects
     * the event-name overload and an ArrayMap the one above, so only other object types land here,
     * again under business type 19.
     */
    public static void setFullLinkLog(Object eventContent, String firstLogType, String secondLogType) {
        FullLinkLogManager.logger().setBusinessType(19).setFirstLogType(firstLogType).setSecondLogType(secondLogType).setContent(eventContent).log();
    }

    /**
     * resource_id,page_id所有字段都是选填
     * @param eventName
     * @param resourceId
     * @param pageId
     */
    public static void setFullLinkLog(String eventName,String firstLogType,String secondLogType,String resourceId,String pageId){

        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        JsonObject eventContent = new JsonObject();
        LogUtil.d(TAG,"setFullLinkLog  resource_id " + resourceId + " page_id " + pageId + " type " + eventName);
        // Passing -1 as turnType keeps "type" out of the content, so this overload reports at most
        // resource_id and page_id.
        processEventType(resourceId, pageId, -1, eventContent);
        if(eventContent.size() > 0){
            eventSource.put("event_content", eventContent);
        }

        setFullLinkLog(eventSource, firstLogType, secondLogType);
    }

    /**
     * resource_id,page_id,type所有字段都是选填
     * @param eventName
     * @param resourceId
     * @param pageId
     * @param turnType
     */
    public static void setFullLinkLog(String eventName,String firstLogType,String secondLogType,String resourceId,String pageId,int turnType){
        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        JsonObject eventContent = new JsonObject();
        LogUtil.d(TAG,"setFullLinkLog  resource_id " + resourceId + " page_id " + pageId + " type " + eventName + " turnType " + turnType);
        // turnType is forwarded as given, so a caller passing -1 gets the same output as the
        // five-argument overload.
        processEventType(resourceId, pageId, turnType, eventContent);
        if(eventContent.size() > 0){
            eventSource.put("event_content", eventContent);
        }

        setFullLinkLog(eventSource, firstLogType, secondLogType);
    }

    /**
     * Writes into the caller's JsonObject in place rather than returning a new one, so the
     * caller's size check afterwards sees what was added. Each field is independent: an empty
     * resourceId with pageId "p1" and turnType 2 yields {"page_id":"p1","type":2}.
     */
    private static void processEventType(String resourceId, String pageId, int turnType, JsonObject eventContent) {
        try {
            if(!TextUtils.isEmpty(resourceId)){
                eventContent.addProperty("resource_id",resourceId);
            }
            if(!TextUtils.isEmpty(pageId)){
                eventContent.addProperty("page_id",pageId);
            }
            if(turnType != -1){
                eventContent.addProperty("type",turnType);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 上报video_error video_status 相关字段
     */
    public static void setVideoEventFullLinkLog(String eventName, String firstLogType, String secondLogType, String resourceId, String resourceUrl, int code, String errorMsg,String status
            , long position , long duration) {
        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        JsonObject eventContent = new JsonObject();
        if(!TextUtils.isEmpty(resourceId)) {
            eventContent.addProperty("resource_id", resourceId);
        }
        if(!TextUtils.isEmpty(resourceUrl)){
            eventContent.addProperty("resource_url", resourceUrl);
        }
        if(!TextUtils.isEmpty(errorMsg)){
            eventContent.addProperty("error_msg", errorMsg);
        }
        if(code != -1){
            eventContent.addProperty("code", code);
        }
        if(!TextUtils.isEmpty(status)){
            eventContent.addProperty("status", status);
        }
        if(position != -1){
            eventContent.addProperty("position", position);
        }
        if(duration != -1){
            // The duration is sent under the key "time", not "duration"; both it and position use
            // -1 to mean absent, so 0 is still reported.
            eventContent.addProperty("time", duration);
        }

        if(eventContent.size() > 0){
            eventSource.put("event_content", eventContent);
        }

        LogUtil.d(TAG,"setFullLinkLog type " + eventName + " resource_id " + resourceId + " error_msg " + errorMsg + " error_code " + code);

        setFullLinkLog(eventSource, firstLogType, secondLogType);
    }


    /**
     * 上报video_attach相关字段
     */
    public static void setVideoEventAttachFullLinkLog(String eventName, String firstLogType, String secondLogType, String resourceId, String resourceUrl, int resType, int pause, long position, String attachId) {
        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        JsonObject eventContent = new JsonObject();
        LogUtil.d(TAG,"setFullLinkLog  resource_id " + resourceId + " type " + eventName + " resType " + resType + " attach_id " + attachId + " position " + position + " pause " + pause);
        if(!TextUtils.isEmpty(resourceId)) {
            eventContent.addProperty("resource_id", resourceId);
        }
        if(!TextUtils.isEmpty(resourceUrl)){
            eventContent.addProperty("resource_url", resourceUrl);
        }
        // resType is reported under "type", the same key processEventType uses for turnType; pause
        // uses the int sentinel -1, so 0 and 1 both reach the record.
        if(resType != -1){
            eventContent.addProperty("type", resType);
        }
        if(pause != -1){
            eventContent.addProperty("pause", pause);
        }
        if(position != -1){
            eventContent.addProperty("position",position);
        }
        if(!TextUtils.isEmpty(attachId)){
            eventContent.addProperty("attach_id", attachId);
        }

        if(eventContent.size() > 0){
            eventSource.put("event_content", eventContent);
        }

        setFullLinkLog(eventSource, firstLogType, secondLogType);
    }

    /**
     * 音视频同步、播放快进快退、恢复、暂停、切换、速度、列表事件相关字段
     */
    public static void setVideoEventFullLinkLog(String eventName,String firstLogType,String secondLogType,String resourceId,String resourceUrl,long position,float playSpeed,long duration,
                                                int pause){
        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        JsonObject eventContent = new JsonObject();
        if(!TextUtils.isEmpty(resourceId)) {
            eventContent.addProperty("resource_id", resourceId);
        }
        if(!TextUtils.isEmpty(resourceUrl)){
            eventContent.addProperty("resource_url", resourceUrl);
        }
        // playSpeed is a float compared with -1, so only exactly -1.0 drops it; 1.5 is sent as
        // "speed": 1.5, and 0 is sent too.
        if(playSpeed != -1){
            eventContent.addProperty("speed", playSpeed);
        }
        if(pause != -1){
            eventContent.addProperty("pause", pause);
        }
        if(position != -1){
            eventContent.addProperty("position",position);
        }
        if(duration != -1){
            // As in the error overload, duration goes under "time" and position under "position".
            eventContent.addProperty("time",duration);
        }

        LogUtil.d(TAG,"setFullLinkLog  resource_id " + resourceId + " type " + eventName + " speed " + playSpeed + " time " + duration + " position " + position + " pause " + pause);

        if(eventContent.size() > 0){
            eventSource.put("event_content",eventContent);
        }

        setFullLinkLog(eventSource, firstLogType, secondLogType);
    }


    public static void setVideoFullLinkLog(String eventName, String firstLogType, String secondLogType, String managerList, boolean isPlayImmediately) {
        ArrayMap<String, Object> eventSource = new ArrayMap<>();
        eventSource.put("event_name", eventName);
        JsonObject eventContent = new JsonObject();
        // With a null managerList the content stays empty and only event_name is sent, whatever
        // isPlayImmediately holds; with a non-null one, eventName must be non-null because equals
        // is called on it.
        if(managerList != null) {
            // For video_sync only "list" is written; every other event name also gets the boolean
            // "play_immediately".
            if(eventName.equals(VIDEO_SYNC)){
                //video_sync 不上报 play_immediately
                eventContent.addProperty("list", managerList);
            }else{
                eventContent.addProperty("list", managerList);
                eventContent.addProperty("play_immediately", isPlayImmediately);
            }

        }

        LogUtil.d(TAG,"setFullLinkLog  type " + eventName);

        if(eventContent.size() > 0) {
            eventSource.put("event_content", eventContent);
        }
        setFullLinkLog(eventSource, firstLogType, secondLogType);
    }

}
