/*
 * Builds complete, signed GET URLs for server pages: practice answers, question detail and
 * analysis, study reports, and weekly or class practice reports. Each method fills a request bean
 * and converts it to a map with BeanMapConvertUtil. It drops any app_sign entry, signs the rest
 * with SignUtil.generateAppSign and stores the result back as app_sign. It then appends the host,
 * the endpoint path and a fixed set of query parameters by hand, so the query string holds only
 * the fields each method lists, not the whole signed map. The host is read from
 * NetClientAPI.NetConfig.HOST on every call.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.core.utils.convert.BeanMapConvertUtil;
import com.garrora.app.seaside.bean.StudyReportIndexBean;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.net.request.GetQuestionDetailRequest;
import com.garrora.app.seaside.net.request.GetStudyReportRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeDetailRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeReportRequest;
import com.garrora.app.seaside.util.SignUtil;

import java.util.Map;

public class HbNetUtil {

    /**
     * Endpoint paths appended right after the host; the practice endpoints below use inline path
     * literals instead.
     */
    private static final String LEARNING_REPORT_DETAIL_URL = "/v1.1/learningReport/detail";
    private static final String QUESTION_DETAIL_URL = "/v1/question/detail";
    private static final String QUESTION_ANALYZE_URL = "/v1/question/analyze";

    /**
     * 获取服务器对应的练习详情地址
     */
    public static String getDetailUrl(String queId, String paperId, int from, String taskId) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(NetClientAPI.NetConfig.HOST);
        urlBuilder.append("/v1.2/practice/userAnswer");
        GetPracticeDetailRequest getPracticeDetailRequest = new GetPracticeDetailRequest();
        getPracticeDetailRequest.setQueId(queId);
        getPracticeDetailRequest.setPaperId(paperId);
        getPracticeDetailRequest.setFrom(from);
        getPracticeDetailRequest.setTaskId(taskId);

        // The map comes from the bean, so beyond the four fields set above it holds whatever else
        // the converter yields; app_id is read back from it below rather than from the bean
        // directly.
        Map<String, Object> bodyMap = BeanMapConvertUtil.convertObjToMap(getPracticeDetailRequest);
        // Removing app_sign first means generateAppSign never sees a signature key in the map it
        // signs; the new value then goes back under the same key so it can be read for the URL.
        bodyMap.remove("app_sign");
        bodyMap.put("app_sign", SignUtil.generateAppSign(bodyMap));
        urlBuilder.append("?");
        urlBuilder.append("app_sign=" + bodyMap.get("app_sign"));
        urlBuilder.append("&taskId=" + taskId);
        urlBuilder.append("&app_id=" + bodyMap.get("app_id"));
        // Unlike the other methods, the token here comes from AccountConstant.getToken() rather
        // than from the signed map.
        urlBuilder.append("&token=" + AccountConstant.getToken());
        urlBuilder.append("&queId=" + queId);
        urlBuilder.append("&paperId=" + paperId);
        // Values are appended as-is, and a null argument appears as the text null; with queId
        // "q1", paperId "p2", from 3 and taskId "t4" the tail reads
        // &taskId=t4&app_id=…&token=…&queId=q1&paperId=p2&from=3.
        urlBuilder.append("&from=" + from);

        return urlBuilder.toString();
    }

    /**
     * 获取服务器对应的作业详情地址
     */
    public static final String getWorkDetailUrl(String uuid) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(NetClientAPI.NetConfig.HOST);
        // Same steps as getWorkAnalyzeUrl; only the path differs.
        urlBuilder.append(QUESTION_DETAIL_URL);
        GetQuestionDetailRequest getQuestionDetailRequest = new GetQuestionDetailRequest();
        getQuestionDetailRequest.setUuid(uuid);

        Map<String, Object> bodyMap = BeanMapConvertUtil.convertObjToMap(getQuestionDetailRequest);
        bodyMap.remove("app_sign");
        bodyMap.put("app_sign", SignUtil.generateAppSign(bodyMap));
        urlBuilder.append("?");
        urlBuilder.append("app_sign=" + bodyMap.get("app_sign"));
        // token and app_id come from the converted map; a key missing from it is appended as the
        // text null.
        urlBuilder.append("&token=" + bodyMap.get("token"));
        urlBuilder.append("&app_id=" + bodyMap.get("app_id"));
        urlBuilder.append("&uuid=" + uuid);

        return urlBuilder.toString();
    }

    /**
     * 获取服务器对应的作业解析地址
     */
    public static final String getWorkAnalyzeUrl(String uuid) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(NetClientAPI.NetConfig.HOST);
        urlBuilder.append(QUESTION_ANALYZE_URL);
        GetQuestionDetailRequest getQuestionDetailRequest = new GetQuestionDetailRequest();
        getQuestionDetailRequest.setUuid(uuid);

        Map<String, Object> bodyMap = BeanMapConvertUtil.convertObjToMap(getQuestionDetailRequest);
        bodyMap.remove("app_sign");
        bodyMap.put("app_sign", SignUtil.generateAppSign(bodyMap));
        urlBuilder.append("?");
        urlBuilder.append("app_sign=" + bodyMap.get("app_sign"));
        urlBuilder.append("&token=" + bodyMap.get("token"));
        urlBuilder.append("&app_id=" + bodyMap.get("app_id"));
        urlBuilder.append("&uuid=" + uuid);

        return urlBuilder.toString();
    }

    /**
     * 获取服务器对应的学习报告地址
     */
    public static final String getStudyReportUrl(StudyReportIndexBean studyReportIndexBean) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(NetClientAPI.NetConfig.HOST);
        urlBuilder.append(LEARNING_REPORT_DETAIL_URL);
        GetStudyReportRequest getStudyReportRequest = new GetStudyReportRequest();
        // Appending an empty string turns each id into its string form, e.g. 12 becomes "12",
        // before it goes into the request bean.
        getStudyReportRequest.setChapterId(studyReportIndexBean.getChapterId() + "");
        getStudyReportRequest.setCourseId(studyReportIndexBean.getCourseId() + "");

        Map<String, Object> bodyMap = BeanMapConvertUtil.convertObjToMap(getStudyReportRequest);
        bodyMap.remove("app_sign");
        bodyMap.put("app_sign", SignUtil.generateAppSign(bodyMap));
        urlBuilder.append("?");
        urlBuilder.append("app_sign=" + bodyMap.get("app_sign"));
        urlBuilder.append("&token=" + bodyMap.get("token"));
        urlBuilder.append("&app_id=" + bodyMap.get("app_id"));
        // Parameter names are snake case here, and the values are read back from the request bean
        // rather than from the report bean.
        urlBuilder.append("&course_id=" + getStudyReportRequest.getCourseId());
        urlBuilder.append("&chapter_id=" + getStudyReportRequest.getChapterId());

        return urlBuilder.toString();
    }

    /**
     * 获取服务器对应的练习报告地址
     *
     * @param practiceReportBean 包含三个参数(非空)
     *                           groupID 习题组id
     */
    public static final String getPracticeReportUrl(PracticeReportBean practiceReportBean) {
        StringBuilder urlBuilder = new StringBuilder();
        // Only dataType 1 selects the weekly report; every other value, such as 0 or 2, falls to
        // the class report branch.
        if (practiceReportBean.getDataType() == 1) {
            //周练
            urlBuilder.append(NetClientAPI.NetConfig.HOST);
            urlBuilder.append("/v1.3/practice/weekReport");
            GetPracticeReportRequest getPracticeReportRequest = new GetPracticeReportRequest();
            getPracticeReportRequest.setGroupId(practiceReportBean.getGroupId());
            getPracticeReportRequest.setCourseId(practiceReportBean.getCourseId());
            getPracticeReportRequest.setChapterId(practiceReportBean.getChapterId());

            Map<String, Object> bodyMap = BeanMapConvertUtil.convertObjToMap(getPracticeReportRequest);
            bodyMap.remove("app_sign");
            // Course and chapter ids are dropped before signing, so the signed map leaves them
            // out, just as the URL sends only group_id.
            bodyMap.remove("course_id");
            bodyMap.remove("chapter_id");
            bodyMap.put("app_sign", SignUtil.generateAppSign(bodyMap));
            urlBuilder.append("?");
            urlBuilder.append("app_sign=" + bodyMap.get("app_sign"));
            urlBuilder.append("&token=" + bodyMap.get("token"));
            urlBuilder.append("&app_id=" + bodyMap.get("app_id"));
            urlBuilder.append("&group_id=" + getPracticeReportRequest.getGroupId());
        } else {
            //课后练
            urlBuilder.append(NetClientAPI.NetConfig.HOST);
            urlBuilder.append("/v1.3/practice/classReport");
            GetPracticeReportRequest getPracticeReportRequest = new GetPracticeReportRequest();
            getPracticeReportRequest.setGroupId(practiceReportBean.getGroupId());
            getPracticeReportRequest.setCourseId(practiceReportBean.getCourseId());
            getPracticeReportRequest.setChapterId(practiceReportBean.getChapterId());

            Map<String, Object> bodyMap = BeanMapConvertUtil.convertObjToMap(getPracticeReportRequest);
            bodyMap.remove("app_sign");
            // The class branch removes group_id instead, so the signed fields line up with the
            // chapter and course ids it sends.
            bodyMap.remove("group_id");
            bodyMap.put("app_sign", SignUtil.generateAppSign(bodyMap));
            urlBuilder.append("?");
            urlBuilder.append("app_sign=" + bodyMap.get("app_sign"));
            urlBuilder.append("&token=" + bodyMap.get("token"));
            urlBuilder.append("&app_id=" + bodyMap.get("app_id"));
            urlBuilder.append("&chapter_id=" + getPracticeReportRequest.getChapterId());
            urlBuilder.append("&course_id=" + getPracticeReportRequest.getCourseId());
        }

        return urlBuilder.toString();
    }
}
