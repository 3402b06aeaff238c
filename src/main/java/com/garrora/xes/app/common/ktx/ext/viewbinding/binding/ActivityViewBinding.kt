package com.garrora.xes.app.common.ktx.ext.viewbinding.binding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.garrora.xes.app.common.ktx.ext.viewbinding.ext.addObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the layout an activity set with setContentView; use it only after that. The binding is
 * dropped when the activity is destroyed.
 */
class ActivityViewBinding<T : ViewBinding>(
    private val clazz: Class<T>,
    activity: Activity
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver { binding = null }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val content: ViewGroup = thisRef.findViewById(android.R.id.content)
            ?: throw IllegalStateException("Content is not set yet")
        val holder: View = content.getChildAt(0)?.takeIf { content.childCount == 1 } ?: content
        return bindLayout(clazz, holder).also { binding = it }
    }
}
