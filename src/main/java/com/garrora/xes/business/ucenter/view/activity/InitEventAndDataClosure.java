/*
 * Around-closure that runs CouponActivity.initEventAndDataBody; state[0] holds the activity put
 * there by CouponActivity.initEventAndData, and run ignores its arguments and returns null.
 */
package com.garrora.xes.business.ucenter.view.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class InitEventAndDataClosure extends AroundClosure {
    public InitEventAndDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        CouponActivity activity = (CouponActivity) state[0];
        activity.initEventAndDataBody();
        return null;
    }
}
