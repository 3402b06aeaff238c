/*
 * A bottom dialog explains why no class is available. It reads a NoClassBean from the fragment
 * arguments in initData, and its title, subtitle, list rows and optional button are filled from
 * that bean in initView. The container's height is bounded between minimum and maximum ratios. The
 * list content is handed to NoClassAdapter as the whole bean. When the bean is absent, the views
 * keep the text from the layout and the adapter gets no data.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.adapter.NoClassAdapter
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.NoClassBean

class NoClassDialog : BottomAnimDialog() {

    private var bean: NoClassBean? = null

    private lateinit var noClassAdapter: NoClassAdapter

    private val mNoClassList = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ajcourse_dialog_no_class, container)
    }

    override fun initData() {
        super.initData()
        // Callers must put a Parcelable NoClassBean under the key no_class_bean; any other setup
        // leaves bean null.
        bean = arguments?.getParcelable("no_class_bean")
    }

    override fun initView() {
        super.initView()
        // The maximum and minimum ratios are both assigned before resetView, so the layout applies
        // the pair of 0.88 and 0.6 together.
        requireView().findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.maxRatio = 0.88f
        requireView().findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.minRatio = 0.6f
        requireView().findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.resetView()

        requireView().findViewById<RecyclerView>(R.id.rvDialogNoClass).run {
            layoutManager = LinearLayoutManager(this@NoClassDialog.context)
            // The adapter is created here, before the bean block, because the lateinit field must
            // be initialized before setData is called on it.
            noClassAdapter = NoClassAdapter(this@NoClassDialog.context)
            adapter = noClassAdapter
        }
        //关闭弹窗
        requireView().findViewById<ImageView>(R.id.ivDialogNoClassClose).setOnClickListener {
            dismiss()
        }
        bean?.let {
            requireView().findViewById<TextView>(R.id.tvDialogNoClassTitle).text = it.title
            requireView().findViewById<TextView>(R.id.tvDialogNoClassSubTitle).text = it.desc
            // A null or empty contentList is skipped, and the !! is reached only after the list
            // has been checked as non-null.
            if (it.contentList?.isNotEmpty() == true) {
                mNoClassList.addAll(it.contentList!!)
            }
            noClassAdapter.setData(it)
            // A null isShowBtn counts as false, so the confirm button is hidden unless the flag is
            // explicitly true.
            if (it.isShowBtn == true) {
                requireView().findViewById<TextView>(R.id.tvDialogSure).visible()
                requireView().findViewById<TextView>(R.id.tvDialogSure).text  = it.btnContent
                requireView().findViewById<TextView>(R.id.tvDialogSure).setOnClickListener {
                    dismiss()
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvDialogSure).gone()
            }
        }
    }

    /**
     * Returns 0f to the base dialog, while the size limits here are set through maxLL's ratios in
     * initView.
     */
    override fun getLayoutHeight(): Float {
        return 0f
    }

}
