/*
 * Int property delegate that calls the activity's resetVoiceView after any assignment that changes
 * the value; the new value itself is not passed on.
 */
package com.garrora.xes.business.search.mvvm

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AiSearchActivityIntObservable(initialValue: Int, private val activity: AiSearchActivity): ObservableProperty<Int>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            activity.resetVoiceView()
        }
    }
}
