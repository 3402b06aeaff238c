/*
 * Bottom dialog that shows a fee explanation: a title, a list of content lines and a close button.
 * showDialog stores the Explanation in the fragment arguments, initData reads it back, and
 * initView fills the views from it. initData therefore has to run before initView, because
 * explanation is lateinit.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfFeeTipDialogBinding
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.FeeTipDialogAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.Explanation

class FeeTipDialog : BottomAnimDialog() {

  companion object {
    /**
     * The Explanation is passed through the arguments under the key "explanation" rather than a
     * field, so it is still there if the fragment is recreated. The returned dialog has already
     * been asked to show.
     */
    fun showDialog(explanation: Explanation, fragmentManager: FragmentManager): FeeTipDialog {
      val dialog = FeeTipDialog()
      dialog.arguments = Bundle().apply {
        putParcelable("explanation", explanation)
      }
      dialog.show(fragmentManager, "FeeTipDialog")
      return dialog
    }
  }

  private lateinit var mBinding: TransfFeeTipDialogBinding

  private lateinit var explanation: Explanation

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    mBinding = TransfFeeTipDialogBinding.inflate(layoutInflater)
    return mBinding.root
  }

  override fun initData() {
    super.initData()
    // If the argument is missing, a default Explanation is used instead. This way initView never
    // reads an uninitialised explanation.
    explanation = arguments?.getParcelable("explanation") ?: Explanation()
  }

  override fun initView() {
    super.initView()
    mBinding.tvTitle.text = explanation.title

    mBinding.rvMsg.layoutManager = LinearLayoutManager(context)
    // A null content list becomes an empty list, so the RecyclerView then shows no rows.
    mBinding.rvMsg.adapter = FeeTipDialogAdapter(explanation.content ?: emptyList())

    mBinding.btnClose.onNoDoubleClick {
      dismiss()
    }
  }

  override fun getAnimations() = R.style.dialogBottomAnimation200

  override fun getLayoutHeight(): Float {
    return 0.5f
  }

  override fun getLayoutPosition(): Int {
    return Gravity.BOTTOM
  }
}
