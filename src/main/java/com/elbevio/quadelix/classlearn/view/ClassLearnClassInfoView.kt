package com.elbevio.quadelix.classlearn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.databinding.ClasslearnItemClassinfoBinding
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.viewholder.ClassInfoSelfViewHolder
import com.elbevio.quadelix.classlearn.viewholder.ClassInfoViewHolder

/**
 * 班级详情页顶部的班级信息卡片：与列表中的班级信息卡同一布局，由同样的 viewholder 填充；
 * 点击企业微信入口时交给 setEnterpriseWechatClickCallback 设置的回调
 */
class ClassLearnClassInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ClasslearnItemClassinfoBinding.inflate(LayoutInflater.from(context), this)
    private val holder = BaseViewHolder(binding.root)
    private var enterpriseWechatClickCallback: EnterpriseWechatClickCallback? = null

    init {
        binding.wechatGroup.setOnClickListener { enterpriseWechatClickCallback?.onEnterpriseWechatClick() }
    }

    private fun toItem(classInfo: ClassInfoBean) = ClassLearnFirstLevelBean().apply {
        type = ClassLearnFirstLevelBean.TYPE_CLASS_INFO
        this.classInfo = classInfo
    }

    /** 班课的班级信息 */
    fun setData(classInfo: ClassInfoBean) {
        ClassInfoViewHolder(context, holder, toItem(classInfo))
        visibility = View.VISIBLE
    }

    /** 自学课的班级信息（已解锁次数） */
    fun setSelfData(classInfo: ClassInfoBean) {
        ClassInfoSelfViewHolder(context, holder, toItem(classInfo))
        visibility = View.VISIBLE
    }

    fun setEnterpriseWechatClickCallback(callback: EnterpriseWechatClickCallback?) {
        enterpriseWechatClickCallback = callback
    }
}
