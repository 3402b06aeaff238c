/*
 * Turns player and preload events into full-link log records, and also writes plain lines to
 * Aliyun logs and logcat. Most event methods gather their arguments into a HashMap and pass it
 * with a fixed event name to setFullFt20St7, which adds first type "20" and second type "7".
 * setFullLinkLog turns that map into a JSONObject stored under event_content, next to event_name,
 * in an ArrayMap. The ArrayMap overload then hands the record to FullLinkLogManager with business
 * type 19. Methods without arguments send only event_name, and setFullLinkJsonLog passes a
 * ready-made string as the content.
 */
package com.garrora.xol.newclass.newclassroom.courseware

import androidx.collection.ArrayMap

import com.alibaba.android.arouter.utils.TextUtils
import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel
import com.garrora.xol.base.business.utility.LogUtil

import org.json.JSONObject

/**
 * xvideo 全链路日志埋点类
 */
object XVideoFullLinkUtils {

    // 20 ft
    val FT_XVIDEO = "20"
    // 7 st
    val ST_XIDEO = "7"

    //xvideo带来的错误
    fun commeXvideoError(eventName: String?) {
        // Errors use "2" for both the first and second type instead of 20 and 7, and carry only
        // the event name.
        setFullLinkLog(null, eventName, "2", "2")
    }

    fun initPlayerLog(appId: String?, ak: String?, psId: String?, password: String?, eventName: String?) {
        var entity = HashMap<String, Any?>()
        entity.put("appId", appId)
        // Non-empty ak and password values are replaced by "***". Null or empty values are logged
        // as they are, so the log shows whether a value was set without revealing it.
        entity.put("ak", if (ak.isNullOrEmpty()) ak else "***")
        entity.put("psId", psId)
        entity.put("password", if (password.isNullOrEmpty()) password else "***")
        setFullFt20St7(entity, initPlayer)
    }
    fun uninitPlayerLog() {
        // Goes through the three-argument overload, so the record carries only event_name, with
        // types 20 and 7.
        setFullLinkLog(uninitPlayer, FT_XVIDEO, ST_XIDEO)
    }

    val cw_preload_begin = "cw_preload_begin"
    val cw_preload_finish = "cw_preload_finish"
    val cw_has_x = "cw_has_x"

    val uninitPlayer = "uninitPlayer"
    private val player_prePlayFile = "player_prePlayFile"
    fun playerPrePlayFileLog(fileId: String?, fileUrl: String?, startTime: String?) {
        //播放前预加载视频
    }

    val initPlayer = "initPlayer"

    private val player_playFiles = "player_playFiles"
    fun player_playFilesLog(entity: String?) {
        // The string is stored as event_content as it is, not parsed to JSON, and is left out when
        // null or empty.
        setFullLinkJsonLog(entity, player_playFiles, FT_XVIDEO, ST_XIDEO)
    }

    val play_status = "play_status"
    //播放状态回调需要 打印日志
    fun play_statusLog(playerState: String?, curFileId: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("playerState", playerState)
        entity.put("curFileId", curFileId)
        setFullFt20St7(entity, play_status)
    }

    val USER_TAP_RETRY = "user_tap_retry"
    val VIDEO_ERROR_VIEW = "video_error_view"

    private val player_stop = "player_stop"
    fun player_stopLog() {
        setFullLinkLog(player_stop, FT_XVIDEO, ST_XIDEO)
    }

    private val player_seekTo = "player_seekTo"
    fun player_seekToLog(destTime: String?, isPause: String?, fileId: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("destTime", destTime)
        entity.put("isPause", isPause)
        entity.put("fileId", fileId)
        setFullFt20St7(entity, player_seekTo)
    }

    private val player_resume = "player_resume"
    fun player_resumeLog() {
        setFullLinkLog(player_resume, FT_XVIDEO, ST_XIDEO)
    }

    private val player_pause = "player_pause"
    fun player_pauseLog() {
        setFullLinkLog(player_pause, FT_XVIDEO, ST_XIDEO)
    }

    private val player_setVolume = "player_setVolume"
    fun player_setVolumeLog(volumeValue: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("volumeValue", volumeValue)
        setFullFt20St7(entity, player_setVolume)
    }

    private const val player_speedPlay = "player_speedPlay"
    fun player_speedPlayLog(playSpeed: String?, speedPlayTime: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("playSpeed", playSpeed)
        entity.put("speedPlayTime", speedPlayTime)
        setFullFt20St7(entity, player_speedPlay)
    }

    private const val player_clearCache = "player_clearCache"
    fun player_clearCacheLog() {
        setFullLinkLog(player_clearCache, FT_XVIDEO, ST_XIDEO)
    }

    private const val player_setCache = "player_setCache"
    fun playerSetCacheLog(path: String?, size: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("path", path)
        entity.put("size", size)
        setFullFt20St7(entity, player_setCache)
    }

