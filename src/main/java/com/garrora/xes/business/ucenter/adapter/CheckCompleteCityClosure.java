/*
 * Forwards an aspect's proceed call to UserCenterFlowAdapter.check2CompleteCityAround, casting the
 * stored state of adapter, follow-up Runnable and join point. run ignores its own arguments and
 * returns null.
 */
package com.garrora.xes.business.ucenter.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckCompleteCityClosure extends AroundClosure{

	public CheckCompleteCityClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		UserCenterFlowAdapter.check2CompleteCityAround((UserCenterFlowAdapter) this.state[0],
				(Runnable) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
