package com.garrora.xes.app.common.ktx.ext.viewbinding.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a RecyclerView holder's itemView on first use and keeps the binding for the holder's
 * life: `val binding by ViewHolderViewBinding(ItemBinding::class.java)`.
 */
class ViewHolderViewBinding<T : ViewBinding>(private val clazz: Class<T>) :
    ReadOnlyProperty<RecyclerView.ViewHolder, T> {

    private var binding: T? = null

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        return binding ?: bindLayout(clazz, thisRef.itemView).also { binding = it }
    }
}
