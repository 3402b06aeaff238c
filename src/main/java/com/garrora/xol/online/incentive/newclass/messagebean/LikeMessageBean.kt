/*
 * Like message tagged MSG_TYPE_LIKE; stuList must be set before reading.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

class LikeMessageBean : BaseMessageBean(MessageType.MSG_TYPE_LIKE) {
    lateinit var stuList: List<LikeStuBean>
}
