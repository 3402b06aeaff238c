/*
 * Requests a residual-points message for the given stuId through the shared AnyNetWorkManager and
 * relays the outcome to the caller's callback: a String response goes to onResidualPointsSuccess,
 * and a Throwable goes to onErr.
 */
package com.garrora.xol.online.incentive.base.model.logic;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class ChannelResidualPointsNetLogic {
    static public void getResidualPointsMessage(String stuId, ChannelResidualPointsCall call){
        AnyNetWorkManager.getInstance().request( AnyNetWorkManager.getInstance().getApi().getResidualPointsMessage(stuId), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String message) {
                call.onResidualPointsSuccess(message);
            }


            @Override
            public void onErr(Throwable e) {
                call.onErr(e);
            }
        });
    }

    /**
     * Both methods run inside the subscriber's callbacks, with no thread switch added here.
     */
    public interface ChannelResidualPointsCall {
        void onResidualPointsSuccess(String message);

        void onErr(Throwable e);
    }
}
