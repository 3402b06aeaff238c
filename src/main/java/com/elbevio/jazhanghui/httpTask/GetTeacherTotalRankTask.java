/*
 * Loads a teacher's overall ranking from score/totalRanking.json. onSuccess parses the raw reply
 * itself rather than relying on the deserialize type. It fills the teacher's own rank, score and
 * image, then builds the ranking list, looking up names in nameList by each entry's teacherId.
 * teacherId is both the only query parameter and the input to JzhConfig.getAPIMd5.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.TeacherPointUser;
import com.elbevio.jazhanghui.dto.TeacherRankPageData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetTeacherTotalRankTask extends BaseTask<TeacherRankPageData, Object> {

    private final String teacherId;

    public GetTeacherTotalRankTask(Context context, String teacherId,
                                   TaskCallback<TeacherRankPageData, Object> responseCallback) {
        super(context, responseCallback);
        this.teacherId = teacherId;
    }

    @Override
    public void execute() {
        RequestParams params = null;
        params = put(params, "teacherId", teacherId);
        get(params, null);
    }

    @Override
    protected void onSuccess(String content) {
        TeacherRankPageData pageData = null;
        try {
            // Removal from TaskManager happens before parsing, so it is done even when the reply
            // turns out to be malformed.
            TaskManager.removeTask(context, this);
            JSONObject jo = new JSONObject(content);
            boolean rlt = jo.getBoolean("rlt");
            String status = jo.getString("code");
            // Success needs rlt true and a code of exactly "000000". Otherwise pageData stays
            // null, and the callback still runs with null.
            if (rlt && status.equals("000000")) {
                JSONObject dataObj = jo.getJSONObject("data");
                JSONObject nameList = dataObj.getJSONObject("nameList");
                pageData = new TeacherRankPageData();
                pageData.teacherRanking = dataObj.getInt("teacherRanking");
                pageData.teacherScore = dataObj.getInt("teacherScore");
                pageData.teacherImg = dataObj.getString("teacherImg");
                pageData.rankingList = new ArrayList<>();
                // An empty rankingList array gives an empty but non-null list, and the teacher's
                // own fields are still filled.
                JSONArray tempJsonArray = dataObj.getJSONArray("rankingList");
                for (int i = 0; i < tempJsonArray.length(); i++) {
                    JSONObject tempJsonObj = tempJsonArray.getJSONObject(i);
                    TeacherPointUser user = new TeacherPointUser();
                    user.teacherId = tempJsonObj.getString("teacherId");
                    user.num = tempJsonObj.getInt("num");
                    user.avatarUrl = tempJsonObj.getString("teacherImg");
                    // Each entry needs its teacherId as a key in nameList. For example, an entry
                    // with teacherId "t7" looks up nameList["t7"]; a missing key throws and drops
                    // the whole result.
                    user.name = nameList.getString(user.teacherId);
                    pageData.rankingList.add(user);
                }
            }
        } catch (Exception e) {
            // Partial results are discarded, so callers never receive a half-built page.
            pageData = null;
        }
        // The result is delivered only if the task was not canceled and a callback exists.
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
        return "score/totalRanking.json";
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(teacherId, false);
    }

}
