/*
 * Data holder for one entry of a study page list, carrying a viewtype plus several optional parts.
 * The constructors set only viewtype and, optionally, studyCourseStatus. Every other part stays
 * null except studyCourseList, which starts as an empty list.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyPageCourseBean implements Serializable {
    public StudyCourseBean studyCourseBean;
    public StudyQueryCourseParamList studyQueryCourseParamList;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    public int viewtype = 0;
    public StudyEmptyBean studyEmptyBean;
    public int studyCourseStatus;
    /**
     * Starts as an empty list, so readers need no null check unless a caller replaces it.
     */
    public ArrayList<StudyCourseBean.ClassBean> studyCourseList = new ArrayList<>();
    public StudyMenuBean studyMenuBean;
    /**
     * Boxed, so it stays null until assigned; unboxing it in a condition before then throws.
     */
    public Boolean serverError;

    public StudyPageCourseBean() {
    }

    public StudyPageCourseBean(int viewtype) {
        this.viewtype = viewtype;
    }

    public StudyPageCourseBean(int viewtype, int studyCourseStatus) {
        this.viewtype = viewtype;
        this.studyCourseStatus = studyCourseStatus;
    }

    /**
     * Content for an empty-state entry: an icon, a title, button text and the listener for that
     * button, all fixed at construction.
     */
    public static class StudyEmptyBean implements Serializable {
        public Drawable icon;
        public String title;
        public String btnText;
        public View.OnClickListener onClickListener;

        public StudyEmptyBean(Drawable icon, String title, String btnText, View.OnClickListener onClickListener) {
            this.icon = icon;
            this.title = title;
            this.btnText = btnText;
            this.onClickListener = onClickListener;
        }
    }
}
