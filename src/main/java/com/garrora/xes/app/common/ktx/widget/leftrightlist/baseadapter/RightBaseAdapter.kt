package com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

/**
 * itemTypeList holds (itemType, layout) pairs that RightListAdapter2 registers on its own adapter.
 */
open class RightBaseAdapter<T : DataTypeChildBean>(
        var context: Context? = null,
        val itemTypeList: MutableList<Pair<Int, Int>>?,//itemType and itemLayout
        var listData: MutableList<T>?
) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(listData) {
    /** The form most subclasses call: no context, and any list (a mutable one is kept as the adapter's data). */
    constructor(typeList: MutableList<Pair<Int, Int>>?, list: List<T>?) :
            this(null, typeList, list?.let { it as? MutableList<T> ?: it.toMutableList() })

    /** A plain list of children with no registered item types. */
    constructor(childList: List<T>?) : this(null, childList)

    /**
     * The context must be a Fragment or an AppCompatActivity; any other type makes the cast throw
     * ClassCastException.
     */
    fun getFragmentManager(context: Context): FragmentManager {
        return if (context is Fragment) {
            (context as Fragment).childFragmentManager
        } else {
            (context as AppCompatActivity).supportFragmentManager
        }
    }

    /**
     * Public so RightListAdapter2 can delegate binding. It does nothing unless a subclass
     * overrides it.
     */
    public override fun convert(holder: BaseViewHolder?, item: T) {
    }
}
