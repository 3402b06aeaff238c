/*
 * Event names for search-task notices, finishing them, and pushed messages.
 */
package com.elbevio.business.websocket.event

enum class MessageNoticeEvent {
    SearchTask,
    FinishSearchTask,
    MessagePush,
}
