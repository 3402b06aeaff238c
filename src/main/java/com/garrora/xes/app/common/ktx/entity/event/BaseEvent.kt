/*
 * Declares an open, empty base class that other event classes extend.
 */
package com.garrora.xes.app.common.ktx.entity.event

open class BaseEvent {

}
