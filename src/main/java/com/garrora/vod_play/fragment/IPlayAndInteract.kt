/*
 * Contract for a player-with-interaction component: callers map interaction types to fragment
 * classes, attach a listener, pass JSON data with a dispatch listener, and report network or data
 * errors.
 */
package com.garrora.vod_play.fragment

import com.garrora.vod_play.interact.base.view.BaseInteractFragment
import com.garrora.vod_play.postCallBack.DownDispatchListener

interface IPlayAndInteract {

    /**
     * 映射 交互 互动类型对应fragment
     */
    fun addInteractMap(type: String, mClass: Class<out BaseInteractFragment<*, *>>)

    fun setIPlayAndInteractListener(listener: IPlayAndInteractListener?)

    fun setData(json: String, downListener: DownDispatchListener)

    fun onNetErr()

    fun onDataErr(err: String)

    fun setPointNum(num: Int)

    /**
     * 是否展示纠错提交按钮
     */
    fun setIsShowCorrectionEntrance( isShowCorrectionEntrance:Boolean)


}
