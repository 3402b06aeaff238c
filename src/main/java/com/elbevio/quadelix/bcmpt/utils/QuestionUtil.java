/*
 * Builds question HTML by reading a template file from local storage and putting the question's
 * JSON in place of a placeholder. Interactive questions use a template under their own native SDK
 * directory and get the JSON with its outer characters stripped. Other questions use one shared
 * template whose path is fixed when the class loads. Each list method turns every bean into one
 * string, in input order.
 */
package com.elbevio.quadelix.bcmpt.utils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.bean.ReinforceQuestionBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class QuestionUtil {

    /**
     * Computed once, when the class loads, from the base URL stored under tiku_html_url plus a
     * page path chosen by ClConfig.isXesPhone; later changes to either are not seen here.
     */
    private static final String TIKU_URL = (String) CommonUtils.getMySP(BcmptInitor.context,"sp_login_xes","tiku_html_url", String.class,"")
            + (ClConfig.isXesPhone ? "/mobile_webview/index.html" : "/QueHTML/index.html");
    /**
     * 根据url地址获取本地文件的内容
     */
    public static String getHtmlIo(String url) {
        //从本地读取
        StringBuilder sb = new StringBuilder();
        try {
            File f = new File(url);
            try (FileInputStream fis = new FileInputStream(f);
                 BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
                String line = null;
                while((line=br.readLine())!=null) {
                    // readLine strips line endings, so the file's lines are joined with no
                    // separator.
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Clears any partly read text, so a failed read yields "" rather than a truncated
            // template.
            sb.delete(0, sb.length());
        }
        return sb.toString();
    }

    /**
     * 得到题目的json html数据的集合
     */
    public static ArrayList<String> getQuestion(List<LevelQuestionsBean> quesBeens) {
        ArrayList<String> reList = new ArrayList<>();
        for (LevelQuestionsBean questionsBean : quesBeens) {
            reList.add(getQuestion(questionsBean));
        }
        return reList;
    }
    /**
     * 得到题目的json html数据
     */
    public static String getQuestion(LevelQuestionsBean lbs) {
        String json = lbs.getAnswerQuestionStr();
        if (lbs.isInteractive()) {
            String htmlIo = getHtmlIo(lbs.getNativeSDKUrl() + "/index_phone.html");
            if (json != null) {
                // Drops the first and last characters of json, e.g. {"id":3} becomes "id":3; json
                // must be at least two characters long or substring throws.
                htmlIo = htmlIo.replace("%TALtopicJson%TAL", json.substring(1, json.length() - 1));
                return htmlIo;
            }
        } else {
            String htmlIo = getHtmlIo(TIKU_URL);
            if (json != null) {
                // String.replace swaps every occurrence of the placeholder, not just the first.
                htmlIo = ClConfig.isXesPhone ? htmlIo.replace("%TAL", json) : htmlIo.replace("% @", json);
                return htmlIo;
            }
        }
        // Reached only when json is null; the template was read but is discarded.
        return "";
    }

    public static ArrayList<String> getReinforceQuestion(List<ReinforceQuestionBean> quesBeens) {
        ArrayList<String> reList = new ArrayList<>();
        for (ReinforceQuestionBean questionsBean : quesBeens) {
            reList.add(getInfroceQuestion(questionsBean));
        }
        return reList;
    }

    public static String getInfroceQuestion(ReinforceQuestionBean lbs) {
        String json = lbs.getAnswerQuestionStr();
        if (lbs.isInteractive()) {
            // Uses index.html here, where getQuestion uses index_phone.html.
            String htmlIo = getHtmlIo(lbs.getNativeSDKUrl() + "/index.html");
            if (json != null) {
                htmlIo = htmlIo.replace("%TALtopicJson%TAL", json.substring(1, json.length() - 1));
                return htmlIo;
            }
        } else {
            String htmlIo = getHtmlIo(TIKU_URL);
            if (json != null) {
                // The placeholder depends on the mode, as in getQuestion.
                htmlIo = ClConfig.isXesPhone ? htmlIo.replace("%TAL", json) : htmlIo.replace("% @", json);
                return htmlIo;
            }
        }
        return "";
    }

}
