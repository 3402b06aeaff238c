/*
 * Drives the account SDK directly. The application constructor configures and initializes the
 * shared TalUserCenterManger singleton. The login methods then send password or SMS-code logins
 * through its request API with inline callbacks. The login calls go through the singleton, so they
 * depend on that initialization having run.
 */
package com.garrora.xes.app.talaccsdk;

import android.app.Activity;
import android.app.Application;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;

public class TalTest {

   public TalTest() {
   }

   /**
    * The debug and log flags are set on the singleton in the same chain, before init receives the
    * application and app id.
    */
   public TalTest(Application application) {
       //调试接口，上线前请都移除或者都设置为false
       TalUserCenterManger.getInstance().setTalAccSdkConfigDebug(true).
       setTalAccSdkConfigLog(true).init(application, "YOUR_TAL_ACC_APP_ID");
   }

    public void loginByPassWord(Activity activity, String account, String pwd, int loginScene,int bizWay) {
       TalUserCenterManger.getInstance().getTalAccRequestsApi().loginByPassWord(activity, account, pwd, loginScene, bizWay, new TalAccApiCallBack<TalAccResp.TokenResp>() {
           @Override
           public void onError(TalAccErrorMsg errorMsg) {
               super.onError(errorMsg);
           }

            @Override
            public void onSuccess(TalAccResp.TokenResp resp) {

            }
        });
   }

    /**
     * This overload shares the loginByPassWord name but performs an SMS-code login through
     * loginByCode. It is told apart only by its parameter list: phone, area code and code.
     */
    public void loginByPassWord(Activity activity, String phone,String areaCode, String code, int loginScene,int bizWay) {
       TalUserCenterManger.getInstance().getTalAccRequestsApi().loginByCode(activity, phone,areaCode, code, loginScene, bizWay, new TalAccApiCallBack<TalAccResp.TokenResp>() {
           @Override
           public void onError(TalAccErrorMsg errorMsg) {
               super.onError(errorMsg);
           }

            @Override
            public void onSuccess(TalAccResp.TokenResp resp) {

            }
        });
   }
}
