/*
 * An event class that carries one integer type code and has no base class.
 */
package com.garrora.xes.business.course.mvvm.home.event

class HomeLiveViewEvent(val type: Int)
