/*
 * Shared string constants, read through the companion object: the route path of
 * MessageDetailActivity and the key names listed under it.
 */
package com.garrora.xes.app.message.utils

class MessageValueMap {
    companion object {
        // ================ MessageDetailActivity map: ================
        val MESSAGE_DETAIL_ACTIVITY = "/classgroup/message/MessageDetailActivity"

        val MSG_TITLE_NAME = "msg_title_name"
        val MSG_GROUP_CARD_TYPE = "msg_group_card_type"
        val MSG_ACCID = "msg_accid"
        val MSG_UNREAD_COUNT = "msg_unread_count"
    }
}
