/*
 * Shows a bottom-anchored dialog inflated from dialog_classgroup_offline, giving it a
 * rounded-corner background in initView and a close button that dismisses it.
 */
package com.elbevio.jazhanghui.activity.mvp.ucenter.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.business.ucenter.R
import com.elbevio.basedatasupport.asm.MethodAgent

class ClassgroupOfflineDialog : BottomAnimDialog() {


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.dialog_classgroup_offline, container)
	}

	override fun initView() {
		super.initView()
		// The background is set in initView rather than in the layout; the null-safe view access
		// means nothing happens if the root view is not there yet.
		view?.background = ContextCompat.getDrawable(requireContext(),R.drawable.ajcourse_shape_corner_16_f7f9fa)
		// Each click is reported to MethodAgent before the dialog is dismissed.
		view?.findViewById<Button>(R.id.btn_dialog_close)?.setOnClickListener { clickedView ->
			MethodAgent.onViewClicked(clickedView)
			MethodAgent.visualizedOnViewClicked(clickedView)
			if (MethodAgent.trackSwitch) {
				return@setOnClickListener
			}
			dismiss()
		}
	}

	override fun getLayoutHeight(): Float {
		return 0.5f
	}

	override fun getLayoutPosition(): Int {
		return Gravity.BOTTOM
	}
}
