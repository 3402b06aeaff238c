/*
 * Loads a teacher's term ranking from score/termRanking.json, optionally for a given term.
 * onSuccess parses the raw JSON itself rather than using the typed decoding. It reads the
 * teacher's own rank, score and image, then builds the ranking list, taking each entry's display
 * name from the nameList object keyed by teacherId. The signature comes from teacherId alone, so
 * termId affects the query but not the digest.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.TeacherPointUser;
import com.elbevio.jazhanghui.dto.TeacherRankPageData;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetTeacherPointRankTask extends BaseTask<TeacherRankPageData, Object> {

    private final String teacherId;
    private final String termId;

    public GetTeacherPointRankTask(Context context, String teacherId, String termId,
                                   TaskCallback<TeacherRankPageData, Object> responseCallback) {
        super(context, responseCallback);
        this.teacherId = teacherId;
        this.termId = termId;
    }

    @Override
    public void execute() {
        RequestParams params = null;
        params = put(params, "teacherId", teacherId);
        // termId is optional; when it is null or empty the request carries only teacherId.
        if (!StringUtil.isNullOrEmpty(termId)) {
            params = put(params, "termId", termId);
        }
        get(params, null);
    }

    @Override
    protected void onSuccess(String content) {
        TeacherRankPageData pageData = null;
        try {
            // Unregistering runs first, so the task is removed from TaskManager even when the JSON
            // parsing below fails.
            TaskManager.removeTask(context, this);
            JSONObject jo = new JSONObject(content);
            boolean rlt = jo.getBoolean("rlt");
            String status = jo.getString("code");
            // The reply needs both rlt true and code "000000". Any other reply leaves pageData
            // null, and that null is still passed to the callback.
            if (rlt && status.equals("000000")) {
                JSONObject dataObj = jo.getJSONObject("data");
                JSONObject nameList = dataObj.getJSONObject("nameList");
                pageData = new TeacherRankPageData();
                pageData.teacherRanking = dataObj.getInt("teacherRanking");
                pageData.teacherScore = dataObj.getInt("teacherScore");
                pageData.teacherImg = dataObj.getString("teacherImg");
                pageData.rankingList = new ArrayList<>();
                JSONArray tempJsonArray = dataObj.getJSONArray("rankingList");
                for (int i = 0; i < tempJsonArray.length(); i++) {
                    JSONObject tempJsonObj = tempJsonArray.getJSONObject(i);
                    TeacherPointUser user = new TeacherPointUser();
                    user.teacherId = tempJsonObj.getString("teacherId");
                    user.num = tempJsonObj.getInt("num");
                    user.avatarUrl = tempJsonObj.getString("teacherImg");
                    // Names come from a separate map keyed by teacher id. For an entry with
                    // teacherId "t1", nameList must contain the key "t1", or getString throws and
                    // the whole result is dropped.
                    user.name = nameList.getString(user.teacherId);
                    pageData.rankingList.add(user);
                }
            }
        } catch (Exception e) {
            // Any parse error, including a missing key, discards the partial results, so the
            // callback gets null instead of a half-filled object.
            pageData = null;
        }
        // The result is delivered only when the task is not canceled and a callback is
        // set.
        if (!isCanceled) {
            if (responseCallback != null) {
                responseCallback.onSuccess(pageData);
            }
        }
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<TeacherRankPageData>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "score/termRanking.json";
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(teacherId, false);
    }

}
