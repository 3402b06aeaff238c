package com.garrora.xes.business.purchase.mvvm.cart.entity

import java.io.Serializable

/**
 * 上课冲突
 */
class ClassConflictRequestBean(var classInfo: MutableList<FutureClassInfo.SelectedClassBean>? = null) : Serializable {
}
