/*
 * A Parcelable A/B strategy that holds an optional layer id and experiment id.
 */
package com.elbevio.business.abtet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrategyBean(
    var layerId: String? = null,
    var expId: String? = null,
) : Parcelable
