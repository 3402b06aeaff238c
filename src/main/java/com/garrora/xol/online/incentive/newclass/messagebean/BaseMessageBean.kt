package com.garrora.xol.online.incentive.newclass.messagebean

/**
 * An incentive message (points, likes or wins) as the class screen hands it on; messageType tells
 * which subclass it is.
 */
open class BaseMessageBean(val messageType: MessageType)
