/*
 * Fetches the full event configuration from the server and replaces the local tracker database
 * with it. downloadTrackerData does nothing unless Config.CAN_GET_PRIVACY is set. Otherwise it
 * posts an empty map to the getAllConf endpoint. The success callback parses the reply with
 * BaseResponseJsonHelper and, when a data list is present, deletes every row before inserting the
 * new list.
 */
package com.garrora.xes.app.trackerautosdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.trackerautosdk.Config;
import com.garrora.xes.app.trackerautosdk.base.BaseResponse;
import com.garrora.xes.app.trackerautosdk.db.TrackerUpdateSQLite;
import com.garrora.xes.app.trackerautosdk.model.UploadModel;
import com.garrora.xes.app.trackerautosdk.utils.BaseResponseJsonHelper;
import com.garrora.xes.app.trackersdk.net.IHttpCallback;
import com.garrora.xes.app.trackersdk.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisualizedTrackerUpdateManager {
    private final static String TAG = "UpdateManager";

    /**
     * 拉取全部埋点配置并覆盖本地数据库
     * @param context
     */
    public static void downloadTrackerData(Context context) {
        if (!Config.CAN_GET_PRIVACY) {
            return;
        }
        NetWorkUtils networkUtils = new NetWorkUtils(context);
        Map<String, Object> map = new HashMap<>();
        // The toString of an empty HashMap is {}, so the request body carries only the fields
        // onPost adds.
        networkUtils.onPost(map.toString(), Config.BASE_URL + "api/eventConf/getAllConf");
        // NetWorkUtils reads this callback field when the response arrives, not when onPost is
        // called.
        networkUtils.setCallBack(new IHttpCallback() {
            @Override
            public void onSuccess(String data, int code) {
                try {
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    LogUtil.i(TAG, "返回数据:" + data);
                    BaseResponse<List<UploadModel>> responseBean = BaseResponseJsonHelper.fromJsonToList(data);
                    List<UploadModel> uploadModelList=responseBean.getData();
                    // A null list (data missing or unparsable) keeps the existing rows; an empty
                    // list still clears the table.
                    if(uploadModelList!=null){
                        TrackerUpdateSQLite.getInstance().deleteAllData();
                        long result=TrackerUpdateSQLite.getInstance().insertData(uploadModelList);
                        // A result of -1 from insertData is logged as failure; the old rows were
                        // already deleted by then.
                        LogUtil.i(TAG,"更新数据库"+(result!=-1 ? "成功":"失败"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String data, Exception e, int code) {
                LogUtil.i(TAG, "更新出错:" + data);
            }
        });
    }
}
