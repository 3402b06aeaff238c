/*
 * Holds the ARouter path that SeatDataCommunicationManager resolves to find its data proxy.
 */
package com.garrora.xol.newclass.newclassroom.seat.ipc

object SeatDataRoutePath {
    /**
     * 座位数据通信的路由路径
     */
    const val DATA_COMMUNICATION_PATH = "/business/seat/communication"
}
