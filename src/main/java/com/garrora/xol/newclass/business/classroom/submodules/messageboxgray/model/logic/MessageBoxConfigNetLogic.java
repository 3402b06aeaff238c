/*
 * Fetches the message-box chat configuration, parses the JSON reply with Gson into a
 * MessageBoxConfigModel, and reports it or the request error to a ConfigCallBack.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.MessageBoxConfigModel;

public class MessageBoxConfigNetLogic {


    public static void getChatConfig(ConfigCallBack configCallBack){

        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getChatConfig(), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String json) {
                // With a null callback the request is still sent, but its result is discarded.
                if (configCallBack != null){
                    MessageBoxConfigModel messageBoxConfigModel = GsonUtils.parseJsonWithGson(json,MessageBoxConfigModel.class);
                    // If Gson parsing yields null, neither onSuccess nor onErr is called, so the
                    // caller receives no notification for that reply.
                    if (messageBoxConfigModel != null){
                        configCallBack.onSuccess(messageBoxConfigModel);
                    }
                }
            }

            @Override
            public void onErr(Throwable e) {
                if (configCallBack != null){
                    configCallBack.onErr(e);
                }
            }
        });


    }

    /**
     * Receives the parsed configuration on success, or the error when the request fails.
     */
    public interface ConfigCallBack{
        void onSuccess(MessageBoxConfigModel messageBoxConfigModel);

        void onErr(Throwable throwable);

    }

}
