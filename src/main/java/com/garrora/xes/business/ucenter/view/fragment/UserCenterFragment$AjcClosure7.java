/*
 * Holds the fragment and join point in its state array, and when AspectJ around advice proceeds,
 * runs clickRefundPay_aroundBody6 with them and returns null.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserCenterFragment$AjcClosure7 extends AroundClosure {
    public UserCenterFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserCenterFragment.clickRefundPay_aroundBody6((UserCenterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
