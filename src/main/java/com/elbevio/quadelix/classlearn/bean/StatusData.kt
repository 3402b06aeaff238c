/*
 * Three nullable status values, defaulting to zero, zero and false.
 */
package com.elbevio.quadelix.classlearn.bean

data class StatusData(
    var isOpen: Int? = 0,
    var status: Int? = 0,
    var searchHasCorrect: Boolean? = false
)
