/*
 * A Parcelable A/B test result for a scene, with a hit flag, a custom tag and a nested strategy.
 */
package com.elbevio.business.abtet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ABTestBean(
    var scene: String? = null,
    var isHit: Boolean? = null,
    var customTag: String? = null,
    var strategy: StrategyBean? = null,
) : Parcelable
