/*
 * Bottom dialog that shows an AdjustDifficultDescModel. initView sets up the list, copies the
 * model's title and subtitle into text views and hands the whole model to
 * AdjustDifficultyDescAdapter. The close icon and the confirm button both only dismiss the dialog.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.AdjustDifficultyDescAdapter
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustDifficultDescModel
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog

class AdjustDifficultyDescDialog(var bean: AdjustDifficultDescModel) :
    BottomAnimDialog() {
    private val mNoClassList: MutableList<String> = ArrayList()
    private lateinit var noClassAdapter: AdjustDifficultyDescAdapter
    /**
     * Layout height value reported to BottomAnimDialog: 0.88f here, where
     * ClassDifficultyCompareDialog reports 0f.
     */
    override fun getLayoutHeight(): Float {
        return 0.88f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_ktx_item_dialog_class_adjust_desc, container)
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.rvDialogNoClass)
            .setLayoutManager(LinearLayoutManager(context))
        // The lateinit adapter must be assigned here, before bean.let calls setData, or that call
        // throws UninitializedPropertyAccessException.
        noClassAdapter = AdjustDifficultyDescAdapter(context)
        requireView().findViewById<RecyclerView>(R.id.rvDialogNoClass).setAdapter(noClassAdapter)
        requireView().findViewById<ImageView>(R.id.ivDialogNoClassClose)
            .setOnClickListener {
                dismiss()
            }
        bean.let {
            requireView().findViewById<TextView>(R.id.tvDialogNoClassTitle).text = it.mainTitle
            requireView().findViewById<TextView>(R.id.tvDialogNoClassSubTitle).text = it.subTitle
            // A null text list leaves mNoClassList unchanged; a non-null one is appended, so
            // running initView a second time would add the lines twice.
            it.text?.let { text ->
                mNoClassList.addAll(text)
            }
            noClassAdapter.setData(it)
        }
        // The confirm button is forced visible, then wired to dismiss just like the close icon.
        requireView().findViewById<TextView>(R.id.tvDialogSure).visible()
        requireView().findViewById<TextView>(R.id.tvDialogSure).setOnClickListener {
            dismiss()
        }
    }
}
