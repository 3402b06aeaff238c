/*
 * Boolean property delegate that calls the activity's isSearchEditing with the new value after
 * each assignment that actually changes the value.
 */
package com.garrora.xes.business.search.mvvm

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AiSearchActivityBooleanObservable(initialValue: Boolean, private val activity: AiSearchActivity) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            activity.isSearchEditing(newValue)
        }
    }
}
