/*
 * Lets AspectJ around advice proceed into check2CompleteInfo_aroundBody4, passing the activity, a
 * Runnable and the join point.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppWebViewActivity$AjcClosure5 extends AroundClosure {
    public AppWebViewActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Any result of the call is dropped, and run always returns null.
        Object[] state = this.state;
        AppWebViewActivity.check2CompleteInfo_aroundBody4((AppWebViewActivity) state[0], (Runnable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
