/*
 * Immutable value holder for one top message-list entry, with all fields non-null.
 */
package com.elbevio.jazhanghui.activity.mvp.ucenter.model

data class MessageListTopBean(
    val bizType: Int,
    val icon: String,
    val jump: String,
    val name: String,
    val sessionId: String,
    val route: String
)
