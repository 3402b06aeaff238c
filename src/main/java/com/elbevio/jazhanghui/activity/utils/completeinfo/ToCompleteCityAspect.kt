package com.elbevio.jazhanghui.activity.utils.completeinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.xeslogin.model.GuestBean
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class ToCompleteCityAspect {

    companion object {
        private val INSTANCE = ToCompleteCityAspect()

        /** The aspect's one instance, as the AspectJ weaver gives it to woven call sites. */
        @JvmStatic
        fun aspectOf(): ToCompleteCityAspect = INSTANCE
    }

    val TAG = "调试日志"

    @Pointcut("execution(@com.elbevio.business.completeinfo.ToCompleteCity * *(..))")
    fun pointCity() {
    }

    /**
     * Guests and users whose city is still the default never run the annotated method. It runs
     * only once a city is set.
     */
    @Around("pointCity()")
    @Throws(Throwable::class)
    fun opPoint(joinPoint: ProceedingJoinPoint): Any? {
        //判断是否游客
        if (GuestBean.isGuest()) return null
        //判断是否完善城市
        if (XesCityUtils.isDefault()) {
            //完善流程未进行中时才打开完善页
            if (PreferenceUtil.getStr("complete_info_process_is_op").isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/xeslogin/CompleteBusinessActivity")
                    .withString("token", TokenUtil.getToken())
                    .navigation()
            }
        } else joinPoint.proceed()
        // Callers always get null, even when the method ran, so its own return value is lost.
        return null
    }

}
