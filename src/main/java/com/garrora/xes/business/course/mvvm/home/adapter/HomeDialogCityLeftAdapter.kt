/*
 * Fills the left column of a city dialog with one plain TextView row per CityBean. The selected
 * row gets a white background, and the user's previously chosen city gets the brand text colour.
 * Tapping a row moves the selection, reports that city's id through OnItemClick and redraws every
 * row. currentSelectIndex starts at 0 and is changed both by the userCityId setter and by clicks.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.CityBean

class HomeDialogCityLeftAdapter(
    val context: Context,
    private val cityList: List<CityBean>?,
    private val onItemClick: OnItemClick,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 之前选择的城市
     */
    var userCityId: String? = null
        set(value) {
            field = value
            // The caller sets the id only after construction, so the row to highlight is found
            // here too; the last matching index wins.
            cityList?.indexOfLast { it.id.toString() == value }?.let { if (it >= 0) currentSelectIndex = it }
        }

    /**
     * Read once from XesCityUtils at construction; a click overwrites it with the tapped city's id
     * as a string.
     */
    private var userCityCode: String? = XesCityUtils.getUserCity().cityCode

    /**
     * All row colours are resolved once here, so binding does no resource lookups.
     */
    private val colorBgUnselected: Int =
        ContextCompat.getColor(
            context,
            R.color.COLOR_BACKGROUND_LIGHT
        )
    private val colorBgSelected: Int =
        ContextCompat.getColor(
            context,
            R.color.COLOR_WHITE
        )
    private val colorTxtUnSelected: Int =
        ContextCompat.getColor(
            context,
            R.color.COLOR_TEXT_HINT
        )
    private val colorTxtSelected: Int =
        ContextCompat.getColor(
            context,
            R.color.COLOR_TEXT_MAJOR
        )
    private val textColorBrand: Int =
        ContextCompat.getColor(
            context,
            R.color.COLOR_TEXT_BRAND
        )

    /**
     * Index of the row drawn with the selected background; staying at 0 highlights the first row
     * when no id has matched.
     */
    private var currentSelectIndex = 0;

    /**
     * Compares against userCityId as it stands during construction; ids assigned later are matched
     * in the setter instead.
     */
    init {
        if (cityList != null && cityList.isNotEmpty()) {
            for (index in cityList.indices) {
                if (cityList[index].id.toString() == userCityId) {
                    LogUtil.i(
                        javaClass.name,
                        "id:" + cityList[index].id + "   " + index
                    )
                    currentSelectIndex = index
                }
            }
        }
    }


    /**
     * Rows are built in code: 49dp tall, centred 14sp text, in unselected colours until bound. An
     * anonymous ViewHolder is used because only itemView is ever needed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtil.dip2px(context, 49f)
        )
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
        textView.setBackgroundColor(colorBgUnselected)
        textView.textSize = 14f

        return object : RecyclerView.ViewHolder(textView) {}
    }

    override fun getItemCount(): Int {
        return cityList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView as TextView
        // A null list or entry shows an empty row.
        val name: String = cityList?.get(position)?.name ?: ""
        itemView.text = name
        if (currentSelectIndex == position) {
            itemView.setBackgroundColor(colorBgSelected)
        } else {
            itemView.setBackgroundColor(colorBgUnselected)
        }
        // The previously chosen city keeps the brand colour even when another row is selected. For
        // example, if userCityId "5" is at index 2 and index 0 is tapped, row 0 gets a white
        // background with major text and row 2 a light background with brand text.
        if (userCityId == cityList?.get(position)?.id.toString()) {
            itemView.setTextColor(textColorBrand)
        } else {
            if (currentSelectIndex == position) {
                itemView.setTextColor(colorTxtSelected)
            } else {
                itemView.setTextColor(colorTxtUnSelected)
            }
        }

        holder.itemView.setOnClickListener {
            userCityCode = cityList?.get(position)?.id.toString();
            notifyDataSetChanged();
            // The callback runs only when the id converts to an Int.
            cityList?.get(position)?.id?.toInt()?.let {
                onItemClick.onItemClick(it);
            }
            // The index is updated after the callback; the following notifyDataSetChanged redraws
            // rows with the new highlight and rebinds listeners with fresh positions.
            currentSelectIndex = position;
            notifyDataSetChanged();
        }
    }


    /**
     * Receives the tapped city's id as an Int.
     */
    interface OnItemClick {
        fun onItemClick(cityId: Int)
    }

}
