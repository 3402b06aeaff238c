/*
 * Loads interaction templates from the network, either the full set for the current live session
 * or one template by id, into AppGlobal's template map keyed by actTempId. Responses are parsed on
 * a CPU task and turned into InteractionTemplateMapInfo entries holding task bodies by queId and
 * compound cloze child tasks by parent queId. The outcome is then posted to the main task service.
 * A full load replaces the whole map and then asks the ARouter course game service to start
 * loading resources; a single load adds or overwrites one entry. The singleton's
 * ensureInteractionTemplate queues callers while one full load is pending.
 */
package com.garrora.xol.base.business.templatedata.model;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.templatedata.coursegame.CourseGameStartRes;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.PriorityRunTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractionTemplateNetLogic {
    public static void getInteractionTemplate(final IInteractionTemplateCallback callback) {
        final LiveInfo.LiveType liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
        aLiYunLog("getInteractionTemplate", "请求全量互动数据接口" + "   liveType: " + liveType + "   " + liveType.getLiveTypeName());

        // These live types get no request. Failure is reported synchronously on the calling
        // thread, unlike the parsed-response path, which posts to the main task service.
        if (liveType == LiveInfo.LiveType.UNKNOWN || liveType == LiveInfo.LiveType.AI_VOD_CLASS || liveType == LiveInfo.LiveType.SELF_STUDY_CLASS || liveType == LiveInfo.LiveType.REAL_RECORD_CLASS) {
            if (callback != null) {
                callback.getTemplateFailed();
            }
            return;
        }

        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().getInteractionTemplate(OnlineApplication.PROTOCOL_VERSION), new CustomResourceSubscriber<String>() {

                    @Override
                    public void onResponse(final String s) {
                        // Gson parsing and map building run off the response thread as a
                        // priority-2 CPU task. Only the final callback returns to the main task
                        // service.
                        AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(new PriorityRunTask(2, "getInteractionTemplate") {
                            @Override
                            public void runTask() {
                                List<InteractionTemplateInfo> list = GsonUtils.parseJsonArrayWithGson(s, InteractionTemplateInfo.class);
                                // The map is stored before success is posted, so callbacks can
                                // read it. A null parse result posts failure instead.
                                dealTemplateData(list);

                                postResult(callback, list != null);

                                aLiYunLog("onResponse full", s);
                            }
                        });
                    }

                    @Override
                    public void onErr(Throwable e) {
                        aLiYunLog("onErr full", e.toString());

                        // Network errors call the callback directly on the subscriber's thread,
                        // without going through postResult.
                        if (callback != null)
                            callback.getTemplateFailed();
                    }
                });
    }

    /**
     * Posts the load's outcome to the main task service: success or failure, to a callback that
     * may be null.
     */
    private static void postResult(final IInteractionTemplateCallback callback, final boolean success) {
        AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {
            @Override
            public void run() {
                // The null check happens when the task runs. A null callback still queues the
                // task, which then does nothing.
                if (callback == null)
                    return;
                if (success)
                    callback.getTemplateSuccess();
                else
                    callback.getTemplateFailed();
            }
        });
    }

    /**
     * Fetches one template by tempId. It has no live-type check and never replaces the whole map.
     */
    public static void getInteractionTemplate(String tempId, final IInteractionTemplateCallback callback) {
        aLiYunLog("getInteractionTemplate", "请求单个互动数据接口");
        AnyNetWorkManager.getInstance().request(
                AnyNetWorkManager.getInstance().getApi().getSingleInteractionTemplate(tempId, OnlineApplication.PROTOCOL_VERSION), new CustomResourceSubscriber<String>() {

                    @Override
                    public void onResponse(final String s) {
                        AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(new PriorityRunTask(2, "getInteractionTemplate") {

                            @Override
                            public void runTask() {
                                InteractionTemplateInfo data = GsonUtils.parseJsonWithGson(s, InteractionTemplateInfo.class);
                                // A null parse result leaves the map untouched and is reported as
                                // failure.
                                dealTemplateData(data);

                                postResult(callback, data != null);
                                aLiYunLog("onResponse single", s);
                            }
                        });
                    }

                    @Override
                    public void onErr(Throwable e) {
                        if (callback != null)
                            callback.getTemplateFailed();

                        aLiYunLog("onErr single", e.toString());
                    }
                });
    }

    /**
     * Builds a new map and replaces AppGlobal's map with it, so templates from earlier loads are
     * dropped. A non-null empty list, such as the body "[]", still stores an empty map, starts the
     * game resource load and is reported as success.
     */
    public static void dealTemplateData(List<InteractionTemplateInfo> list) {
        if (list == null)
            return;
        Map<String, InteractionTemplateMapInfo> map = new HashMap<>();
        for (InteractionTemplateInfo temp : list) {
            // Null array elements are skipped, not treated as failure.
            if (temp == null)
                continue;
            InteractionTemplateMapInfo mapInfo = new InteractionTemplateMapInfo();

            mapInfo.actIndex = temp.actIndex;
            mapInfo.actTempId = temp.actTempId;
            mapInfo.actTime = temp.actTime;
            mapInfo.actType = temp.actType;
            if (temp.ext != null && temp.ext.queSource != null)
                mapInfo.queSource = temp.ext.queSource;

            // The sayItLoudly and listening flags are only ever set to true here. A load without
            // those types leaves earlier flags as they were.
            if (TextUtils.equals(mapInfo.actType, "sayItLoudly")) {
                AppGlobal.getInstance().setHaveTargetEncourage(true);
            }
            if (TextUtils.equals(mapInfo.actType, "listening")) {
                AppGlobal.getInstance().setHaveListening(true);
            }

            fillTasks(mapInfo, temp);

            mapInfo.ext = temp.ext;
            // Duplicate actTempId values overwrite each other, so the last one in the list wins.
            map.put(temp.actTempId, mapInfo);
        }
        // The map is stored before the router call, so startLoadRes can already read the new
        // question data.
        AppGlobal.getInstance().setTemplateMap(map);

        // 题目数据准备好后,更新游戏包接口
        CourseGameStartRes settle = (CourseGameStartRes) ARouter.getInstance()
                .build("/online_interact/interaction/coursegame").navigation();
        settle.startLoadRes(true);

        aLiYunLog("dealTemplateData", "互动全量数据存储到本地");
    }

    /**
     * 互动收到一条数据,就改变模板数据
     */
    public static void dealTemplateData(InteractionTemplateInfo temp) {
        if (temp == null)
            return;

        // The existing map is changed in place. If there is none yet, an empty map is stored
        // first. From then on getTemplateMap is non-null, and ensureInteractionTemplate reports
        // success without a full load.
        Map<String, InteractionTemplateMapInfo> map = AppGlobal.getInstance().getTemplateMap();
        if (map == null) {
            map = new HashMap<>();
            AppGlobal.getInstance().setTemplateMap(map);
        }
        InteractionTemplateMapInfo mapInfo = new InteractionTemplateMapInfo();

        mapInfo.actIndex = temp.actIndex;
        mapInfo.actTempId = temp.actTempId;
        mapInfo.actTime = temp.actTime;
        mapInfo.actType = temp.actType;
        if (temp.ext != null && temp.ext.queSource != null)
            mapInfo.queSource = temp.ext.queSource;

        if (TextUtils.equals(mapInfo.actType, "sayItLoudly")) {
            AppGlobal.getInstance().setHaveTargetEncourage(true);
        }
        if (TextUtils.equals(mapInfo.actType, "listening")) {
            AppGlobal.getInstance().setHaveListening(true);
        }

        // Task type fields and compound cloze child tasks are copied as in the full load.
        fillTasks(mapInfo, temp);

        mapInfo.ext = temp.ext;
        // Adds or replaces only this entry. Unlike the full load, it does not trigger the course
        // game resource load.
        map.put(temp.actTempId, mapInfo);
        aLiYunLog("dealTemplateData", "互动单个数据存储到本地");
    }

    /**
     * Stores the template's tasks by queId, with the task type fields and compound cloze child
     * tasks, for both the full load and a single template.
     */
    private static void fillTasks(InteractionTemplateMapInfo mapInfo, InteractionTemplateInfo temp) {
        // Both maps are always new and non-null, even when the template has no tasks.
        mapInfo.tasks = new HashMap<>();
        mapInfo.childTasks = new HashMap<>();
        if (temp.tasks != null) {
            for (InteractionTemplateInfo.TaskModel task : temp.tasks) {
                // A task without a queBody is skipped entirely, including its child tasks.
                if (task.queBody != null) {
                    // Copies the task-level type fields onto the parsed body itself. The stored
                    // body is that same object, not a copy.
                    task.queBody.queType = task.queType;
                    task.queBody.compositionType = task.compositionType;
                    // Bodies are keyed by queId, so a repeated queId keeps the last body.
                    mapInfo.tasks.put(task.queBody.queId, task.queBody);
                    // Example: a compound cloze MC task with queId "q1" and two children gives
                    // both children parentQueId "q1" and stores childTasks {"q1": [c1, c2]}.
                    // Children of other question types are not stored.
                    if (task.childTasks != null && QuestionType.isCompoundClozeMcChoice(task.queType)) {
                        for (int i = 0; i < task.childTasks.size(); i++) {
                            task.childTasks.get(i).parentQueId = task.queBody.queId;
                        }
                        mapInfo.childTasks.put(task.queBody.queId, task.childTasks);
                    }
                }
            }
        }
    }

    public interface IInteractionTemplateCallback {
        void getTemplateSuccess();

        void getTemplateFailed();
    }

    /**
     * Callers waiting for the single in-flight full load. Only the singleton instance uses these
     * fields.
     */
    private ArrayList<IInteractionTemplateCallback> mWaitingCallBack = new ArrayList<>();
    private boolean isLoading = false;

    public void ensureInteractionTemplate(IInteractionTemplateCallback callback) {
        // An existing map, even an empty one, counts as loaded and answers at once with no
        // request.
        if (AppGlobal.getInstance().getTemplateMap() != null) {
            if (callback != null) {
                callback.getTemplateSuccess();
            }
        } else {
            if (callback != null) {
                mWaitingCallBack.add(callback);
            }
            // While a load is pending, the new caller only joins the queue, so one network request
            // serves them all.
            if (isLoading) {
                return;
            }
            isLoading = true;
            // Reached either through postResult or synchronously for unsupported live types. In
            // both cases isLoading is cleared before the queued callers are notified.
            getInteractionTemplate(new IInteractionTemplateCallback() {
                @Override
                public void getTemplateSuccess() {
                    isLoading = false;
                    for (IInteractionTemplateCallback callback : mWaitingCallBack) {
                        callback.getTemplateSuccess();
                    }
                    // Clearing after notifying means each queued caller is told exactly once.
                    mWaitingCallBack.clear();
                }

                @Override
                public void getTemplateFailed() {
                    isLoading = false;
                    for (IInteractionTemplateCallback callback : mWaitingCallBack) {
                        callback.getTemplateFailed();
                    }
                    mWaitingCallBack.clear();
                }
            });
        }
    }

    /**
     * Tags every entry with this class as its main module before sending it to AliyunLogManager.
     */
    private static void aLiYunLog(String subModule, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "InteractionTemplateNetLogic";
        model.subModule = subModule;
        model.content = content;
        AliyunLogManager.log(model);
    }

    /**
     * Instances come only from Holder, which is initialised on the first getInstance call.
     */
    private InteractionTemplateNetLogic() {
    }

    private static class Holder {
        private static final InteractionTemplateNetLogic INSTANCE = new InteractionTemplateNetLogic();
    }

    public static InteractionTemplateNetLogic getInstance() {
        return Holder.INSTANCE;
    }
}
