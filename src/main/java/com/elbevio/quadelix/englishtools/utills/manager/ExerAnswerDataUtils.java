/*
 * Helpers around answer-sheet state held in the static maps and lists of AnswerQuestionHelpUtils.
 * The list-to-map methods index level questions by id and student answers by question id, and the
 * position lookups read the shared levelQuestionsBeans list. getUserAnsweredMap builds a
 * per-question map of user answers, either from stored answer JSON or from userAnswerMap. It
 * caches that map in userAnsweredMap, so later calls for the same id return the same map.
 */
package com.elbevio.quadelix.englishtools.utills.manager;

import com.google.gson.reflect.TypeToken;
import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionHelpUtils;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.bean.StudentAnswersBean;
import com.elbevio.quadelix.bcmpt.bean.UserAnswer;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.englishtools.utills.bean.ExerNetAnswerBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExerAnswerDataUtils {
    //未做答
    public static final int QUESTION_ANSWER_STATUS_UNANSWER = 0;
    //正确做答
    public static final int QUESTION_ANSWER_STATUS_RIGHT = 1;
    //错误做答
    public static final int QUESTION_ANSWER_STATUS_WRONG = 2;
    //超时
    public static final int QUESTION_ANSWER_STATUS_FVER_LIMITTIME = 3;
    //已完成
    public static final int QUESTION_ANSWER_STATUS_DONE = 6;

    public static List<Integer> analysised = new ArrayList<>();
    public static List<Integer> answerCount = new ArrayList<>();
    public static List<Integer> errorAnswerCount = new ArrayList<>();
    public static List<Integer> revisionAnswerCount = new ArrayList<>();
    public static List<ExerNetAnswerBean> questionsNetAnsweredList = new ArrayList<>();
    public static int sumRightNum; //做对题的数量,默认为0
    /**
     * Indexes the questions by id into the caller's map. A later question with the same id
     * replaces an earlier one, and entries already in the map under other ids stay.
     */
    public static void formatLevelQuestions(List<LevelQuestionsBean> levelQuestionsBeen,Map<String, LevelQuestionsBean> levelQuestionsBeanMap){
        for (int i = 0;i<levelQuestionsBeen.size();i++){
            levelQuestionsBeanMap.put(levelQuestionsBeen.get(i).getId(),levelQuestionsBeen.get(i));
        }
    }

    /**
     * Indexes the answers by question id into the caller's map; on duplicate question ids the last
     * answer wins.
     */
    public static void formatStudentAnswers(List<StudentAnswersBean> studentAnswersBeen, Map<String, StudentAnswersBean> studentAnswersBeanMap){
        for (int i = 0;i<studentAnswersBeen.size();i++){
            studentAnswersBeanMap.put(studentAnswersBeen.get(i).getQuestionId(),studentAnswersBeen.get(i));
        }
    }

    /**
     * Fills the shared studentAnswersMap, which getUserAnsweredMap reads on the error pager, so
     * this must run before that lookup for the same id.
     */
    public static void formatStudentAnswers(List<StudentAnswersBean> studentAnswersBeen){
        for (int i = 0;i<studentAnswersBeen.size();i++){
            AnswerQuestionHelpUtils.studentAnswersMap.put(studentAnswersBeen.get(i).getQuestionId(),studentAnswersBeen.get(i));
        }
    }

    public static  LevelQuestionsBean getLevelQuestionBean(int pos){
        // Returns null when the shared list is missing or pos is at or past its end; for example,
        // pos 5 on a five-item list gives null.
        if (AnswerQuestionHelpUtils.levelQuestionsBeans == null || AnswerQuestionHelpUtils.levelQuestionsBeans.size()<= pos){
            return null;
        }
        return AnswerQuestionHelpUtils.levelQuestionsBeans.get(pos);
    }

    /**
     * 按位置获取题目id，越界时返回空串
     */
    public static  String getLevelId(int pos) {
        // Requires levelQuestionsBeans to be non-null; the list is not null-checked here.
        if (AnswerQuestionHelpUtils.levelQuestionsBeans.size() > pos) {
            return AnswerQuestionHelpUtils.levelQuestionsBeans.get(pos).getId();
        }
        return "";
    }

    /**
     * A cached map is returned as it is, so isErrorPager only matters on the first call for an id.
     */
    public static Map<String, UserAnswer> getUserAnsweredMap(boolean isErrorPager,String id) {
        if (AnswerQuestionHelpUtils.userAnsweredMap.containsKey(id)) {
            return AnswerQuestionHelpUtils.userAnsweredMap.get(id);
        }
        Map<String, UserAnswer> userAnsweredBeanMapTemp = new HashMap<>();
        if (isErrorPager) {
            // Requires a student answer for id in studentAnswersMap; its content is parsed as a
            // JSON list of UserAnswer.
            String content = AnswerQuestionHelpUtils.studentAnswersMap.get(id).getAnswerContent();
            Type type = new TypeToken<List<UserAnswer>>(){}.getType();
            List<UserAnswer> userAnsweredBeans = GsonHelper.getGson().fromJson(content,type);

            for (UserAnswer userAnsweredBean : userAnsweredBeans) {
                // Keys each parsed answer by queId, so if two answers share a queId, the later one
                // wins.
                userAnsweredBeanMapTemp.put(userAnsweredBean.getQueId(), userAnsweredBean);
            }
        } else {
            // The map is a new object, but the UserAnswer values are the same instances held in
            // userAnswerMap.
            userAnsweredBeanMapTemp.putAll(AnswerQuestionHelpUtils.userAnswerMap.get(id));
        }
        // Caches the map before returning it, so later changes to the returned map are seen by
        // every later call for this id.
        AnswerQuestionHelpUtils.userAnsweredMap.put(id, userAnsweredBeanMapTemp);
        return userAnsweredBeanMapTemp;
    }
}
