package com.elbevio.jazhanghui.activity.utils.completeinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCompleteInfo
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.xeslogin.model.GuestBean
import com.elbevio.business.completeinfo.CompleteInfoCancelSubscriber
import com.elbevio.business.completeinfo.CompleteInfoSuccSubscriber
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Aspect
class ToCompleteInfoAspect {

    companion object {
        private val INSTANCE = ToCompleteInfoAspect()

        /** The aspect's one instance, as the AspectJ weaver gives it to woven call sites. */
        @JvmStatic
        fun aspectOf(): ToCompleteInfoAspect = INSTANCE
    }

    //完善信息成功后继续执行的切点
    var tempJoinPoint: ProceedingJoinPoint? = null
    val TAG = "调试日志"

    @Pointcut("execution(@com.elbevio.business.completeinfo.ToCompleteInfo * *(..))")
    fun point() {
    }

    /**
     * Unlike the city check, the call is deferred. When info is incomplete, the join point is kept
     * and resumed after a success event.
     */
    @Around("point()")
    @Throws(Throwable::class)
    fun opPoint(joinPoint: ProceedingJoinPoint): Any? {

        //判断是否游客
        if (GuestBean.isGuest()) return null
        //判断是否完善信息
        if (!XesCompleteInfo.userInfoIsComple()) {
            //完善流程未进行中时才打开完善页
            if (PreferenceUtil.getStr("complete_info_process_is_op").isNullOrEmpty()) {
                try {
                    // Registering lets the success and cancel events reach this instance. If it
                    // throws, the join point below is not stored, but the page still opens.
                    EventBus.getDefault().register(this)
                    tempJoinPoint = joinPoint
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ARouter.getInstance()
                    .build("/xeslogin/CompleteBusinessActivity")
                    .withString("token", TokenUtil.getToken())
                    .navigation()
            }
        } else
            joinPoint.proceed()

        // Callers always get null; on the deferred path the later result goes nowhere.
        return null
    }


    @Subscribe
    fun onCompleteSucc(loginSubscriber: CompleteInfoSuccSubscriber) {
        try {
            // The intercepted call runs only after completion succeeds, then the subscription
            // ends.
            tempJoinPoint?.proceed()
            EventBus.getDefault().unregister(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onCompleteCancel(loginSubscriber: CompleteInfoCancelSubscriber) {
        try {
            // Cancel ends the subscription without running the stored call.
            EventBus.getDefault().unregister(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
