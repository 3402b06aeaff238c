package com.garrora.xes.app.common.ktx.ext.viewbinding.binding

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Calls the binding class's static bind(View) on the view that holds the layout. A layout with a
 * single root is inflated as the first child of its holder, so when binding the holder itself
 * fails, its first child is tried.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> bindLayout(clazz: Class<T>, holder: View): T {
    val bind = clazz.getMethod("bind", View::class.java)
    return try {
        bind.invoke(null, holder) as T
    } catch (e: Exception) {
        val child = (holder as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0) ?: throw e
        bind.invoke(null, child) as T
    }
}
