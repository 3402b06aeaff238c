/*
 * Caches the current student's audio list in a local table and reads it back. cacheAudioNameToDB
 * wraps each Audio in a SaveAudioNameDbBean tagged with the student id from ClUserInfo.
 * cacheAudioDB then creates the table if it does not exist, deletes that student's old rows and
 * inserts the new ones through transactionInsert. queryAudiosByID returns the stored Audio objects
 * for whichever student ClUserInfo reports at call time, so caching and querying must run under
 * the same student to see the same rows.
 */
package com.elbevio.english.enpassivelisten.database;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.english.enpassivelisten.bean.Audio;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveAudioNameDBHelper {

    public static void cacheAudioNameToDB(List<Audio> audioList) {
        List<SaveAudioNameDbBean> dbBeanList = new ArrayList<>();
        for (Audio audio : audioList
                ) {
            SaveAudioNameDbBean bena = new SaveAudioNameDbBean();
            bena.setStudentId(ClUserInfo.getInstance().getStudentId());
            bena.setAudioObj(audio);
            bena.setAudioId(audio.getAudioId());
            dbBeanList.add(bena);
        }
        cacheAudioDB(dbBeanList);
    }

    private static void cacheAudioDB(List<SaveAudioNameDbBean> dbBeanList) {
        BaseDao<SaveAudioNameDbBean, Integer> animationBaseDao = new BaseDao<>(SaveAudioNameDbBean.class);
        try {
            if (!animationBaseDao.isTableExists()) {
                animationBaseDao.createTable();
            }
            // Clearing first makes each call replace the student's cache instead of appending to
            // it; an empty audioList therefore leaves the student with no cached rows.
            deleteSaveAudioNameData();
            animationBaseDao.transactionInsert(dbBeanList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters on the student_id column, not on an audio id. The returned list is never null: it is
     * empty when nothing is cached or when the query throws.
     */
    public static List<Audio> queryAudiosByID() {
        List<Audio> audioList = new ArrayList<>();
        BaseDao<SaveAudioNameDbBean, Integer> mBaseDao = new BaseDao<>(SaveAudioNameDbBean.class);
        Map<String, Object> map = new HashMap<>();
        map.put("student_id", ClUserInfo.getInstance().getStudentId());
        try {
            List<SaveAudioNameDbBean> dbResults = mBaseDao.queryBuilder(map).query();
            for (SaveAudioNameDbBean dbBean : dbResults
                    ) {
                audioList.add(dbBean.getAudioObj());

            }
            return audioList;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return audioList;
    }

    /**
     * 清理当前学生音频名称的缓存
     */
    private static void deleteSaveAudioNameData() {
        BaseDao<SaveAudioNameDbBean, Integer> baseDao = new BaseDao<>(SaveAudioNameDbBean.class);
        Map<String, Object> map = new HashMap<>();
        map.put("student_id", ClUserInfo.getInstance().getStudentId());
        try {
            baseDao.transactionDelete(map);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
