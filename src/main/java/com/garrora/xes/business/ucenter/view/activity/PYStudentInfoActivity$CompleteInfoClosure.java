/*
 * AspectJ around-closure for complteInfo. The constructor keeps the activity and its join point as
 * state. run passes both to complteInfoBody and returns null.
 */
package com.garrora.xes.business.ucenter.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PYStudentInfoActivity$CompleteInfoClosure extends AroundClosure {
    public PYStudentInfoActivity$CompleteInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PYStudentInfoActivity.complteInfoBody((PYStudentInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
