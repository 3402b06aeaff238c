package com.elbevio.business.signup.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/***
 * *状态字段state 0-已购买  1-未购买  2-订单不存在
 * title-父布局标题
 * content-内容描述
 * url -测评点击跳转 url暂时就一个作为标识 和外部进行拼接
 * current_level 当前用户等级
 */
@Parcelize
data class EvauationUrl(
    var state:String? = null,
    var title:String? = null,
    var content:String? =  null,
    var url:String? =  null,
    var current_level:String? = null
) : Parcelable
