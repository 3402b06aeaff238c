/*
 * Lets AspectJ around advice proceed into userCenterLogin_aroundBody10 by casting the state
 * array's three slots to the fragment, a SubModuleBean and the join point; run ignores its own
 * argument and returns null.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import com.garrora.xes.business.ucenter.model.UserCardFlowBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserCenterFragment$AjcClosure11 extends AroundClosure {
    public UserCenterFragment$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserCenterFragment.userCenterLogin_aroundBody10((UserCenterFragment) state[0], (UserCardFlowBean.SubModuleBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
