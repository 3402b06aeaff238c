/*
 * Shows a bottom sheet that lists the students from StudentListBean.userRelate and lets the user
 * switch to one of them. showDialog packs the height and the student list into the fragment
 * arguments. initData reads them back and fills the RecyclerView adapter; initView then sizes the
 * panel, fills the header tip and attaches listeners to that adapter, so initData has to run
 * before initView. A row tap hands the chosen uid to a provider looked up by route, whose callback
 * reports success or failure. Success sets isChangeStudent, and every dismiss clears the loading
 * indicator before closing.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.utils.IChangeStudent
import com.garrora.xes.app.common.ktx.utils.IChangeStudentCallback
import com.garrora.xes.app.common.ktx.utils.ProviderManager
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.entity.StudentListBean
import com.garrora.xes.business.course.mvvm.detail.adapter.ChangeStudentAdapter
import java.io.Serializable
import java.util.HashMap

/**
 * 切换学生弹窗
 */
class ChangeStudentDialog : MVVMBottomAnimDialog<BaseViewModel>() {

    /**
     * Assigned in initData from the arguments and read in initView, which throws if it runs before
     * the assignment.
     */
    private lateinit var studentList: StudentListBean
    /**
     * Created in initData; initListener registers the row click listener on it, so it must already
     * exist by then.
     */
    private var adapter: ChangeStudentAdapter? = null
    private var dialogHeight: Float = 0.toFloat()
    /**
     * Set to true only by a successful switch, so a caller holding the instance returned by
     * showDialog can check it after the dialog closes.
     */
    var isChangeStudent = false

    companion object {

        /**
         * Builds the dialog and stores its inputs in the arguments bundle rather than in fields,
         * so they come back if the fragment is recreated. It then shows the dialog under the tag
         * "ChangeStudentDialog" and returns the instance.
         */
        fun showDialog(
            fragmentManager: FragmentManager, dialogHeight: Float = 0.toFloat(),
            studentList: StudentListBean
        ): ChangeStudentDialog {
            val bundle = Bundle()
            val changeStudentDialog = ChangeStudentDialog()
            bundle.putFloat("dialogHeight", dialogHeight)
            bundle.putSerializable("studentList", studentList as Serializable)
            changeStudentDialog.arguments = bundle
            changeStudentDialog.show(fragmentManager, "ChangeStudentDialog")
            return changeStudentDialog
        }
    }

    override fun getLayoutHeight(): Float = 0f

    override fun getLayoutPosition(): Int = Gravity.BOTTOM

    override fun getAnimations() = R.style.dialogBottomAnimation200

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.course_dialog_change_student, container)
    }

    override fun initView() {
        super.initView()

        view?.let {
            val maxLL = it.findViewById<MaxAndMinLinearLayout>(R.id.maxLL)
            maxLL?.apply {
                maxRatio = 0.88f  //最大比例
                minRatio = 0.5f  //最小比例
                resetView()
            }
        }

        // Reports a view event tagged with the currently stored student id.
        var map = HashMap<String, String>()
        map["stu_id"] = PreferenceUtil.getStr("student_id")
        TrackAgent.getInstance()
            .track("view", "129-4599", map)

        view?.let {
            val tvHeadTint = it.findViewById<TextView>(R.id.tvHeadTint)
            tvHeadTint?.apply {
                // Fills the header with the tip text, with its marker replaced by the highlighted
                // special message.
                text = replaceText(studentList.tipsMsg, studentList.specialMsg)

            }
        }

        initListener()

        view?.setBackgroundResource(R.drawable.course_bg_shape_f7f9fa_top_corner_16)
    }

    /**
     * Hides any loading indicator first, so no close path (close button, success, error or a tap
     * on the same student) leaves it on screen.
     */
    override fun dismiss() {
        dismissLoading()
        super.dismiss()
    }

    override fun initData() {
        super.initData()
        dialogHeight = arguments?.getFloat("dialogHeight") ?: 0f

        // A missing argument throws here instead of leaving the lateinit property unset.
        studentList = (arguments?.getSerializable("studentList")
            ?: throw NullPointerException("null cannot be cast to non-null type com.garrora.xes.business.course.entity.StudentListBean")) as StudentListBean

        val recyclerView = view?.findViewById<RecyclerView?>(R.id.change_student_list)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ChangeStudentDialog.context)
        }

        adapter = ChangeStudentAdapter()
        recyclerView?.adapter = adapter

        adapter?.setData(studentList.userRelate)
    }

    private fun initListener() {

        adapter?.setOnChangeClickListener(object : ChangeStudentAdapter.OnChangeClickListener {
            override fun onChangeClick(curUId: String?, curStuId: String?) {
                // With no host activity there is nothing to switch within, and tapping the student
                // already stored under "uid" needs no switch, so both cases just close the dialog.
                if (activity == null || curUId == PreferenceUtil.getStr("uid")) {
                    dismiss()
                    return
                }
                val map = HashMap<String, String>()
                map["stu_id"] = curStuId ?: ""
                TrackAgent.getInstance()
                    .track("click", "129-4598", map)
                //切换学生结果回调doChangeStudent
                val changeStudentProvider: IChangeStudent? =
                    ProviderManager.getChangeStudentProvider("/center/ChangeStudentHelper")
                // The callback is registered before the switch starts, so its outcome can reach
                // this dialog.
                changeStudentProvider?.addCallback(object : IChangeStudentCallback {

                    override val curActivity: Activity? get() = activity

                    override fun onChangeSuccess() {
                        isChangeStudent = true
                        dismiss()
                    }

                    override fun onChangeError() {
                        // Reading resources needs the fragment to be attached. If it is already
                        // detached, the toast is skipped but dismiss still runs.
                        if (isAdded) {
                            CenterToastUtil.showFail(activity, resources.getString(R.string.course_change_stu_error))
                        }
                        dismiss()
                    }
                })

                // Loading is shown only when the provider accepts the request. A null provider or
                // a false result leaves the dialog open without a spinner.
                if (changeStudentProvider?.doChangeStudent(curUId.orEmpty()) == true) {
                    showLoading()
                }
            }
        })

        view?.apply {
            val closeIv = findViewById<ImageView?>(R.id.course_change_student_close)
            closeIv?.onNoDoubleClick {
                dismiss()
            }
        }

        view?.apply {
            val managerBtn = findViewById<TextView?>(R.id.manage_student_btn)
            managerBtn?.onNoDoubleClick {
                // Started for a result with request code 1003 from the hosting activity, after
                // which this dialog closes.
                ARouter.getInstance().build("/center/StudentCardActivity")
                    .navigation(this@ChangeStudentDialog.context as Activity, 1003)
                dismiss()
            }
        }
    }

    /**
     * Splits beginningStr at the first "#1#" marker and drops the marker's three characters, then
     * places replaceStr in a colored font tag between the two halves. For example, "A#1#B" with
     * "X" gives the HTML "A<font ...> X </font> B". The flagged fromHtml overload is used from API
     * 24 (N) on.
     */
    private fun replaceText(beginningStr: String, replaceStr: String?): Spanned {
        val startIndex = beginningStr.indexOf("#1#")
        val preStr = beginningStr.substring(0, startIndex)
        val endStr = beginningStr.substring(startIndex + 3, beginningStr.length)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val ss = preStr + "<font color=\"#F09000\"> $replaceStr </font> $endStr"
            Html.fromHtml(ss, Html.FROM_HTML_MODE_LEGACY)
        } else {
            val ss = preStr + "<font color=\"#F09000\"> $replaceStr </font> $endStr"
            Html.fromHtml(ss)
        }
    }
}
