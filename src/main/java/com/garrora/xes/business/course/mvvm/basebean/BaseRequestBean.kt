package com.garrora.xes.business.course.mvvm.basebean

/**
 * Common parent of the course request bodies (class detail, subject data, course package cards):
 * the user's location, encrypted (LatLngEncryptUtil), which every body sends with its own fields.
 * Nothing of this parent is written to a parcel.
 */
open class BaseRequestBean {
    var lat: String? = null
    var lng: String? = null
}
