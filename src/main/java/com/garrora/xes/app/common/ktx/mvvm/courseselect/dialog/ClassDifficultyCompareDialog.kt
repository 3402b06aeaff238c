/*
 * Bottom dialog that compares class difficulties. showDialog packs the model list, an optional
 * CoursePkgHeaderBean, requestId and from into the arguments Bundle, then shows the dialog.
 * initData reads them back under the same keys, tags each model with a row type, sends a view
 * tracking event and sets two preference flags. initView sizes the container and fills the
 * comparison list and the optional introduction view. The Bundle keys used in showDialog and
 * initData must stay identical.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.RecyclerViewItemType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.ClassDifficultyCompareView
import com.garrora.xes.app.common.ktx.widget.CourseIntroduceView
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import java.io.Serializable

/**
 * 深度难度比较弹窗
 *
 */
class ClassDifficultyCompareDialog : BottomAnimDialog() {
    private var list: ClassDifficultyCompareView? = null
    private var bottomContainer: CourseIntroduceView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.common_ktx_dialog_class_diff_compare_layout, container)
    }

    private var data: List<DifficultInOneModel>? = null


    private var coursePkgHeaderBean: CoursePkgHeaderBean? = null

    private var requestId: String? = null

    private var from: String? = null

    /**
     * Returns 0f to BottomAnimDialog; the visible height bounds come from the maxLL ratios set in
     * initView.
     */
    override fun getLayoutHeight(): Float = 0f

    override fun initData() {
        super.initData()

        // The checked cast turns a missing value, or one that is not a list, into null data
        // instead of throwing.
        data = arguments?.getSerializable("data") as? MutableList<DifficultInOneModel>

        coursePkgHeaderBean = arguments?.getParcelable<Parcelable>("coursePkgHeaderBean") as?
                CoursePkgHeaderBean
        requestId = arguments?.getString("requestId")
        from = arguments?.getString("from")
        //初始化类型
        data?.forEach {
            // More than one child gives TYPE_DIFF_COMPARE_1_N (21); one child, zero children or a
            // null childList gives TYPE_DIFF_COMPARE_1_1 (20). For example, three children map to
            // 21.
            it.type = if ((it.childList?.size ?: 0) > 1) {
                RecyclerViewItemType.TYPE_DIFF_COMPARE_1_N
            } else {
                RecyclerViewItemType.TYPE_DIFF_COMPARE_1_1
            }
        }


        TrackAgent.getInstance().track(
            "view",
            "129-3370",
            HashMap<String, Any?>().apply {
                put("from", from)
                // Only a clientConfig of "1" maps to the first page name; any other value,
                // including null or a missing header bean, maps to the second.
                put("page_name", when (coursePkgHeaderBean?.clientConfig) {
                    "1" -> "课态优先-班级列表"
                    else -> "班型优先-班级列表"
                })
                put("request_id",requestId)
                // is_show reports whether a header bean was supplied, the same condition initView
                // uses to show the introduction view.
                put("is_show",if (coursePkgHeaderBean == null) "0" else "1")
            }
        )

        PreferenceUtil.put("course_if_introduce_show",true)
        PreferenceUtil.put("course_if_introduce_bottom_show",true)
    }

    override fun initView() {
        super.initView()
        // Returns early when there is no context, since requireContext below throws without one.
        if (context == null) return
        requireView().findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.maxRatio = 0.88f
        requireView().findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.minRatio = 0.60f
        requireView().findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.resetView()
        setTopTitle(requireContext().getString(R.string.common_ktx_dialog_title_class_diff_compare))

        list = view?.findViewById(R.id.list)
        bottomContainer = view?.findViewById(R.id.classIntroduce)

        list?.data = data
        // The introduction view is shown and filled only when there is a header bean; initView(4)
        // runs before setData, and a null requestId is passed as an empty string.
        if (coursePkgHeaderBean != null) {
            requireView().findViewById<CourseIntroduceView>(R.id.classIntroduce)?.visibility = View.VISIBLE
            requireView().findViewById<CourseIntroduceView>(R.id.classIntroduce)?.initView(4)
            requireView().findViewById<CourseIntroduceView>(R.id.classIntroduce)?.setData(coursePkgHeaderBean, requestId ?: "")
        } else {
            requireView().findViewById<CourseIntroduceView>(R.id.classIntroduce)?.visibility = View.GONE
        }

    }




    companion object {
        /**
         * Shows the dialog under the tag "ClassDifficultyCompareDialog" and returns it; requestId
         * and from default to empty strings, so initData reads "" unless null is passed
         * explicitly.
         */
        fun showDialog(fragmentManager: FragmentManager,
                       data: List<DifficultInOneModel>?,
                       coursePkgHeaderBean: CoursePkgHeaderBean? = null,
                       requestId: String? = "",
                       from: String? = ""
        ): ClassDifficultyCompareDialog {
            val dialog = ClassDifficultyCompareDialog()
            val arguments = Bundle()
            // Stores null when the list is not Serializable, and initData then reads that as no
            // data.
            arguments.putSerializable("data", data as? Serializable)
            arguments.putParcelable("coursePkgHeaderBean",coursePkgHeaderBean as? Parcelable)
            arguments.putString("requestId",requestId)
            arguments.putString("from",from)
            dialog.arguments = arguments
            dialog.show(fragmentManager, "ClassDifficultyCompareDialog")
            return dialog
        }

    }
}
