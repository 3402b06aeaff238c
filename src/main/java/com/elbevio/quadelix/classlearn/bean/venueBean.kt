/*
 * Holds a classroom's venue, area and city details as nullable strings defaulting to empty, with
 * latitude and longitude kept as text too.
 */
package com.elbevio.quadelix.classlearn.bean

data class venueBean(
    var classRoomName: String? = "",
    var position: String? = "",
    var classRoomId: String? = "",
    var venueId: String? = "",
    var areaId: String? = "",
    var venueCityName: String? = "",
    var venueName: String? = "",
    var areaName: String? = "",
    var venueAddress: String? = "",
    var venueLatitude: String? = "",
    var venueLongitude: String? = ""
)
