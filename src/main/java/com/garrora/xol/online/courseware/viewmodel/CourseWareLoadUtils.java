/*
 * Rebuilds an in-memory table of downloaded courseware ids from the JSON record saved in shared
 * preferences under the key course2. dealSuccessDownFile reads that record, logs it locally and
 * through AliyunLogManager, then empties or creates mLocalIdHashMap and passes the text to
 * processXmlToMap. That method binds each value of the outer JSON object to a CourseCacheMode and
 * copies its id map into mLocalIdHashMap. It writes into the field without creating it, so
 * dealSuccessDownFile must have set the map up first.
 */
package com.garrora.xol.online.courseware.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseCacheMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONObject;

public class CourseWareLoadUtils {

    private static final String TAG = "CourseWareLoadUtils";
    /**
     * Merged id pairs from every cached course. If a key appears in several courses, the value put
     * last wins, and HashMap iteration order decides which one that is.
     */
    public HashMap<String, String> mLocalIdHashMap;

    /**
     * 下载完毕课件
     */
    public void dealSuccessDownFile() {
        String course = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("course2", null);
        LogUtil.d(TAG, "dealSuccessDownFile course " + course);
        aliyunLog("dealSuccessDownFile", "课件下载文件记录 " + course);
        // Reuses an existing map instead of replacing it, so any holder of the same reference sees
        // the refreshed contents and no stale ids survive.
        if (mLocalIdHashMap == null) {
            mLocalIdHashMap = new HashMap<>();
        } else {
            mLocalIdHashMap.clear();
        }
        processXmlToMap(course);
    }

    /**
     * 解析课件缓存记录 JSON，写入 mLocalIdHashMap
     */
    public void processXmlToMap(String courseString) {
        if (TextUtils.isEmpty(courseString)) {
            return;
        }
        Gson gson = new Gson();
        // With raw HashMap.class, Gson turns each nested JSON object into a map. A record that
        // parses to null, such as the literal null, is ignored.
        HashMap<String, Map> hashMap = gson.fromJson(courseString, HashMap.class);
        if (hashMap == null) {
            return;
        }
        LogUtil.d(TAG, "processXmlToMap hashMap " + hashMap.toString());
        for (String key : hashMap.keySet()) {
            Map map = hashMap.get(key);
            // Each nested map is written back to JSON text with org.json so GsonUtils can bind it
            // to the typed CourseCacheMode. Entries that yield null or have no id map are skipped.
            CourseCacheMode cacheMode = GsonUtils.parseJsonWithGson(new JSONObject(map).toString(), CourseCacheMode.class);

            if (cacheMode != null && cacheMode.getIdInfoModelHashMap() != null) {
                HashMap<String, String> idInfoModelHashMap = cacheMode.getIdInfoModelHashMap();
                Iterator<Map.Entry<String, String>> iterator = idInfoModelHashMap
                        .entrySet().iterator();
                while (iterator.hasNext()) {
                    Entry<String, String> entry = iterator.next();
                    mLocalIdHashMap.put(entry.getKey(), entry.getValue());

                }
            }
        }

        LogUtil.d(TAG, "processXmlToMap  已下载的本地数据mLocalIdHashMap " + (mLocalIdHashMap == null ? "" : mLocalIdHashMap));

    }

    private static void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

}
