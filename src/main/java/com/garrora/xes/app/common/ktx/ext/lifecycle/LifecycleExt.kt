package com.garrora.xes.app.common.ktx.ext.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes liveData for as long as this owner is alive and hands each value to body.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this, Observer { body(it) })
}

/**
 * The same with the owner passed first, for callers that name it.
 */
@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(owner, Observer { body(it) })
}
