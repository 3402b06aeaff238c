/*
 * Turns a listening item plus its template map into the JSON the result page consumes.
 * buildForResult writes type, actId and actTempId, then a question array from buildQuesArray and
 * an ext object from buildExt, while toJson converts nested Maps and Lists inside template fields
 * into org.json values. The three build methods catch their own exceptions and return whatever
 * they built so far, so callers get a non-null object or array that may be empty or partial.
 */
package com.garrora.xol.newclass.newclassroom.listening.util;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 聆听闯关题目数据构造器：从 InteractionTemplateMapInfo 构建题目数据 JSON。
 */
public class ListeningQuestionDataBuilder {
    private static final String TAG = "ListeningQDataBuilder";

    public static JSONObject buildForResult(ListeningItem bean, InteractionTemplateMapInfo templateInfo) {
        JSONObject obj = new JSONObject();
        // A null item yields an empty object with no type field.
        if (bean == null) return obj;
        try {
            obj.put("type", "listening");
            obj.put("actId", bean.interactionId);
            obj.put("actTempId", bean.actTempId);

            JSONArray quesArray = buildQuesArray(bean.queIds, templateInfo);
            obj.put("quesArray", quesArray);

            // No extra ext map is passed here, so ext carries only the template's audioResource
            // and flowTemplates, when present.
            JSONObject orgExt = buildExt(null, templateInfo);
            obj.put("ext", orgExt);
        } catch (Exception e) {
            // If a put throws, the fields already written stay in the returned object.
            LogUtil.d(TAG, "buildForResult err " + e);
        }
        return obj;
    }

    public static JSONArray buildQuesArray(List<String> queIds, InteractionTemplateMapInfo templateInfo) {
        JSONArray quesArray = new JSONArray();
        // Returns an empty array when ids, template or its tasks map is missing; output order
        // follows queIds.
        if (queIds == null || templateInfo == null || templateInfo.tasks == null) return quesArray;
        try {
            // The try wraps the whole loop, so an exception stops it and the array keeps only the
            // questions added before that point.
            for (String queId : queIds) {
                // Blank ids and ids absent from tasks are dropped silently, so the array can be
                // shorter than queIds.
                if (TextUtils.isEmpty(queId)) continue;
                InteractionTemplateInfo.QueBodyModel tasksModel = templateInfo.tasks.get(queId);
                if (tasksModel == null) continue;

                JSONObject queItem = new JSONObject();
                JSONObject queBody = new JSONObject();
                // queId and queType are always written; the four optional fields are added only
                // when non-null, and stem and paper go through toJson to become JSON values.
                queBody.put("queId", tasksModel.queId);
                queBody.put("queType", tasksModel.queType);
                if (tasksModel.listeningType != null) {
                    queBody.put("listeningType", tasksModel.listeningType);
                }
                if (tasksModel.listeningStem != null) {
                    queBody.put("listeningStem", toJson(tasksModel.listeningStem));
                }
                if (tasksModel.answer != null) {
                    queBody.put("answer", tasksModel.answer);
                }
                if (tasksModel.paper != null) {
                    queBody.put("paper", toJson(tasksModel.paper));
                }
                queItem.put("queBody", queBody);

                // Child questions are looked up by the parent's queId; childTasks is written
                // whenever that list is non-empty, even if it ends up empty because every child is
                // null or lacks a queBody.
                if (templateInfo.childTasks != null) {
                    List<InteractionTemplateInfo.ChildQueBodyModel> childTasks = templateInfo.childTasks.get(queId);
                    if (childTasks != null && !childTasks.isEmpty()) {
                        JSONArray childArray = new JSONArray();
                        for (InteractionTemplateInfo.ChildQueBodyModel childModel : childTasks) {
                            if (childModel == null || childModel.queBody == null) continue;
                            JSONObject childItem = new JSONObject();
                            JSONObject childQueBody = new JSONObject();
                            childQueBody.put("queId", childModel.queBody.queId);
                            childQueBody.put("queType", childModel.queBody.queType);
                            if (childModel.queBody.listeningType != null) {
                                childQueBody.put("listeningType", childModel.queBody.listeningType);
                            }
                            if (childModel.queBody.listeningStem != null) {
                                childQueBody.put("listeningStem", toJson(childModel.queBody.listeningStem));
                            }
                            if (childModel.queBody.answer != null) {
                                childQueBody.put("answer", childModel.queBody.answer);
                            }
                            if (childModel.queBody.paper != null) {
                                childQueBody.put("paper", toJson(childModel.queBody.paper));
                            }
                            childItem.put("queBody", childQueBody);
                            // parentQueId is attached beside queBody, not inside it, and only when
                            // set.
                            if (childModel.parentQueId != null) {
                                childItem.put("parentQueId", childModel.parentQueId);
                            }
                            childArray.put(childItem);
                        }
                        queItem.put("childTasks", childArray);
                    }
                }
                quesArray.put(queItem);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "buildQuesArray err " + e);
        }
        return quesArray;
    }

    /**
     * Starts from ext converted by toJson when given, else from a new object, then overlays the
     * template ext fields, so template values replace same-named keys from ext.
     */
    public static JSONObject buildExt(Map ext, InteractionTemplateMapInfo templateInfo) {
        JSONObject extObj = new JSONObject();
        try {
            if (ext != null) {
                Object converted = toJson(ext);
                if (converted instanceof JSONObject) {
                    extObj = (JSONObject) converted;
                }
            }
            if (templateInfo != null && templateInfo.ext != null) {
                if (templateInfo.ext.audioResource != null) {
                    // A value that the JSONObject constructor accepts is stored as an object; if
                    // that constructor throws, the raw value is stored instead.
                    try {
                        extObj.put("audioResource", new JSONObject(templateInfo.ext.audioResource));
                    } catch (Exception e) {
                        extObj.put("audioResource", templateInfo.ext.audioResource);
                    }
                }
                if (templateInfo.ext.flowTemplates != null) {
                    try {
                        extObj.put("flowTemplates", new JSONObject(templateInfo.ext.flowTemplates));
                    } catch (Exception e) {
                        extObj.put("flowTemplates", templateInfo.ext.flowTemplates);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "buildExt err " + e);
        }
        return extObj;
    }

    /**
     * Recursively maps a Map to a JSONObject with String.valueOf keys and a List to a JSONArray;
     * any other value, null included, is returned unchanged. For example a map {a: [1, {b: 2}]}
     * becomes {"a":[1,{"b":2}]}.
     */
    public static Object toJson(Object obj) {
        if (obj instanceof Map) {
            JSONObject jsonObj = new JSONObject();
            Map<?, ?> map = (Map<?, ?>) obj;
            for (Object key : map.keySet()) {
                try {
                    jsonObj.put(String.valueOf(key), toJson(map.get(key)));
                } catch (Exception ignored) {
                }
            }
            return jsonObj;
        } else if (obj instanceof List) {
            JSONArray jsonArray = new JSONArray();
            List<?> list = (List<?>) obj;
            for (Object item : list) {
                jsonArray.put(toJson(item));
            }
            return jsonArray;
        }
        return obj;
    }
}
