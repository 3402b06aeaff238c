/*
 * Builds and sends the AI business HTTP requests: each method fills a fresh HttpRequestParams with
 * body fields, then hands it to the inherited post with the base host plus a fixed endpoint path
 * and the caller's callback. The two sensorData variants and trackData share a common block of
 * user, app, bundle, device-type and caller fields, then attach the caller's data flattened into
 * the body, as a raw JSON string, or nested under "data". No state is kept here between calls. Any
 * exception while building or posting is printed and swallowed, so a failure before post means no
 * request and no callback call from this class.
 */
package com.evrirex.jiuzhang.modules.buss;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.evrirex.jiuzhang.modules.AiBusinessConfig;
import com.evrirex.jiuzhang.modules.SdkConfigManager;
import com.evrirex.jiuzhang.modules.http.BaseHttpManager;
import com.evrirex.jiuzhang.modules.http.HttpCallBack;
import com.evrirex.jiuzhang.modules.http.HttpRequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * http 请求管理类
 */
public class AiHttpManager extends BaseHttpManager {

    private static final String TAG = AiHttpManager.class.getSimpleName();

    public AiHttpManager(Context context) {
        super(context);
    }

    /**
     * 手动交互版面识别接口
     * @param content
     * @param httpCallBack
     */
    public void requestOcrBoard(String content ,HttpCallBack httpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            requestParams.addBodyParam("img_base", content);
            // Only this request sets a write/read timeout, with the value 8; the other requests
            // leave the params at whatever HttpRequestParams holds by default.
            requestParams.setWriteAndreadTimeOut(8);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.OCR_BOX,requestParams , httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否数理版面识
     * @param base64
     * @param httpCallBack
     */
    public void requestIsMath(String base64 ,HttpCallBack httpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            // The single-argument variant sends the image content under the same "imgUrl" key that
            // the three-argument overload uses for an image id.
            requestParams.addBodyParam("imgUrl", base64);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.IS_MATH,requestParams , httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加问题和截图id
    public void requestIsMath(String question, String mImageId,String sessionLinkId,HttpCallBack httpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            // Question and image id are each optional and are left out of the body when null,
            // while sessionLinkId is always added, even if null; both overloads post to the
            // IS_MATH endpoint.
            if (question != null) {
                requestParams.addBodyParam("question", question);
            }
            if (mImageId != null) {
                requestParams.addBodyParam("imgUrl", mImageId);
            }
            requestParams.addBodyParam("sessionLinkId", sessionLinkId);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.IS_MATH,requestParams , httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取配置信息
     * @param httpCallBack
     */
    public void requestConfig(String userId, String appId, String bundleId, String businessId,HttpCallBack httpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            requestParams.addBodyParam("userId", userId);
            requestParams.addBodyParam("appId", appId);
            // TextUtils.isEmpty skips businessId for both null and "", so the server sees no
            // businessId field at all rather than an empty one.
            if (!TextUtils.isEmpty(businessId)){
                requestParams.addBodyParam("businessId", businessId);
            }
            requestParams.addBodyParam("bundleId",bundleId);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.CONFIG,requestParams, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 是否是平板
     * @param context
     * @return
     */
    public static boolean isTablet(Context context) {
        // Masks screenLayout down to its size class and treats large or xlarge as tablet; for
        // example, a normal-size phone has size class 2, which is below SCREENLAYOUT_SIZE_LARGE
        // (3), so the result is false.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    }

    /**
     * 上报数据
     * @param userId
     * @param httpCallBack
     */
    public void sensorData(String userId,String appId,String bundleId,Map<String,String> httpCallBack,HttpCallBack mHttpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            // The same userId is sent twice, under "jz_user_id" and "userId".
            requestParams.addBodyParam("jz_user_id",userId);
            requestParams.addBodyParam("userId", userId);
            requestParams.addBodyParam("appId", appId);
            requestParams.addBodyParam("bundleId", bundleId);
            // app_type is 5 on a tablet and 4 otherwise, and is omitted entirely when no context
            // is available.
            if (getMContext() != null){
                requestParams.addBodyParamObj("app_type",isTablet(getMContext()) ? new Integer(5) : new Integer(4));
            }
            requestParams.addBodyParamObj("is_excall",true);
            // ex_type is added only when both the QA SDK config and its app name are present.
            if (SdkConfigManager.getInstance().getQaSdkConfig() != null && SdkConfigManager.getInstance().getQaSdkConfig().getAppName() != null) {
                requestParams.addBodyParam("ex_type",SdkConfigManager.getInstance().getQaSdkConfig().getAppName());
            }
            // Despite its name, the Map parameter holds the extra report fields, and each entry is
            // copied into the body as a top-level field after the fixed ones; a null map throws
            // here, is caught below, and nothing is posted.
            Iterator iterator = httpCallBack.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                requestParams.addBodyParamObj((String) key, httpCallBack.get(key));
            }
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.SENSORS_DATA, requestParams,mHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报数据
     * @param userId
     * @param mHttpCallBack
     */
    public void sensorData(String userId,String appId,String bundleId,String json,HttpCallBack mHttpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            requestParams.addBodyParam("jz_user_id",userId);
            requestParams.addBodyParam("userId", userId);
            requestParams.addBodyParam("appId", appId);
            requestParams.addBodyParam("bundleId", bundleId);
            if (getMContext() != null){
                requestParams.addBodyParamObj("app_type",isTablet(getMContext()) ? new Integer(5) : new Integer(4));
            }
            requestParams.addBodyParamObj("is_excall",true);
            if (SdkConfigManager.getInstance().getQaSdkConfig() != null && SdkConfigManager.getInstance().getQaSdkConfig().getAppName() != null) {
                requestParams.addBodyParam("ex_type",SdkConfigManager.getInstance().getQaSdkConfig().getAppName());
            }
            // This overload shares the same fixed fields as the Map variant but passes the
            // caller's data as one raw JSON string via setJson instead of as separate body fields.
            requestParams.setJson(json);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.SENSORS_DATA, requestParams,mHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报埋点数据
     * @param userId
     * @param httpCallBack
     */
    public void trackData(String userId,String appId,String bundleId, Map<String,String> httpCallBack,HttpCallBack mHttpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            requestParams.addBodyParam("jz_user_id",userId);
            requestParams.addBodyParam("userId", userId);
            requestParams.addBodyParam("appId", appId);
            requestParams.addBodyParam("bundleId", bundleId);
            if (getMContext() != null){
                requestParams.addBodyParamObj("app_type",isTablet(getMContext()) ? new Integer(5) : new Integer(4));
            }
            requestParams.addBodyParamObj("is_excall",true);
            if (SdkConfigManager.getInstance().getQaSdkConfig() != null && SdkConfigManager.getInstance().getQaSdkConfig().getAppName() != null) {
                requestParams.addBodyParam("ex_type",SdkConfigManager.getInstance().getQaSdkConfig().getAppName());
            }
            // Unlike sensorData, the caller's entries are gathered into one JSONObject and sent as
            // a single nested "data" field, so the fixed fields and the tracked data stay apart in
            // the body.
            JSONObject jsonObject = new JSONObject();
            Iterator iterator = httpCallBack.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                jsonObject.put((String) key,httpCallBack.get(key));
            }
            // Posts to TRACK_DATA rather than SENSORS_DATA, which is the only endpoint difference
            // from the sensorData variants besides the nesting.
            requestParams.addBodyParamObj("data",jsonObject);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.TRACK_DATA, requestParams,mHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取会话状态
     * @param sessionLinkId
     * @param httpCallBack
     */
    public void requestConvInfo(String sessionLinkId ,HttpCallBack httpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            // Asks only by sessionLinkId; the session state comes back through the callback.
            requestParams.addBodyParam("sessionLinkId", sessionLinkId);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.CONV_INFO,requestParams , httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取题目类型
     * @param id
     * @param type
     * @param httpCallBack
     */
    public void requestQuestion(String id ,int type,HttpCallBack httpCallBack){
        try {
            HttpRequestParams requestParams = new HttpRequestParams();
            requestParams.addBodyParam("questionId", id);
            // The type is sent as an int through addBodyParam next to questionId; both go to the
            // QUESTION_ID_SEARCH endpoint.
            requestParams.addBodyParam("type", type);
            post(AiBusinessConfig.getBaseHost() + AiBusinessConfig.QUESTION_ID_SEARCH,requestParams , httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
