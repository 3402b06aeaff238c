/*
 * Static, process-wide scratch state for the paper being answered. It holds the original question
 * list, the answers, judge results and wrong answers keyed by big-question and question ids, the
 * score step, and the paper version, type and time limit. It also holds subjective correction data
 * and the class, course and task to jump to. Every field is a public static, so all screens share
 * one copy. cleanData resets the score and most answer maps before a new paper, but it leaves the
 * lists, version, type, time and jump beans as they are.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于答题 卷子 的业务逻辑写入
 */
public class AnswerQuestionHelpUtils {
    public static List<LevelQuestionsBean> levelQuestionsBeans = new ArrayList<>();// 卷子的最初 的试题 对象
    public static ExercisesMapBean curExercisesMapBean;
    public static String testLevelId;// 最外层的关卡id
    public static Map<String, CorrectionQuestion> correctionQuestionMap = new HashMap<>();// 题库的大题存入，涵盖所有大题
    public static int correctScore = 0;//分数，答对了加多少分
    public static ArrayList<String> question = new ArrayList<>();
    /**
     * The only concurrent map here; the outer key is the big-question id and the inner key the
     * question id.
     */
    public static Map<String, Map<String, UserAnswer>> userAnswerMap = new ConcurrentHashMap<>();// 保存答题人输入的答案 大题的id 试题的id
    public static Map<String, QuestionRightOrError> userAnswerResultMap = new HashMap<>();// 保存答题人判断之后的结果 大题的id 试题的id
    public static Map<String, Map<String, UserAnswer>> userAnsweredMap = new HashMap<>();//保存用户已经答过的题目,不区分对错，每次退回修改试题时，保存进来替换掉原来的题目。
    public static Map<String, List<JudgeResultBean>> judgeResultMap = new HashMap<>();// 保存判断的单个答案使用典型答案作为参照 大题的id 试题的id
    public static Map<String, LevelQuestionsBean> levelQuestionMap = new HashMap<>();// 卷子的 的已经临时保存过的 的试题 的id
    public static Map<String, StudentAnswersBean> studentAnswersMap = new HashMap<>();//试题错了的 的试题 的id
    public static Map<String, AnswerCommitTempsBean> answerCommitTempsMap = new HashMap<>();//试题错了的 的试题 的id
    public static Map<String, Integer> errorAnswersBeans = new HashMap<>(); //保存做错的 的题库 大题的id
    /**
     * Stays -1 until a paper sets it.
     */
    public static int levelVersion = -1;// 版本
    public static String levelTypeId = "";// 卷子的 模式 练习还是考试
    public static int levelTotalTime = 0;//考卷总得考试时长
    public static List<CommitTypeBean> commitType = new ArrayList<>();//交卷计费参数

    public static List<AnalysisFeedbackBean> analysisFeedbacks = new ArrayList<>();//作答分析 问题反馈类型类别

    //主观题订正
    public static List<QueryOpusByLevelBean> queryOpusByLevelBeans = new ArrayList<>();//id
    public static Map<String, QueryOpusByLevelBean> queryOpusByLevelBeanMap = new HashMap<>();//id
    public static Map<String, SubjectiveAnswerDetailBean> subjectiveAnswerDetailMap = new HashMap<>();// 答题人在查看订正后点击提交的答案 大题的id 试题的id
    public static Map<String, Integer> subjectiveIsCorrection = new HashMap<>();// 用户提交的答案再提交的时候进行此处判断


    public static boolean isLastUpPassLevel = false;

    public static ClassBean jumpClassBean = null;           //ClassBean
    public static CourseBean jumpCourseBean = null;        //CourseBean
    public static BehaviorTaskDataBean jumpTaskBean = null;    //TaskBean

    /**
     * 清空所有的临时数据   在初始化卷子，上次答卷子遗留的数据清空
     */
    public static void cleanData() {
        // cleanData leaves these untouched: levelQuestionsBeans, curExercisesMapBean, testLevelId,
        // errorAnswersBeans, answerCommitTempsMap, subjectiveAnswerDetailMap,
        // queryOpusByLevelBeans, commitType, analysisFeedbacks, isLastUpPassLevel, version, type,
        // total time and the jump beans. Reset them separately when a new paper needs them empty.
        correctScore = 0;
        userAnswerResultMap.clear();
        userAnswerMap.clear();
        levelQuestionMap.clear();
        studentAnswersMap.clear();
        correctionQuestionMap.clear();
        subjectiveIsCorrection.clear();
        queryOpusByLevelBeanMap.clear();
        userAnsweredMap.clear();
        judgeResultMap.clear();
        // question is public and non-final, so it may have been reassigned to null; the other
        // collections are cleared without such a check.
        if (question != null)
            question.clear();
    }
}
