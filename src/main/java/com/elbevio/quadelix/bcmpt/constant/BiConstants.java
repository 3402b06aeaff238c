/*
 * String codes for analytics reporting: business-level codes that tag a lesson type or the marking
 * of its questions, plus names for button and page events. Every value is a string, so callers
 * compare them with equals rather than as numbers.
 */
package com.elbevio.quadelix.bcmpt.constant;

/**
 * @describe:类描述（大数据公用参数）主要包含：点击事件、页面加载
 */
public class BiConstants {

    // 课
    public static final String BI_BUSILEVEL_PREVIEW = "1";              // 目标课程预习
    public static final String BI_BUSILEVEL_HOMEWORK = "2";             // 目标课程作业
    public static final String BI_BUSILEVEL_REVIEW = "3";               // 目标课程复习
    public static final String BI_BUSILEVEL_BEFORECLASS = "4";          // 目标课程其他
    public static final String BI_BUSILEVEL_AFTERCLASS = "5";           // 目标课程课后课
    public static final String BI_BUSILEVEL_THREETALK = "6";            // 目标课程三方通话

    // 题
    public static final String BI_BUSILEVEL_PREVIEW_CORRECT = "8";      // 预习题目批改
    /**
     * Each marking code is its lesson code plus seven: homework "2" pairs with "9", and three-way
     * call "6" pairs with "13".
     */
    public static final String BI_BUSILEVEL_HOMEWORK_CORRECT = "9";     // 作业题目批改
    public static final String BI_BUSILEVEL_REVIEW_CORRECT = "10";      // 复习题目批改
    public static final String BI_BUSILEVEL_BEFORECLASS_CORRECT = "11"; // 其他题目批改
    public static final String BI_BUSILEVEL_AFTERCLASS_CORRECT = "12";  // 课后课题目批改
    public static final String BI_BUSILEVEL_THREETALK_CORRECT = "13";   // 三方通话题目批改

    // 点击事件
    public static final String BI_BTN_CLICK_LOGIN = "login";            // 非点击事件，登录主体事件
    public static final String BI_BTN_NAME_BEFORECLASS = "beforeclass"; // 课前
    public static final String BI_BTN_NAME_PREVIEW = "preview";         // 预习
    /**
     * Case matters here: this value starts with a capital C, unlike its lowercase neighbours.
     */
    public static final String BI_BTN_NAME_CORRECT = "Correct";         // 批改报告

    // 课前页面
    public static final String BI_BTN_CLICK_COURSE = "cucno";           // 点击事件，点击目标课程类型
    public static final String BI_BTN_NAME_THREETALK = "threetalk";     // 三方通话
    public static final String BI_BTN_CLICK_CLASS = "class";            // 点击事件，班级
    public static final String BI_BTN_CLICK_LEVEL = "level";            // 点击事件，课程名

    // 播控页面
    public static final String BI_BTN_VIDEO_CLICK_PREPARE = "prepare";  // 点击事件，启动页点击准备
    /**
     * The value is "question", not a form of the constant's name.
     */
    public static final String BI_BTN_VIDEO_CLICK_PARSING = "question"; // 题目解析

}
