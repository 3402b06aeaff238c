/*
 * AspectJ around-closure that carries the fragment, the banner bean and the join point for the
 * login check; running it calls the fragment's userCenterLoginBody with them and returns null.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import com.garrora.xes.business.ucenter.model.UserCardFlowBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineBannerFragment$AjcClosure1 extends AroundClosure {


    public MineBannerFragment$AjcClosure1(Object[] state) {
        super(state);
    }


    public  Object run(Object[] state) {
        MineBannerFragment.userCenterLoginBody((MineBannerFragment) this.state[0], (UserCardFlowBean.SubModuleBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