    private const val player_setUserInfo = "player_setUserInfo"
    fun playerSetUserInfoLog(userName: String?, userId: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("userName", userName)
        entity.put("userId", userId)
        setFullFt20St7(entity, player_setUserInfo)
    }
    private const val preload_state = "preload_state"
    fun preloadStateLog(preLoadState: String?, preLoadurl: String?, preLoadDuration: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("preLoadState", preLoadState)
        entity.put("preLoadurl", preLoadurl)
        entity.put("preLoadDuration", preLoadDuration)
        // The try count is always recorded as 1.
        entity.put("preLoadTryCount", 1)
        setFullFt20St7(entity, preload_state)
    }

    //自定义日志，播放下一个文件 成功和失败都打印
    private const val play_next_file = "play_next_file"
    fun playNextFile(playingFilePath: String?, result: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("playingFilePath", playingFilePath)
        entity.put("result", result)
        setFullFt20St7(entity, play_next_file)
    }

    //切换备清晰度的视频地址
    private const val switch_backupurl= "switch_backupurl"
    fun switchBackupurl(backupFileUrl: String?) {
        val entity = HashMap<String, Any?>()
        entity.put("backupFileUrl", backupFileUrl)
        setFullFt20St7(entity, switch_backupurl)
    }


    //预加载列表
    private const val asyn_preplay_or_playnext_file = "asyn_preplay_or_playnext_file"
    fun asynPreplayOrPlaynextFile() {
    }
    //文件录制回调
    private const val loadingFile_end = "loadingFile_end"
    fun loadingFileEndLog() {
    }

    /**
     * Shared path for the event methods; it fixes the first and second log types to FT_XVIDEO and
     * ST_XIDEO.
     */
    fun setFullFt20St7(entity: HashMap<String, Any?>?, eventName: String?) {
        setFullLinkLog(entity, eventName, FT_XVIDEO, ST_XIDEO)
    }

    fun setFullLinkLog(eventName: String?, ft: String?, st: String?) {
        // A null entity means the record holds event_name only.
        setFullLinkLog(null, eventName, ft, st)
    }

    fun setFullLinkJsonLog(entity: String?, eventName: String?, ft: String?, st: String?) {
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["event_name"] = eventName
        // TextUtils.isEmpty treats null and "" alike, so either one yields a record without
        // event_content.
        if (!TextUtils.isEmpty(entity)) {
            arrayMap["event_content"] = entity
        }
        setFullLinkLog(arrayMap, ft, st)
    }

    fun setFullLinkLog(entity: HashMap<String, Any?>?, eventName: String?, ft: String?, st: String?) {
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["event_name"] = eventName
        var jsonObject : JSONObject?=null
        // A null or empty map adds no event_content key; for example, uninitPlayerLog logs only
        // event_name=uninitPlayer.
        if (entity!=null)jsonObject = JSONObject(entity)
        if (jsonObject!=null && jsonObject.length() > 0) {
            arrayMap["event_content"] = jsonObject
        }
        setFullLinkLog(arrayMap, ft, st)
    }


    /**
     * 打印 输出
     */
    fun setFullLinkLog(arrayMap: ArrayMap<String, Any?>?, ft: String?, st: String?) {
        // Every record built in this object gets business type 19, whatever ft and st are.
        FullLinkLogManager.logger()
                .setBusinessType(19)
                .setFirstLogType(ft)
                .setSecondLogType(st)
                .setContent(arrayMap)
                .log()
    }



    /**
     * 同时输出到阿里云日志和logcat
     */
    fun aliyunLog(subModule: String?, content: String?) {
        val aliyunLogModel = AliyunLogModel()
        aliyunLogModel.mainModule = "XVIDEO_LOG"
        aliyunLogModel.subModule = subModule
        aliyunLogModel.content = content
        AliyunLogManager.log(aliyunLogModel)
        // subModule and content are joined with no separator, so the caller supplies it. For
        // example, aliyunLog("x") prints "XVIDEO_LOG frame x" because the sub-module is "frame "
        // with a trailing space.
        LogUtil.e("XVIDEO_LOG $subModule$content")
    }

    fun aliyunLog(content: String?) {
        aliyunLog("frame ", content)
    }

    /**
     * Works like aliyunLog but logs under main module PS_SDK_LOG with a fixed sub-module, and the
     * logcat line has the same prefix.
     */
    fun aliyunLog_sdk(content: String?) {
        val aliyunLogModel = AliyunLogModel()
        aliyunLogModel.mainModule = "PS_SDK_LOG"
        aliyunLogModel.subModule = "sdk_log = "
        aliyunLogModel.content = content
        AliyunLogManager.log(aliyunLogModel)
        LogUtil.e("PS_SDK_LOG sdk_log = $content")
    }

}
