package com.elbevio.business.websocket.stable

import android.net.Network

/**
 * 封装系统网络状态：网络是否可用、网络类型以及对应的网络。
 */
data class NetworkState(
    val isAvailable: Boolean = false,
    val type: ActiveNetworkType = ActiveNetworkType.NONE,
    val network: Network? = null
)
