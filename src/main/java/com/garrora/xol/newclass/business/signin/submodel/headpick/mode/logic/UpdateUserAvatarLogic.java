/*
 * Sends the avatar URL and student name as a JSON body to the updateUserAvatar API through
 * AnyNetWorkManager and reports the outcome through NetResult.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick.mode.logic;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class UpdateUserAvatarLogic {
    public static void updateUserAvatar(final String url, final String stuName, final NetResult<String> netResult) {
        JsonObject body = new JsonObject();
        body.addProperty("avatar", url);
        body.addProperty("stuName", stuName);
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().updateUserAvatar(body), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String t) {
                // The response text is ignored; success reports the URL that was sent.
                if (null != netResult) netResult.onSuccess(url);
            }

            @Override
            public void onErr(Throwable e) {
                if (null != netResult) {
                    String message = e.getMessage();
                    // A throwable without a message becomes an empty string, so onErr never gets
                    // null; a null netResult drops both outcomes.
                    if (null == message) {
                        message = "";
                    }
                    netResult.onErr(message);
                }
            }
        });
    }


    public interface NetResult<T> {
        void onSuccess(T t);

        void onErr(String err);
    }
}
