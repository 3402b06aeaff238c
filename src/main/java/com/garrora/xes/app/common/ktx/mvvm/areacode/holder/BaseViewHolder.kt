/*
 * Base holder that keeps the item view's context for subclasses and stores the last bound model in
 * itemData, which throws if read before convert first runs.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel

@SuppressLint("StaticFieldLeak")
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var context: Context = itemView.context
    lateinit var itemData: ForeignPhoneCodeModel

    open fun convert(item: ForeignPhoneCodeModel, position: Int) {
        this.itemData = item
    }
}
