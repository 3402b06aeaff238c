/*
 * Pairs a grade id with its display name.
 */
package com.garrora.xes.app.common.utils

data class XesGradeBean(val grade_id: String, val grade_name: String)
