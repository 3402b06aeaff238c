/*
 * Lets AspectJ around advice proceed into doGuestCheck_aroundBody0 on the activity.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppWebViewActivity$AjcClosure1 extends AroundClosure {
    public AppWebViewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Arguments come from the state saved at construction, ordered activity, String, join
        // point; the run parameter is ignored.
        Object[] state = this.state;
        AppWebViewActivity.doGuestCheck_aroundBody0((AppWebViewActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
