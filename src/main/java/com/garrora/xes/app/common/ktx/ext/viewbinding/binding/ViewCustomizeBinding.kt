package com.garrora.xes.app.common.ktx.ext.viewbinding.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a custom view that inflated its own layout into itself:
 * `private val binding by ViewCustomizeBinding(CardBinding::class.java)`. The layout must be in
 * the view before the first use.
 */
class ViewCustomizeBinding<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<View, T> {

    private var binding: T? = null

    override fun getValue(thisRef: View, property: KProperty<*>): T {
        return binding ?: bindLayout(clazz, thisRef).also { binding = it }
    }
}

/** The form that takes the binding class from its type argument: `by ViewCustomizeBinding<CardBinding>()`. */
inline fun <reified T : ViewBinding> ViewCustomizeBinding(): ViewCustomizeBinding<T> =
    ViewCustomizeBinding(T::class.java)
