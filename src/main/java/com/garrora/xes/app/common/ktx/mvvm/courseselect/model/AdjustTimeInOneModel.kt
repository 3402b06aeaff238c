/*
 * Describes one selectable day for adjusting class time, with display strings and its time slots,
 * parcelable.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdjustTimeInOneModel(
    var monthDayValue: String? = null, // 具体的哪一天，例如：2022年07月10日
    var monthDay: String? = null, // 具体的哪一天，例如：07月10日
    var week: String? = null, // 哪一周，例如：周三
    var times: List<TimeChildInOneModel>? = null
) : Parcelable
