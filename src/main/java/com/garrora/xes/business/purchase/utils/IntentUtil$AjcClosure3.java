/*
 * Closure that AspectJ around advice holds for startSobotChatPeiYou; run reads the parameter info
 * and join point from state, in the order IntentUtil stored them, and calls
 * startSobotChatPeiYou_aroundBody2.
 */
package com.garrora.xes.business.purchase.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntentUtil$AjcClosure3 extends AroundClosure {
    public IntentUtil$AjcClosure3(Object[] closureArgs) {
        super(closureArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        IntentUtil.startSobotChatPeiYou_aroundBody2((SobotParamInfo) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
