/*
 * A bottom-anchored dialog that lists intro images one per row and has a close button. showDialog
 * copies the image URLs into the fragment arguments, and onCreateView reads them back into
 * imageList and inflates the layout. initView then builds the rows from imageList, so it needs
 * onCreateView to have run first. A spacer row ends the list.
 */
package com.garrora.xes.business.vip.purchase

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.business.vip.R

/**
 * Desc : vip的介绍弹窗
 */
open class VipDetailsDialog : MVVMBottomAnimDialog<BaseViewModel>() {
    private lateinit var imageList: ArrayList<String>

    companion object {

        const val KEY_IMAGE_LIST = "key_image_list"

        // The URLs are copied into a new ArrayList because putStringArrayList takes an ArrayList.
        // Passing them through arguments lets them be restored when the fragment is recreated.
        fun showDialog(fragmentManager: FragmentManager, imageList: List<String>): VipDetailsDialog {
            val fragment = VipDetailsDialog()
            val bundle = Bundle()
            val url = arrayListOf<String>()
            url.addAll(imageList)
            bundle.putStringArrayList(KEY_IMAGE_LIST, url)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "VipDetailsDialog")
            return fragment
        }
    }

    override fun getLayoutHeight(): Float {
        return 0f
    }


    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimations(): Int {
        return R.style.dialogBottomAnimation200
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val list = arguments?.getStringArrayList(KEY_IMAGE_LIST)
        // A missing or empty list asks the dialog to dismiss itself.
        if (list == null || list.size <= 0) {
            dismiss()
        }
        imageList = list!!
        return inflater.inflate(R.layout.vip_purchase_vip_details_dialog, container)
    }

    override fun initView() {
        super.initView()
        // Both ratio bounds are set before resetView, so the reset works with the new limits.
        view!!.findViewById<MaxAndMinLinearLayout>(R.id.rootView)?.maxRatio = 0.88f
        view!!.findViewById<MaxAndMinLinearLayout>(R.id.rootView)?.minRatio = 0.5f
        view!!.findViewById<MaxAndMinLinearLayout>(R.id.rootView)?.resetView()
        val vipPurchaseAdapter = VipPurchaseAdapter()

        view!!.findViewById<RecyclerView>(R.id.rvImageContent).adapter = vipPurchaseAdapter
        // A vertical LinearLayoutManager stacks the images one per row in the same adapter the
        // benefits grid uses.
        view!!.findViewById<RecyclerView>(R.id.rvImageContent).layoutManager = LinearLayoutManager(context)

        view!!.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        val list = arrayListOf<ViewData>()
        imageList.forEach {
            // Null URLs are skipped rather than turned into empty rows.
            it ?: return@forEach
            list.add(VipDetailsItemViewData(it))
        }


        // The spacer is a list row, so it scrolls with the images after the last one.
        list.add(VipSpaceViewData(56))
        vipPurchaseAdapter.setViewDatas(list)

    }


    override fun initData() {
        super.initData()

    }

}
