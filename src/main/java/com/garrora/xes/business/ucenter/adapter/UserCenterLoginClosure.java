/*
 * Forwards an aspect's proceed call to UserCenterFlowAdapter.userCenterLoginAround with the stored
 * adapter, clicked entry and join point, in that state order. run ignores its own arguments and
 * returns null.
 */
package com.garrora.xes.business.ucenter.adapter;

import com.garrora.xes.business.ucenter.model.UserCardFlowBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserCenterLoginClosure extends AroundClosure{

	public UserCenterLoginClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		UserCenterFlowAdapter.userCenterLoginAround((UserCenterFlowAdapter) this.state[0],
				(UserCardFlowBean.SubModuleBean) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
