/*
 * An event class that carries no data and, unlike the BaseEvent classes, extends nothing.
 */
package com.garrora.xes.business.course.mvvm.home.event

class HomeLiveViewCoverEvent
