/*
 * Fetches a user's classes, each with its lessons, from the getClassesAndHomeWork endpoint and
 * delivers them to the caller's Handler as a list of ClassInfo beans. parser() sets the area,
 * platform, key and md5 headers and the userId/userType query, then hands the response to the
 * inner MyAsyncHttpResponseHandler. That callback checks the JSON envelope, copies every class and
 * every lesson into beans, and posts message 18000 with the list. Message 18001 is posted on
 * network failure, on a non-success envelope and on a JSON error. The handler and paramMap are set
 * once in the constructor and read later by the callbacks; with a null handler the response is
 * parsed but nothing is posted.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the Handler and the request parameters for the request; each call to parser() builds a new
 * client and starts a new request.
 */
public class GetLearningStatusParser {
    private static final String TAG = GetLearningStatusParser.class.getSimpleName();
    private final Handler handler;
    /**
     * Must hold "userId" and "userType"; userId is used both as a query parameter and as the input
     * for the md5 header.
     */
    private final Map<String, String> paramMap;

    public GetLearningStatusParser(Handler handler, Map<String, String> paramMap) {
        this.handler = handler;
        this.paramMap = paramMap;
    }

    /**
     * Returns as soon as the request is queued; the result arrives later through the callbacks, so
     * callers must wait for message 18000 or 18001.
     */
    public void parser() {
        AsyncHttpClient client = new AsyncHttpClient();
        // String.valueOf turns a null basePath into the text "null" rather than throwing, so the
        // URL is always built.
        String url = new StringBuilder(String.valueOf(JzhConfig.basePath)).append(
                "jzhClass/getClassesAndHomeWork.json").toString();
        Logs.logV(TAG, "url=" + url, null);

        // A missing city code is sent as an empty area header rather than passing null to
        // addHeader.
        if (XESUserInfo.sharedUserInfo().cityCode == null) {
            client.addHeader("area", "");
        } else {
            client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
        }
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        // The md5 header comes from the same userId that is sent as a query parameter, so both
        // must come from paramMap's userId.
        client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("userId"), false));

        RequestParams params = new RequestParams();
        params.put("userId", paramMap.get("userId"));
        params.put("userType", paramMap.get("userType"));
        client.get(url, params, new MyAsyncHttpResponseHandler());
    }

    /**
     * A non-static inner class, so the callbacks can read the outer handler and TAG.
     */
    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

        /**
         * Network or HTTP failure posts 18001 with no payload, the same code used for a bad
         * envelope or a JSON error, so the receiver cannot tell these cases apart.
         */
        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "onFailure", null);
            Logs.logV(TAG, "arg0="+arg0.toString(), null);
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 18001;
                handler.sendMessage(msg);
            }

        }

        @Override
        public void onSuccess(int arg0, String arg1) {
            super.onSuccess(arg0, arg1);
            Logs.logV(TAG, "onSuccess", null);
            Logs.logV(TAG, "arg0=" + arg0, null);
            Logs.logV(TAG, "arg1=" + arg1.toString(), null);
            try {
                JSONObject resultObj = new JSONObject(arg1);
                boolean rlt = resultObj.getBoolean("rlt");
                String status = resultObj.getString("code");
                // Only rlt true together with code "000000" counts as success; any other envelope
                // posts 18001.
                if (rlt && status.equals("000000")) {
                    // The list is created before the data check, so when StringUtil judges the
                    // data text empty the list stays empty and is still posted with 18000.
                    List<ClassInfo> classList = new ArrayList<ClassInfo>();
                    if (!StringUtil.isNullOrEmpty(resultObj.getString("data"))) {
                        JSONObject dataJson = resultObj.getJSONObject("data");

                        if (dataJson.get("classList")!=null) {
                            JSONArray classArr = dataJson.getJSONArray("classList");
                            // Each array entry becomes one ClassInfo; a missing field makes
                            // getString or getInt throw JSONException, which aborts the whole
                            // parse and posts 18001 instead of a partial list.
                            for (int i = 0; i < classArr.length(); i++) {
                                JSONObject classObj = classArr.getJSONObject(i);
                                ClassInfo classInfo = new ClassInfo();
                                classInfo.className = classObj.getString("name");
                                classInfo.teacherName = classObj.getString("teacherName");
                                classInfo.classId = classObj.getString("classId");
                                classInfo.classLevelId = classObj.getString("classLevelId");
                                classInfo.gradeId = classObj.getString("gradeId");
                                classInfo.classTimeName = classObj.getString("classtimeNames");

                                classInfo.teacherIds = classObj.getString("teacherIds");
                                // Only the first comma-separated teacher id is kept, so "12,34"
                                // becomes "12"; an empty value is stored as "".
                                if (!StringUtil.isNullOrEmpty(classInfo.teacherIds)) {
                                    classInfo.teacherIds = classInfo.teacherIds.split(",")[0];
                                } else {
                                    classInfo.teacherIds = "";
                                }

                                classInfo.passedCount = classObj.getString("passedCount");
                                classInfo.classCount = classObj.getString("classCount");
                                classInfo.subjectId = classObj.getString("subjectId");
                                classInfo.termId = classObj.getString("termId");
                                classInfo.termName = classObj.getString("termName");
                                classInfo.teacherImg = classObj.getString("teacherImg");
                                classInfo.venueName = classObj.getString("venueName");
                                classInfo.classroomName = classObj.getString("classroomName");

                                classInfo.isPraise = classObj.getInt("isPraise");
                                classInfo.msgCount = classObj.getInt("messageAmount");
                                classInfo.isEnd = classObj.getInt("isEnd");

                                // The owner comes from the shared user info, not from paramMap,
                                // and the class id is userId and classId joined with no separator,
                                // so "u1" and "c9" give "u1c9".
                                classInfo.userId = XESUserInfo.sharedUserInfo().userId;
                                classInfo.id = classInfo.userId + classInfo.classId;

                                List<Lesson> lessonList = new ArrayList<Lesson>();
                                // Lessons are read only when the lessons text is not empty;
                                // otherwise the class keeps an empty lesson list.
                                if (!StringUtil.isNullOrEmpty(classObj.getString("lessons"))) {
                                    JSONArray gradeArr = classObj.getJSONArray("lessons");
                                    for (int j = 0; j < gradeArr.length(); j++) {
                                        JSONObject gradeObj = gradeArr.getJSONObject(j);
                                        Lesson lesson = new Lesson();

                                        lesson.lessonIndex = gradeObj.getInt("lesson");
                                        // An empty lesson name is replaced with a default built
                                        // from the lesson index, so index 4 gives a name that
                                        // contains 4.
                                        if (StringUtil.isNullOrEmpty(gradeObj.getString("lessonname"))) {
                                            lesson.lessonName = "第" + lesson.lessonIndex + "课";
                                        } else {
                                            lesson.lessonName = gradeObj.getString("lessonname");
                                        }
                                        lesson.lessonKnowledge = gradeObj.getString("lessonpoint");
                                        lesson.lessonDesc = gradeObj.getString("lessondesc");
                                        lesson.isNote = gradeObj.getInt("isTeach");
                                        lesson.isHomework = gradeObj.getInt("isHomeWork");
                                        lesson.updateTime = gradeObj.getString("updateTime");

                                        lesson.classDate = gradeObj.getString("lessontime");
                                        lesson.classStartTime = gradeObj.getString("startTime");
                                        lesson.classEndTime = gradeObj.getString("endTime");

                                        lesson.totalCount = gradeObj.getInt("totalCount");
                                        lesson.totalSocre = gradeObj.getInt("totalSocre");
                                        lesson.lowCount = gradeObj.getInt("lowCount");
                                        lesson.workScore = gradeObj.getInt("myScore");

                                        // The class identifiers are copied into each lesson so
                                        // that a lesson can be used on its own, away from its
                                        // ClassInfo.
                                        lesson.classId = classInfo.classId;
                                        lesson.gradeId = classInfo.gradeId;
                                        lesson.subjectId = classInfo.subjectId;
                                        lesson.classLevelId = classInfo.classLevelId;
                                        lesson.termId = classInfo.termId;

                                        // 上课老师id
                                        if (!StringUtil.isNullOrEmpty(classInfo.teacherIds)) {
                                            lesson.teacherId = classInfo.teacherIds.split(",")[0];
                                        } else {
                                            lesson.teacherId = "";
                                        }

                                        // The status comes from the array position, not from
                                        // lessonIndex. With passedCount "3", positions 0, 1 and 2
                                        // get "1" and later positions get "0".
                                        if (j < Integer.parseInt(classInfo.passedCount)) {
                                            lesson.status = "1";
                                        } else {
                                            lesson.status = "0";
                                        }
                                        lesson.userId = classInfo.userId;
                                        // The lesson id is the class id followed by the lesson
                                        // index, so "u1c9" and index 4 give "u1c94".
                                        lesson.id = classInfo.id + lesson.lessonIndex;
                                        lessonList.add(lesson);
                                    }
                                }

                                classInfo.lessonList = lessonList;
                                classList.add(classInfo);
                            }
                        }

                    }
                    // The list is posted with 18000 even when it is empty, so an empty result is
                    // still a success.
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 18000;
                        msg.obj = classList;
                        handler.sendMessage(msg);
                    }

                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 18001;
                        handler.sendMessage(msg);
                    }
                }

            } catch (JSONException e) {

                // The parse error is logged only when there is a handler to notify.
                if (handler != null) {
                    Logs.logV(TAG, e.getMessage(), null);
                    Message msg = Message.obtain();
                    msg.what = 18001;
                    handler.sendMessage(msg);
                }

            }
        }

    }

}
