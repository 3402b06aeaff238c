/*
 * Binds site rows in the right-hand list: only rows of view type 1 whose item is a
 * SiteChildInOneModel get a distance label, an optional location icon, and a tap that opens a map.
 * The icon drawable is loaded once per adapter and shared by every row. Rows are recycled, so each
 * bind resets the label's visibility, icon and click listener before applying the current item.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.SiteChildInOneModel
import com.garrora.xes.app.common.ktx.utils.IntentMapUtils
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.util.Locale

/**
 * description  地址adapter
 **/
class SiteAdapter<T : DataTypeChildBean>(list: List<T>? = null) : RightBaseAdapter<T>(typeList = null, list = list) {

    /**
     * Loaded from the application context on first use, so the mipmap is read at most once per
     * adapter instance.
     */
    private val drawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            XesApplicationUtil.application,
            R.mipmap.common_ktx_icon_location
        )
    }

    override fun convert(holder: BaseViewHolder?, item: T) {
        // Only view type 1 carries site data; any other row is left as bound by the base adapter.
        if (holder == null || 1 != holder.itemViewType) return
        holder.getView<TextView>(R.id.name)?.maxLines = 2
        val tvLocation = holder.getView<TextView>(R.id.location)
        // Hidden first, so a recycled row whose new item has no distance does not keep the
        // previous distance text.
        tvLocation.visibility = View.GONE
        val model = item as? SiteChildInOneModel
        model?.let {
            // A null distance skips the block below, leaving the label hidden.
            val meters = (item as SiteChildInOneModel).distance?.toInt()
            meters?.let { meter ->
                tvLocation.visibility = View.VISIBLE
                // The location icon appears at the end of the label for every parent except
                // "xxxx", which gets the icon cleared.
                if (it.parentId != "xxxx") {
                    tvLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                    )
                } else {
                    tvLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                // Example: parent "xxxx" at 850 m shows "<1.0km"; any parent at 1234 m shows
                // "1.2km" (1234 / 1000 = 1.234, one decimal); another parent at 850 m shows the
                // raw distance plus "m".
                tvLocation.text =
                    if (it.parentId == "xxxx" && meter < 1000) {
                        //所有地址<1.0km,限定只有xxxx才会影响
                        "<1.0km"
                    } else if (meter >= 1000) {
                        //km保留一位小数
                        String.format(
                            Locale.getDefault(),
                            "%.1f", meter / 1000.00f
                        ) + "km"
                    } else "${item.distance}m"
            }
            // The map jump needs both coordinates; the map title is the parent name followed by
            // the site name.
            if (!it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty()) {
                tvLocation.onNoDoubleClick {
                    IntentMapUtils.jumpToMap(
                        context as AppCompatActivity,
                        (item as SiteChildInOneModel).latitude?.toDouble() ?: 0.0,
                        (item as SiteChildInOneModel).longitude?.toDouble() ?: 0.0,
                        item.parentName + item.name,
                        (item as SiteChildInOneModel).address
                    )
                }
            }else {
                // Clearing the listener stops a recycled row from opening the map of the site it
                // showed before.
                tvLocation.setOnClickListener(null)
            }

        }
    }
}
