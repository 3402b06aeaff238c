package com.elbevio.quadelix.classlearn.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.util.ClassLearnRoutePathConstant

/**
 * 班级详情入口（/ClassLearn/ClassLearnDetail）：按 selfStudyType（1 为自习室）与手机/Pad
 * 转到对应的详情页，原样带上全部 extras，然后关闭自己。
 */
class ClassLearnDetailEntryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selfStudy = intent.getIntExtra("selfStudyType", 0) == 1
        val path = when {
            selfStudy && ClConfig.isXesPhone -> ClassLearnRoutePathConstant.ACTIVITY_SELFSTUDY_DETAIL_PHONE
            selfStudy -> ClassLearnRoutePathConstant.ACTIVITY_SELFSTUDY_DETAIL_PAD
            ClConfig.isXesPhone -> ClassLearnRoutePathConstant.ACTIVITY_CLASSLEARN_DETAIL_PHONE
            else -> ClassLearnRoutePathConstant.ACTIVITY_CLASSLEARN_DETAIL_PAD
        }
        ARouter.getInstance().build(path).with(intent.extras).navigation(this)
        finish()
    }
}
