/*
 * Wraps the deferred body of MyPresenter.getShoppingNumAndLeftPayNumInfoSuccess so
 * CheckLoginRequestAspect can run it; run unpacks presenter, token and join point from the
 * captured state.
 */
package com.garrora.xes.business.ucenter.presenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPresenter$AjcClosure1 extends AroundClosure {
    public MyPresenter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyPresenter.getShoppingNumAndLeftPayNumInfoSuccess_aroundBody0((MyPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
