/*
 * AspectJ around-closure whose run calls
 * PYComfirmOrderActivity.immediatePaycreateOrder_aroundBody0 with the activity and join point from
 * its state array, then returns null.
 */
package com.garrora.xes.business.purchase.mvp.order.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PYComfirmOrderActivity$AjcClosure1 extends AroundClosure {
    public PYComfirmOrderActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        PYComfirmOrderActivity.immediatePaycreateOrder_aroundBody0((PYComfirmOrderActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
