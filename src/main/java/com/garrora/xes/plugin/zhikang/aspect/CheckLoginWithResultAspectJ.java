/*
 * An around-advice for CheckLoginWithResult methods defers a guest's call until login succeeds. It
 * stores the join point, registers itself on the Otto bus, opens the login page and returns null
 * to the caller. A LoginSuccSubscriber event later runs the stored call, and a
 * LoginActivityFinishSubscriber event unregisters the aspect and drops the call. Signed-in users,
 * or a missing Context, run the method at once.
 */
package com.garrora.xes.plugin.zhikang.aspect;

import android.content.Context;

import com.squareup.otto.Subscribe;
import com.garrora.xes.app.common.utils.OttoManager;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;
import com.garrora.xes.xeslogin.model.LoginActivityFinishSubscriber;
import com.elbevio.business.checklogin.LoginSuccSubscriber;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * As an AspectJ singleton, this keeps only the latest guarded call until the login page closes. A second
 * guarded call before login replaces the first.
 */
@Aspect
public class CheckLoginWithResultAspectJ {
  /**
   * Set on every entry and cleared whenever the method runs immediately, so only the guest path
   * leaves a pending call here.
   */
  private ProceedingJoinPoint mJoinPoint;

  @Around("executionCheckLoginWithResult()")
  public Object checkLoginWithResult(ProceedingJoinPoint joinPoint)
      throws Throwable {
    mJoinPoint = joinPoint;
    MethodSignature signature = (MethodSignature) joinPoint.getSignature();
    Method method = signature.getMethod();//方法
    CheckLoginWithResult checkLoginWithResult = method.getAnnotation(CheckLoginWithResult.class);
    if (checkLoginWithResult == null) {
      //方法上没有CheckLoginWithResult注解，直接执行
      mJoinPoint = null;
      return joinPoint.proceed();
    } else {
      Context context;
      if (joinPoint.getThis() instanceof Context) {
        context = (Context) joinPoint.getThis();
      } else {
        context = ZKConfig.getInstance();
      }
      if (UserInfoUtil.isGuest() && context != null) {
        // 未登录
        try {
          // A registration failure is only printed, and the login page still opens.
          OttoManager.getInstance().register(this);
        } catch (Exception e) {
          e.printStackTrace();
        }
        ZKIntentUtil.toLoginActivity(context);
        return null;
      } else {
        // 已登录
        mJoinPoint = null;
        return joinPoint.proceed();//返回方法中的值
      }

    }
  }

  @Subscribe
  public void onLoginSucc(LoginSuccSubscriber subscriber) {
    // Runs the deferred call on the bus's thread when login succeeds, while the aspect stays
    // registered until the login page finishes.
    toProceed();

  }

  private void toProceed() {
    if (mJoinPoint != null) {
      try {
        // The return value is discarded and failures are printed, because the original caller
        // already received null.
        mJoinPoint.proceed();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }
  @Subscribe
  public void onLoginActivityFinish(LoginActivityFinishSubscriber subscriber) {
    OttoManager.getInstance().unregister(this);
    // If the page closes without a login event first, the pending call is dropped and never runs.
    mJoinPoint = null;
  }

  @Pointcut("execution(@com.garrora.xes.plugin.zhikang.aspect.CheckLoginWithResult * *(..))")//方法切入点(所有使用了CheckLoginWithResult注解的方法)
  public void executionCheckLoginWithResult() {
  }
}
