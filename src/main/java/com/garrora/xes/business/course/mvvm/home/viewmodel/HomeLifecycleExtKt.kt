/*
 * Observes a HomeLiveData for the owner's lifecycle. Each non-null state gets the live data's
 * homeFloorRow written into its ext field before it reaches the caller's callback, and null states
 * are dropped.
 */
package com.garrora.xes.business.course.mvvm.home.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.business.course.mvvm.home.entity.HomeLiveData

/**
 * 主页Livedata监听
 */
inline fun <T : Any?> LifecycleOwner.observeHome(
    liveData: HomeLiveData<BaseMvvmUiState<T>>,
    crossinline observer: (BaseMvvmUiState<T>) -> Unit
) {
    liveData.observe(this, Observer<BaseMvvmUiState<T>> { state ->
        state?.let {
            it.ext = liveData.homeFloorRow
            observer(it)
        }
    })
}
