/*
 * An AspectJ around-closure whose run passes its state to
 * ErrorStatusReceiver.check2CompleteInfo_aroundBody0 and returns null.
 */
package com.elbevio.jazhanghui.activity.common.http;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorStatusReceiver$AjcClosure1 extends AroundClosure {
    public ErrorStatusReceiver$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state is read as receiver, then join point, which is the order check2CompleteInfo
        // builds it in.
        ErrorStatusReceiver.check2CompleteInfo_aroundBody0((ErrorStatusReceiver) state[0], (JoinPoint) state[1]);
        return null;
    }
}
