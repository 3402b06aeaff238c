/*
 * Lists the entries of one city group as plain text rows and highlights the entry whose localCity
 * matches the stored local city. Rows appear only after refresh runs. refresh records the ids,
 * takes cityDtoList from the CityBean whose id equals cityId, and redraws. A tap saves the entry's
 * area, name and localCity to preferences and then posts a HomeChangeGradeCityEvent.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.CityBean
import com.garrora.xes.business.course.mvvm.home.entity.CityDtoBean
import com.elbevio.basedatasupport.asm.MethodAgent
import org.greenrobot.eventbus.EventBus

class HomeDialogCityRightAdapter(
    val context: Context,
    private val cityList: List<CityBean>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until refresh finds a CityBean with a matching id, and getItemCount counts null
     * as zero rows. If no id matches, the previous list stays in place.
     */
    var cityDtoList: List<CityDtoBean>? = null
    /**
     * The 24dp left inset is converted to pixels once and is shared by every row.
     */
    val padding = ScreenUtil.dip2px(context, 24f)
    /**
     * These colours are resolved once, so binding a row only sets them and does not look them up
     * again.
     */
    val bgColorFirstLight = ContextCompat.getColor(context, R.color.COLOR_FIRST_LIGHT)
    val bgColorWhite = ContextCompat.getColor(context, R.color.COLOR_WHITE)
    val textColorBrand = ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND)
    val textColorMajor = ContextCompat.getColor(context, R.color.COLOR_TEXT_MAJOR)
    var mCityId: Int? = null
    /**
     * Each entry's localCity is compared with this value to pick the highlight. While it is null,
     * entries whose localCity is also null count as a match.
     */
    var mLocalCity: String? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row is a bare TextView, 55dp tall and vertically centred, built in code. The
        // anonymous holder adds nothing to it.
        return object : RecyclerView.ViewHolder(TextView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context, 55f))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, 0, 0)
            setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MAJOR))
            textSize = 14f
            setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        }) {}
    }

    override fun getItemCount(): Int {
        return cityDtoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = cityDtoList?.get(position)?.name ?: ""
        // Both branches set the text colour and the background, so a recycled row that was
        // highlighted is reset to brand-free white when it is reused.
        if (mLocalCity == cityDtoList?.get(position)?.localCity) {
            (holder.itemView as TextView).setTextColor(textColorBrand)
            holder.itemView.setBackgroundColor(bgColorFirstLight)
        } else {
            (holder.itemView as TextView).setTextColor(textColorMajor)
            holder.itemView.setBackgroundColor(bgColorWhite)
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When trackSwitch is true, the tap ends here: nothing is saved and no event is
                // posted.
                if (MethodAgent.trackSwitch) {
                    return
                }
                val userCityDtoId = mapOf(
                    "user_city_code" to cityDtoList?.get(position)?.area,
                    "user_city_name" to cityDtoList?.get(position)?.name,
                    "local_city" to cityDtoList?.get(position)?.localCity,
                    "local_city_name" to cityDtoList?.get(position)?.name,

                    )
                LogUtil.i("userCityDtoId+++", userCityDtoId.toString())
                // The choice is saved before the event is posted. The event is sent with no fields
                // set.
                PreferenceUtil.put(userCityDtoId, true)
                EventBus.getDefault().post(HomeChangeGradeCityEvent())

            }
        })
    }

    fun refresh(cityId: Int, localCity: String) {
        mCityId = cityId
        mLocalCity = localCity
        // If cityList is null, the ids are still stored but nothing is redrawn. For example, with
        // cityId 3, the list of the CityBean with id 3 is used. Entries with a null id are
        // skipped, and if several entries share the id, the last one wins.
        cityList?.let {
            cityList.forEach { it ->
                if (it.id != null && it.id == cityId) {
                    cityDtoList = it.cityDtoList
                }
            }
            notifyDataSetChanged()
        }
    }
}
