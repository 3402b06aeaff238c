/*
 * Lets AspectJ around advice proceed into check2CompleteCity_aroundBody14 by casting the stored
 * state to the fragment, a Runnable and the join point, then returns null.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserCenterFragment$AjcClosure15 extends AroundClosure {
    public UserCenterFragment$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserCenterFragment.check2CompleteCity_aroundBody14((UserCenterFragment) state[0], (Runnable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
