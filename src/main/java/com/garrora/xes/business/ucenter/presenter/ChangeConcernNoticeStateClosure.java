/*
 * Holds the captured arguments of changeConcernNoticeState so that the aspect can later run
 * changeConcernNoticeStateBody, the presenter's real notice-state logic, through the AspectJ
 * around-closure run callback.
 */
package com.garrora.xes.business.ucenter.presenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChangeConcernNoticeStateClosure extends AroundClosure {
    public ChangeConcernNoticeStateClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] state) {
        Object[] state1 = this.state;
        // Uses the constructor's array, not the run argument; slot 2 is unboxed to an int, slots 3
        // and 4 to booleans, in the order the presenter packed them.
        MyConcernPresenter.changeConcernNoticeStateBody((MyConcernPresenter) state1[0], (java.lang.String) state1[1], Conversions.intValue(state1[2]), Conversions.booleanValue(state1[3]), Conversions.booleanValue(state1[4]), (org.aspectj.lang.JoinPoint) state1[5]);
        return null;
    }
}
