/*
 * Turns several kinds of server question beans into QuestionInfo rows and caches them through
 * BaseDao, keyed by level, version and student. The converters serialize each whole bean to JSON
 * with Gson and stamp it with the current student id and insertion time through setData or
 * setReinforceData. cacheQuestionInfoToDB skips inserting when matching rows already exist;
 * otherwise it deletes that level's old rows and inserts the whole list in one transaction. Other
 * methods read and update the json_file_download column by file URL. Cache failures are reported
 * through the shared static errorTips message.
 */
package com.elbevio.quadelix.bcmpt.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ExercisesLevelStatusBean;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.bean.OralQuestionBean;
import com.elbevio.quadelix.bcmpt.bean.QuestionAnswerBean;
import com.elbevio.quadelix.bcmpt.bean.QuestionInfo;
import com.elbevio.quadelix.bcmpt.bean.RecommandQuestionBean;
import com.elbevio.quadelix.bcmpt.bean.ReinforceQuestionBean;
import com.elbevio.quadelix.bcmpt.database.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库辅助类
 */

public class QuestionInfoDBHelper {
    //错误信息
    public static String errorTips = BcmptInitor.context.getString(R.string.bcm_clean_old_level_data_fail);


    /**
     * 将答题数据及错题数据转换为习题信息列表
     */
    public static List<QuestionInfo> getQuestionInfoData(QuestionAnswerBean questionAnswerBean) {
        List<QuestionInfo> listQuestionInfo = new ArrayList<>();
        // A null bean gives an empty list, never null.
        if (questionAnswerBean == null) {
            return listQuestionInfo;
        }

        if (questionAnswerBean.getAnswerQuestiones() == null || questionAnswerBean.getAnswerQuestiones() == null || questionAnswerBean.getAnswerQuestiones().size() == 0) {
            return listQuestionInfo;
        }

        // Answered questions come first, then the mapped error questions. All of them get the
        // bean's level id and version, and entries with no level question are skipped.
        for (int i = 0; i < questionAnswerBean.getAnswerQuestiones().size(); i++) {
            LevelQuestionsBean levelQuestionsBean = questionAnswerBean.getAnswerQuestiones().get(i).getLevelQuestion();
            if (levelQuestionsBean != null) {
                // The version is turned into a string by concatenation; for example, 3 becomes
                // "3".
                listQuestionInfo.add(setData(levelQuestionsBean, questionAnswerBean.getLevelId(), questionAnswerBean.getNowVersion() + ""));
            }
        }
        if (questionAnswerBean.getErrorAnswersMapped() != null) {
            for (int i = 0; i < questionAnswerBean.getErrorAnswersMapped().size(); i++) {
                LevelQuestionsBean errorQuestionsBean = questionAnswerBean.getErrorAnswersMapped().get(i).getLevelQuestion();
                if (errorQuestionsBean != null) {
                    listQuestionInfo.add(setData(errorQuestionsBean, questionAnswerBean.getLevelId(), questionAnswerBean.getNowVersion() + ""));
                }
            }
        }

        return listQuestionInfo;
    }

    /**
     * Unlike the overload above, a null bean or a null question list throws NullPointerException.
     * Each row takes its own course level id but the bean-wide version.
     */
    public static List<QuestionInfo> getQuestionInfoData(ExercisesLevelStatusBean exercisesLevelStatusBean) {
        List<QuestionInfo> listQuestionInfo = new ArrayList<>();
        for (int i = 0; i < exercisesLevelStatusBean.getLevelQuestions().size(); i++) {
            LevelQuestionsBean levelQuestionsBean = exercisesLevelStatusBean.getLevelQuestions().get(i);
            if (levelQuestionsBean != null) {
                listQuestionInfo.add(setData(levelQuestionsBean, levelQuestionsBean.getCourseLevelId(), exercisesLevelStatusBean.getNowVersion() + ""));
            }
        }
        return listQuestionInfo;
    }

    /**
     * Both the level id and the version come from each question itself; a null bean or list
     * throws.
     */
    public static List<QuestionInfo> getOralQuestionInfoData(OralQuestionBean oralQuestionBean) {
        List<QuestionInfo> listQuestionInfo = new ArrayList<>();
        for (int i = 0; i < oralQuestionBean.getLevelAdditionQuestions().size(); i++) {
            LevelQuestionsBean levelQuestionsBean = oralQuestionBean.getLevelAdditionQuestions().get(i);
            if (levelQuestionsBean != null) {
                listQuestionInfo.add(setData(levelQuestionsBean, levelQuestionsBean.getCourseLevelId(), levelQuestionsBean.getVersion() + ""));
            }
        }
        return listQuestionInfo;
    }

