/*
 * Treats the user as a guest whenever the session's login status is anything other than 1.
 */
package com.garrora.xes.business.purchase.utils;

import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;

/*
* 判断是否是游客
*/
public class GuestBean {

    public static boolean isGuest(){
        return TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus() != 1;
    }

}
