package com.garrora.xes.app.message.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * desc 消息卡片数据
 */
@Parcelize
data class CardGroup(val cardGroupType: Int?, val name: String?, val icon: String?,
                     val accid: String?, var topType: Int?, val topTime: String?):Parcelable
