package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import java.io.Serializable

/**
 * One column of the course filter, in the order the server wants the filter tabs: key is the
 * column's type key (DataType.typeKey) and name its title, null for the default title.
 */
class ConditionOrderModel(var key: String = "", var name: String? = null) : Serializable
