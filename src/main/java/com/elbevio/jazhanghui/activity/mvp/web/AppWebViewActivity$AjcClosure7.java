/*
 * Lets AspectJ around advice proceed into checkLogin_aroundBody6 with the activity and join point
 * kept in the closure's state.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppWebViewActivity$AjcClosure7 extends AroundClosure {
    public AppWebViewActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The run argument array is ignored in favour of that saved state.
        Object[] state = this.state;
        AppWebViewActivity.checkLogin_aroundBody6((AppWebViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
