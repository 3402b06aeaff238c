/*
 * Requests a student's history messages for a class schedule and time range, and passes the raw
 * JSON reply or the error to a HistoryNetCall.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class HistoryMessageNetLogic {

    public static void getHistoryMessage(String puid ,String bgnTime,String endTime,String pkClassId
            ,String pkScheduleId,String eduSubject,HistoryNetCall historyNetCall){



        // The arguments go unchanged to getHistoryMessagesV1. The callback is used without a null
        // check, so historyNetCall must not be null.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getHistoryMessagesV1(puid,bgnTime,endTime,pkClassId,pkScheduleId,eduSubject), new CustomResourceSubscriber<String>() {


            @Override
            public void onResponse(String json) {
                historyNetCall.onHistorySuccess(json);
            }

            @Override
            public void onErr(Throwable e) {
                historyNetCall.onErr(e);
            }
        });
    }


   /**
    * Receives either the raw response string or the request error for one getHistoryMessage call.
    */
   public interface HistoryNetCall{
        void onHistorySuccess(String json);

        void onErr(Throwable throwable);

    }


}
