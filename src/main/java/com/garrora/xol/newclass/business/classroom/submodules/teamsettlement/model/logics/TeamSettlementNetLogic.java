/*
 * Wraps the partner request. It posts the JSON body through the shared network manager and reports
 * the outcome to a PartnerNetCallBack. The response string is ignored; only success, or the error
 * message, is passed on.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.model.logics;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class TeamSettlementNetLogic {
    // 小队战报发起组队
    public static void postPartner(JsonObject jsonObject, PartnerNetCallBack callBack) {
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().postPartner(jsonObject),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String result) {
                        // onSuccess is skipped when the caller passed no callback.
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        // Only the throwable's message is forwarded, and getMessage may return
                        // null.
                        callBack.onErr(throwable.getMessage());
                    }
                }
        );

    }

    // 小队战报发起组队
    public interface PartnerNetCallBack {
        void onSuccess();

        void onErr(String errMsg);
    }

}
