/*
 * Fetches the AI correction result for one interaction id as a raw string and hands it to a
 * callback. A response goes to onSuccess; any exception thrown inside that callback is logged and
 * turned into onError, so onError can follow a partly run onSuccess. Network failures are logged
 * and reported through onError with the throwable's message, which may be null.
 */
package com.garrora.xol.newclass.newclassroom.aicorrect.model;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class AICorrectNetWorkLogic {
    public static void getAICorrectNetWorkInfo(String interactId, AiCorrectResultNetWorkCallBack callback){
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().aiCorrectResult(interactId), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                try{
                    callback.onSuccess(s);
                }catch (Exception e){
                    AliyunLogManager.logger().addMainModule("AICorrectNetWorkLogic").addSubModule("getAICorrectNetWorkInfo").addObjContent("parse error").log();
                    callback.onError(e.getMessage());
                }

            }

            @Override
            public void onErr(Throwable ex) {
                AliyunLogManager.logger().addMainModule("AICorrectNetWorkLogic").addSubModule("getAICorrectNetWorkInfo").addObjContent("onErr").log();
                callback.onError(ex.getMessage());
            }
        });
    }

    public interface AiCorrectResultNetWorkCallBack{
        void onSuccess(String  result);
        void onError(String message);
    }
}
