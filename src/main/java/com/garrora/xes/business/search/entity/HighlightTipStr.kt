/*
 * Parcelable search-result entry pairing context text, which defaults to empty, with nullable
 * highlight entities.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcelable

import com.garrora.xes.app.common.ktx.entity.HighlightEntity

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HighlightTipStr(
    var context: String? = "",
    var highlightWord: List<HighlightEntity>? = null
) : SearchResultDataType(), Parcelable
