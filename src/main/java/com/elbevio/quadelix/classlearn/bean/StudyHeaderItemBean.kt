/*
 * Plain holder for one study list header; type defaults to 1.
 */
package com.elbevio.quadelix.classlearn.bean

class StudyHeaderItemBean(
    val title: String,
    val description: String,
    val id: Int,
    val type: Int = 1
)
