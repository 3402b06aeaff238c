/*
 * Holds the base addresses the English module reads, as static fields that are null until init
 * fills them from one of four constant sets. Each set is a source-retained annotation type used
 * only as a namespace: its members are implicitly public static final compile-time constants, and
 * nothing of them is kept as an annotation at runtime. init must run before any field is read, and
 * each known mode assigns all twelve fields. The Mode annotation on its parameter is likewise only
 * a source marker, so any int is accepted.
 */
package com.elbevio.quadelix.englishtools.utills.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常量配置
 */

public class EnglishConfig {

    // 构建模式
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        /**
         * Values for init: DEBUG selects EnvDebug, SIMULATION EnvSimulation, PRODUCTION_TEST
         * EnvProductionTest and PRODUCTION EnvRelease.
         */
        int DEBUG = 0;
        int SIMULATION = 1;
        int PRODUCTION_TEST = 2;
        int PRODUCTION = 3;
    }


    /**
     * The values differ in shape. The exercise, library, passive and island bases end in a path
     * with a trailing slash. The consolidate, listen-oral, banner and course-study entries hold
     * only scheme and host, and the share entry names a full page.
     */
    public static String ENGLISH_EXERCISE_BASE_URL;
    public static String ENGLISH_LIBRARY_BASE_URL;
    public static String ENGLISH_PASSIVE_BASE_URL;
    public static String ENGLISH_ISLAND_BASE_URL;
    public static String ENGLISH_CONSOLIDATE_BASE_URL;
    public static String ENGLISH_LISTEN_ORAL_BASE_URL;
    public static String ENGLISH_LIBRARY_SHARE_H5_URL;
    public static String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL;
    public static String ENGLISH_COURSE_STUDY_URL;

    /**
     * Web front-end addresses, stored without a trailing slash.
     */
    public static String ENGLISH_SPOKEN_ISLAND_H5;
    public static String ENGLISH_LIBRARY_H5;
    public static String ENGLISH_LISTEN_SPEAKING_H5;


    // 开发环境配置
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvDebug {
        /**
         * EnvDebug has eleven members and no course-study entry, so init's DEBUG case supplies
         * that one itself. Its passive, listen-oral, share-page, banner and three H5 entries hold
         * the same strings as EnvSimulation's.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://exercise-test.learning.example/englishexercise/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api-dev.learning.example/englishlibrary/";
        String ENGLISH_PASSIVE_BASE_URL = "https://api-sim.learning.example/englishradio/";
        String ENGLISH_ISLAND_BASE_URL = "https://api-dev.learning.example/englishoral/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api-dev.learning.example";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api-sim.learning.example";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://share-test.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://activity-dev.learning.example";

        String ENGLISH_SPOKEN_ISLAND_H5 = "https://h5-sim.learning.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://h5-sim.learning.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://h5-sim.learning.example/cloudlistening-speaking-fe";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvSimulation {
        /**
         * A full set of all twelve entries, including course study.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://api-sim.learning.example/englishexercise/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api-sim.learning.example/englishlibrary/";
        String ENGLISH_PASSIVE_BASE_URL = "https://api-sim.learning.example/englishradio/";
        String ENGLISH_ISLAND_BASE_URL = "https://api-sim.learning.example/englishoral/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api-sim.learning.example";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api-sim.learning.example";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://share-test.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://activity-dev.learning.example";
        String ENGLISH_COURSE_STUDY_URL = "https://api-sim.learning.example";

        String ENGLISH_SPOKEN_ISLAND_H5 = "https://h5-sim.learning.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://h5-sim.learning.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://h5-sim.learning.example/cloudlistening-speaking-fe";
    }

    // 正式环境的测试包 和正式包配置
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvProductionTest {
        /**
         * The share-page entry is the same string as EnvRelease's, so switching between these two
         * modes does not change it.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://api-pretest.learning.example/englishexercise/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api-pretest.learning.example/englishlibrary/";
        String ENGLISH_PASSIVE_BASE_URL = "https://api-pretest.learning.example/englishradio/";
        String ENGLISH_ISLAND_BASE_URL = "https://api-pretest.learning.example/englishoral/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api-pretest.learning.example";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api-pretest.learning.example";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://static.learning.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://activity-pretest.learning.example";
        String ENGLISH_COURSE_STUDY_URL = "https://api-pretest.learning.example";

        String ENGLISH_SPOKEN_ISLAND_H5 = "https://h5-pretest.learning.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://h5-pretest.learning.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://h5-pretest.learning.example/cloudlistening-speaking-fe";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvRelease {
        /**
         * Set applied by init for Mode.PRODUCTION.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://api.learning.example/englishexercise/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api.learning.example/englishlibrary/";
        String ENGLISH_PASSIVE_BASE_URL = "https://api.learning.example/englishradio/";
        String ENGLISH_ISLAND_BASE_URL = "https://api.learning.example/englishoral/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api.learning.example";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api.learning.example";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://static.learning.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://activity.learning.example";
        String ENGLISH_COURSE_STUDY_URL = "https://api.learning.example";

        String ENGLISH_SPOKEN_ISLAND_H5 = "https://h5.learning.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://h5.learning.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://h5.learning.example/cloudlistening-speaking-fe";
    }

    /**
     * Overwrites the fields in place with no synchronisation, so readers see whatever the last
     * call assigned. Call it once at startup, before any base address is read.
     */
    public static void init(@Mode int mode) {
        switch (mode) {
            case Mode.DEBUG:
                ENGLISH_EXERCISE_BASE_URL = EnvDebug.ENGLISH_EXERCISE_BASE_URL;
                ENGLISH_LIBRARY_BASE_URL = EnvDebug.ENGLISH_LIBRARY_BASE_URL;
                ENGLISH_PASSIVE_BASE_URL = EnvDebug.ENGLISH_PASSIVE_BASE_URL;
                ENGLISH_ISLAND_BASE_URL = EnvDebug.ENGLISH_ISLAND_BASE_URL;
                ENGLISH_CONSOLIDATE_BASE_URL = EnvDebug.ENGLISH_CONSOLIDATE_BASE_URL;
                ENGLISH_LISTEN_ORAL_BASE_URL = EnvDebug.ENGLISH_LISTEN_ORAL_BASE_URL;
                ENGLISH_LIBRARY_SHARE_H5_URL = EnvDebug.ENGLISH_LIBRARY_SHARE_H5_URL;
                ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = EnvDebug.ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL;
                // A literal, because EnvDebug has no such member; it holds the same string as
                // EnvSimulation.ENGLISH_COURSE_STUDY_URL.
                ENGLISH_COURSE_STUDY_URL = "https://api-sim.learning.example";
                ENGLISH_SPOKEN_ISLAND_H5 = EnvDebug.ENGLISH_SPOKEN_ISLAND_H5;
                ENGLISH_LIBRARY_H5 = EnvDebug.ENGLISH_LIBRARY_H5;
                ENGLISH_LISTEN_SPEAKING_H5 = EnvDebug.ENGLISH_LISTEN_SPEAKING_H5;
                break;

            case Mode.SIMULATION:
                ENGLISH_EXERCISE_BASE_URL = EnvSimulation.ENGLISH_EXERCISE_BASE_URL;
                ENGLISH_LIBRARY_BASE_URL = EnvSimulation.ENGLISH_LIBRARY_BASE_URL;
                ENGLISH_PASSIVE_BASE_URL = EnvSimulation.ENGLISH_PASSIVE_BASE_URL;
                ENGLISH_ISLAND_BASE_URL = EnvSimulation.ENGLISH_ISLAND_BASE_URL;
                ENGLISH_CONSOLIDATE_BASE_URL = EnvSimulation.ENGLISH_CONSOLIDATE_BASE_URL;
                ENGLISH_LISTEN_ORAL_BASE_URL = EnvSimulation.ENGLISH_LISTEN_ORAL_BASE_URL;
                ENGLISH_LIBRARY_SHARE_H5_URL = EnvSimulation.ENGLISH_LIBRARY_SHARE_H5_URL;
                ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = EnvSimulation.ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL;
                ENGLISH_COURSE_STUDY_URL = EnvSimulation.ENGLISH_COURSE_STUDY_URL;
                ENGLISH_SPOKEN_ISLAND_H5 = EnvSimulation.ENGLISH_SPOKEN_ISLAND_H5;
                ENGLISH_LIBRARY_H5 = EnvSimulation.ENGLISH_LIBRARY_H5;
                ENGLISH_LISTEN_SPEAKING_H5 = EnvSimulation.ENGLISH_LISTEN_SPEAKING_H5;
                break;

            case Mode.PRODUCTION_TEST:
                ENGLISH_EXERCISE_BASE_URL = EnvProductionTest.ENGLISH_EXERCISE_BASE_URL;
                ENGLISH_LIBRARY_BASE_URL = EnvProductionTest.ENGLISH_LIBRARY_BASE_URL;
                ENGLISH_PASSIVE_BASE_URL = EnvProductionTest.ENGLISH_PASSIVE_BASE_URL;
                ENGLISH_ISLAND_BASE_URL = EnvProductionTest.ENGLISH_ISLAND_BASE_URL;
                ENGLISH_CONSOLIDATE_BASE_URL = EnvProductionTest.ENGLISH_CONSOLIDATE_BASE_URL;
                ENGLISH_LISTEN_ORAL_BASE_URL = EnvProductionTest.ENGLISH_LISTEN_ORAL_BASE_URL;
                ENGLISH_LIBRARY_SHARE_H5_URL = EnvProductionTest.ENGLISH_LIBRARY_SHARE_H5_URL;
                ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = EnvProductionTest.ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL;
                ENGLISH_COURSE_STUDY_URL = EnvProductionTest.ENGLISH_COURSE_STUDY_URL;
                ENGLISH_SPOKEN_ISLAND_H5 = EnvProductionTest.ENGLISH_SPOKEN_ISLAND_H5;
                ENGLISH_LIBRARY_H5 = EnvProductionTest.ENGLISH_LIBRARY_H5;
                ENGLISH_LISTEN_SPEAKING_H5 = EnvProductionTest.ENGLISH_LISTEN_SPEAKING_H5;
                break;
            case Mode.PRODUCTION:
                ENGLISH_EXERCISE_BASE_URL = EnvRelease.ENGLISH_EXERCISE_BASE_URL;
                ENGLISH_LIBRARY_BASE_URL = EnvRelease.ENGLISH_LIBRARY_BASE_URL;
                ENGLISH_PASSIVE_BASE_URL = EnvRelease.ENGLISH_PASSIVE_BASE_URL;
                ENGLISH_ISLAND_BASE_URL = EnvRelease.ENGLISH_ISLAND_BASE_URL;
                ENGLISH_CONSOLIDATE_BASE_URL = EnvRelease.ENGLISH_CONSOLIDATE_BASE_URL;
                ENGLISH_LISTEN_ORAL_BASE_URL = EnvRelease.ENGLISH_LISTEN_ORAL_BASE_URL;
                ENGLISH_LIBRARY_SHARE_H5_URL = EnvRelease.ENGLISH_LIBRARY_SHARE_H5_URL;
                ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = EnvRelease.ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL;
                ENGLISH_COURSE_STUDY_URL = EnvRelease.ENGLISH_COURSE_STUDY_URL;
                ENGLISH_SPOKEN_ISLAND_H5 = EnvRelease.ENGLISH_SPOKEN_ISLAND_H5;
                ENGLISH_LIBRARY_H5 = EnvRelease.ENGLISH_LIBRARY_H5;
                ENGLISH_LISTEN_SPEAKING_H5 = EnvRelease.ENGLISH_LISTEN_SPEAKING_H5;
                break;

            // Any other int, e.g. 4 or -1, matches no case and leaves every field unchanged, which
            // is null if init never ran before.
            default:
        }
    }
}
