/*
 * Builds question pages as HTML strings by reading an HTML template file from local storage and
 * putting a bean's answer-question string into its placeholder tokens. Interactive questions use
 * the index.html under the bean's native SDK path. Other questions use one shared question-bank
 * template, whose base path is read from the "sp_login_xes" preferences. The list overloads map
 * each bean to one string in input order. clearData asks two routed services to clean answer data
 * and then empties the QuestionInfo table.
 */
package com.elbevio.quadelix.viewtools.util.olddownload;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.bean.QuestionInfo;
import com.elbevio.quadelix.bcmpt.bean.ReinforceQuestionBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.viewtools.listerner.CleanDataService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class QuestionOldUtil {

    /**
     * 题库地址
     */
    private static final String TIKU_URL = CommonUtils.getMySP(BcmptInitor.context, "sp_login_xes", "tiku_html_url", String.class, "") + (ClConfig.isXesPhone ? "/mobile_webview/index.html" : "/QueHTML/index.html");

    /**
     * 获取外部存储的SDcard上的HTML文件字符串
     *
     * @param filePath 指定文件路径
     * @return String
     */
    public static String getHtmlIo(String filePath) {
        FileInputStream samMain;
        StringBuilder sBuilder;
        // Declared before the try so the catch block can empty what was read before the failure.
        sBuilder = new StringBuilder();
        try {
            File file = new File(filePath);
            samMain = new FileInputStream(file);
            //相当于管道
            try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(samMain))) {
                String line;
                // readLine drops line terminators, so the lines are joined with no line breaks
                // between them.
                while ((line = bufReader.readLine()) != null)
                    //将内容添加到字符串中
                    sBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any read failure gives an empty string rather than partial content or an exception.
            sBuilder.delete(0, sBuilder.length());
        }
        return sBuilder.toString();
    }



    /**
     * 获取题目信息
     *
     * @param levelQBeans 题目信息
     * @return ArrayList
     */
    public static ArrayList<String> getQuestion(List<LevelQuestionsBean> levelQBeans) {
        ArrayList<String> content = new ArrayList<>();
        // Output has one entry per bean, in the same order, including empty strings for beans
        // whose page could not be built.
        for (LevelQuestionsBean bean : levelQBeans) {
            String question = getQuestion(bean);
            content.add(question);
        }
        return content;
    }

    /**
     * 获取题目信息
     *
     * @param levelBean 题目信息
     * @return String
     */
    public static String getQuestion(LevelQuestionsBean levelBean) {
        String answerQuestionStr = levelBean.getAnswerQuestionStr();
        if (levelBean.isInteractive()) {
            // Interactive template path is the bean's native SDK directory plus "/index.html".
            String realQuestionHtml = getHtmlIo(levelBean.getNativeSDKUrl() + "/index.html");
            if (answerQuestionStr != null) {
                // The answer string loses its first and last character before it is inserted, so
                // "{a:1}" fills every "%TALtopicJson%TAL" with "a:1"; the string must have at
                // least two characters or substring throws.
                realQuestionHtml = realQuestionHtml.replace("%TALtopicJson%TAL", answerQuestionStr.substring(1, answerQuestionStr.length() - 1));
            }else {
                // A null answer string gives an empty page even when the template was read.
                realQuestionHtml = "";
            }
            return realQuestionHtml;
        } else {
            String realQuestionHtml = getHtmlIo(TIKU_URL);
            if (answerQuestionStr != null) {
                // Here every "%TAL" token gets the whole answer string, with no characters
                // removed.
                realQuestionHtml = realQuestionHtml.replace("%TAL", answerQuestionStr);
            }else {
                realQuestionHtml = "";
            }
            return realQuestionHtml;
        }
    }

    /**
     * 获取巩固题题目信息
     *
     * @param levelQBeans 题目信息
     * @return ArrayList
     */
    public static ArrayList<String> getReinforceQuestion(List<ReinforceQuestionBean> levelQBeans) {
        ArrayList<String> content = new ArrayList<>();
        for (ReinforceQuestionBean bean : levelQBeans) {
            String question = getInfroceQuestion(bean);
            content.add(question);
        }
        return content;
    }

    /**
     * 获取巩固题题目信息
     *
     * @param levelBean 题目信息
     * @return String
     */
    public static String getInfroceQuestion(ReinforceQuestionBean levelBean) {
        String answerQuestionStr = levelBean.getAnswerQuestionStr();
        // Follows the same two template branches and placeholder rules as
        // getQuestion(LevelQuestionsBean).
        if (levelBean.isInteractive()) {
            String realQuestionHtml = getHtmlIo(levelBean.getNativeSDKUrl() + "/index.html");
            if (answerQuestionStr != null) {
                realQuestionHtml = realQuestionHtml.replace("%TALtopicJson%TAL", answerQuestionStr.substring(1, answerQuestionStr.length() - 1));
            }else {
                realQuestionHtml = "";
            }
            return realQuestionHtml;
        } else {
            String realQuestionHtml = getHtmlIo(TIKU_URL);
            if (answerQuestionStr != null) {
                realQuestionHtml = realQuestionHtml.replace("%TAL", answerQuestionStr);
            }else {
                realQuestionHtml = "";
            }
            return realQuestionHtml;
        }
    }

    public static String getTIKUPath() {
        // Returns the template directory with a trailing slash; the file name "index.html" is not
        // included.
        return CommonUtils.getMySP(BcmptInitor.context, "sp_login_xes", "tiku_html_url", String.class, "") + (ClConfig.isXesPhone ? "/mobile_webview/" : "/QueHTML/");
    }

    /**
     * 清除答题数据及题信息
     */
    public static void clearData() {
        CleanDataService cleanService = (CleanDataService) ARouter.getInstance().build("/answer/cleanDataService").navigation();
        CleanDataService cleanPaperDataService = (CleanDataService) ARouter.getInstance().build("/paper/cleanDataService").navigation();
        // Each cleaner is called only when its route resolved to a non-null service, and the table
        // is cleared in either case.
        if(cleanService!=null){
            cleanService.cleanAnswerData();
        }
        if(cleanPaperDataService!=null){
            cleanPaperDataService.cleanAnswerData();
        }
        new BaseDao<>(QuestionInfo.class).clearTable(QuestionInfo.class);
    }

}
