/*
 * Handles methods annotated with CheckLoginWithResult. A guest call stores the join point and the
 * top activity, registers on EventBus and opens the login screen, while a non-guest call runs
 * directly. A login-success event resumes the stored call. A bind-phone event resumes it and then
 * unregisters, and the login screen's finish event unregisters and clears both stored fields.
 * Every path returns null.
 */
package com.elbevio.jazhanghui.activity.utils.checklogin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.LoginActivityFinishSubscriber;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.elbevio.business.checklogin.BindPhoneSubscriber;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.jazhanghui.activity.mvp.login.dialog.AccountSafeDialog;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     @desc 实现检验登陆结果的aop
 * </pre>
 */


@Aspect
public class CheckLoginWithResultAspect {

    private static final CheckLoginWithResultAspect INSTANCE = new CheckLoginWithResultAspect();

    /** The aspect's one instance, as the AspectJ weaver gives it to woven call sites. */
    public static CheckLoginWithResultAspect aspectOf() {
        return INSTANCE;
    }

    private  static  final String POINTCUT_METHOD = "execution(@com.elbevio.business.checklogin.CheckLoginWithResult * *(..))";

    /**
     * The activity the login screen was opened from, kept so showBindPhone can show its dialog
     * there; cleared on finish.
     */
    private Activity currentActivity;

    private ProceedingJoinPoint joinPoint;

    @Pointcut(POINTCUT_METHOD)
    public void method() {}

    @Around("method()")
    public Object weaveJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        String methodName =methodSignature.getName();
        Log.e("CheckLoginResultAspect", "wave " + methodSignature);
        if (GuestBean.isGuest()) {
            Log.e("CheckLoginResultAspect", "login");
            try {
                // A failed registration is only printed, and the flow still goes on to open the
                // login screen.
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.joinPoint = joinPoint;
            currentActivity = ActivityManager.getInstance().getLastActivity();
            // Without an activity the login screen cannot be started, so the method is skipped.
            if (currentActivity == null) {
                EventBus.getDefault().unregister(this);
                return null;
            }
            Intent intent = new Intent(currentActivity, LoginActivity.class);
            intent.putExtra("login_user_type", 1);
            intent.putExtra("from", getSensorString(methodName));
            currentActivity.startActivity(intent);
        } else {
            joinPoint.proceed();
        }
        return null;
    }

    /**
     * Turns the method name into the "from" label. toRegist and toRegister get different labels,
     * and unlisted names get the default.
     */
    private String getSensorString(String methodName){
        String str;
        switch (methodName){
            case "toAttention":str = "关注";
                break;
            case "toYuxuan":str = "预选";
                break;
            case "toRegist":str = "报名";
                break;
            case "toRegister":str = "提交报名";
                break;
            default:str = "其他";
        }
        return str;
    }

    @Subscribe
    public void onLoginSucc(LoginSuccSubscriber loginSuccSubscriber) {
        Log.e("CheckLoginResultAspect", "onLoginSucc");
        // Resumes on every login success with no method-name check. The aspect stays registered
        // until a bind-phone or finish event arrives.
        toProceed();
    }

    private void toProceed() {
        if (joinPoint != null) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Subscribe
    public void onBindPhoneSubscriber(BindPhoneSubscriber bindPhoneSubscriber) {
        Log.e("CheckLoginResultAspect", "onBindPhoneSubscriber");
        // The call is resumed before unregistering, so the bind-phone event both completes the
        // call and ends the wait.
        toProceed();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginActivityFinish(LoginActivityFinishSubscriber loginActivityFinish) {
        Log.e("CheckLoginResultAspect", "onLoginActivityFinish");
        EventBus.getDefault().unregister(this);
        // With joinPoint cleared, any later toProceed does nothing.
        joinPoint = null;
        currentActivity = null;
    }

    /**
     * Shows the account-safety dialog only when the stored cellphone preference is empty and the
     * user is no longer a guest, then returns true. The dialog's first callback re-registers for
     * events and its second resumes the stored call.
     */
    private boolean showBindPhone() {
        if ("".equals(PreferenceUtil.getStr("user_cellphone")) && !GuestBean.isGuest()) {
            AccountSafeDialog.showAccountSafeDialog(currentActivity, () -> {
                EventBus.getDefault().register(this);
            }, () -> {
                toProceed();
            });
            return true;
        }
        return false;
    }
}
