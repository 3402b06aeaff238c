/*
 * Guards methods annotated with CheckLogin. When the user is a guest, the method body is skipped:
 * the aspect stores the join point, registers itself on the default EventBus and opens the login
 * screen from the top activity. Otherwise the method runs at once. A login-success event can later
 * resume the stored call, and the login screen's finish event unregisters the aspect and drops the
 * call. Every path returns null, so the advised method's own return value never reaches its
 * caller.
 */
package com.elbevio.jazhanghui.activity.utils.checklogin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.LoginActivityFinishSubscriber;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.elbevio.business.checklogin.LoginSuccSubscriber;

import java.lang.ref.WeakReference;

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
public class CheckLoginAspect {

    /**
     * One instance serves every woven call, so the fields below describe only the most recent
     * advised call.
     */
    private static final CheckLoginAspect INSTANCE = new CheckLoginAspect();

    /** The one instance of this aspect, as the AspectJ weaver hands it to woven code. */
    public static CheckLoginAspect aspectOf() {
        return INSTANCE;
    }

    private static final String POINTCUT_METHOD = "execution(@com.elbevio.business.checklogin.CheckLogin * *(..))";

    /**
     * Set only on the guest path so the call can be resumed after login; cleared when the login
     * activity finishes.
     */
    private ProceedingJoinPoint joinPoint;

    /**
     * Overwritten on every advised call, guest or not, and read by onLoginSucc, so it reflects the
     * latest call rather than the stored one.
     */
    private MethodSignature methodSignature;

    @Pointcut(POINTCUT_METHOD)
    public void method() {}

    @Around("method()")
    public Object weaveJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {

        this.methodSignature = (MethodSignature) joinPoint.getSignature();
        String methodName = methodSignature.getName();

        if (GuestBean.isGuest()) {

            try {
                // Any exception from registering, the lookup or starting the activity goes to the
                // catch below, which only prints it.
                EventBus.getDefault().register(this);
                this.joinPoint = joinPoint;
                // The weak reference is read back at once, so the local below holds the activity
                // strongly for the rest of this call.
                WeakReference<Activity> currentActivityRef = new WeakReference<>(ActivityManager.getInstance().getLastActivity());
                Activity currentActivity = currentActivityRef.get();
                // With no activity there is nothing to start the login screen from, so the
                // subscription is undone and the method is skipped.
                if (currentActivity == null) {
                    EventBus.getDefault().unregister(this);
                    return null;
                }
                Intent intent = new Intent(currentActivity, LoginActivity.class);
                intent.putExtra("login_user_type", 1);
                intent.putExtra("from", getSensorString(methodName));
                // Only doGuestCheck forwards its first argument, and only when that argument is a
                // String, as the businessChannel extra.
                if ("doGuestCheck".equals(methodName)) {
                    Object[] args = joinPoint.getArgs();
                    if(args.length > 0){
                        Object businessChannel = args[0];
                        if(businessChannel instanceof String){
                            intent.putExtra("businessChannel", (String) businessChannel);
                        }
                    }
                }
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Non-guests run the original method, but its result is dropped because null is
            // returned below.
            joinPoint.proceed();
        }
        return null;
    }

    /**
     * Maps the advised method's name to a fixed label for the "from" extra. For example, toRuxue
     * gets its own label, and any unlisted name falls to the default.
     */
    private String getSensorString(String methodName){
        String str;
        switch (methodName){
            case "toOnlineWaijiao":str = "在线外教";
                break;
            case "toRuxue":str = "入学测试";
                break;
            case "toMoreOther":str = "更多课程";
                break;
            case "userCenterLogin":str = "我的";
                break;
            case "toUserCardListActivity":str = "我的（点击登录）";
                break;
            case "toLoginFromService":str = "服务模块（登录按钮）";
                break;
            case "toLoginFromMessage":str = "消息模块（登录按钮）";
                break;
            default:str = "其他";
        }
        return str;
    }

    @Subscribe
    public void onLoginSucc(LoginSuccSubscriber loginSuccSubscriber) {
        Log.e("CheckLoginResultAspect", "onLoginSucc");
        // showBindPhone returns false here, so a stored call resumes only when the latest
        // signature is named needLogin. Any other call waits until the finish event clears it.
        if (!showBindPhone() && "needLogin".equals(methodSignature.getName())) {
            toProceed();
        }
    }

    private void toProceed() {
        // Null once the login screen has finished, or if no guest call was stored.
        if (joinPoint != null) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Subscribe
    public void onLoginActivityFinish(LoginActivityFinishSubscriber loginActivityFinish) {
        Log.e("CheckLoginResultAspect", "onLoginActivityFinish");
        // After this, a later login success no longer reaches this aspect, and the stored call is
        // never resumed.
        EventBus.getDefault().unregister(this);
        joinPoint = null;
    }

    private boolean showBindPhone() {
        return false;
    }
}
