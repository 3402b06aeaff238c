/*
 * Tags message beans; the Point, Like and Win subclasses each pass one.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

enum class MessageType {
    MSG_TYPE_POINT,
    MSG_TYPE_LIKE,
    MSG_TYPE_WIN
}
