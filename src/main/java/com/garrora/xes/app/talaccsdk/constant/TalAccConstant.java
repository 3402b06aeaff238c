/*
 * Groups string constants under two annotation types, so lint can check at compile time that
 * annotated String values come from a fixed set of keys or source names.
 */
package com.garrora.xes.app.talaccsdk.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TalAccConstant {

    /**
     * Private constructor keeps this holder of nested annotation types from being instantiated.
     */
    private TalAccConstant() {

    }

    @StringDef({SynUpdateParams.USER_BEAN, SynUpdateParams.PWD, SynUpdateParams.PHONE_CODE, SynUpdateParams.APP_LIST_BEAN,
            SynUpdateParams.TAG, SynUpdateParams.TYPE, SynUpdateParams.PHONE, SynUpdateParams.VCODE, SynUpdateParams.GUEST_TYPE, SynUpdateParams.SOURCE_FROM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SynUpdateParams {
        String USER_BEAN = "userBean";
        String PWD = "pwd";
        String PHONE_CODE = "phoneCode";
        String APP_LIST_BEAN = "appListBean";
        String TAG = "tag";
        String TYPE = "type";
        String PHONE = "phone";
        String VCODE = "vcode";
        String GUEST_TYPE = "guestType";
        String SOURCE_FROM = "sourceFrom";
    }

    /**
     * Same compile-time check for the five values naming which password or phone flow a sync
     * update came from.
     */
    @StringDef({SynUpdateFrom.FORGET_PWD, SynUpdateFrom.CHANGE_PWD, SynUpdateFrom.CHANGE_PHONE, SynUpdateFrom.SETTING_SET_PWD, SynUpdateFrom.LOGIN_SET_PWD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SynUpdateFrom {
        String FORGET_PWD = "forgetPwd";
        String CHANGE_PWD = "changePwd";
        String CHANGE_PHONE = "changePhone";
        String SETTING_SET_PWD = "settingSetPwd";
        String LOGIN_SET_PWD = "loginSetPwd";
    }

}
