/*
 * Shows a bottom dialog that places two TurnClassInfoBean values side by side in card views.
 * showDialog puts both beans into the fragment arguments, attaches the listener and shows the
 * dialog. initData reads the beans back into fields, and initView needs those fields when it fills
 * the cards, wires the ensure button and shows a hint if toClassInfo's starNum is below
 * curClassInfo's. The isEnsure flag links the ensure click to onDismiss, so a dismissal after
 * ensure does not also report clickCancel.
 */
package com.garrora.xes.app.common.ktx.mvp.register.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.mvp.register.model.TurnClassInfoBean
import com.garrora.xes.app.common.ktx.mvp.register.widget.ClassInfoCardView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog

class TurnClassDialog : BottomAnimDialog() {
    interface OnDialogInterface {
        fun clickCancel()
        fun click();
    }

    /**
     * Kept only on this instance, not in the arguments bundle like the two beans.
     */
    var onDialogListener: OnDialogInterface? = null
    private var curClassInfo: TurnClassInfoBean? = null
    private var toClassInfo: TurnClassInfoBean? = null
    /**
     * Set by the ensure click and cleared by every onDismiss.
     */
    private var isEnsure = false

    companion object {
        fun showDialog(
                activity: AppCompatActivity, curClassInfo: TurnClassInfoBean?,
                toClassInfo: TurnClassInfoBean?, onDialogListener: OnDialogInterface? = null
        ): TurnClassDialog {
            val dialog = TurnClassDialog()
            val bundle = Bundle()
            // A null bean is left out of the bundle, so initData reads it back as null.
            curClassInfo?.let {
                bundle.putSerializable("curClassInfo", curClassInfo)
            }
            toClassInfo?.let {
                bundle.putSerializable("toClassInfo", toClassInfo)
            }
            dialog.arguments = bundle
            dialog.onDialogListener = onDialogListener
            dialog.show(activity.supportFragmentManager, "TurnClassDialog")
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.course_dialog_turn_class_layout, container)
    }

    override fun initData() {
        super.initData()
        // as? yields null for a missing key or a value of another type instead of throwing.
        curClassInfo = arguments?.getSerializable("curClassInfo") as? TurnClassInfoBean
        toClassInfo = arguments?.getSerializable("toClassInfo") as? TurnClassInfoBean
    }

    override fun initView() {
        super.initView()
        // Returning early when detached avoids requireContext throwing below.
        if (context == null) {
            return
        }
        setTopTitle(requireContext().getString(R.string.course_turn_class_title))
        view!!.findViewById<ClassInfoCardView>(R.id.haveClassCard)?.setData(activity, curClassInfo)
        view!!.findViewById<ClassInfoCardView>(R.id.toClassCard)?.setData(activity, toClassInfo)
        view!!.findViewById<TextView>(R.id.ensure)?.onNoDoubleClick {
            isEnsure = true
            onDialogListener?.click()
        }
        // The hint starts hidden. For example, curClassInfo starNum 4.5 with toClassInfo starNum
        // 3.0 shows it, while equal or missing ratings leave it hidden.
        view!!.findViewById<TextView>(R.id.point)?.visibility = View.GONE
        // Show the hint when the target class has a lower star rating than the current one
        if (curClassInfo?.starNum != null && toClassInfo?.starNum != null && (toClassInfo?.starNum ?: 0F) < (curClassInfo?.starNum
                        ?: 0F)) {
            view!!.findViewById<TextView>(R.id.point)?.visibility = View.VISIBLE
        }
    }

    /**
     * clickCancel runs on a dismissal unless ensure was tapped. isEnsure is read and
     * reset here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isEnsure) {
            onDialogListener?.clickCancel()
        }
        isEnsure = false
    }

    override fun getLayoutHeight(): Float {
        return  0.88f
    }

}
