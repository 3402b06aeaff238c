/*
 * Fetches the list of interaction template file URLs once and passes it to a callback that may be
 * null. The response body is read as a JSON object whose urlList array is copied into strings.
 * Every response ends in onSuccess, and each outcome is logged through AliyunLogManager. A network
 * error goes to onErr with a readable message.
 */
package com.garrora.xol.base.business.templatedata.model;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description 互动模版文件地址请求工具类
 */
public class InteractionTemplateFileNetLogic {

    public static void getTemplateFileInfo(final NetResult<List<String>> callback) {
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi()
                        .getInteractionTemplateFile(OnlineApplication.PROTOCOL_VERSION), new CustomResourceSubscriber<String>() {

                    @Override
                    public void onResponse(String s) {
                        // The list exists before parsing. A malformed body or a missing urlList
                        // still reaches onSuccess, carrying the URLs read before the exception,
                        // possibly none.
                        List<String> urlList = new ArrayList<String>();
                        try {
                            JSONObject root = new JSONObject(s);
                            JSONArray urlArrayResult = root.getJSONArray("urlList");
                            for (int i = 0; i < urlArrayResult.length(); i++) {
                                String url = urlArrayResult.getString(i);
                                urlList.add(url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // No braces here, so the null check covers only the onSuccess call.
                        // Logging below runs either way.
                        if (callback != null)
                            callback.onSuccess(urlList);

                        AliyunLogManager.logger().addMainModule("InteractionTemplateFileNetLogic").addSubModule("onResponse").addObjContent("success" + s).log();
                        // Both an empty array and a parse failure give an empty list, so both are
                        // logged as "empty".
                        if (urlList.size() == 0) {
                            AliyunLogManager.logger().addMainModule("InteractionTemplateFileNetLogic").addSubModule("onResponse").addObjContent("empty").log();
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        String s = e.getMessage();
                        // getMessage can be null or empty. The fallback means the callback and the
                        // log always get some text.
                        if (TextUtils.isEmpty(s))
                            s = "netErr";
                        if (callback != null)
                            callback.onErr(s);

                        AliyunLogManager.logger().addMainModule("InteractionTemplateFileNetLogic").addSubModule("onResponse").addObjContent(s).log();
                    }
                });
    }

    /**
     * Result contract for the request above. onErr receives a non-empty message.
     */
    public interface NetResult<T> {
        void onSuccess(T result);

        void onErr(String err);
    }
}
