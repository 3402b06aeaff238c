/*
 * Closure that AspectJ around advice holds for startSobotChat; run reads the parameter info and
 * join point from state, in the order IntentUtil stored them, and calls
 * startSobotChat_aroundBody0.
 */
package com.garrora.xes.business.purchase.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntentUtil$AjcClosure1 extends AroundClosure {
    public IntentUtil$AjcClosure1(Object[] closureArgs) {
        super(closureArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        IntentUtil.startSobotChat_aroundBody0((SobotParamInfo) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
