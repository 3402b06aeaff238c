/*
 * Builds question pages as HTML strings by reading a template file and putting a question's JSON
 * string into a placeholder. Interactive questions use the index.html under their own native SDK
 * directory. Other questions share one template whose path is read from preferences when the class
 * first loads, so BcmptInitor.context must be set before first use. The list methods pass each
 * bean through the single-bean version and keep the input order.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.bean.ReinforceQuestionBean;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class QuestionUtil
{

    /**
     * Evaluated once at class initialisation, so a later change to the stored en_tiku_html_url is
     * not seen.
     */
    private static final String TIKU_URL = (String) CommonUtils.getMySP(BcmptInitor.context, "sp_login_xes", "en_tiku_html_url", String.class, "") + "/mobile_webview/index.html";

    /**
     * Lines are joined without their line breaks. On any IOException the partial content is
     * cleared and an empty string is returned. Bytes are decoded with the platform default
     * charset.
     */
    public static String getHtmlIo(String path) {
        StringBuilder builder = new StringBuilder();
        try {
            File file = new File(path);
            try (FileInputStream inputStream = new FileInputStream(file);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            builder.delete(0,builder.length());
        }
        return builder.toString();
    }

    public static ArrayList<String> getQuestion(List<LevelQuestionsBean> answerQuestionBeans) {
        ArrayList<String> result = new ArrayList<>();
        for (LevelQuestionsBean answerQuestionBean : answerQuestionBeans) {
            result.add(getQuestion(answerQuestionBean));
        }
        return result;
    }

    public static String getQuestion(LevelQuestionsBean answerQuestionBean) {
        String answerQuestionStr = answerQuestionBean.getAnswerQuestionStr();
        if (answerQuestionBean.isInteractive()) {
            String html = getHtmlIo(answerQuestionBean.getNativeSDKUrl()+"/index.html");
            // Drops the first and last characters before inserting, so "{a:1}" becomes "a:1".
            // answerQuestionStr needs at least two characters or substring throws. A null answer
            // skips the substitution and leads to the empty string below.
            if(answerQuestionStr!=null) return html.replace("%TALtopicJson%TAL", answerQuestionStr.substring(1, answerQuestionStr.length() - 1));
        } else {
            String html = getHtmlIo(TIKU_URL);
            if(answerQuestionStr!=null) return html.replace("%TAL", answerQuestionStr);
        }
        return "";
    }

    public static ArrayList<String> getReinforceQuestion(List<ReinforceQuestionBean> answerQuestionBeans) {
        ArrayList<String> result = new ArrayList<>();
        for (ReinforceQuestionBean answerQuestionBean : answerQuestionBeans) {
            result.add(getInfroceQuestion(answerQuestionBean));
        }
        return result;
    }

    /**
     * Same steps as getQuestion(LevelQuestionsBean), for ReinforceQuestionBean.
     */
    public static String getInfroceQuestion(ReinforceQuestionBean answerQuestionBean) {
        String answerQuestionStr = answerQuestionBean.getAnswerQuestionStr();
        if (answerQuestionBean.isInteractive()) {
            String html = getHtmlIo(answerQuestionBean.getNativeSDKUrl()+"/index.html");
            if(answerQuestionStr!=null) return html.replace("%TALtopicJson%TAL", answerQuestionStr.substring(1, answerQuestionStr.length() - 1));
        } else {
            String html = getHtmlIo(TIKU_URL);
            if(answerQuestionStr!=null) return html.replace("%TAL", answerQuestionStr);
        }
        return "";
    }
}
