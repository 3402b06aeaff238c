/*
 * Holds the activity and its join point in the state array and, when run, calls the activity's
 * static toSobotAroundBody with them and returns null.
 */
package com.garrora.xes.business.ucenter.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToSobotClosure extends AroundClosure {
    public ToSobotClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        ServiceCenterNewDetailActivityModeDiff.toSobotAroundBody((ServiceCenterNewDetailActivityModeDiff) args[0], (JoinPoint) args[1]);
        return null;
    }
}
