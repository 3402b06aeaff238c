/*
 * Holds one courseware's status as mutable string fields. loadType and sdkLoadState take their
 * values from the companion constants. clearData resets an instance for reuse, and toString prints
 * every field.
 */
package com.garrora.xol.newclass.newclassroom.courseware.model

class CoursewareStatusModel {
    //课件ID
    var cuorsewareID : String?= null
    //课件下载类型  unknow = 未知  online = 在线  offline = 离线
    var loadType : String?= "unknow"
    //课件服务器状态  run = 服务器正常  close = 服务器崩溃
    var serverState : String?= null
    //课件互动检测结果
    var liveCheckResult : String?= null
    //课件sdk加载状态 unload = 未加载(默认状态) loaded = sdk加载完成
    var sdkLoadState : String? = "unload"
    //课件附加信息
    var itsInfo : String? = null
    companion object{
        const val loadType_unknow = "unknow"
        const val loadType_online = "online"
        const val loadType_offline = "offline"

        const val serverState_run = "run"
        const val serverState_close = "close"

        const val sdkLoadState_unload = "unload"
        const val sdkLoadState_loaded = "loaded"
    }

    /**
     * Resets the object in place. The two type fields go back to their defaults. The ID, server
     * state, check result and extra info become empty strings, not the null a new instance starts
     * with.
     */
    fun clearData(){
        cuorsewareID = ""
        loadType = loadType_unknow
        serverState = ""
        liveCheckResult = ""
        sdkLoadState = sdkLoadState_unload
        itsInfo = ""
    }

    override fun toString(): String {
        return "CoursewareStatusModel(cuorsewareID=$cuorsewareID, loadType=$loadType, serverState=$serverState, liveCheckResult=$liveCheckResult, sdkLoadState=$sdkLoadState, itsInfo=$itsInfo)"
    }
}
