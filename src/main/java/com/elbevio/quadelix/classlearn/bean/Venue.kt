package com.elbevio.quadelix.classlearn.bean

/**
 * 课堂信息
 */
data class Venue(

    var classroomId: String? = null,
    var classroomName: String? = null,
    var venueAddress: String? = null,
    var venueCityName: String? = null,
    var venueId: String? = null,
    var venueLatitude: String? = null,
    var venueLongitude: String? = null,
    var venueName: String? = null
)
