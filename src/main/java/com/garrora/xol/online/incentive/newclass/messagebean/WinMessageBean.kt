/*
 * Win message tagged MSG_TYPE_WIN; stuList must be set before reading.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

class WinMessageBean : BaseMessageBean(MessageType.MSG_TYPE_WIN) {
    lateinit var stuList: List<WinStuBean>
}
