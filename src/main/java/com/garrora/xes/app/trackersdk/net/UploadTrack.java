/*
 * Connects the tracking database loop to the HTTP upload. upload starts TrackSupport's loop, which
 * hands batches of stored DbMessage rows to success, and each batch becomes one JSON POST.
 * startUploadTrack builds the data array and trims it to the size limits, and httpPostTrack
 * combines it with the common device fields through Util.mergeJSONObject and posts the text of the
 * common object. Each batch's IUpdate gets success after an HTTP success or when a single
 * oversized row is skipped, and failed on a JSON or HTTP error.
 */
package com.garrora.xes.app.trackersdk.net;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.TrackConfig;
import com.garrora.xes.app.trackersdk.database.TrackSupport;
import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.garrora.xes.app.trackersdk.database.inter.IUpdate;
import com.garrora.xes.app.trackersdk.database.looper.em.PluginEnum;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.util.DeviceUtil;
import com.garrora.xes.app.trackersdk.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadTrack {

    /**
     * In debug mode the loop is asked for batches of 1 instead of REPORT_NUMBER; defaultDeal and
     * failed do nothing.
     */
    public static void upload(final Application context) {
        TrackSupport.getInstance().trackInit(context, TrackConfig.CAN_GET_PRIVACY)
                .startTrackLoop(TrackConfig.IS_DEBUG ? 1 : TrackConfig.REPORT_NUMBER, TrackConfig.SPACE_TIME, new IBaseData() {
                    @Override
                    public void defaultDeal(PluginEnum type, List<DbMessage> mData, IUpdate iUpdate) {

                    }

                    @Override
                    public void success(List<DbMessage> mData, IUpdate iUpdate) {
                        startUploadTrack(context, mData, iUpdate);
                    }

                    @Override
                    public void failed(String msg) {

                    }
                });
    }

    public static void uploadAll(final Application context) {
        // Starts the upload loop where init left it to later (offline tracks); it is created once.
        upload(context);
        TrackSupport.getInstance().startTrackUpload(true);
    }

    private static void startUploadTrack(final Context context, final List<DbMessage> list, final IUpdate iUpdate) {
        JSONObject messageBody = new JSONObject();
        JSONArray arr = new JSONArray();
        List<Object> idList = new ArrayList<Object>();
        try {
            // 添加数据
            for (int i = 0; i < list.size(); i++) {
                // Each stored value must be JSON object text; one bad row throws and the whole
                // batch is answered with failed.
                arr.put(new JSONObject(list.get(i).getValue()));
                idList.add(list.get(i).get_id());
            }
            // A single row over SINGLE_REPORT_LENGTH UTF-8 bytes is never sent, yet it is answered
            // with success.
            if (list.size() == 1) {
                int singleSendLength = arr.toString().getBytes("utf-8").length;
                if (singleSendLength > TrackConfig.SINGLE_REPORT_LENGTH) {
                    iUpdate.success();
                    return;
                }
            } else if (list.size() > 1) {
                // 多条数据
                int multiSendLength = arr.toString().getBytes("utf-8").length;
                // Rows are dropped from the end until the array fits MULTI_REPORT_LENGTH, removing
                // the same index from arr, idList and the caller's list so all three stay aligned.
                // Example: three 400-byte rows serialize to 1204 bytes with brackets and commas;
                // with a limit of 1000 the last row is dropped, leaving 803.
                while (multiSendLength > TrackConfig.MULTI_REPORT_LENGTH) {
                    arr.remove(arr.length() - 1);
                    int lastIndex = list.size() - 1;
                    idList.remove(lastIndex);
                    list.remove(lastIndex);
                    multiSendLength = arr.toString().getBytes("utf-8").length;
                }
            }
            // Only the data key is set here; httpPostTrack passes this object to
            // Util.mergeJSONObject together with the common fields.
            messageBody.put("data", arr);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < idList.size(); i++) {
                b.append(idList.get(i));
                b.append(",");
            }
            httpPostTrack(context, messageBody, iUpdate);
        } catch (Exception e) {
            e.printStackTrace();
            iUpdate.failed();
        }
    }

    private static void httpPostTrack(Context context, JSONObject messageBody, final IUpdate iUpdate) {
        // Device fields come from two contexts: the one passed in and the one TrackAgent holds.
        Context mContext = TrackAgent.getInstance().getmContext();
        // 组装公共数据
        JSONObject common = null;
        try {
            common = new JSONObject();
            common.put("os", "android"); // 操作系统信息
            common.put("os_vers", DeviceUtil.getOsVer(context)); // 操作系统版本信息信息
            common.put("sdk_ver", "1.3.42"); // sdk 版本号
            common.put("app_ver", TrackConfig.PROJECT_VERSION); // 项目版本号
            common.put("model", DeviceUtil.getDeviceName(context));
            common.put("manufacturer", DeviceUtil.getManufacturer(context));
            // HttpTask reads this up_time back for the upTime and uploadId headers.
            common.put("up_time", System.currentTimeMillis()); // 上传到服务器的时间
            common.put("screen_size", DeviceUtil.getScreenDpi(mContext));
            common.put("screen_resolution", DeviceUtil.getScreenSize(mContext));
            // dev_id, which HttpTask sends as the devId header, is only added here, so without
            // CAN_GET_PRIVACY that header is empty.
            if (TrackConfig.CAN_GET_PRIVACY) {
                common.put("IDFV", "");
                common.put("IDFA", "");
                common.put("dev_id", TrackAgent.getInstance().getDeviceID());
                common.put("android_id", DeviceUtil.getAndroidID(mContext));
                common.put("carrier", DeviceUtil.getOperator(mContext));
                common.put("imei", DeviceUtil.getIMEI(mContext));
                common.put("imei2", DeviceUtil.getIMEI2(mContext));
                common.put("imsi", DeviceUtil.getIMSI(mContext));
            }
            Util.mergeJSONObject(messageBody, common);
        } catch (JSONException e) {
            e.printStackTrace();
            common = new JSONObject();
        }
        HttpUtils mHttpUtils = null;
        try {
            if (TrackConfig.IS_DEBUG) {
                Log.d("Tracker","埋点数据上传" + common.toString());
            }
            // The body sent is the common object's text; on a JSONException it was reset to an
            // empty object, so {} is posted.
            mHttpUtils = HttpUtils.getHttpUtil(TrackConfig.URL, common.toString(), new IHttpCallback() {
                @Override
                public void onSuccess(String response, int code) {
                    // Reached for response code 200 or 999; any other code answers the IUpdate
                    // with neither call.
                    iUpdate.success();
                }

                @Override
                public void onFailed(String response, Exception exception, int code) {
                    iUpdate.failed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            iUpdate.failed();
        }
        mHttpUtils.httpPost();
    }
}
