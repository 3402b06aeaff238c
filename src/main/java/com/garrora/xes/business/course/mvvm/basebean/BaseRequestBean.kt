package com.garrora.xes.business.course.mvvm.basebean

/**
 * Common parent of the course request bodies (class detail, subject data, course package cards).
 * The bodies carry their own fields; nothing of this parent is sent or written to a parcel.
 */
open class BaseRequestBean
