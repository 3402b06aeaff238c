/*
 * Shows a bottom sheet comparing the user's current class with the class they would switch to, and
 * reports the result to a listener. showDialog puts both TurnClassInfoBean objects into the
 * fragment arguments. initData reads them into fields, and initView binds them to two
 * ClassInfoCardView cards and a hint line. Tapping ensure sets isEnsure and calls click; onDismiss
 * then uses that flag to decide whether clickCancel fires.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.detail.entity.TurnClassInfoBean
import com.garrora.xes.business.course.widget.courseview.ClassInfoCardView

class TurnClassDialog : BottomAnimDialog() {

    private var curClassInfo: TurnClassInfoBean? = null

    private var toClassInfo: TurnClassInfoBean? = null

    public var onDialogListener: OnDialogInterface? = null

    /**
     * True only between an ensure tap and the next onDismiss, so a dismissal can tell a confirm
     * from a cancel.
     */
    private var isEnsure = false

    companion object {
        /**
         * 显示
         */
        fun showDialog(
            activity: AppCompatActivity,
            curClassInfo: TurnClassInfoBean?,
            toClassInfo: TurnClassInfoBean?,
            onDialogListener: OnDialogInterface? = null
        ): TurnClassDialog {
            return TurnClassDialog().apply {
                // A null info is left out of the bundle instead of being stored, so initData reads
                // it back as null.
                val bundle = Bundle()
                curClassInfo?.let {
                    bundle.putSerializable("curClassInfo", it)
                }
                toClassInfo?.let {
                    bundle.putSerializable("toClassInfo", it)
                }
                // Arguments are set before show() so they are in place when the fragment manager
                // adds the dialog.
                arguments = bundle
                this.onDialogListener = onDialogListener
            }.apply { show(activity.supportFragmentManager, "TurnClassDialog") }
        }
    }

    override fun getLayoutHeight(): Float {
        return 0.88f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.course_dialog_turn_class_layout, container)
    }

    override fun initData() {
        super.initData()
        // as? leaves a field null when its key was never put or holds another type, and the
        // matching card then receives null.
        curClassInfo = arguments?.getSerializable("curClassInfo") as? TurnClassInfoBean
        toClassInfo = arguments?.getSerializable("toClassInfo") as? TurnClassInfoBean
    }

    override fun initView() {
        super.initView()
        // requireContext below throws when there is no context, so view setup stops here when the
        // dialog is detached.
        if (context == null) return

        val curTitleStr = requireContext().getString(R.string.course_turn_class_title)
        setTopTitle(curTitleStr)
        view?.findViewById<ClassInfoCardView>(R.id.haveClassCard)?.setData(activity, curClassInfo)
        view?.findViewById<ClassInfoCardView>(R.id.toClassCard)?.setData(activity, toClassInfo)

        // 确认
        view?.findViewById<TextView>(R.id.ensure)?.onNoDoubleClick {
            // Set before click() so that, if a dismissal follows, onDismiss skips clickCancel.
            isEnsure = true
            onDialogListener?.click()
        }
        // 提示：目标班级星级低于当前班级时显示
        view?.findViewById<TextView>(R.id.point)?.let { point ->
            point.visibility = View.GONE
            // Both star counts must be non-null. For example, current 4 and target 3 shows the
            // hint, while 3 and 3, or a missing count, leaves it gone.
            curClassInfo?.starNum?.let { star ->
                toClassInfo?.starNum?.let {
                    if (it < star) {
                        point.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // clickCancel runs on a dismissal unless ensure was tapped. isEnsure is cleared only after
        // that check.
        if (!isEnsure) {
            onDialogListener?.clickCancel()
        }
        isEnsure = false
    }

    /**
     * Implemented by the caller of showDialog; click comes from the ensure button and clickCancel
     * from onDismiss.
     */
    interface OnDialogInterface {
        fun click()
        fun clickCancel()
    }

}
