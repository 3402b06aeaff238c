/*
 * Shows a bottom sheet describing the original class behind a registration id. showDialog stores
 * the id in the arguments and shows the dialog. initData reads the id back, and initView asks the
 * view model for the class and observes the result. A successful result with data reveals the
 * content area and fills in the title, time, capacity, venue and teacher cards, while a failed one
 * only shows an error toast. With no id, the dialog toasts and dismisses without making a request.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garrora.xes.app.common.ktx.entity.CardTeacher
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportOriginalClassDialogLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CourseInfoBean
import com.garrora.xes.business.atc.mvvm.crossreport.viewmodel.CrossReportOriginalClassViewModel

class CrossReportOriginalClassDialog : MVVMBottomAnimDialog<CrossReportOriginalClassViewModel>() {
    private lateinit var mBinding: CrossreportOriginalClassDialogLayoutBinding
    private var registId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CrossreportOriginalClassDialogLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        arguments?.apply {
            registId = getString(PARAM_1)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        // With an id the request starts; with none, for example when showDialog was given null,
        // the dialog shows the shared data-error toast and closes.
        registId?.let {
            mViewModel.getOriginClass(it)
        } ?: let {
            CenterToastUtil.showFail(context, getString(R.string.course_common_tips_data_error))
            dismiss()
        }

        observe(mViewModel.originalClassData) {
            if (it.isSuccess) {
                // A success whose data is null leaves the view untouched.
                it.data?.let { data ->
                    mBinding.clContent.visibility = View.VISIBLE
                    initOriginClassView(data)
                }
            } else {
                CenterToastUtil.showFail(context, getString(R.string.course_common_tips_data_error))
            }
        }
    }

    private fun initOriginClassView(bean: CourseInfoBean) {

        //title
        mBinding.cclCourseTitle.setLableInfo(bean.tagName, bean.cla_name)

        //时间
        if (TextUtils.isEmpty(bean.cst_class_time)) {
            // Falls back to the class-time names when cst_class_time is null or empty.
            mBinding.tvCourseTime.text = bean.cla_classtime_names
        } else {
            mBinding.tvCourseTime.text = bean.cst_class_time
        }

        //人数
        mBinding.tvClassCapName.apply {
            // The capacity label is hidden entirely when absent, rather than shown empty.
            if (bean.classCapacityLabelName.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = bean.classCapacityLabelName
                visibility = View.VISIBLE
            }
        }

        //场所
        val locs = bean.cla_area_name + bean.cla_classroom_name

        // Area and classroom names are joined with no separator, so "North" plus "Room 3" gives
        // "NorthRoom 3"; the row hides only when the joined text is empty.
        mBinding.tvVenue.text = locs
        mBinding.tvVenue.visibleOrGone(locs.isNotEmpty())

        //老师
        val list: MutableList<CardTeacher> = ArrayList()
        // The teacher card comes first, then the tutor card, and each is added only when its name
        // is non-empty, so the list holds zero, one or two cards.
        if (!TextUtils.isEmpty(bean.tea_teacher_name)) {
            val cardTeacher = CardTeacher()
            cardTeacher.teacherUrl = bean.tea_picture_url
            cardTeacher.teacherName = bean.tea_teacher_name
            cardTeacher.teacherTypeName = bean.teacherTypeName
            list.add(cardTeacher)
        }
        if (!TextUtils.isEmpty(bean.cla_tutor_name)) {
            val cardTeacher = CardTeacher()
            cardTeacher.teacherUrl = bean.tutor_picture_url
            cardTeacher.teacherName = bean.cla_tutor_name
            cardTeacher.teacherTypeName = bean.tutorTypeName
            list.add(cardTeacher)
        }

        mBinding.tlCardView.setTeachers(list)

    }


    override fun getLayoutHeight(): Float {
       // Returns 1f/2, that is 0.5f, as this dialog's layout height value.
       return 1f/2
    }


    companion object {
        private const val PARAM_1 = "param_1"

        private const val TAG: String = "CrossReportOriginalClassDialog"

        /**
         * Creates a new instance on each call with the id in its arguments, shows it under TAG and
         * returns it.
         */
        fun showDialog(fragmentManager: FragmentManager, registId: String?): CrossReportOriginalClassDialog? {
            val bundle = Bundle()
            bundle.putString(PARAM_1, registId)
            val crossReportOriginalClassDialog = CrossReportOriginalClassDialog().apply {
                arguments = bundle
            }
            crossReportOriginalClassDialog.show(fragmentManager, TAG)
            return crossReportOriginalClassDialog
        }
    }
}
