/*
 * Holds the captured arguments of cancelConcern so that the aspect can later run the presenter's
 * real cancel logic, cancelConcernBody, through the AspectJ around-closure run callback.
 */
package com.garrora.xes.business.ucenter.presenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CancelConcernClosure extends AroundClosure {
    public CancelConcernClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] state) {
        Object[] state1 = this.state;
        // Reads the array passed to the constructor, not the run argument; slot 4 holds a boxed
        // int that Conversions unboxes.
        MyConcernPresenter.cancelConcernBody((MyConcernPresenter) state1[0], (java.lang.String) state1[1], (java.lang.String) state1[2], (java.lang.String) state1[3], Conversions.intValue(state1[4]), (org.aspectj.lang.JoinPoint) state1[5]);
        return null;
    }
}
