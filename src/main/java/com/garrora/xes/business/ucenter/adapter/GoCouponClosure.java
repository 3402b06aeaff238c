/*
 * Forwards an aspect's proceed call to UserCenterFlowAdapter.goCouponAround with the stored
 * adapter and join point. run ignores its own arguments and returns null.
 */
package com.garrora.xes.business.ucenter.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoCouponClosure extends AroundClosure{

	public GoCouponClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		UserCenterFlowAdapter.goCouponAround((UserCenterFlowAdapter) this.state[0],
				(JoinPoint) this.state[1]);
		return null;
	}
}
