/*
 * Takes the application and an environment value and returns at once for every value; a null
 * environment throws NullPointerException from the switch.
 */
package com.garrora.online_new_phone;

import android.app.Application;

import com.garrora.xol.base.business.http.Constant;

public class OnlinePhoneInit {
    public static void init(Application application, Constant.Env env){

        switch (env){
            case TEST:
                return;
            case DEVELOP:
                return;
            case RELEASE:
                return;
            default:
                return;
        }
    }
}
