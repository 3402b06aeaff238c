/*
 * Wraps one activity together with a join point in an AspectJ around closure; run() executes the
 * activity's empty check2CompleteInfo_aroundBody0 for that pair and returns null.
 */
package com.garrora.xes.app.message.mvp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassAndVenueAppraiseActivity$AjcClosure1
extends AroundClosure {
    public ClassAndVenueAppraiseActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassAndVenueAppraiseActivity.check2CompleteInfo_aroundBody0((ClassAndVenueAppraiseActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
