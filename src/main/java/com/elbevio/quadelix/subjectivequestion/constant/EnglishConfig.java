/*
 * Holds the service base URLs and H5 page links for four deployment environments, and copies one
 * environment's set into mutable static fields. Each nested annotation type serves only as a
 * namespace of compile-time String constants, and Mode lists the int codes that select one of
 * them. init must run before any static field is read, because the fields start as null. After
 * that, callers read the public statics directly, and a later init call overwrites them.
 */
package com.elbevio.quadelix.subjectivequestion.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EnglishConfig {

    /**
     * Source retention means the annotation marks init's int parameter for tools but is dropped at
     * compile time. Nothing checks the value at runtime, so any int can be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        /**
         * The four codes 0 to 3 match the four case labels in init; any code outside them falls to
         * the default branch.
         */
        int DEBUG = 0; //调试环境
        int SIMULATION = 1; //模拟环境
        int PRODUCTION_TEST = 2; //生产测试环境
        int PRODUCTION = 3; //正式环境
    }

    //调试环境
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvDebug {
        /**
         * Fields declared in an annotation type are implicitly public static final, so these are
         * compile-time constants inlined into callers. EnvDebug has no course-study entry, unlike
         * the other three sets.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://exercise-dev.example/englishexercise/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api-dev.example";
        String ENGLISH_ISLAND_BASE_URL = "https://api-dev.example/englishoral/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api-dev.example/englishlibrary/";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://share-staging.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://events-dev.example";
        String ENGLISH_PASSIVE_BASE_URL = "https://api-staging.example/englishradio/";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api-staging.example";
        String ENGLISH_SPOKEN_ISLAND_H5 = "https://web-staging.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://web-staging.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://web-staging.example/cloudlistening-speaking-fe";
    }

    //模拟环境
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvSimulation {
        /**
         * Same keys as EnvDebug plus ENGLISH_COURSE_STUDY_URL. A key added to one set and read in
         * another case of init will not compile unless that case's set defines it too.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://api-staging.example/englishexercise/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api-staging.example";
        String ENGLISH_ISLAND_BASE_URL = "https://api-staging.example/englishoral/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api-staging.example/englishlibrary/";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://share-staging.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://events-dev.example";
        String ENGLISH_PASSIVE_BASE_URL = "https://api-staging.example/englishradio/";
        String ENGLISH_COURSE_STUDY_URL = "https://api-staging.example";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api-staging.example";
        String ENGLISH_SPOKEN_ISLAND_H5 = "https://web-staging.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://web-staging.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://web-staging.example/cloudlistening-speaking-fe";
    }

    //生产测试环境
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvProductionTest {
        /**
         * Read only by the PRODUCTION_TEST case of init. Its library share link equals
         * EnvRelease's, but the two are separate constants, so changing one leaves the other as it
         * is.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://api-pretest.example/englishexercise/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api-pretest.example";
        String ENGLISH_ISLAND_BASE_URL = "https://api-pretest.example/englishoral/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api-pretest.example/englishlibrary/";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://static-prod.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://events-pretest.example";
        String ENGLISH_PASSIVE_BASE_URL = "https://api-pretest.example/englishradio/";
        String ENGLISH_COURSE_STUDY_URL = "https://api-pretest.example";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api-pretest.example";
        String ENGLISH_SPOKEN_ISLAND_H5 = "https://web-pretest.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://web-pretest.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://web-pretest.example/cloudlistening-speaking-fe";
    }

    //正式环境 (release环境)
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvRelease {
        /**
         * Read only by the PRODUCTION case of init. Entries ending in a slash are path prefixes,
         * while the bare-host entries have no trailing slash, so code that appends paths must
         * match each entry's form.
         */
        String ENGLISH_EXERCISE_BASE_URL = "https://api-prod.example/englishexercise/";
        String ENGLISH_CONSOLIDATE_BASE_URL = "https://api-prod.example";
        String ENGLISH_ISLAND_BASE_URL = "https://api-prod.example/englishoral/";
        String ENGLISH_LIBRARY_BASE_URL = "https://api-prod.example/englishlibrary/";
        String ENGLISH_LIBRARY_SHARE_H5_URL = "https://static-prod.example/library/index.html";
        String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL = "https://events-prod.example";
        String ENGLISH_PASSIVE_BASE_URL = "https://api-prod.example/englishradio/";
        String ENGLISH_COURSE_STUDY_URL = "https://api-prod.example";
        String ENGLISH_LISTEN_ORAL_BASE_URL = "https://api-prod.example";
        String ENGLISH_SPOKEN_ISLAND_H5 = "https://web-prod.example/english-oralisland-fe";
        String ENGLISH_LIBRARY_H5 = "https://web-prod.example/english-library-fe";
        String ENGLISH_LISTEN_SPEAKING_H5 = "https://web-prod.example/cloudlistening-speaking-fe";
    }

    //小英口语英语口语h5链接
    public static String ENGLISH_SPOKEN_ISLAND_H5;

    //跟读听说的小站,看看听说的h5
    public static String ENGLISH_LISTEN_SPEAKING_H5;

    //文本库h5链接
    public static String ENGLISH_LIBRARY_H5;


    //小英口语base_url
    public static String ENGLISH_EXERCISE_BASE_URL;

    //文本库base_url
    public static String ENGLISH_LIBRARY_BASE_URL;

    //文本库分享h5链接
    public static String ENGLISH_LIBRARY_SHARE_H5_URL;

    //暑假活动banner
    public static String ENGLISH_SUMMER_HOLIDAYS_BANNER_BASE_URL;

    /**
     * Like every field below, it stays null until init handles a known mode. Being public and
     * non-final, it can also be reassigned from anywhere.
     */
    public static String ENGLISH_PASSIVE_BASE_URL;
    //课程学习的base_url
    public static String ENGLISH_COURSE_STUDY_URL;
    //看看听说
    public static String ENGLISH_LISTEN_ORAL_BASE_URL;

    //巩固卷
    public static String ENGLISH_CONSOLIDATE_BASE_URL;

    /**
     * In every environment set this value ends with a slash, so callers append relative paths
     * directly.
     */
    public static String ENGLISH_ISLAND_BASE_URL;

    /**
     * Copies all twelve fields from the set chosen by mode, so every case must assign each field.
     * For example, init(Mode.SIMULATION) takes every value from EnvSimulation. Calling it again
     * replaces all the values.
     */
    public static void init(@Mode int mode) {

        // Switching on int works here because the Mode fields are compile-time constants, which
        // Java accepts as case labels.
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
                // EnvDebug defines no course-study constant, so the debug case writes this
                // literal, which is the same value as the simulation entry.
                ENGLISH_COURSE_STUDY_URL = "https://api-staging.example";
                ENGLISH_SPOKEN_ISLAND_H5 = EnvDebug.ENGLISH_SPOKEN_ISLAND_H5;
                ENGLISH_LIBRARY_H5 = EnvDebug.ENGLISH_LIBRARY_H5;
                ENGLISH_LISTEN_SPEAKING_H5 = EnvDebug.ENGLISH_LISTEN_SPEAKING_H5;
                // Each case ends in break. Without it, control would fall into the next case and
                // overwrite these values with the next environment's.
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
            // An unknown mode assigns nothing. Before any successful init the fields stay null,
            // and after one they keep the earlier environment's values.
            default:
                break;
        }
    }
}
