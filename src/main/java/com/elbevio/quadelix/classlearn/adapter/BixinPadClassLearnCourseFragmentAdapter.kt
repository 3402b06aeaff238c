/*
 * Pages one course fragment per ProductBean, passing each product's ids and schedule number along
 * with the adapter-wide goodsName and registType.
 */
package com.elbevio.quadelix.classlearn.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elbevio.quadelix.classlearn.bean.ProductBean
import com.elbevio.quadelix.classlearn.view.BixinCourseFragmentPad

import java.util.ArrayList

class BixinPadClassLearnCourseFragmentAdapter(fragmentManager: FragmentManager, var dataList: ArrayList<ProductBean>) : FragmentPagerAdapter(fragmentManager) {

    /**
     * registType and goodsName are read only when a page's fragment is created, so set them before
     * the pager builds its pages.
     */
    var registType: Int = 0
    var goodsName: String = ""


    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Fragment {
        val productBean = this.dataList[position]
        return BixinCourseFragmentPad.newInstance(
            productBean.goodsId, productBean.productId, productBean.chapterId, goodsName,
            productBean.scheduleNo.toString(), registType
        )
    }
}
