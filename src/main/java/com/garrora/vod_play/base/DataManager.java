/*
 * Turns JSON course responses into model objects off the main thread and reports them back on it.
 * Each entry point wraps its work in a PriorityRunTask on the CPU task service and parses with
 * GsonUtils. It then writes ids into the shared PlayGlobal singleton, rebuilds the interaction
 * template map and posts the callback to the main task service. Exceptions thrown while the parsed
 * model is handled on the main thread are caught and reported as onSuccess(null), so callers must
 * treat null as failure.
 */
package com.garrora.vod_play.base;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.base.model.AIVODModel;
import com.garrora.vod_play.base.model.RecordBean;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateInfo;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.PriorityRunTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataManager {

    private static String TAG = "DataManager";

    /**
     * 处理接口返回的数据
     *
     * @param json
     */
    public static void processData(final String json, final CallBack callBack) {
        // Parsing runs on a CPU worker. When a callback is given, it is delivered on the main
        // thread for both outcomes, a model or null.
        PriorityRunTask runnable = new PriorityRunTask(2, "AIVODModel") {
            @Override
            public void runTask() {
                final AIVODModel aivodModel = GsonUtils.parseJsonWithGson(json, AIVODModel.class);

                // Unparsable JSON is reported as onSuccess(null) on the main thread.
                if (aivodModel == null) {
                    ClassLogUtil.log(DataManager.TAG, "processData", "数据解析异常");
                    if (callBack != null) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(null);
                            }
                        });
                    }
                    return;
                }
                //这个地方获取courseId,trackId,
                if (aivodModel.businessData != null) {
                    // These ids are written on the worker before the main-thread runnable is
                    // posted, so they are in place when the callback runs.
                    PlayGlobal.getInstance().setCourseId(aivodModel.businessData.courseId);
                    PlayGlobal.getInstance().setTrackId(aivodModel.businessData.trackId);
                    PlayGlobal.getInstance().setStuId(aivodModel.businessData.uid);
                }
                AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {
                    @Override
                    public void run() {
                        // If init has not run, getClassSaaSConfig returns null and the projectId
                        // check throws. A null businessData throws at setRecordId in the same way.
                        // Both land in the catch, and the callback gets null.
                        try {
                            //projectId为2、3、4、5时不处理互动模版
                            if (OnlineClassInit.getClassSaaSConfig().projectId != 2
                                    && OnlineClassInit.getClassSaaSConfig().projectId != 3
                                    && OnlineClassInit.getClassSaaSConfig().projectId != 4
                                    && OnlineClassInit.getClassSaaSConfig().projectId != 5) {
                                // interactTemp is already a List, so this resolves to the private
                                // overload and builds the template map here on the main thread,
                                // with no second JSON parse.
                                dealTemplateData(aivodModel.interactTemp);
                            }
                            PlayGlobal.getInstance().setRecordId(aivodModel.businessData.trackId);
                            if (callBack != null) {
                                callBack.onSuccess(aivodModel);
                            }

                        } catch (Exception e) {
                            if (callBack != null) {
                                callBack.onSuccess(null);
                            }
                            ClassLogUtil.log("DataManager", "processData", e.toString());
                        }

                    }
                });
            }
        };

        // processData does no parsing itself; it returns after queuing the task.
        AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(runnable);
    }

    /**
     * 处理接口返回的数据
     *
     * @param json
     */
    public static void processData1(final String json, final CallBack1 callBack) {
        // Same flow as processData, but with no projectId filter, no course ids written to
        // PlayGlobal and no early null check. Unparsable JSON gives a null recordBean, its
        // dereference in the runnable throws, and the catch reports onSuccess(null).
        PriorityRunTask runnable = new PriorityRunTask(2, "RecordBean") {
            @Override
            public void runTask() {
                final RecordBean recordBean = GsonUtils.parseJsonWithGson(json, RecordBean.class);
                AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dealTemplateData(recordBean.interactTemp);
                            PlayGlobal.getInstance().setRecordId(recordBean.businessData.trackId);
                            if (callBack != null) {
                                callBack.onSuccess(recordBean);
                            }
                        } catch (Exception e) {
                            if (callBack != null) {
                                callBack.onSuccess(null);
                            }
                            ClassLogUtil.log("DataManager", "processData", e.toString());
                        }

                    }
                });
            }
        };

        AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(runnable);
    }


    /**
     * Entry point for a raw JSON array. Parsing and map building both run on a CPU worker, so
     * PlayGlobal's template map is replaced some time after this method returns.
     */
    public static void dealTemplateData(final String json) {

        PriorityRunTask runnable = new PriorityRunTask(2, "RecordBean") {
            @Override
            public void runTask() {
                List<InteractionTemplateInfo> interactionTemplateInfos = GsonUtils.parseJsonArrayWithGson(json, InteractionTemplateInfo.class);
                dealTemplateData(interactionTemplateInfos);
            }
        };

        AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(runnable);

    }

    /**
     * Builds a map from actTempId to a flattened template and replaces PlayGlobal's map with it. A
     * null list leaves the old map in place, and null items are skipped.
     */
    private static void dealTemplateData(List<InteractionTemplateInfo> interactionTemplateInfos) {
        //处理互动模版
        if (interactionTemplateInfos != null) {
            Map<String, InteractionTemplateMapInfo> map = new HashMap<>();
            for (InteractionTemplateInfo item : interactionTemplateInfos) {
                if (item == null) {
                    continue;
                }
                //ques中的建立map
                InteractionTemplateMapInfo interactionTemplateMapInfo = new InteractionTemplateMapInfo();
                interactionTemplateMapInfo.actIndex = item.actIndex;
                interactionTemplateMapInfo.actTempId = item.actTempId;
                interactionTemplateMapInfo.actTime = item.actTime;
                interactionTemplateMapInfo.actType = item.actType;

                if (item.ext != null) {
                    if (item.ext.queSource != null) {
                        interactionTemplateMapInfo.queSource = item.ext.queSource;
                    }

                }
                // Each entry gets a fresh tasks map, which stays empty when the template has no
                // tasks.
                interactionTemplateMapInfo.tasks = new HashMap<>();
                if (item.tasks != null) {
                    for (int i = 0; i < item.tasks.size(); i++) {
                        InteractionTemplateInfo.TaskModel taskModel = item.tasks.get(i);
                        if (taskModel.queBody != null) {
                            // queType is held on the task, so it is copied onto the question body
                            // before the body is stored under its queId. Tasks without a queBody
                            // are dropped, and of two bodies with the same queId only the later
                            // one is kept.
                            taskModel.queBody.queType = taskModel.queType;
                            interactionTemplateMapInfo.tasks.put(taskModel.queBody.queId, taskModel.queBody);
                        }
                    }
                }
                // Duplicate actTempId values overwrite. For example, items t1, t2, t1 leave two
                // keys, and the second t1 wins.
                map.put(item.actTempId, interactionTemplateMapInfo);
            }

            PlayGlobal.getInstance().setTemplateMap(map);
        }
    }

    /**
     * onSuccess also receives null when parsing or handling on the main thread fails.
     */
    public interface CallBack {
        void onSuccess(AIVODModel aivodModel);
    }


    /**
     * Callback for processData1. Like CallBack, it receives null when handling on the main thread
     * fails.
     */
    public interface CallBack1 {
        void onSuccess(RecordBean recordBean);
    }
}
