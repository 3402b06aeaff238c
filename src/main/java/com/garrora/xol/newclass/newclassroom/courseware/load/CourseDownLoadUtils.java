/*
 * Prepares and checks local courseware resources. copyCommonResource copies the bundled common web
 * resource from assets into app storage on a background IO task, using a marker in shared
 * preferences to skip later runs. checkCurrentCourseLoadInfo combines video checks from
 * CourseWareVideoUtils with isFinishCourseSource, which calls isExistIdAndVersion against a map of
 * resource id to downloaded version, and returns the four flags as a CourseWareCheckInfo. Other
 * helpers parse timestamps, test how recent a time is, save the cache map as JSON and send entries
 * to the remote log.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.FileUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.XyzPlayFullLinkUtils;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class CourseDownLoadUtils {
    private static final String TAG = "CourseDownLoadUtils";

    //  assets 中的 common_resource 目录
    private static String CommonResourcePath = "common_web";
    //   common_resource files目录
    private static String unZipCommonResourcePath = OnlineApplication.APPLICATION.getFilesDir().getAbsoluteFile() + "/course/common_web";

    public static void copyCommonResource() {

        // The work runs on the shared IO task service, so the method returns at once and the copy
        // finishes later.
        RunnableTask syncTask = new RunnableTask("copyResource") {
            @Override
            public void runTask() {

                try {
                    // An empty asset folder means there is nothing to copy; if listing throws, the
                    // error is logged and the copy below is still attempted.
                    if (OnlineApplication.APPLICATION.getResources().getAssets().list(CommonResourcePath).length == 0) {
                        LogUtil.d(TAG, "copyCommonResource common_web is not exist return");
                        return;
                    }
                } catch (IOException e) {
                    aliyunLog("copyCommonResource", "*****copyCommonResource error" + android.util.Log.getStackTraceString(e));
                    e.printStackTrace();
                }

                // A stored marker equal to this fixed value means the copy already ran. The marker
                // is written only after copyPreCacheToDataFolder returns, so a run that throws
                // during the copy leaves it unset and the next call copies again.
                if (TextUtils.equals(SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("common_resource_md5", ""), "1e91824c63150f146cce2d6097039a80")) {
                    LogUtil.d(TAG, "copyCommonResource md5 is exist return");
                    aliyunLog("copyCommonResource", "md5 is exist return");
                    return;
                }

                FileUtil.copyPreCacheToDataFolder(OnlineApplication.APPLICATION, CommonResourcePath, unZipCommonResourcePath);
                SpUtil.getInstance(OnlineApplication.APPLICATION).put("common_resource_md5", "1e91824c63150f146cce2d6097039a80");
                aliyunLog("copyCommonResource", "copyPreCacheToDataFolder end");
                LogUtil.d(TAG, "copyCommonResource copyPreCacheToDataFolder end");
                CourseFullLinkUtils.setLoadFullLinkTag(XyzPlayFullLinkUtils.FIRST_LOG_TYPE, XyzPlayFullLinkUtils.FIRST_LOG_TYPE_LOAD, "sdk_common_package");

            }
        };

        AppTaskServiceMan.getInstance().getIOTaskService().execute(syncTask);
    }

    /**
     * 传入的创建时间距今不足一天且小时数不超过1时返回true
     */
    public static boolean getStandardDate(long providerTimeStamp) {
        boolean isLessOneHourTime = false;
        try {
            long currentTime = System.currentTimeMillis();
            // Absolute difference in whole seconds, so a time in the future counts the same as one
            // in the past.
            long diff = Math.abs((currentTime - providerTimeStamp) / 1000);
            String resultStr = "";
            long days = diff / 86400;
            // Example: a gap of 5,400 s gives days 0 and hours 1, so the method returns true;
            // 7,200 s gives hours 2 and false; 90,000 s gives days 1 and false. Any gap under
            // 7,200 s returns true.
            long hours = (diff - 86400 * days) / 3600;

            LogUtil.d(TAG, "getStandardDate " + " days " + days + " hours " + hours);

            if (days > 0) {
                // 显示 x天前
                resultStr = days + "天前";
                LogUtil.d(TAG, "getStandardDate " + resultStr + " createTime " + providerTimeStamp);
            } else if (hours <= 1) {
                // 显示 x小时前
                resultStr = hours + "小时前";
                LogUtil.d(TAG, "getStandardDate " + resultStr + " createTime " + providerTimeStamp);
                isLessOneHourTime = true;
                return isLessOneHourTime;
            }

        } catch (Exception e) {
            aliyunLog("getStandardDate", "*****getStandardDate error" + android.util.Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return isLessOneHourTime;
    }


    /**
     * Parsing goes through double, so inputs like "12.9" become 12, truncated toward zero. A null
     * or non-numeric string throws.
     */
    public static Long processStringToLong(String timeStamp) {
        Double timeStampFloat = Double.parseDouble(timeStamp);
        return timeStampFloat.longValue();
    }

    public static void processListToJSONAndSave(HashMap<String, CourseCacheMode> modelList) {

        Gson gson = new Gson();
        // The whole map is serialised with Gson and replaces the "course2" entry in one put, so
        // passing a partial map replaces the saved one; the full JSON is also written to the local
        // and remote logs.
        String saveXml = gson.toJson(modelList);
        LogUtil.d(TAG, "processListToJSONAndSave 下载保存xml " + saveXml);
        aliyunLog("processListToJSONAndSave", "下载保存xml " + saveXml);
        SpUtil.getInstance(OnlineApplication.APPLICATION).put("course2", saveXml);

    }

    /**
     * Returns true only when the courseware entry is judged missing and its page list is non-null
     * and non-empty with no page found at the courseware version. Example: local
     * {"cw":"1","p1":"1"} with courseware "cw" at version "2" and page "p1" gives true, but a page
     * "p2" absent from the map counts as present and gives false.
     */
    public static boolean isFinishCourseSource(CourseWareModel.CourseWarePageResource pageResource, HashMap<String, String> localCourseCacheList) {
        boolean isFinishCourseSource = false;

        if (!isExistIdAndVersion(pageResource.getId(), pageResource.getCoursewareVersion(), localCourseCacheList)) {
            // 当前pageResource 不在本地列表
            isFinishCourseSource = true;
        }

        List<CourseWareModel.PageResourceList> pageResourceListParentList = pageResource.getPageResourceList();
        if (pageResourceListParentList == null) {
            return isFinishCourseSource;
        }
        boolean isCurrentNeedDownloadPage = false;
        //  检测当前资源是否均不在本地列表
        for (CourseWareModel.PageResourceList pageResourceList : pageResourceListParentList) {
            String currentResId = pageResourceList.getId();
            // Pages are checked against the courseware's version, not a version of their own; the
            // first page found breaks the loop and forces false.
            if (isExistIdAndVersion(currentResId, pageResource.getCoursewareVersion(), localCourseCacheList)) {
                //  该资源版本存在本地列表
                isCurrentNeedDownloadPage = false;
                break;
            } else {
                isCurrentNeedDownloadPage = true;
            }

        }
        // An empty page list never sets isCurrentNeedDownloadPage, so it also ends in false.
        if (isCurrentNeedDownloadPage && isFinishCourseSource) {
            // 课件及所有页面资源均不在本地列表
            isFinishCourseSource = true;
        } else {
            isFinishCourseSource = false;
        }

        return isFinishCourseSource;

    }

    // 判断当前链接是否已经下载过
    public static boolean isExistIdAndVersion(String currentResId, String currentResVersion, HashMap<String, String> localCourseCacheList) {
        LogUtil.d(TAG, "isExistIdAndVersion " + "id " + currentResId + " version " + currentResVersion);
        // An empty id, and below an empty or null map, both count as already present.
        if (TextUtils.isEmpty(currentResId)) {
            return true;
        }

        if (localCourseCacheList == null || localCourseCacheList.size() == 0) {
            //如果当前期次下载信息为空，不走差分请求
            LogUtil.d(TAG, "isExistIdAndVersion " + "当前无下载到本地课件资源 返回true ");
            return true;
        }

        boolean isExistIdAndVersion = true;
        // An id absent from the map, or an empty version, also leaves the answer true; only a
        // present id whose stored version differs from a non-empty version returns false, e.g.
        // stored "3" against "4".
        if (localCourseCacheList.containsKey(currentResId) && !TextUtils.isEmpty(currentResVersion)) {
            isExistIdAndVersion = currentResVersion.equals(localCourseCacheList.get(currentResId));
        }

        LogUtil.d(TAG, "isExistIdAndVersion " + "是否已下载当前版本 " + (isExistIdAndVersion ? "存在，不需要差分请求" : "不存在，需要差分请求"));

        return isExistIdAndVersion;
    }

    // 检测当前教室期次列表音视频等资源是否下载完毕
    public static CourseWareCheckInfo checkCurrentCourseLoadInfo(List<CourseWareModel> courseWareModels, HashMap<String, String> localCourseCacheList) {
        boolean isExistVideoSource = false;
        boolean isFinishVideoSource = false;
        boolean isExistWareSource = false;
        boolean isFinishWareSource = false;
        List<CourseWareModel.VideoResource> videoResources = null;
        CourseWareModel.CourseWarePageResource resource = null;

        // Only the model getPeiQiSource returns for index 0 is checked; both the video and the
        // courseware results come from that one model.
        CourseWareModel model = CourseWareVideoUtils.getPeiQiSource(courseWareModels, 0);
        if (model != null) {
            videoResources = CourseWareVideoUtils.getVideoSource(model);
        }

        // The existence flag needs a non-empty list, while isFinishVideoSource comes from
        // CourseWareVideoUtils.checkVideoIsFinished separately.
        if (videoResources != null && videoResources.size() > 0) {
            // 视频资源
            isExistVideoSource = true;
        }

        isFinishVideoSource = CourseWareVideoUtils.checkVideoIsFinished(videoResources);

        resource = CourseWareVideoUtils.getCourseWareSource(model);

        //课件
        if (resource != null) {
            // When no courseware resource is found, both courseware flags stay false.
            isExistWareSource = true;
            isFinishWareSource = isFinishCourseSource(resource, localCourseCacheList);
        }

        LogUtil.d(TAG, "checkCurrentCourseLoadInfo " + "isExistVideoSource " + isExistVideoSource + " isExistWareSource " + isExistWareSource + " isFinishVideoSource " + isFinishVideoSource + " isFinishWareSource " + isFinishWareSource);

        return new CourseWareCheckInfo(isExistVideoSource, isExistWareSource, isFinishVideoSource, isFinishWareSource);
    }

    /**
     * Tags each remote log entry with this class as the main module and the caller's method name
     * as the sub-module.
     */
    private static void aliyunLog(String method, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = method;
        model.content = content;
        AliyunLogManager.log(model);
    }

}
