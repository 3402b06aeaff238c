/*
 * Wraps TrackManager.track with fixed event codes for courseware loading, readiness and drawing
 * authorization, and builds the parameter maps for game courseware events. Most map-taking helpers
 * log the map and pass it on unchanged. loadStateReport, gameCourseLoad and uploadGameStatus build
 * their own maps and can return without tracking when the input does not match.
 */
package com.garrora.xol.newclass.newclassroom.courseware;

import android.text.TextUtils;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 课件埋点逻辑
 */
public class CourseWareTrackLogic {
    private static final String TAG = "CourseWareTrackLogic";
    /**
     * 全部加载（Product Loading Success）: product_loading_success
     *
     * @param map
     */
    public static void itsLoading(HashMap<String, String> map) {
        LogUtil.d(TAG, "itsLoading  "+map);
        TrackManager.track("146-2247", map);
    }

    /**
     * 视频(Video Loading Success):  video_loading_success
     *
     * @param map
     */
    public static void itsLoadingVideo(HashMap<String, String> map) {
        LogUtil.d(TAG, "itsLoadingVideo  "+map);
        TrackManager.track("146-2246", map);
    }

    /**
     * 语音(Audio Loading Success) :  audio_loading_success
     *
     * @param map
     */
    public static void itsLoadingAudio(HashMap<String, String> map) {
        LogUtil.d(TAG, "itsLoadingAudio  "+map);
        TrackManager.track("146-2245", map);
    }

    /**
     * 进班预加载(preload_msg): product_loading_success
     *
     * @param map
     */
    public static void loadingEnterClassResult(HashMap<String, String> map) {
        LogUtil.d(TAG, "loadingEnterClassResult  "+map);
        TrackManager.track("146-3915", map);
    }

    /**
     * 是否包含涂鸦(graffiti): product_graffiti
     *
     * @param map
     */
    public static void itsLoadingGraffiti(HashMap<String, String> map) {
    }

    /**
     * loading加载(loading_result): product_loading_result
     *
     * @param map
     */
    public static void loadingResult(HashMap<String, String> map) {
        LogUtil.d(TAG, "loadingResult  " + map);
        TrackManager.track("146-2243", map);
    }
    /**
     * 课件是否准备就绪
     * @param id
     * @param state
     */
    public static void loadStateReport(String id,String state){
        // Only "start", "pause" and "finish" send an event; any other value builds the map and
        // sends nothing, and a null state throws from the string switch.
        LogUtil.d(TAG, "loadStateReport  id "+id +" state "+state);

        HashMap<String, String> map = new HashMap();
        // The id is stored even when it is null or empty.
        map.put("courseware_file_id", id);
        switch (state) {
            case "start": {
               // 课件ID 就绪(Courseware Loading Ready):  courseware_loading_ready
                TrackManager.track("129-3984", map);
                break;
            }
            case "pause": {
                //  课件ID 暂停(Courseware Paused):  courseware_paused
                TrackManager.track("129-3983", map);
                break;
            }
            case "finish": {
                 //课件ID 结束(Courseware Over): courseware_over
                 TrackManager.track("129-3982", map);
                break;
            }
        }
    }

    /**
     *是否授权绘图权限
     * @param authorized true :授权成功 false:授权异常
     */
    public static void authorizedCourseWares(boolean authorized){
        // No parameters are sent; the granted and failed cases differ only in the event code.
        if(authorized){
            //unified_list_大课堂_大教室_均使用课件动画开始
            TrackManager.track("146-3436",null);
        }else{
            //unified_list_大课堂_大教室_均使用课件动画停止
            TrackManager.track("146-3435",null);
        }
    }

    /**
     * 游戏课件加载埋点
     * @param name
     * @param content
     */
    public static void gameCourseLoad(String name,JSONObject content){
        // Both a name and a content object are required, or nothing is built or sent.
        if(TextUtils.isEmpty(name) || content==null)
            return;
        HashMap<String, String> map = new HashMap();
        String trackCode ="";
        // Only the two game_load names set a code; page_turning sets it empty and unknown names
        // leave it empty, so those calls build the map but the check at the end skips sending.
        switch (name){
            case "page_turning":
                //翻页完成
                trackCode = "";
                break;
            case "game_load_start":
                //预加载前 game_init_start.pre
                trackCode = "click_FEen84Ao";
                break;
            case "game_load_complete":
                //预加载完成 game_init_complete.pre
                trackCode = "click_T6PV1dBg";
                break;

        }
        // optString gives an empty string for absent keys, so each field is added only when
        // content really has it; for example {game_uuid: "g1"} yields a map holding only
        // game_uuid.
        String page_change_uuid = content.optString("page_change_uuid");
        String game_uuid = content.optString("game_uuid");
        String game_preload = content.optString("game_preload");
        if(!TextUtils.isEmpty(page_change_uuid)){
            map.put("page_change_uuid", page_change_uuid);
        }
        if(!TextUtils.isEmpty(game_uuid)){
            map.put("game_uuid", game_uuid);
        }
        if(!TextUtils.isEmpty(game_preload)){
            map.put("game_preload", game_preload);
        }
        if(!TextUtils.isEmpty(trackCode))
            TrackManager.track(trackCode, map);
    }


    /**
     * 游戏生命周期相关上报
     * @param name
     * @param game_id
     * @param game_uuid
     */
    public static void uploadGameStatus(String name,String game_id,String game_uuid){
        // name is passed as the event code itself; game_id and game_uuid are included only when
        // non-empty, and the event is still sent with an empty map.
        if(TextUtils.isEmpty(name))
            return;
        HashMap<String, String> map = new HashMap();
        if(!TextUtils.isEmpty(game_id)){
            map.put("game_id", game_id);
        }
        if(!TextUtils.isEmpty(game_uuid)){
            map.put("game_uuid", game_uuid);
        }
        TrackManager.track(name, map);
    }
}
