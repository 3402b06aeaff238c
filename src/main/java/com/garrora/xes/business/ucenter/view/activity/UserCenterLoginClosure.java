/*
 * Carries the activity and join point in its state array and, when run, calls
 * MySettingActivityDec.userCenterLoginBody with them, ignoring the run arguments and returning
 * null.
 */
package com.garrora.xes.business.ucenter.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserCenterLoginClosure extends AroundClosure {
    public UserCenterLoginClosure(Object[] state)
        {
        super(state);
        }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        MySettingActivityDec.userCenterLoginBody((MySettingActivityDec) state[0], (JoinPoint) state[1]);
        return null;
    }
}
