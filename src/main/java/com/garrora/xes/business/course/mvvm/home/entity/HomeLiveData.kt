/*
 * A MutableLiveData that also holds an optional Row, null by default.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import androidx.lifecycle.MutableLiveData

class HomeLiveData<T>(
    var homeFloorRow: Row? = null
) : MutableLiveData<T>()
