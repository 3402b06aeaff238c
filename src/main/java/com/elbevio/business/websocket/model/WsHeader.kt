/*
 * Header carried by each socket packet, naming the namespace and event name plus routing ids; Gson
 * maps its snake_case property names. Every field has a default, so a header missing fields still
 * builds. A secondary constructor builds outgoing headers from camelCase arguments, and two
 * getters pick between alternate id fields.
 */
package com.elbevio.business.websocket.model

import com.google.gson.annotations.SerializedName

data class WsHeader(
    val request_id: String = "",
    val namespace: String = "",
    val name: String = "",
    val user_id: String = "",
    val userId: String? = null,
    val client_type: String = "",
    val device_id: String = "",
    val app_id: String = "",
    val status: Long = 0,
    val status_text: String = "",
    val session_id: String = "",
    val connection_id: String = "",
    val message_id: String = "",
    val agent_id: String = "",
    // 兼容 taskId / task_id 两种字段命名
    @SerializedName(value = "taskId", alternate = ["task_id"])
    val taskId: String? = null
) {
    /**
     * The senders' form: requestId goes out as request_id, messageId as message_id, sessionId as
     * session_id.
     */
    constructor(
        namespace: String,
        name: String,
        requestId: String = "",
        messageId: String = "",
        sessionId: String = ""
    ) : this(request_id = requestId, namespace = namespace, name = name, session_id = sessionId, message_id = messageId)

    /**
     * Prefers userId and falls back to user_id when userId is null.
     */
    fun getResolvedUserId(): String = userId ?: user_id
    /**
     * Returns an empty string rather than null when no task id arrived.
     */
    fun getResolvedTaskId(): String = taskId ?: ""
}
