/*
 * Lists the kinds of active network, including unknown and none.
 */
package com.elbevio.business.websocket.stable

/**
 * 当前活跃网络类型
 */
enum class ActiveNetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    VPN,
    UNKNOWN,
    NONE
}
