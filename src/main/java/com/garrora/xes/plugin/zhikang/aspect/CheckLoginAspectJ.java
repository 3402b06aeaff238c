/*
 * An AspectJ around-advice runs any method annotated with CheckLogin only when the user is not a
 * guest. For a guest it opens the login screen and returns null instead of running the method. The
 * Context comes from the intercepted object when that is a Context, otherwise from
 * ZKConfig.getInstance().
 */
package com.garrora.xes.plugin.zhikang.aspect;

import android.content.Context;

import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class CheckLoginAspectJ {

  /**
   * Matches execution of any method carrying the annotation, whatever its return type or
   * parameters.
   */
  @Pointcut("execution(@com.garrora.xes.plugin.zhikang.aspect.CheckLogin * *(..))")//方法切入点(所有使用了CheckLogin注解的方法)
  public void executionCheckLogin() {
  }

  @Around("executionCheckLogin()")
  public Object checkLogin(ProceedingJoinPoint joinPoint)
      throws Throwable {
    MethodSignature signature = (MethodSignature) joinPoint.getSignature();
    Method method = signature.getMethod();//方法
    CheckLogin checkLogin = method.getAnnotation(CheckLogin.class);
    if (checkLogin == null) {
      //方法上没有CheckLogin注解，直接执行
      return joinPoint.proceed();
    } else {
      Context context;
      if (joinPoint.getThis() instanceof Context) {
        context = (Context) joinPoint.getThis();
      } else {
        context = ZKConfig.getInstance();
      }
      // With no Context available the method runs even for a guest.
      if (UserInfoUtil.isGuest() && context != null) {
        // 未登录
        ZKIntentUtil.toLoginActivity(context);
        // The caller receives null and the guarded body never executes, so it must be invoked
        // again after login.
        return null;
      } else {
        // 已登录
        return joinPoint.proceed();//返回方法中的值
      }

    }
  }
}
