package com.garrora.xes.app.common.ktx.ext.viewbinding.binding

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the content a dialog set with setContentView. Use it only after the content is set.
 */
class DialogViewBinding<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<Dialog, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        binding?.let { return it }
        val content: ViewGroup = thisRef.findViewById(android.R.id.content)
            ?: throw IllegalStateException("Content is not set yet")
        val holder: View = content.getChildAt(0)?.takeIf { content.childCount == 1 } ?: content
        return bindLayout(clazz, holder).also { binding = it }
    }
}
