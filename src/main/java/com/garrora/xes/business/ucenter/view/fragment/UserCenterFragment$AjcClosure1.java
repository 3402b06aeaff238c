/*
 * Holds the fragment and join point in its state array, and when AspectJ around advice proceeds,
 * runs toUserCardListActivity_aroundBody0 with them and returns null.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserCenterFragment$AjcClosure1 extends AroundClosure {
    public UserCenterFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserCenterFragment.toUserCardListActivity_aroundBody0((UserCenterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
