package com.garrora.xes.app.common.ktx.ext.viewbinding.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garrora.xes.app.common.ktx.ext.viewbinding.ext.addObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the view a fragment returned from onCreateView. The binding is dropped when that view is
 * destroyed, so a recreated view gets a new binding.
 */
class FragmentViewBinding<T : ViewBinding>(
    private val clazz: Class<T>,
    fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val bound = bindLayout(clazz, thisRef.requireView())
        thisRef.viewLifecycleOwner.lifecycle.addObserver { binding = null }
        binding = bound
        return bound
    }
}
