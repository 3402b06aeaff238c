/*
 * Fetches the homework questions for one lesson from the getHomeWork endpoint and turns them into
 * a list of QuestionInfo beans. parser() sends term, gradeId, classId, classCode, course and
 * coursenum with the shared headers, and the md5 header is computed from classId. An empty body or
 * "{}" posts 13015 before any parsing is tried. On a success envelope, each homeWorkList entry
 * becomes a QuestionInfo tagged with the request's classId, coursenum and the constructor's
 * studentId, and the list is posted with 13014. Network failure, a non-success envelope and JSON
 * errors all post 13015.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.QuestionInfo;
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

public class GetQuestionParser {
    private static final String TAG = GetQuestionParser.class.getSimpleName();
    private final Handler handler;
    private final Map<String, String> paramMap;
    /**
     * The owner stamped on every parsed question and the prefix of its id. It comes from the
     * constructor, unlike GetLearningStatusParser, which reads the shared user info.
     */
    private final String studentId;

    public GetQuestionParser(Handler handler, Map<String, String> paramMap, String studentId) {
        this.handler = handler;
        this.paramMap = paramMap;
        this.studentId = studentId;
    }

    public void parser() {
        AsyncHttpClient client = new AsyncHttpClient();
        String url = new StringBuilder(String.valueOf(JzhConfig.basePath)).append("jzhHomeWork/getHomeWork.json").toString();
        Logs.logV(TAG, "url=" + url, null);

        RequestParams params = new RequestParams();
        params.put("term", paramMap.get("term"));
        params.put("gradeId", paramMap.get("gradeId"));
        params.put("classId", paramMap.get("classId"));
        params.put("classCode", paramMap.get("classCode"));
        params.put("course", paramMap.get("course"));
        params.put("coursenum", paramMap.get("coursenum"));

        if (XESUserInfo.sharedUserInfo().cityCode == null) {
            client.addHeader("area", "");
        } else {
            client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
        }
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("classId"), false));

        client.get(url, params, new MyAsyncHttpResponseHandler());
    }

    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "onFailure", null);
            Logs.logV(TAG, "arg0=" + arg0.toString(), null);

            if (handler != null) {
                // The failure code 13015 is the same one used for an empty body, a bad envelope
                // and parse errors.
                handler.sendEmptyMessage(13015);
            }
        }

        @Override
        public void onSuccess(int arg0, String arg1) {
            super.onSuccess(arg0, arg1);
            Logs.logV(TAG, "onSuccess", null);
            Logs.logV(TAG, "arg0=" + arg0, null);
            Logs.logV(TAG, "arg1=" + arg1, null);
            // An empty body or a literal "{}" is rejected before parsing. It gets the same 13015 a
            // failed getBoolean("rlt") would give, without attempting the parse.
            if (StringUtil.isNullOrEmpty(arg1) || arg1.equals("{}")) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13015;
                    handler.sendMessage(msg);
                }
                return;
            }
            try {
                JSONObject resultObj = new JSONObject(arg1);
                boolean rlt = resultObj.getBoolean("rlt");
                String status = resultObj.getString("code");

                if (rlt && status.equals("000000")) {
                    List<QuestionInfo> questionList = new ArrayList<QuestionInfo>();
                    // The data is read as text and then parsed again, which works whether the
                    // server sends a JSON object or that object encoded as a string; the same
                    // holds for homeWorkList.
                    String strData = resultObj.getString("data");
                    if (!StringUtil.isNullOrEmpty(strData)) {
                        JSONObject dataObj = new JSONObject(strData);
                        String homeWorkList = dataObj.getString("homeWorkList");

                        if (!StringUtil.isNullOrEmpty(homeWorkList)) {
                            JSONArray questionJsonArray = new JSONArray(homeWorkList);

                            // A missing id, contentTxt, answerTxt, analyticTxtOne, score or
                            // videoUrl field throws JSONException and discards the whole list.
                            for (int i = 0; i < questionJsonArray.length(); i++) {
                                QuestionInfo questionInfo = new QuestionInfo();
                                JSONObject questionJsonObj = questionJsonArray.getJSONObject(i);
                                questionInfo.questionId = questionJsonObj.getString("id");
                                questionInfo.content = questionJsonObj.getString("contentTxt");
                                questionInfo.rightAnswer = questionJsonObj.getString("answerTxt");
                                questionInfo.analysis = questionJsonObj.getString("analyticTxtOne");
                                questionInfo.score = questionJsonObj.getInt("score");
                                questionInfo.videoUrl = questionJsonObj.getString("videoUrl");
                                // Every freshly fetched question starts as not submitted.
                                questionInfo.isSubmit = false;
                                // Options are copied only when present, so a question with two
                                // options leaves optionC and optionD at the bean's defaults.
                                if (questionJsonObj.has("optionA")) {
                                    questionInfo.optionA = questionJsonObj.getString("optionA");
                                }
                                if (questionJsonObj.has("optionB")) {
                                    questionInfo.optionB = questionJsonObj.getString("optionB");
                                }
                                if (questionJsonObj.has("optionC")) {
                                    questionInfo.optionC = questionJsonObj.getString("optionC");
                                }
                                if (questionJsonObj.has("optionD")) {
                                    questionInfo.optionD = questionJsonObj.getString("optionD");
                                }
                                questionInfo.classId = paramMap.get("classId");
                                // The lesson index is the request's coursenum, kept as a string,
                                // not a value from the response.
                                questionInfo.lessonIndex = paramMap.get("coursenum");
                                // The index is 1-based by array position, so the third entry gets
                                // 3.
                                questionInfo.index = i + 1;
                                questionInfo.userId = studentId;
                                // The id is studentId and questionId joined with no separator, so
                                // "s7" and "q2" give "s7q2".
                                questionInfo.id = questionInfo.userId + questionInfo.questionId;

                                questionList.add(questionInfo);
                            }
                        }


                    }

                    // The list is posted with 13014 even when homeWorkList was empty.
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 13014;
                        msg.obj = questionList;
                        handler.sendMessage(msg);
                    }
                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 13015;
                        handler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13015;
                    handler.sendMessage(msg);
                }
            }
        }

    }
}
