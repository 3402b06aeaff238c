package com.garrora.xes.business.course.mvvm.coursepre1v1

import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.business.course.databinding.CourseActivity1v1classListBinding

/**
 * 1v1 课程预约列表：商品详情页"去预约"打开（路由 /course/ProClass1v1ListActivity），
 * 标题为商品名，列表为一页的 PreClass1v1ListFragment。
 */
class PreClass1v1ListActivity : BaseMvvmActivity<CourseActivity1v1classListBinding, PreClass1v1ViewModel>() {

    override fun initView() {
        setHasToolBar(false)
        setSupportActionBar(mBinding.tbCourseList)
        val goodsName = intent.getStringExtra("goodsName")
        val tagName = intent.getStringExtra("tagName")
        mBinding.tvCourseList.setLableInfo(tagName, goodsName, null)
        mBinding.tvCourseListHeader.setLableInfo(tagName, goodsName, null)
        val promotionId = intent.getStringExtra("promotionId")
        val requestBean = PreClass1v1RequestBean(
            goodsId = intent.getStringExtra("goodsId"),
            goodsType = intent.getIntExtra("goodsType", 0),
            productCategoryType = intent.getIntExtra("productCategoryType", 0),
            promotionId = promotionId
        )
        mBinding.vpCourseList.isUserInputEnabled = false
        mBinding.vpCourseList.adapter = PreClass1v1ListVpAdapter(this, requestBean, promotionId)
    }

    override fun setListener() {
        mBinding.ivToolBarBack.onNoDoubleClick { finish() }
    }
}
