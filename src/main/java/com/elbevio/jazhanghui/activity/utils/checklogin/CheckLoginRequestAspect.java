/*
 * Wraps methods annotated with CheckLoginRequest. For a signed-in user the method runs; for a
 * guest it is skipped with nothing else done.
 */
package com.elbevio.jazhanghui.activity.utils.checklogin;

import com.garrora.xes.xeslogin.model.GuestBean;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * <pre>
 *     @desc 实现请求的aop切面
 * </pre>
 */


@Aspect
public class CheckLoginRequestAspect {

    /**
     * One shared instance, handed to every woven call site.
     */
    private static final CheckLoginRequestAspect INSTANCE = new CheckLoginRequestAspect();

    /** The aspect's one instance, as the AspectJ weaver gives it to woven call sites. */
    public static CheckLoginRequestAspect aspectOf() {
        return INSTANCE;
    }

    private  static  final  String POINTCUT_METHOD_REQUEST = "execution(@com.elbevio.business.checklogin.CheckLoginRequest * *(..))";

    private ProceedingJoinPoint joinPoint;
    @Pointcut(POINTCUT_METHOD_REQUEST)
    public void methodrequest() {}


    @Around("methodrequest()")
    public Object weaveJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        //登录模块切面判断
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();

        //方法所在的类
        String className = methodSignature.getDeclaringType().getSimpleName();
        //方法所在的类型
        Class declaringType = methodSignature.getDeclaringType();
        //方法名
        String methodName = methodSignature.getName();

        if (GuestBean.isGuest()) {

        } else {
            // The value from proceed is discarded: the advice returns null on both branches, so
            // callers never see the method's result.
            joinPoint.proceed();
        }
        return null;
    }


}
