/*
 * Caches the whole course catalogue as one Gson string in SharedPreferences under a single key,
 * shaped as category to subcategory to course list. Each read parses the full string afresh, and
 * each update reparses it, edits the nested map and writes everything back. No parsed copy is
 * shared between calls, so objects a caller gets back do not change storage unless passed to
 * updateAllPublicCourseBean.
 */
package com.garrora.app.seaside.constant;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.bean.course.NewAllPublicCourseBean;
import com.garrora.app.seaside.bean.course.NewCourseBean;

import java.util.ArrayList;
import java.util.Map;

/**
 * Describe：新的课程常量类
 */
public class NewCourseConstant {

    /**
     * 选课的所有课程数据缓存
     */
    private static String NEW_COURSES = "seaside_all_new_courses";
    /**
     * 省级区域
     */
    public static final int PROCINCE = 1;
    /**
     * 市区
     */
    public static final int CITY = 2;

    /**
     * 自动辅导老师
     */
    public static String AUTO_ASSIST_TEACHER = "1";
    /**
     * 手选辅导老师
     */
    public static String HAND_SELECT_ASSIST_TEACHER = "2";

    /**
     * 课程详情属性
     */
    public static class DetailType {
        /**
         * 单个课程
         */
        public static final int COURSE = 0;
        /**
         * 课程包
         */
        public static final int PACKAGE = 1;
    }

    private NewCourseConstant() {
    }

    /**
     * 获取全部课程信息
     *
     * @return
     */
    public static NewAllPublicCourseBean getAllPublicCourseBean(Context context) {
        // Starts from a new empty bean, so a missing or empty cache yields an instance rather than
        // null.
        NewAllPublicCourseBean allPublicCourseBean = new NewAllPublicCourseBean();
        String json = SharedPreferenceUtil.getString(context.getApplicationContext(), NEW_COURSES);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            allPublicCourseBean = gson.fromJson(json, NewAllPublicCourseBean.class);
        }
        return allPublicCourseBean;
    }

    /**
     * 更新全部课程信息缓存
     *
     * @param allPublicCourseBean
     */
    public static void updateAllPublicCourseBean(Context context, NewAllPublicCourseBean allPublicCourseBean) {
        Gson gson = new Gson();
        String json = gson.toJson(allPublicCourseBean);
        // Replaces the stored catalogue as a whole; nothing already stored is merged in.
        SharedPreferenceUtil.putString(context.getApplicationContext(), NEW_COURSES, json);
    }

    /**
     * 更新一个课程列表下的不同报名人课程数据
     *
     * @param category
     * @param subcategory
     * @param courseIds
     */
    public static void updateCourseListBean(Context context, String category, String subcategory, ArrayList<NewCourseBean> courseIds) {
        NewAllPublicCourseBean allPublicCourseBean = getAllPublicCourseBean(context);
        // Precondition: the category must already exist in the cache, because its map is fetched
        // without a null check.
        allPublicCourseBean.getCourses().get(category).remove(subcategory);
        // Example: for category "math" and subcategory "g3", the g3 list is replaced and the other
        // subcategories under math stay as stored.
        allPublicCourseBean.getCourses().get(category).put(subcategory, courseIds);
        Gson gson = new Gson();
        String json = gson.toJson(allPublicCourseBean);
        SharedPreferenceUtil.putString(context.getApplicationContext(), NEW_COURSES, json);
    }

    /**
     * 获取一个category下的所有课程信息
     */
    public static Map<String, ArrayList<NewCourseBean>> getCourseMap (Context context, String category) {
        return getAllPublicCourseBean(context).getCourses().get(category);
    }

    /**
     * 获取某一科目、年级下的所有课程
     * @param context
     * @param category
     * @param subcategory
     * @return
     */
    public static ArrayList<NewCourseBean> getCourseList(Context context, String category, String subcategory) {
        Map<String, ArrayList<NewCourseBean>> courses = getAllPublicCourseBean(context).getCourses().get(category);
        // An unknown category gives an empty list, but a known category that lacks the subcategory
        // returns null from the inner lookup.
        return courses == null ? new ArrayList<NewCourseBean>() : courses.get(subcategory);
    }


}
