/*
 * Carries the arguments of ImmediatePayHelper.immediatePayCreateOrder, plus their JoinPoint, in
 * the AroundClosure state array. When the aspect proceeds, run unpacks them and calls the real
 * order-creation body.
 */
package com.garrora.xes.business.ucenter.utils;

import android.app.Activity;

import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.ClassDetailInfoBean;
import com.garrora.xes.business.ucenter.model.ExChangeCodeResp;
import com.garrora.xes.business.ucenter.net.CenterApis;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure through which the aspect proceeds into ImmediatePayHelper.immediatePayCreateOrderBody
public class ImmediatePayCreateOrderClosure extends AroundClosure {

    public ImmediatePayCreateOrderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0–6 must match the args array built in immediatePayCreateOrder. The args given to
        // run are not read, and the body is void, so run returns null.
        Object[] state = this.state;
        Activity act = (Activity) state[0];
        BaseView mView = (BaseView) state[1];
        CenterApis API = (CenterApis) state[2];
        ClassDetailInfoBean classDetailInfoBean = (ClassDetailInfoBean) state[3];
        ExChangeCodeResp params = (ExChangeCodeResp) state[4];
        ImmediatePayHelper.ImmediatePayCallback immediatePayCallBack = (ImmediatePayHelper.ImmediatePayCallback) state[5];
        JoinPoint joinPoint = (JoinPoint) state[6];

        ImmediatePayHelper.immediatePayCreateOrderBody(act, mView, API, classDetailInfoBean, params, immediatePayCallBack, joinPoint);
        return null;
    }
}
