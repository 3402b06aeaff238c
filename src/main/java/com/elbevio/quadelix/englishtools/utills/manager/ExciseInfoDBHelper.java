/*
 * Stores and reads one cached row per exercise question for the logged-in student, through a
 * generic DAO over ExciseBookInfo. Each method builds a filter map from the current student id
 * plus the question, exercise, lesson and part ids, and matches rows on it; getExciseBookInfoList
 * leaves out the question id, and updateDownloadJson also matches the question file URL. Caching
 * inserts a row only once. Later calls update single answer, oral-recording and attempt-count
 * columns, read them back, reset them or delete the row. SQL exceptions are caught and turned into
 * false, null, an empty string or 0. Several readers create the table if it is missing, so they
 * can run before anything has been cached.
 */
package com.elbevio.quadelix.englishtools.utills.manager;

import android.text.TextUtils;

import com.j256.ormlite.stmt.QueryBuilder;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.StudentAnswersBean;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.englishtools.utills.bean.ExciseBookInfo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExciseInfoDBHelper {
    /**
     * Holds the last user-facing failure message and is shared process-wide as a mutable static.
     * It starts with a message about clearing old cached questions, is overwritten only when
     * caching fails, and is never reset when a later call succeeds, so read it only right after a
     * false result.
     */
    public static String errorTips = "清除练习册旧题题目缓存失败！";

    /**
     * Caches the entries in list order and stops at the first failure. Entries before that one
     * stay stored, later ones are not attempted, and errorTips describes the failure. An empty
     * list returns true, and partModel is passed on to every entry.
     */
    public static boolean cacheExerciseInfoToDB(List<ExciseBookInfo> war,int partModel){
        for (int i = 0; i < war.size(); i++) {
            if (!cacheExerciseQuestionInfoToDB(war.get(i), partModel)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Inserts one question row unless a row with the same student, question, exercise, lesson and
     * part ids already exists. In that case it returns true and leaves the stored columns, answers
     * included, unchanged. After a fresh insert, part_model is set in a separate update on the
     * same key.
     */
    public static boolean cacheExerciseQuestionInfoToDB(ExciseBookInfo exciseBookInfo, int partModel) {
        // A null bean or an empty question id cannot form the key, so the method sets the "failed
        // to get workbook question data" message and writes nothing.
        if (exciseBookInfo!=null && !TextUtils.isEmpty(exciseBookInfo.getQuestionId())) {
            BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
            Map<String, Object> columnFields = new HashMap<>();
            // The student id is part of every key in this class, so lookups only match rows of the
            // student who is logged in now.
            columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
            columnFields.put("question_id",exciseBookInfo.getQuestionId());
            columnFields.put("exercise_id",exciseBookInfo.geteId());
            columnFields.put("lesson_id",exciseBookInfo.getlId());
            columnFields.put("part_id",exciseBookInfo.getpId());
            try {
                // Creates the table on first use, so the count below can run on a fresh database.
                if (!dao.isTableExists()){
                    dao.createTable();
                }
                // Duplicate guard: an existing row counts as success and nothing else is written.
                if (dao.queryBuilder(columnFields).countOf() > 0) {
                    return true;
                }

                // The return value comes from the insert alone. The part_model update below runs
                // even when the insert reported failure, and its own result is ignored.
                boolean ret = dao.transactionInsert(exciseBookInfo);
                // part_model is matched through the same five-part filter, not through the
                // inserted object.
                dao.transactionUpdate(columnFields,"part_model", partModel);
                if(!ret){
                    errorTips = "缓存练习册题目数据失败！";
                }
                return ret;
            } catch (SQLException e) {
                // An SQLException from creating the table, counting or inserting ends up here and
                // falls through to return false with the cache-failure message.
                errorTips = "缓存练习册题目数据失败！";
            }
        } else {
            errorTips = "获取练习册题目数据失败！";
            return false;
        }
        return false;
    }

    /**
     * Deletes the row for the bean's key. The bean must be non-null because it is read before any
     * check. An empty question id returns false without touching the database, and any exception
     * from the delete becomes false.
     */
    public static boolean deleteExerciseQuestionInfoData(ExciseBookInfo exciseBookInfo) {
        if (TextUtils.isEmpty(exciseBookInfo.getQuestionId())) {
            return false;
        }
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",exciseBookInfo.getQuestionId());
        columnFields.put("exercise_id",exciseBookInfo.geteId());
        columnFields.put("lesson_id",exciseBookInfo.getlId());
        columnFields.put("part_id",exciseBookInfo.getpId());
        try {
            return dao.transactionDelete(columnFields);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the question JSON of the first row that matches the bean's key. It returns an empty
     * string when no row matches or the query throws SQLException. Unlike the readers further
     * down, it does not check whether the table exists first.
     */
    public static String getDownloadJson(ExciseBookInfo exciseBookInfo) {
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",exciseBookInfo.getQuestionId());
        columnFields.put("exercise_id",exciseBookInfo.geteId());
        columnFields.put("lesson_id",exciseBookInfo.getlId());
        columnFields.put("part_id",exciseBookInfo.getpId());
        List<ExciseBookInfo> exciseBookInfoList;
        String downloadJson = "";
        try {
            exciseBookInfoList = dao.query(dao.queryBuilder(columnFields));
            // Both a null result and an empty list leave the default empty string in place.
            if (exciseBookInfoList != null && exciseBookInfoList.size() != 0){
                downloadJson = exciseBookInfoList.get(0).getQuestionJson();
            }
        } catch (SQLException e) {
        }
        return downloadJson;
    }

    /**
     * 更新json信息
     */
    public static boolean updateDownloadJson(ExciseBookInfo exciseBookInfo){
        // The filter also includes the bean's file_questionurl, so question_json is written only
        // to a row whose stored question file URL equals the one on the bean. The method returns
        // false for a null bean, an empty question id or an SQLException.
        if (exciseBookInfo!=null && !TextUtils.isEmpty(exciseBookInfo.getQuestionId())) {
            Map<String, Object> columnFields = new HashMap<>();
            columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
            columnFields.put("question_id",exciseBookInfo.getQuestionId());
            columnFields.put("exercise_id",exciseBookInfo.geteId());
            columnFields.put("lesson_id",exciseBookInfo.getlId());
            columnFields.put("part_id",exciseBookInfo.getpId());
            columnFields.put("file_questionurl",exciseBookInfo.getQuestionFileUrl());
            BaseDao<ExciseBookInfo, Long> exciseBookInfoDao = new BaseDao<>(ExciseBookInfo.class);
            try {
                return exciseBookInfoDao.transactionUpdate(columnFields, "question_json",exciseBookInfo.getQuestionJson());
            } catch (SQLException e) {

            }
        }
        return false;
    }

    /**
     * Loads the full cached row for the bean's key and creates the table if it is absent. It
     * returns null for a null bean, an empty question id, no match or an SQLException.
     */
    public static ExciseBookInfo getAnswerContent(ExciseBookInfo exciseBookInfo) {
        if (exciseBookInfo!=null && !TextUtils.isEmpty(exciseBookInfo.getQuestionId())) {
            BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
            Map<String, Object> columnFields = new HashMap<>();
            columnFields.put("question_id", exciseBookInfo.getQuestionId());
            columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
            columnFields.put("exercise_id",exciseBookInfo.geteId());
            columnFields.put("lesson_id",exciseBookInfo.getlId());
            columnFields.put("part_id",exciseBookInfo.getpId());
            try {
                if (!dao.isTableExists()){
                    dao.createTable();
                }
                QueryBuilder<ExciseBookInfo, Integer> builder = dao.queryBuilder(columnFields);
                // countOf runs before queryForFirst, so a match costs two queries against the same
                // filter.
                if (builder.countOf() > 0) {
                    return builder.queryForFirst();
                }
            } catch (SQLException e) {

            }
        }
        return null;
    }

    /**
     * Does the same lookup as the bean overload but takes the key parts directly. Only questionId
     * is checked for emptiness; eId, lId and pId go into the filter as given.
     */
    public static ExciseBookInfo getAnswerContent(String questionId,String eId,String lId,String pId) {
        if (TextUtils.isEmpty(questionId)) {
            return null;
        }
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("question_id", questionId);
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        try {
            if (!dao.isTableExists()){
                dao.createTable();
            }
            QueryBuilder<ExciseBookInfo, Integer> builder = dao.queryBuilder(columnFields);
            if (builder.countOf() > 0) {
                return builder.queryForFirst();
            }
        } catch (SQLException e) {

        }
        return null;
    }

    /**
     * Records one graded answer. The bean's answer content goes into file_answer_questionurl, then
     * its status, then both attempt counters, each as its own update on the keyed row. All four
     * calls run even if an earlier one returns false, because the results are combined only at the
     * end. The method returns true only when all four report success.
     */
    public static boolean updateAnswerContent(StudentAnswersBean studentAnswersBean,String eId,String lId,String pId,int answerCount ,
                                              int errorAnswerCount) {
        if (studentAnswersBean == null || TextUtils.isEmpty(studentAnswersBean.getQuestionId())) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",studentAnswersBean.getQuestionId());
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {

            boolean isFileOk = dao.transactionUpdate(columnFields,"file_answer_questionurl", studentAnswersBean.getAnswerContent());
            boolean isFileOk2 = dao.transactionUpdate(columnFields,"answer_status", studentAnswersBean.getAnswerStatus());
            boolean isFileOk3 = dao.transactionUpdate(columnFields,"answer_count_id", answerCount);
            boolean isFileOk4 = dao.transactionUpdate(columnFields,"error_answer_count_id", errorAnswerCount);
            return isFileOk && isFileOk2 && isFileOk3 && isFileOk4;
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * Sets only answer_count_id on the keyed row. The DAO's success flag is logged at error level
     * and returned, and an SQLException gives false.
     */
    public static boolean updateAnswerCount(String questionId,String eId,String lId,String pId, int answerCount) {
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            boolean success = dao.transactionUpdate(columnFields, "answer_count_id", answerCount);
            Logger.e(String.valueOf(success));
            return success;
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * Records a local oral recording on the keyed row. Four updates write the native file, the
     * native score, the answer URL and the upload flag. Each update runs whatever the earlier ones
     * returned, and the method returns true only if all four succeed.
     */
    public static boolean updateOralUrl(String questionId, String eId,String lId,String pId,String nativeUrl, int nativeScore, String answerUrl,boolean hasUpload) {

        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);

        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            boolean tag1 = dao.transactionUpdate(columnFields, "answer_oral_native_file", nativeUrl);
            boolean tag2 = dao.transactionUpdate(columnFields, "answer_oral_native_score", nativeScore);
            boolean tag3 = dao.transactionUpdate(columnFields, "file_answer_questionurl", answerUrl);
            // The same hasUpload flag can be changed alone later through updateOralNeedUpload.
            boolean success = dao.transactionUpdate(columnFields, "upload_oral_file", hasUpload);
            return tag1 && tag2 && tag3 && success;
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * Stores the network recording file and score on the keyed row. The score update runs even if
     * the file update returns false, and both must succeed for a true result.
     */
    public static boolean updateOralNetUrl(String questionId, String eId,String lId,String pId,String networkUrl, int networkScore) {
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            boolean tag1 = dao.transactionUpdate(columnFields, "answer_oral_network_file", networkUrl);
            boolean tag2 = dao.transactionUpdate(columnFields, "answer_oral_network_score", networkScore);
            return tag1 && tag2;
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * Reads the native oral fields of the keyed row and creates the table first if it is missing.
     * With isAddress true it returns the file value; otherwise it returns the score as text, so a
     * score of 85 comes back as "85". It returns null for an empty question id, no matching row or
     * an SQLException.
     */
    public static String getOralNativeUrl(String questionId,String eId,String lId,String pId, boolean isAddress) {
        if (TextUtils.isEmpty(questionId)) {
            return null;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            if (!dao.isTableExists()){
                dao.createTable();
            }
            QueryBuilder<ExciseBookInfo, Integer> builder = dao.queryBuilder(columnFields);
            if (builder.countOf() > 0) {
                ExciseBookInfo exciseBookInfo = builder.queryForFirst();
                if (isAddress) {
                    return exciseBookInfo.getOralNativeUrl();
                } else {
                    return String.valueOf(exciseBookInfo.getOralNativeScore());
                }
            }
        } catch (SQLException e) {

        }
        return null;
    }

    /**
     * Sets only the upload_oral_file flag on the keyed row. It returns the DAO's result, or false
     * for an empty question id or an SQLException.
     */
    public static boolean updateOralNeedUpload(String questionId, String eId,String lId,String pId,boolean uploadOral) {
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            return dao.transactionUpdate(columnFields, "upload_oral_file",uploadOral);
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * Takes the key parts directly and writes the answer URL and the status, leaving both attempt
     * counters as they are. Both updates run, and both must succeed for a true result.
     */
    public static boolean updateAnswerContent(String questionId, String eId,String lId,String pId,int ansStatus, String answerUrl) {
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            boolean tag1 = dao.transactionUpdate(columnFields,"file_answer_questionurl", answerUrl);
            boolean tag2 = dao.transactionUpdate(columnFields,"answer_status", ansStatus);
            return tag1 && tag2;
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * The narrowest overload: it writes only file_answer_questionurl and leaves the status and
     * counters untouched.
     */
    public static boolean updateAnswerContent(String questionId, String eId,String lId,String pId, String answerUrl) {
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            return dao.transactionUpdate(columnFields,"file_answer_questionurl", answerUrl);
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * The network counterpart of getOralNativeUrl: the network file when isAddress is true,
     * otherwise the network score as text. After clearExerciseQuestionInfoData has reset a row,
     * the score reads back as "0" rather than null, because null is returned only when no row
     * matches or an error occurs.
     */
    public static String getOralNetworkUrl(String questionId, String eId,String lId,String pId, boolean isAddress) {
        if (TextUtils.isEmpty(questionId)) {
            return null;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",questionId);
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            if (!dao.isTableExists()){
                dao.createTable();
            }
            QueryBuilder<ExciseBookInfo, Integer> builder = dao.queryBuilder(columnFields);
            if (builder.countOf() > 0) {
                ExciseBookInfo exciseBookInfo = builder.queryForFirst();
                if (isAddress) {
                    return exciseBookInfo.getOralNetworkUrl();
                } else {
                    return String.valueOf(exciseBookInfo.getOralNetworkScore());
                }
            }
        } catch (SQLException e) {

        }
        return null;
    }

    /**
     * Lists every cached row of one exercise, lesson and part for the current student. Leaving
     * question_id out of the filter makes it match all questions in that part. It returns null on
     * an SQLException and a possibly empty list otherwise, so callers need to handle both.
     */
    public static List<ExciseBookInfo> getExciseBookInfoList(String eId,String lId,String pId){
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            if (!dao.isTableExists()){
                dao.createTable();
            }
          return dao.query(dao.queryBuilder(columnFields));
        } catch (SQLException e) {
        }
        return null;
    }

    /**
     * Works like the bean overload of updateAnswerContent but leaves error_answer_count_id alone.
     * It writes the content, the status and answer_count_id, and all three must succeed.
     */
    public static boolean updateAnswerContentClearWrong(StudentAnswersBean studentAnswersBean,String eId,String lId,String pId,int answerCount) {
        if (studentAnswersBean == null || TextUtils.isEmpty(studentAnswersBean.getQuestionId())) {
            return false;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",studentAnswersBean.getQuestionId());
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            boolean isFileOk = dao.transactionUpdate(columnFields,"file_answer_questionurl", studentAnswersBean.getAnswerContent());
            boolean isFileOk2 = dao.transactionUpdate(columnFields,"answer_status", studentAnswersBean.getAnswerStatus());
            boolean isFileOk3 = dao.transactionUpdate(columnFields,"answer_count_id", answerCount);
            return isFileOk && isFileOk2 && isFileOk3;
        } catch (SQLException e) {

        }
        return false;
    }

    /**
     * 获取做题次数
     */
    public static int getAnswerCount(StudentAnswersBean studentAnswersBean,String eId,String lId,String pId,int position){
        // 0 is returned for a null bean, an empty question id, a missing row or a database error,
        // so it cannot be told apart from a stored count of 0.
        if (studentAnswersBean == null || TextUtils.isEmpty(studentAnswersBean.getQuestionId())) {
            return 0;
        }
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",studentAnswersBean.getQuestionId());
        columnFields.put("exercise_id",eId);
        columnFields.put("lesson_id",lId);
        columnFields.put("part_id",pId);
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        try {
            // Reads the first matching row directly, with no count beforehand and no table
            // creation.
            ExciseBookInfo exciseBookInfo = (ExciseBookInfo) dao.queryBuilder(columnFields).queryForFirst();
            if (exciseBookInfo == null) {
                return 0;
            }
            return exciseBookInfo.getAnsCount();
        } catch (SQLException e) {

        }
        return 0;
    }

    /**
     * Resets one question's progress instead of deleting its row. It sets the upload flag to
     * false, the status to 0 (which ExerAnswerDataUtils names QUESTION_ANSWER_STATUS_UNANSWER),
     * both oral scores to 0, both oral files to empty and answer_count_id to 0. Question JSON,
     * answer content and error_answer_count_id keep their stored values.
     */
    public static boolean clearExerciseQuestionInfoData(ExciseBookInfo exciseBookInfo){
        // The bean must be non-null. An empty question id returns false without touching the
        // database.
        if (TextUtils.isEmpty(exciseBookInfo.getQuestionId())) {
            return false;
        }
        BaseDao<ExciseBookInfo, Long> dao = new BaseDao<>(ExciseBookInfo.class);
        Map<String, Object> columnFields = new HashMap<>();
        columnFields.put("student_id",ClUserInfo.getInstance().getStudentId());
        columnFields.put("question_id",exciseBookInfo.getQuestionId());
        columnFields.put("exercise_id",exciseBookInfo.geteId());
        columnFields.put("lesson_id",exciseBookInfo.getlId());
        columnFields.put("part_id",exciseBookInfo.getpId());
        Map<String, Object> updatecolumnFields = new HashMap<>();
        updatecolumnFields.put("upload_oral_file",false);
        updatecolumnFields.put("answer_status",0);
        updatecolumnFields.put("answer_oral_network_score",0);
        updatecolumnFields.put("answer_oral_network_file","");
        updatecolumnFields.put("answer_oral_native_score",0);
        updatecolumnFields.put("answer_oral_native_file","");
        updatecolumnFields.put("answer_count_id",0);
        try {
            // All reset columns are written in one update call that takes the filter map and the
            // map of new values.
            int result = dao.update(columnFields, updatecolumnFields);
            Logger.e("update="+result);
            // The affected-row count is only logged. The method returns true whenever the update
            // does not throw, even when no row matched and the result is 0.
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
