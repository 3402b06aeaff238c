/*
 * Mutable holder for a media cache's state: player position, cached duration, and completion and
 * cache flags.
 */
package com.garrora.xol.newclass.newclassroom.peiqi.model

class XDownLoadInfo {

    //播放器的位置
    var pos: Long = 0

    //是否多媒体缓存完成
    var isFinish: Boolean = false

    var cacheDuration: Long = 0

    //是否是缓存
    var isCache: Boolean = false

}
