/*
 * Shows the grade cells of one group as centred text tiles and highlights the one whose gridId
 * equals selectId. A tap stores the cell's id and name through HomeUtils. For guest users it also
 * writes them to preferences. Then it posts a HomeChangeGradeCityEvent with type 1, followed by an
 * UpdateInfoSuccSubscriber.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.GridInfo
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.completeinfo.UpdateInfoSuccSubscriber
import com.elbevio.business.spi.login.LoginSpiManager
import org.greenrobot.eventbus.EventBus

class HomeDialogGradeItemAdapter(
    val context: Context,
    val data: List<GridInfo>?,
    val gradeId: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * selectId falls back to the stored HomeUtils grade id when gradeId is null or empty. It is
     * set only at construction, and the tap handler neither changes it nor redraws this adapter.
     */
    var selectId: String? = if (TextUtils.isEmpty(gradeId)) {
        HomeUtils.getPYSelectCourseGradeId()
    } else {
        gradeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each cell is 36dp tall with centred text and starts with the unselected background.
        return object : RecyclerView.ViewHolder(TextView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context, 36f))
            background = ContextCompat.getDrawable(context, R.drawable.course_shape_radius_4_f7f8fa)
            textSize = 14f
            gravity = Gravity.CENTER
        }) {}
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When data is null, the text is left unset, but the click listener is still attached. A
        // tap then only posts the two events.
        data?.let {
            (holder.itemView as TextView).text = it[position].gridName
            // Calling equals on a null selectId returns true only when gridId is also null.
            if (selectId.equals(it[position].gridId)) {
                // The background, colour and fake bold are set in both branches, so a recycled
                // cell drops any earlier highlight.
                holder.itemView.background =
                    ContextCompat.getDrawable(context, R.drawable.course_shape_radius_4_08fa9e00)
                (holder.itemView as TextView).setTextColor(ContextCompat.getColor(context, R.color.COMMON_KTX_COLOR_F09000))
                (holder.itemView as TextView).paint.isFakeBoldText = true
            } else {
                holder.itemView.background =
                    ContextCompat.getDrawable(context, R.drawable.course_shape_radius_4_f7f8fa)
                (holder.itemView as TextView).setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_MAJOR))
                (holder.itemView as TextView).paint.isFakeBoldText = false
            }
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (MethodAgent.trackSwitch) {
                    return
                }
                data?.let {
                    // The id and name are stored before the events are posted, in that order.
                    HomeUtils.setPYSelectCourseGradeId(it[position].gridId)
                    HomeUtils.setPYSelectCourseGradeName(it[position].gridName)
                    // Only guests get the id and name written to preferences here.
                    if (LoginSpiManager.getInstance().isGuest) {
                        PreferenceUtil.put(
                            mapOf(
                                "user_grade_id" to it[position].gridId,
                                "user_grade_name" to it[position].gridName
                            ), true
                        )
                    }
                }
                val homeChangeGradeCityEvent = HomeChangeGradeCityEvent()
                // type is set to 1 here. The city adapter posts the same event without setting
                // type.
                homeChangeGradeCityEvent.type = 1
                EventBus.getDefault().post(homeChangeGradeCityEvent)
                // This second event is posted right after the grade event, on the default
                // EventBus.
                EventBus.getDefault().post(UpdateInfoSuccSubscriber())
            }
        })
    }
}
