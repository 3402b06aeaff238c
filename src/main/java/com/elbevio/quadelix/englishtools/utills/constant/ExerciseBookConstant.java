/*
 * Constants for exercise-book storage and paging: a local resource root built from the app's
 * external files directory, a sub-folder for native answers, a user-agent string, status codes for
 * an exercise book's learning state, and home-list load modes and page sizes.
 */
package com.elbevio.quadelix.englishtools.utills.constant;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.io.File;

public class ExerciseBookConstant {
    /**
     * 做题资源本地存储根路径
     */
    public static final String xes_en_root = BcmptInitor.context.getExternalFilesDir(null)
            + File.separator + "xesEnglish" + File.separator;

    /**
     * Ends with File.separator like the root, so callers can append a file name directly.
     */
    public static final String xes_en_exercise_native_answer = xes_en_root + "exerciseNativeAnswer" + File.separator;

    public static String USER_AGENT = "XESIPS_fz/4.0.0 (iPad; iOS 12.1; Scale/2.00)";

    public static class ExerciseBookStatusId {
        /**
         * 未完成
         */
        public static final int EXCISEBOOK_NO_COMPLETE = 0;
        /**
         * 学习中，未完成
         */
        public static final int EXCISEBOOK_LEARNING_NO_COMPLETE = 1;
        /**
         * 学习完成，存在错题
         */
        public static final int EXCISEBOOK_LEARNED_HAS_ERROR = 2;
        /**
         * 学习完成，不存在错题(或完成错题订正)
         */
        public static final int EXCISEBOOK_LEARNED_COMPLETED = 3;
    }

    /**
     * Types are mixed: first-load and page-load are Strings "0" and "1", while refresh and load
     * are ints 1 and 2, so each must be compared with a value of the matching type.
     */
    public static class ExerciseBookHomeLoadState {
        /**
         * 加载首页
         */
        public static final String EXERCISE_HOME_FIRST_LOAD = "0";
        /**
         * 刷新首页
         */
        public static final int EXERCISE_HOME_REFRESH = 1;

        /**
         * 加载下一页
         */
        public static final int EXERCISE_HOME_LOAD = 2;
        /**
         * 增加下一页
         */
        public static final String EXERCISE_HOME_PAGE_LOAD = "1";
        /**
         * 首页每页数量
         */
        public static final int EXERCISE_HOME_PAGE_SIZE = 10;
        /**
         * 新首页每页数量 刷新
         */
        public static final int EXERCISE_HOME_PAGE_SIZE_NEW = 6;

    }
}
