/*
 * An event class that carries one integer alpha value and has no base class.
 */
package com.garrora.xes.business.course.mvvm.home.event

class HomeScrollAlphaEvent(val alpha: Int)
