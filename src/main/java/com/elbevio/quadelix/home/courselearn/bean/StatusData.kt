package com.elbevio.quadelix.home.courselearn.bean

/**
 * Both codes default to 0, so missing data reads as not lightable and not lit.
 */
data class StatusData(
    //  0：不可点亮 1：可点亮默认状态 （开启后打开，关闭后关闭）2：可点亮不可重做 （开启后置灰，关闭后打开） 3：可点亮点亮后可重做（开启后打开，关闭后打开） 4：已点亮
    var isOpen: Int? = 0,
    //  0：未点亮 1：点亮
    var status: Int? = 0,
    var searchHasCorrect: Boolean? = false
)
