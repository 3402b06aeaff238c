/*
 * Base holder for the purchase list. It inflates the given layout into the parent without
 * attaching it, and subclasses bind their own typed ViewData.
 */
package com.garrora.xes.business.vip.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 会员购买页面 adapter的 BaseViewHolder
 */
abstract class BaseViewHolder<in T : ViewData>(val parent: ViewGroup,layoutId:Int) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId,parent,false)) {
    val context: Context = parent.context

    abstract fun bindViewHolder(viewData: T)
}