    /**
     * The student task id takes the level id slot and the version is always "0"; a null list
     * throws.
     */
    public static List<QuestionInfo> getReinforceTaskQuestionData(List<ReinforceQuestionBean> list) {
        List<QuestionInfo> listQuestionInfo = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ReinforceQuestionBean bean = list.get(i);
            if (bean != null) {
                listQuestionInfo.add(setReinforceData(bean, bean.getStudentTaskId(), "0"));
            }
        }
        return listQuestionInfo;
    }

    /**
     * fileUrl and jsonFileDownload both start as the question file URL. The insert time is the
     * current epoch milliseconds as a string.
     */
    public static QuestionInfo setReinforceData(ReinforceQuestionBean bean, String levelId, String nowVersion) {
        QuestionInfo questionInfo = new QuestionInfo();
        questionInfo.setLevelId(levelId);
        questionInfo.setNowVersion(nowVersion);
        questionInfo.setQuestionJson(new Gson().toJson(bean));
        questionInfo.setStudentId(ClUserInfo.getInstance().getStudentId());
        questionInfo.setFileUrl(bean.getQstFileUrl());
        questionInfo.setJsonFileDownload(bean.getQstFileUrl());
        questionInfo.setInsertTime(System.currentTimeMillis() + "");
        return questionInfo;
    }

    /**
     * 问题设置.
     */
    public static QuestionInfo setData(LevelQuestionsBean bean, String levelId, String nowVersion) {
        QuestionInfo questionInfo = new QuestionInfo();
        questionInfo.setLevelId(levelId);
        questionInfo.setNowVersion(nowVersion);
        questionInfo.setQuestionJson(new Gson().toJson(bean));
        questionInfo.setStudentId(ClUserInfo.getInstance().getStudentId());
        questionInfo.setFileUrl(bean.getFileUrl());
        questionInfo.setJsonFileDownload(bean.getFileUrl());
        questionInfo.setInsertTime(System.currentTimeMillis() + "");
        return questionInfo;
    }


    /**
     * 推荐练习的文件地址
     */
    public static List<QuestionInfo> getRecommandQuestionInfoData(List<RecommandQuestionBean> list) {
        // These rows carry only a file URL, with no level, version, student or JSON set.
        List<QuestionInfo> listQuestionInfo = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return listQuestionInfo;
        }

        for (int i = 0; i < list.size(); i++) {
            QuestionInfo questionInfo = new QuestionInfo();
            questionInfo.setFileUrl(list.get(i).getFileUrl());
            listQuestionInfo.add(questionInfo);
        }
        return listQuestionInfo;
    }


    /**
     * 缓存习题答案信息
     * 1.根据条件查询数据,返回的列表是否有数据
     * 2.有数据，返回true
     * 3.无数据，删除该关卡原有数据，重新缓存习题答案
     */
    public static boolean cacheQuestionInfoToDB(List<QuestionInfo> list) {
        //集合为空
        if (list == null || list.size() == 0) {
            // An empty input sets errorTips to the fetch-failure message and writes nothing.
            errorTips = BcmptInitor.context.getString(R.string.bcm_get_question_data_fail);
            return false;
        }
        BaseDao<QuestionInfo, Integer> baseDao = new BaseDao<>(QuestionInfo.class);
        //条件
        Map<String, Object> conditions = new HashMap<>();
        // The lookup key is taken from the first element only; later elements are not checked
        // against it.
        conditions.put("level_id", list.get(0).getLevelId());
        conditions.put("now_version", list.get(0).getNowVersion());
        conditions.put("student_id", list.get(0).getStudentId());
        try {
            //表不存在，创建表
            if (!baseDao.isTableExists()) {
                // The table is created before the count query so that a first run does not query a
                // missing table.
                baseDao.createTable();
            }
            //有数据
            if (baseDao.queryBuilder(conditions).countOf() > 0) {
                // Any single matching row counts as cached, so nothing is inserted and true is
                // returned.
                return true;
            } else {//无数据
                //再判断数据库是否有已经缓存的过时习题，有就删除
                if (!deleteQuesitionInfoData(list.get(0).getLevelId())) {
                    // Deletes this level's rows for the current student across all versions, so an
                    // outdated version is removed before the new rows go in. If the delete fails,
                    // the method stops before inserting.
                    errorTips = BcmptInitor.context.getString(R.string.bcm_clean_old_level_data_fail);
                    return false;
                }
                //缓存
                boolean delStatus = baseDao.transactionInsert(list);
                // The result of the transactional insert is returned as is; on false, errorTips
                // names the caching failure.
                if (!delStatus) {
                    errorTips = BcmptInitor.context.getString(R.string.bcm_cache_question_data_fail);
                }
                return delStatus;
            }
        } catch (SQLException e) {
            // On a SQLException, errorTips is left unchanged, so it still holds whatever message
            // was set last.
            L.tag("QuesitonInfoDBHelper-----cacheQuestionInfoToDB(levelId,nowVersion,StudentId)").e("log=" + e.getMessage());
            return false;
        }
    }


    /**
     * 根据文件的fileUrl,检查数据库中是否有对应的json_file_download字段
     */
    public static boolean checkDownLoaded(String fileUrl) {
        // An empty URL returns false without touching the database.
        if (TextUtils.isEmpty(fileUrl)) {
            return false;
        }

        BaseDao<QuestionInfo, Integer> baseDao = new BaseDao<>(QuestionInfo.class);
        try {
            //已经下载,或者未下载
            boolean hasDownLoaded = baseDao.queryEqual("json_file_download", fileUrl);
            L.i("====是否下载过===" + hasDownLoaded);
            // Returns the opposite of queryEqual's result for a json_file_download equal to
            // fileUrl.
            return !hasDownLoaded;
        } catch (SQLException e) {
            e.printStackTrace();
            L.tag("QuesitonInfoDBHelper-----checkDownLoadedByFileUrl").e("log=" + e.getMessage());
        }
        // Reached only after a SQLException.
        return false;
    }

    /**
     * 清理数据
     */
    public static boolean deleteQuesitionInfoData(String levelId) {
        // An empty level id returns false without touching the database.
        if (TextUtils.isEmpty(levelId)) {
            return false;
        }

        boolean transactionDelete;
        BaseDao<QuestionInfo, Integer> baseDao = new BaseDao<>(QuestionInfo.class);
        Map<String, Object> conditions = new HashMap<>();
        // The student comes from the ClUserInfo singleton, not from any row being cached.
        conditions.put("student_id", ClUserInfo.getInstance().getStudentId());
        conditions.put("level_id", levelId);
        try {
            transactionDelete = baseDao.transactionDelete(conditions);
            return transactionDelete;
        } catch (Exception e) {
            L.tag("QuesitonInfoDBHelper-----deleteQuesitionInfoDataByLevelId").e("log=" + e.getMessage());
        }
        return false;
    }

    /**
     * 根据fileUrl获取对应的json_file_download字段
     */
    public static String getDownloadJson(String fileUrl) {
        // Only the first row whose file_url matches is used. No match or a SQLException gives the
        // empty string.
        BaseDao<QuestionInfo, Integer> baseDao = new BaseDao<>(QuestionInfo.class);
        String jsonFileDownload = "";
        //条件
        Map<String, Object> conditions = new HashMap<>();
        //比对字段
        conditions.put("file_url", fileUrl);
        try {
            List<QuestionInfo> questionInfoList = baseDao.query(baseDao.queryBuilder(conditions));
            if (questionInfoList != null && questionInfoList.size() != 0) {
                jsonFileDownload = questionInfoList.get(0).getJsonFileDownload();
            } else {
                jsonFileDownload = "";
            }
            return jsonFileDownload;
        } catch (SQLException e) {
            L.tag("QuesitonInfoDBHelper-----getDownloadJsonByFileUrl").e("log=" + e.getMessage());
            return "";
        }
    }

    /**
     * 更新json_file_download字段
     */
    public static boolean updateDownloadJson(QuestionInfo questionInfo) {
        // Both the file URL and the new json_file_download value must be non-empty; otherwise
        // false is returned without a query.
        if (questionInfo == null || TextUtils.isEmpty(questionInfo.getFileUrl()) ||
                TextUtils.isEmpty(questionInfo.getJsonFileDownload())) {
            return false;
        }
        Map<String, Object> conditions = new HashMap<>();
        boolean transactionUpdate;
        conditions.put("file_url", questionInfo.getFileUrl());
        BaseDao<QuestionInfo, Integer> baseDao = new BaseDao<>(QuestionInfo.class);
        try {
            // Updates every row with this file_url, whatever its level, version or student.
            transactionUpdate = baseDao.transactionUpdate(conditions, "json_file_download", questionInfo.getJsonFileDownload());
            L.tag("QuesitonInfoDBHelper-----updateDownloadJson").e("log=" + transactionUpdate);
            return transactionUpdate;
        } catch (SQLException e) {
            L.tag("QuesitonInfoDBHelper-----updateDownloadJson").e("log=" + e.getMessage());
            return false;
        }
    }
}
