/*
 * Declares an empty class with no properties, so an instance carries only its type.
 */
package com.garrora.xes.business.course.event

class EventLiveError {
}
