/*
 * Shows a bottom dialog listing teachers in groups, each with child teacher rows. The two
 * companion factories pack the list and two flags into the fragment arguments and show the dialog
 * under one tag. initData reads those arguments into fields, and initView depends on them.
 * initView sorts each group's children unless told not to, fills the list, and sends taps on child
 * rows either to a routed detail page or to a TeacherDetailDialog.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.RecyclerViewItemType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.TeacherAddAbbreviationHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.TeacherListMoreView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

class TeacherListMoreDialog : BottomAnimDialog() {

    /**
     * Holds the groups read from the arguments. It is null when the key is missing or the stored
     * value is not a list, and the list is then given null.
     */
    private var data: MutableList<TeacherInOneModel>? = null
    private var list: TeacherListMoreView<TeacherInOneModel, TeacherChildModel>? = null
    private var isItemClick : Boolean = true
    /**
     * The default here is replaced in initData. Without the "isUnOrder" argument, getBoolean
     * returns false, so the list gets sorted.
     */
    private var isUnOrder : Boolean = true //不需要排序

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_ktx_dialog_teacher_list_more_layout, container)
    }

    override fun initData() {
        super.initData()
        data = arguments?.getSerializable("data") as? MutableList<TeacherInOneModel>
        isItemClick = arguments?.getBoolean("isItemClick") ?: true
        // The `?: false` applies only when arguments is null. A missing key already yields false
        // from getBoolean.
        isUnOrder = arguments?.getBoolean("isUnOrder") ?: false
    }

    override fun initView() {
        super.initView()
        // Stops before requireContext() when the fragment has no context, so the title, list and
        // click listener stay unset.
        if (context == null) return
        setTopTitle(requireContext().getString(R.string.common_ktx_title_teacher_list_more))
        list = view?.findViewById(R.id.list)

        // Sorts each group's childList in place with TeacherCompareSort. Groups whose childList is
        // null are skipped.
        if(!isUnOrder) {
            data?.forEach{
                it.childList?.sortWith(TeacherAddAbbreviationHelper.Companion.TeacherCompareSort())
            }
        }

        list?.setDataAndDefaultSelect(data)
        list?.rightAdapterItemClickListener = (object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val dataItem = adapter?.data?.get(position) as? DataTypeChildBean
                // Only child rows react to taps. Any other row type, or a row that is not a
                // DataTypeChildBean, is ignored.
                if(RecyclerViewItemType.isChildLine(dataItem)){
                    // With isItemClick false, child taps do nothing.
                    if(!isItemClick){
                        return
                    }
                    val teacher = dataItem as? TeacherChildModel
                    // This condition can only be true when teacher is non-null, which is why the
                    // next lines use teacher without `?.`. For example, teacherType "1" with
                    // accountType "1" opens the routed page with is_main_teacher false.
                    if(teacher?.teacherType == "0" || teacher?.accountType == "1"){
                        //老师介绍页面 新
                        ARouter.getInstance()
                                .build("/center/TeacherDetailNewActivity")
                                .withString("teacher_id", teacher.teacherId)
                                .withBoolean("is_main_teacher", teacher.teacherType == "0")
                                .withBoolean("autoPlayVideo", false)
                                .withString("belongBusiness", teacher.businessBelongs ?: "")
                                .withString("from", "筛选")
                                .navigation(context)
                    }else{
                        // All other child rows land here, including one that is not a
                        // TeacherChildModel. Such a row passes a null id, false for teacher type
                        // "0", and empty strings.
                        TeacherDetailDialog.showDialog(
                                (context as AppCompatActivity).supportFragmentManager,
                                teacher?.teacherId,
                                (teacher?.teacherType?: "") == "0",
                                true,
                                layoutHeight = 0.76f,
                                businessBelongs = teacher?.businessBelongs ?: "",
                                from = "筛选",
                                teacherCityCode = teacher?.teacherCityCode ?: ""
                        )
                    }
                }
            }
        })
    }

    override fun getLayoutHeight() = 0.88f

    companion object{

        fun showDialog(fragmentManager: FragmentManager, data: MutableList<TeacherInOneModel>?, isItemClick : Boolean = true) : TeacherListMoreDialog{
            val dialog = TeacherListMoreDialog()
            val bundle = Bundle()
            // `as? Serializable` stores null for a list type that is not Serializable.
            bundle.putSerializable("data", data as? Serializable)
            bundle.putBoolean("isItemClick",isItemClick)
            dialog.arguments = bundle
            // Both factories use this same tag.
            dialog.show(fragmentManager,"TeacherListMoreDialog")
            return dialog
        }

        fun showUnOrderDialog(fragmentManager: FragmentManager, data: MutableList<TeacherInOneModel>?, isItemClick : Boolean = true) : TeacherListMoreDialog{
            val dialog = TeacherListMoreDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", data as? Serializable)
            bundle.putBoolean("isItemClick",isItemClick)
            // This is the only difference from showDialog, and it makes initView skip sorting the
            // children.
            bundle.putBoolean("isUnOrder",true)
            dialog.arguments = bundle
            dialog.show(fragmentManager,"TeacherListMoreDialog")
            return dialog
        }

    }
}
