/*
 * Fills a card for one preselected class from a MyPreselection, and reports taps on its delete
 * icon to a listener held in a field. The layout is inflated into this view once in init, and
 * every later setData call rewrites the same child views through the binding. Each call sets or
 * hides each row, so one card can be rebound to different items. The teacher and tutor lists are
 * folded into a single text line, and the quota text picks its colour by whether it parses as a
 * number.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportPreselectionCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.bean.MyPreselection
import com.elbevio.business.util.CommonDataHandleUtil

/**
 * @desc  我的预选中的卡片
 */
class PreselectionClassCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * setData reads every child view through this binding, so it depends on the layout inflated
     * into this view in init.
     */
    private val mBinding: CrossreportPreselectionCardLayoutBinding by ViewCustomizeBinding(CrossreportPreselectionCardLayoutBinding::class.java)

    init {
        ConstraintLayout.inflate(context, R.layout.crossreport_preselection_card_layout, this)
        setBackgroundResource(R.drawable.common_ktx_shape_radius_8_white_05_stroke_f5f5f5)
    }

    /**
     * A null item returns at once and leaves the card showing whatever it was last bound to.
     */
    fun setData(preselection: MyPreselection?) {
        preselection ?: return
        mBinding.tvNum.text = preselection.sortNum.toString()
        mBinding.cclCourseTitle.setLableInfo(preselection.tagName, preselection.claName)

        // The class time is preferred, and the start/end time names are shown only when it is null
        // or empty.
        mBinding.tvCourseTime.text =
                if (preselection.cst_class_time.isNullOrEmpty()) preselection.claStartEndTimeNames else preselection.cst_class_time

        mBinding.tvPreClassCapName.let {
            if (TextUtils.isEmpty(preselection.classCapacityLabelName)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = preselection.classCapacityLabelName
            }
        }

        preselection.claAreaName.let { claAreaName ->
            val area = claAreaName + preselection.claClassroomName
            mBinding.tvVenue.text = area
            mBinding.tvVenue.visibleOrGone(area.isNotEmpty())
        }
        val attendance = StringBuilder()
        preselection.teacherInfos.let { teacherList ->
            if (!teacherList.isNullOrEmpty()) {
                val teacherName = StringBuilder()
                // The type label is taken from the first entry whose type name is non-empty. An
                // entry whose type name is null stops the search and leaves the label null.
                var teacherTypeName: String? = ""
                teacherList.forEach {
                    if (teacherTypeName?.isEmpty() == true) {
                        teacherTypeName = it.teacherTypeName
                    }
                    if (!it.teacherName.isNullOrEmpty())
                        // Each name is followed by a space, so teachers "A" and "B" give "A B ".
                        teacherName.append(it.teacherName).append(" ")
                }

                // Teacher text and tutor text are appended back to back with no separator, both
                // ending up in tvTeacher.
                attendance.append(CommonDataHandleUtil.displayTeacherText(teacherTypeName, teacherName.toString()))
            }
        }

        preselection.tutorInfos.let { tutorInfoList ->
            if (!tutorInfoList.isNullOrEmpty()) {
                val tutorName = StringBuilder()
                // Tutors are handled the same way as teachers: the label comes from the first
                // non-empty type name, and each name is followed by a space.
                var tutorTypeName: String? = ""
                if (tutorName.toString().isNotEmpty())
                    tutorName.append(" ")
                tutorInfoList.forEach {
                    if (tutorTypeName?.isEmpty() == true) {
                        tutorTypeName = it.tutorTypeName
                    }
                    if (!it.tutorName.isNullOrEmpty())
                        tutorName.append(it.tutorName).append(" ")
                }
                attendance.append(CommonDataHandleUtil.displayTeacherText(tutorTypeName, tutorName.toString()))
            }
        }

        mBinding.tvTeacher.text = attendance.toString()

        mBinding.tvCrossReportTime.text = preselection.registTimeMsg
        if(preselection.preNum.isNullOrEmpty()){
            mBinding.tvPreselectionNum.gone()
        }else{
            mBinding.tvPreselectionNum.text = String.format(context.getString(R.string.crossreport_selected_num), preselection.preNum)
            mBinding.tvPreselectionNum.visible()
        }

        try {
            // claQuotaNum is a string parsed with toInt(). For example, "12" is formatted into the
            // quota string in COLOR_SECOND, while a non-numeric value throws and lands in the
            // catch below.
            val preNumTemp = String.format(context.getString(R.string.crossreport_quota_num), preselection.claQuotaNum?.toInt())
            mBinding.tvResidue.text = preNumTemp
            mBinding.tvResidue.setTextColor(ContextCompat.getColor(context, R.color.COLOR_SECOND))
        } catch (e: Exception) {
            e.printStackTrace()
            // When parsing fails, the raw quota text is shown unformatted in the hint colour.
            mBinding.tvResidue.text = preselection.claQuotaNum
            mBinding.tvResidue.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
        }
        // Recorded items get no sort or delete controls. The click listener is only attached when
        // the delete icon is visible.
        if(preselection.isRecord){
            mBinding.ivSort.gone()
            mBinding.ivDelete.gone()
        }else{
            mBinding.ivSort.visible()
            mBinding.ivDelete.visible()
            mBinding.ivDelete.setOnClickListener {
                // onDelete carries no item data, so the caller must track which card this listener
                // belongs to.
                onCardSubViewEventListener?.onDelete()
            }
        }
        if(preselection.executeRes){
            mBinding.ivCrossSuc.visible()
        }else{
            mBinding.ivCrossSuc.gone()
        }
    }

    /**
     * This stays null until setOnCardSubViewEventListener is called, and delete taps before then
     * do nothing.
     */
    private var onCardSubViewEventListener: OnCardSubViewEventListener? = null

    fun setOnCardSubViewEventListener(onCardSubViewEventListener: OnCardSubViewEventListener) {
        this.onCardSubViewEventListener = onCardSubViewEventListener
    }

    interface OnCardSubViewEventListener {
        fun onDelete()
    }
}
