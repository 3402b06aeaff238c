/*
 * Shows the course-selection dialog, reusing a given instance only while it is resumed. Otherwise
 * a new CourseSelectDialog is built from viewData, its flags and listeners are set, it is shown
 * under a fixed tag, and showType then moves it to the requested condition type. A reused dialog
 * receives none of the new arguments.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

import androidx.fragment.app.FragmentManager

import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ViewFragmentModel

/**
 * 描述 选课Dialog
 */
class CourseSelectDialogHelper {
    companion object {
        /**
         * @param fragmentManager 用于显示CourseSelectDialog
         * @param viewData 视图数据集合
         * @param totalSize 总数
         * @param isRequestNow 当前是否不做任何处理, 进行默认数据查询.
         * @param type 定位到指定类型的查询条件
         * @param onDialogInterfaceCourse 视图回调监听
         * @param onCourseSelectChangeListener 选课列表查询监听
         * @param onRealSelectChangeListener 实际查询监听
         * @param dialogCourse 传入的实例对象, 如果处于resumed状态则直接返回, 否则新建实例.
         */
        @JvmOverloads
        fun showSelectDialog(
            dialogCourse: CourseSelectDialog? = null,
            fragmentManager: FragmentManager,
            viewData: MutableMap<DataType, ViewFragmentModel>?,
            totalSize: Int = 0,
            isRequestNow: Boolean = false,
            type: DataType = DataType.TYPE_NO_TYPE,
            onDialogInterfaceCourse: CourseSelectDialog.OnDialogInterface? = null,
            onCourseSelectChangeListener: CourseSelectDialog.OnSelectChangeListener? = null,
            onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener? = null,
            onDialogEventListener: OnDialogEventListener? = null,
            siteNearByNumListener: ((Int) -> Unit)? = null
        ): CourseSelectDialog {
            // A dialog that exists but is not resumed, such as one already dismissed, is dropped
            // and replaced. A reused instance keeps its earlier data and listeners.
            if (dialogCourse?.isResumed == true) {
                return dialogCourse
            }
            val courseSelectDialog = CourseSelectDialog.newInstance(viewData)
            return courseSelectDialog.apply {
                // The fields are assigned before show, which only commits a fragment transaction,
                // so they are already set when the dialog's views are created.
                this.isRequestNow = isRequestNow
                this.totalSize = totalSize
                onDialogInterface = onDialogInterfaceCourse
                this.onDialogEventListener = onDialogEventListener
                onSelectChangeListener = onCourseSelectChangeListener
                this.onRealSelectChangeListener = onRealSelectChangeListener
                this.siteNearByNumListener = siteNearByNumListener
                show(fragmentManager, "CourseSelectDialogFragment")
                showType(type)
            }
        }
    }
}
