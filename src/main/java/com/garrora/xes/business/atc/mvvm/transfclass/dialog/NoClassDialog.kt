/*
 * Bottom dialog listing missed classes from a NoClassBean passed in the arguments under
 * "no_class_bean". initData stores the bean, and initView then sets up a height-bounded container,
 * a RecyclerView backed by NoClassAdapter, a close icon, the title and subtitle, and an optional
 * confirm button whose text comes from the bean. Both the close icon and the confirm button
 * dismiss the dialog.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.dialog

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
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.NoClassAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.entity.NoClassBean
import com.elbevio.basedatasupport.asm.MethodAgent

class NoClassDialog : BottomAnimDialog() {

    /**
     * 数据源
     */
    private var bean: NoClassBean? = null

    /**
     * 缺课列表数据
     */
    private val mNoClassList = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.transf_no_class_dialog_layout, container)
        return view
    }

    /**
     * 显示高度
     */
    override fun getLayoutHeight(): Float {
        return 0f
    }

    override fun initData() {
        super.initData()
        // bean stays null when the arguments or the key are missing. initView then only sets up
        // the list and the close icon, and the title, subtitle and button keep their state from
        // the layout.
        val bean = arguments?.getParcelable<NoClassBean>("no_class_bean")
        this.bean = bean
    }

    override fun initView() {
        super.initView()
        val maxLL = requireView().findViewById<MaxAndMinLinearLayout>(R.id.maxLL)
        // Both ratios are set before resetView is called, so that the reset uses the new maximum
        // of 0.88 and minimum of 0.6.
        maxLL?.maxRatio = 0.88f
        maxLL?.minRatio = 0.6f
        maxLL?.resetView()
        val rvDialogNoClass = requireView().findViewById<RecyclerView>(R.id.rvDialogNoClass)
        rvDialogNoClass.layoutManager = LinearLayoutManager(context)
        // The adapter has to be created and attached before the bean block below runs, because
        // that block calls setData on it and noClassAdapter is lateinit.
        noClassAdapter = NoClassAdapter(context)
        rvDialogNoClass.adapter = noClassAdapter
        val ivDialogNoClassClose = requireView().findViewById<ImageView>(R.id.ivDialogNoClassClose)
        // Every tap is reported to MethodAgent first. When trackSwitch is true the handler returns
        // there and the dialog stays open.
        ivDialogNoClassClose.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dismiss()
        }
        bean?.apply {
            val tvDialogNoClassTitle =
                requireView().findViewById<TextView>(R.id.tvDialogNoClassTitle)
            tvDialogNoClassTitle.text = title
            val tvDialogNoClassSubTitle =
                requireView().findViewById<TextView>(R.id.tvDialogNoClassSubTitle)
            tvDialogNoClassSubTitle.text = desc
            //更新数据
            contentList?.let { mNoClassList.addAll(it) }
            // The adapter is given the whole bean. contentList was appended to mNoClassList just
            // above, so a second run of initView on the same instance would add the entries again.
            noClassAdapter.setData(this)

            //如果显示，就全部显示
            val tvDialogSure = requireView().findViewById<TextView>(R.id.tvDialogSure)
            // isShowBtn is nullable. Only true shows the button with btnContent as its text, while
            // both false and null hide it.
            if (isShowBtn == true) {
                tvDialogSure.visible()
                //更新按钮文字
                tvDialogSure.text = btnContent
                tvDialogSure.setOnClickListener { view ->
                    MethodAgent.onViewClicked(view)
                    MethodAgent.visualizedOnViewClicked(view)
                    if (MethodAgent.trackSwitch) {
                        return@setOnClickListener
                    }
                    dismiss()
                }
            } else {
                tvDialogSure.gone()
            }
        }


    }

    /**
     * This is assigned only in initView, so any access before initView has run throws.
     */
    private lateinit var noClassAdapter: NoClassAdapter
}
