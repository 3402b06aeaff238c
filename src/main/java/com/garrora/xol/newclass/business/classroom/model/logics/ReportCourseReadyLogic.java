/*
 * Turns pre-class checks and entry steps into reports and tracking events. reports converts each
 * CheckResult through getCheckName into a CheckReportItem and posts the list to the device-check
 * API. The track helpers build string maps from permission state, global user and server data, or
 * CourseWareTrackData, and send them to TrackManager through the logging track method, while
 * coureseFullLinkTrack writes a full-link log entry instead. Several public helpers catch and
 * print their own exceptions, but report, reports, track, enterClassTrack and coureseFullLinkTrack
 * do not.
 */
package com.garrora.xol.newclass.business.classroom.model.logics;

import android.Manifest;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CheckReportItem;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.xol.base.business.utility.RamUtils;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.business.courseready.bean.BaseResult;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ReportCourseReadyLogic {
    private static final String TAG = "ReportCourseReadyLogic";

    /**
     * Wraps a single result in a one-element list so that single and batch reporting share the
     * path in reports.
     */
    public static void report(CheckResult result) {
        List<CheckResult> results = new ArrayList<>();
        results.add(result);
        reports(results);
    }

    /**
     * results must not be null. An empty list still sends a request with no items. Each result
     * maps to one CheckReportItem, kept in input order.
     */
    public static void reports(List<CheckResult> results) {
        JSONArray jsonArray = new JSONArray();
        List<CheckReportItem> items = new ArrayList<>();
        for (CheckResult result : results) {
            CheckReportItem reportItem = getCheckName(result);
            items.add(reportItem);
        }

        // The JSONArray receives the whole list as a single element and is used only for the debug
        // log below; the request is built from items directly.
        jsonArray.put(items);
        LogUtil.d(TAG, jsonArray.toString());
        // The request is asynchronous. Both the response and the error are only logged, so callers
        // get no result and nothing is retried.
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().reportDeviceCheck(
                        items), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                LogUtil.d(TAG, "onResponse");
            }

            @Override
            public void onErr(Throwable t) {
                LogUtil.d(TAG, "onErr");
            }
        });
    }

    /**
     * Picks checkName and a set of detail values by the result's item type, then stores the
     * details as a JSON string in checkItem. Example: a passing CAMERA permission result with the
     * camera granted yields checkName "camera", checkItem holding permission "authorize", and
     * status "normal". A permission result for any other permission, or an unmatched item type,
     * leaves checkName unset and builds checkItem from an empty map.
     */
    private static CheckReportItem getCheckName(CheckResult result) {
        CheckReportItem reportItem = new CheckReportItem();
        Map<String,String> itemMap = new HashMap<>();
        if (result.getItemType() == BaseResult.ItemType.HARDWARE.value) {
            reportItem.checkName = "performance";//设备检测
            // The hardware branch and the storage-permission branch below fill the same three keys
            // under checkName "performance".
            itemMap.put("memory", "" + RamUtils.getRAMTotalMemorySize(OnlineApplication.APPLICATION));
            itemMap.put("processor", DeviceInfoUtility.getCpuName());
            itemMap.put("storaggePermission", PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "authorize" : "Unauthorized");
        } else if (result.getItemType() == BaseResult.ItemType.NETWORK.value) {
            reportItem.checkName = "network";//网络
            itemMap.put("networkType", getNetworkName(NetworkUtil.getNetworkClass(OnlineApplication.APPLICATION)));
            // Speed comes from the data stored in the result, whereas networkType is read from the
            // device at report time.
            itemMap.put("internetSpeed", "" + result.netWorkResult.downloadSpeedByte);
        } else if (result.getItemType() == BaseResult.ItemType.PERMISSION.value) {
            String permission = result.permissionResult.permissionName;
            if (Manifest.permission.CAMERA.equals(permission)) {
                reportItem.checkName = "camera";//摄像头
                // The permission value reflects the grant state at report time, not a value stored
                // in the result.
                itemMap.put("permission", PermissionUtil.hasPermission(Manifest.permission.CAMERA) ? "authorize" : "Unauthorized");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                reportItem.checkName = "microphone";
                itemMap.put("permission", PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO) ? "authorize" : "Unauthorized");
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                reportItem.checkName = "performance";
                itemMap.put("memory", "" + RamUtils.getRAMTotalMemorySize(OnlineApplication.APPLICATION));
                itemMap.put("processor", DeviceInfoUtility.getCpuName());
                itemMap.put("storaggePermission", PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "authorize" : "Unauthorized");
            }
        }
        // status depends only on the result's pass flag, independent of the details gathered
        // above.
        reportItem.status = result.isPass() ? "normal" : "abnormal";
        reportItem.checkItem = GsonUtils.mapToJson(itemMap);
        return reportItem;
    }


    /**
     * 打印并上报埋点
     */
    public static void track(String eventId, HashMap<String, String> eventMap) {
        // A null map is logged as an empty string and still passed on as null.
        LogUtil.e(TAG, "eventId = " + eventId + " propMap = " + (eventMap != null ? eventMap.toString() : ""));
        TrackManager.track(eventId, eventMap);
    }

    /**
     * 打印并上报无参数埋点
     */
    public static void track(String eventId) {
        track(eventId, null);
    }

    /**
     * 课前检测，课件，头像页面化预览相关埋点
     */
    public static void previewTrack() {
        // The steps run in order, so an exception in one, for example from the global class status
        // or server plan lookups, skips every later step. avatarTrack catches its own failures and
        // does not stop the chain.
        try {
            avatarTrack("146-2719", "prepare_pageopen_avatarstate");
            mikeTrack("146-2726", "preparepage_micstate");
            cameraTrack("146-2725", "preparepage_camerastate");
            storageTrack("146-2724", "preparepage_storagestate");
            signTrack();
            preparepageTrack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击进入教室埋点
     */
    public static void enterClassTrack(boolean needShow) {
        // Unlike previewTrack, nothing here is wrapped in a try block, so an exception from the
        // permission checks or the track calls reaches the caller.
        avatarTrack("146-2728", "enterclassroom_avatarstate");
        mikeTrack("146-2735", "enterclassroom_micstate");
        cameraTrack("146-2734", "enterclassroom_camerastate");
        storageTrack("146-2733", "enterclassroom_storagestate");
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("enterclassroom_clickenter_state", needShow ? "0" : "1");
        hashMap.put("enterclassroom_time", "" + System.currentTimeMillis());
        // The blocked flag is the inverse of the storage grant: granted gives "0", not granted
        // gives "1".
        hashMap.put("enterclassroom_enterclassroom_isblock_Apad", PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == true ? "0" : "1");

        track("146-2729", hashMap);
    }

    private static void signTrack() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Only the exact arrive status "unsigned" gives "0"; any other value, including null,
        // gives "1".
        hashMap.put("prepare_pageopen_issign", "unsigned".equals(AppGlobal.getInstance().getClassStatus().classStatus.arriveStatus) ? "0" : "1");
        hashMap.put("prepare_pageopen_time", "" + System.currentTimeMillis());
        track("146-2717", hashMap);
    }

    private static void preparepageTrack() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String perform = AppGlobal.getInstance().getServerPlanBean().deviceType;
        // Device type "A" maps to "0", "B" or "C" to "1", and anything else, including null, to
        // "2".
        hashMap.put("preparepage_performance", "A".equals(perform) ? "0" : ("B".equals(perform) || "C".equals(perform)) ? "1" : "2");
        track("146-2720", hashMap);
    }

    /**
     * mikeTrack, cameraTrack and storageTrack share one pattern: the caller supplies both the
     * event id and the map key, and the value is "1" when the permission is granted at call time,
     * otherwise "0".
     */
    private static void mikeTrack(String event, String mikeSate) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(mikeSate, PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO) == true ? "1" : "0");
        track(event, hashMap);
    }

    private static void cameraTrack(String event, String cameraSate) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(cameraSate, PermissionUtil.hasPermission(Manifest.permission.CAMERA) == true ? "1" : "0");
        track(event, hashMap);
    }

    private static void storageTrack(String event, String storageState) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(storageState, PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == true ? "1" : "0");
        track(event, hashMap);
    }

    /**
     * Sends "0" when there is no user info or the avatar is empty, "2" when the avatar appears in
     * the configured avatar list, and "1" when it is set but not in that list. A failure in the
     * config lookup is caught and printed, and no event is sent in that case.
     */
    public static void avatarTrack(String event, String avatarState) {
        try {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            UserInfo info = AppGlobal.getInstance().getUserInfo();
            boolean hasHead = info != null && !TextUtils.isEmpty(info.avatar);
            hashMap.put(avatarState, hasHead ?
                    (AppGlobal.getInstance().getServerConfig().mClassConfig.appConfigAvatar.data
                            .contains(info.avatar) ? "2" : "1") :
                    "0");
            track(event, hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 进入课前缓冲页的埋点
     */
    public static void coursewarePrepareTrack(String eventId, CourseWareTrackData trackData) {
        // A null trackData is replaced with defaults, so the event still goes out with "0" for the
        // flag, progress and sizes, and empty result strings.
        if (trackData == null) {
            trackData = new CourseWareTrackData();
        }
        try {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("preparepage_ishaveITS", trackData.hasCourseWare ? "1" : "0");
            hashMap.put("preparepage_ITSdownload", trackData.downloadResult);
            hashMap.put("ITSdownload_progress", "" + trackData.progress);
            hashMap.put("preparepage_ITSdownload_publicpackage", trackData.baseCommonPacketResult);
            // Sizes are integer-divided by 1024 and truncated: 5000 becomes "4", and anything
            // under 1024 becomes "0".
            hashMap.put("preparepage_ITSdownload_publicpackage_size", "" + trackData.baseCommonPacketLeaveSize / 1024);
            hashMap.put("preparepage_ITSdownload_picpackage", trackData.picTextPacketResult);
            hashMap.put("preparepage_ITSdownload_picpackage_size", "" + trackData.picTextPacketLeaveSize / 1024);
            hashMap.put("preparepage_ITSdownload_videopackage", trackData.videoPacketResult);
            hashMap.put("preparepage_ITSdownload_videopackage_size", "" + trackData.videoPacketLeaveSize / 1024);
            track(eventId, hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入课堂埋点
     */
    public static void coursewareEnterTrack(String eventId, CourseWareTrackData trackData) {
        // Uses the same fields and conversions as coursewarePrepareTrack, only with the
        // enterclassroom_ key prefix. ITSdownload_progress keeps its unprefixed key in all three
        // courseware methods.
        if (trackData == null) {
            trackData = new CourseWareTrackData();
        }
        try {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("enterclassroom_ishaveITS", trackData.hasCourseWare ? "1" : "0");
            hashMap.put("enterclassroom_ITSdownload", trackData.downloadResult);
            hashMap.put("ITSdownload_progress", "" + trackData.progress);
            hashMap.put("enterclassroom_ITSdownload_publicpackage", trackData.baseCommonPacketResult);
            hashMap.put("enterclassroom_ITSdownload_publicpackage_size", "" + trackData.baseCommonPacketLeaveSize / 1024);
            hashMap.put("enterclassroom_ITSdownload_picpackage", trackData.picTextPacketResult);
            hashMap.put("enterclassroom_ITSdownload_picpackage_size", "" + trackData.picTextPacketLeaveSize / 1024);
            hashMap.put("enterclassroom_ITSdownload_videopackage", trackData.videoPacketResult);
            hashMap.put("enterclassroom_ITSdownload_videopackage_size", "" + trackData.videoPacketLeaveSize / 1024);
            track(eventId, hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出教室埋点
     */
    public static void coursewareExitTrack(String eventId, CourseWareTrackData trackData) {
        // Same as the two methods above, with the exit_ prefix.
        if (trackData == null) {
            trackData = new CourseWareTrackData();
        }
        try {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("exit_ishaveITS", trackData.hasCourseWare ? "1" : "0");
            hashMap.put("exit_ITSdownload", trackData.downloadResult);
            hashMap.put("ITSdownload_progress", "" + trackData.progress);
            hashMap.put("exit_ITSdownload_publicpackage", trackData.baseCommonPacketResult);
            hashMap.put("exit_ITSdownload_publicpackage_size", "" + trackData.baseCommonPacketLeaveSize / 1024);
            hashMap.put("exit_ITSdownload_picpackage", trackData.picTextPacketResult);
            hashMap.put("exit_ITSdownload_picpackage_size", "" +  trackData.picTextPacketLeaveSize / 1024);
            hashMap.put("exit_ITSdownload_videopackage", trackData.videoPacketResult);
            hashMap.put("exit_ITSdownload_videopackage_size", "" + trackData.videoPacketLeaveSize / 1024);
            track(eventId, hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求权限时埋点
     */
    public static void requestPermissionTrack(CheckResult result) {
        // Only microphone and camera requests are tracked; other permission names send nothing.
        // The value is "1" when noNeedRemind is set, otherwise "0".
        try {
            String showTip = result.permissionResult.noNeedRemind ? "1" : "0";
            if (Manifest.permission.RECORD_AUDIO.equals(result.permissionResult.permissionName)) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("openmictpye", showTip);
                track("146-2744", hashMap);
            } else if (Manifest.permission.CAMERA.equals(result.permissionResult.permissionName)) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("opencameratpye", showTip);
                track("146-2743", hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求结果时埋点
     */
    public static void resultPermissionTrack(CheckResult result) {
        // Sends the hasPermisson flag as "1" or "0" for microphone, camera or storage, each under
        // its own event id. Other permission names send nothing.
        try {
            String showTip = result.permissionResult.hasPermisson ? "1" : "0";
            if (Manifest.permission.RECORD_AUDIO.equals(result.permissionResult.permissionName)) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("preparepage_micresult_mobile", showTip);
                track("146-2749", hashMap);
            } else if (Manifest.permission.CAMERA.equals(result.permissionResult.permissionName)) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("preparepage_cameraresult_mobile", showTip);
                track("146-2748", hashMap);
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(result.permissionResult.permissionName)) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("preparepage_storageresult_mobile", showTip);
                track("146-2747", hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 课前进入教室全链路埋点
     */
    public static void coureseFullLinkTrack(String enterClassLock, boolean isSucceed) {
        // The code is "1000" on failure and "1001" on success. enterClassLock is passed through as
        // the event name, and the business and log types are fixed.
        JsonObject contentJson = new JsonObject();
        contentJson.addProperty("code", !isSucceed ? "1000" : "1001");
        FullLinkLogManager.logger()
                .setBusinessType(7)
                .setFirstLogType("4")
                .setSecondLogType("2")
                .addContentProperty("event_name", enterClassLock)
                .addContentProperty("event_content", contentJson)
                .log();
    }

    /**
     * 网络类型对应的名称
     *
     * @param type
     * @return
     */
    private static String getNetworkName(int type) {
        // Codes 1 to 4 give "2G" through "5G", 10 gives "wifi", and any other code, such as 0 or
        // 5, gives "unknown".
        if (type == 1) {
            return "2G";
        } else if (type == 2) {
            return "3G";
        } else if (type == 3) {
            return "4G";
        } else if (type == 4) {
            return "5G";
        } else if (type == 10) {
            return "wifi";
        }
        return "unknown";
    }


    /**
     * 课前进入教室相关埋点的课件下载相关数据
     */
    public static class CourseWareTrackData{
        /**
         * The result strings default to "", so an instance whose strings are not set puts empty
         * strings rather than null into the maps. Numeric fields default to 0 and hasCourseWare to
         * false.
         */
        public boolean hasCourseWare;
        public String downloadResult = "";
        public int progress;
        public String baseCommonPacketResult = "";
        public long baseCommonPacketLeaveSize;
        public String picTextPacketResult = "";
        public long picTextPacketLeaveSize;
        public String videoPacketResult = "";
        public long videoPacketLeaveSize;

        @Override
        public String toString() {
            return "CourseWareTrackData{" +
                    "hasCourseWare=" + hasCourseWare +
                    ", downloadResult='" + downloadResult + '\'' +
                    ", progress=" + progress +
                    ", baseCommonPacketResult='" + baseCommonPacketResult + '\'' +
                    ", baseCommonPacketLeaveSize=" + baseCommonPacketLeaveSize +
                    ", picTextPacketResult='" + picTextPacketResult + '\'' +
                    ", picTextPacketLeaveSize=" + picTextPacketLeaveSize +
                    ", videoPacketResult='" + videoPacketResult + '\'' +
                    ", videoPacketLeaveSize=" + videoPacketLeaveSize +
                    '}';
        }
    }
}
