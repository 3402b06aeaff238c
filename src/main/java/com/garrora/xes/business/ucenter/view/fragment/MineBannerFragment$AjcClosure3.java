/*
 * AspectJ around-closure holding the fragment, the follow-up Runnable and the join point; running
 * it calls check2CompleteCityBody with them and returns null.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineBannerFragment$AjcClosure3 extends AroundClosure {


    public MineBannerFragment$AjcClosure3(Object[] state) {
        super(state);
    }


    public  Object run(Object[] state) {
        MineBannerFragment.check2CompleteCityBody((MineBannerFragment) this.state[0], (Runnable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
