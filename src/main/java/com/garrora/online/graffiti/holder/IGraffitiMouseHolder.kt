/*
 * Declares the contract for holders that subscribe a cursor view to graffiti data and later
 * release it.
 */
package com.garrora.online.graffiti.holder

import androidx.fragment.app.FragmentActivity
import com.garrora.online.graffiti.log.IGraffitiLog

interface IGraffitiMouseHolder {
    /**
     * 订阅数据变换
     */
    fun bindObservable(context: FragmentActivity, log: IGraffitiLog)
    /**
     * 释放
     */
    fun release()
}
