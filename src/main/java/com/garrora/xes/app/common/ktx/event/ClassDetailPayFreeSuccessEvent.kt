/*
 * Declares an event class with no members that extends BaseEvent.
 */
package com.garrora.xes.app.common.ktx.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent

class ClassDetailPayFreeSuccessEvent : BaseEvent()
