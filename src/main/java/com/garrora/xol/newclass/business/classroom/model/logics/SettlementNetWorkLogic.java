/*
 * Fetches settlement data through the shared network manager, parses each JSON string response
 * with Gson into a model, and hands the result or an error message to a callback supplied by the
 * caller. Each of the two static entry points issues one request and answers through its own
 * callback interface, and no state is kept between calls. The per-person request checks the parse
 * result for null and logs failures with OnlineLog. The all-person request forwards the parse
 * result directly.
 */
package com.garrora.xol.newclass.business.classroom.model.logics;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;

public class SettlementNetWorkLogic {
    private static final String TAG = "SettlementNetWorkLogic";

    public interface SettlementNetWorkCallBack{
        void onSuccess(SettlementBean settlementBean);
        void onError(String message);
    }

    public interface AllSettlementCallBack{
        void onSuccess(SettlementAmount settlementAmount);

        void onError(String message);
    }

    /**
     * Requests the all-person settlement and passes the parsed SettlementAmount to onSuccess
     * without checking it for null.
     */
    public static void getAllSettlementInfo(AllSettlementCallBack callBack){
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().allPersonSettlement(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String str) {
                SettlementAmount settlementBean = GsonUtils.parseJsonWithGson(str, SettlementAmount.class);
                callBack.onSuccess(settlementBean);
            }

            @Override
            public void onErr(Throwable e) {
                // Throwable.getMessage can be null, so onError may receive null here.
                callBack.onError(e.getMessage());
            }
        });
    }

    /**
     * Requests the current person's settlement. Exactly one callback method is invoked per
     * response or failure.
     */
    public static void getSettlementInfo(SettlementNetWorkCallBack callBack){
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().personSettlement(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String str) {
                SettlementBean settlementBean = GsonUtils.parseJsonWithGson(str, SettlementBean.class);
                // A null parse result is reported through onError as "model is null", and the raw
                // response is logged so the bad payload can be inspected.
                if (settlementBean != null) {
                    callBack.onSuccess(settlementBean);
                } else {
                    callBack.onError("model is null");
                    OnlineLog.logI(TAG, "exception", "model is null, response:" + str);
                }
            }

            @Override
            public void onErr(Throwable e) {
                // The error goes to the callback first and is then logged.
                callBack.onError(e.getMessage());
                OnlineLog.logI(TAG, "exception", "error message:" + e.getMessage());
            }
        });
    }
}
