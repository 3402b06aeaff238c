/*
 * Reply type for the enrollment check. It carries integer status constants numbered 0 through 21
 * without gaps, and a data object holding the class and course ids as strings. The constants live
 * on this class but no field here holds a status, so they are meant to be compared against a value
 * carried elsewhere.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetBuyCourseCheckResponse extends BaseResponse {
    // 状态返回
    public static final int COURSE_AJAX_SUCCESS = 0;
    /**
     * Every value from 0 to 21 is taken, so adding a status without a collision means using 22 or
     * higher.
     */
    public static final int COURSE_AJAX_WRONG_PARAM = 1;
    public static final int COURSE_AJAX_FAILED = 2;
    public static final int COURSE_AJAX_NOT_LOGIN = 3;
    public static final int COURSE_AJAX_NOT_STUDENT = 4;
    public static final int COURSE_AJAX_TIME_OUT = 5;// 不能售卖时间约束,购买时间开始或结束时间
    public static final int COURSE_AJAX_COURSE_UNABLE_BUY = 6;// 不能购买课程(已购买/开班)
    public static final int COURSE_AJAX_COURSE_FULL_ENROLL = 7;// 课程名额已满
    public static final int COURSE_AJAX_COURSE_END = 8;// 课程已结束
    public static final int COURSE_AJAX_GO_PAY = 9;// 购买
    public static final int COURSE_AJAX_BUYED = 10;// 已购买，跳转上课
    public static final int COURSE_AJAX_BOOKED = 11;// 已预约
    public static final int COURSE_AJAX_NO_CHAPTER = 12;// 课程没有配置章节
    public static final int COURSE_AJAX_GO_TEST = 13;// 跳转测试页面，需要测试
    public static final int COURSE_AJAX_SCORE_LESS = 14;// 测试分数不够，不能报名
    public static final int COURSE_AJAX_NOT_TIME = 15;// 不在上课时间
    public static final int COURSE_AJAX_GO_CLASS = 16;// 跳转上课页面
    public static final int COURSE_AJAX_GO_BOOK = 17;// 跳转预约页面
    public static final int COURSE_AJAX_BOOK_SUCCESS = 18;// 预约成功
    public static final int COURSE_AJAX_PAY_SUCCESS = 19;// 支付成功
    public static final int COURSE_AJAX_PAY_FAILED = 20;// 支付失败
    public static final int COURSE_AJAX_CLASS_FULL_ENROLL = 21; // 班级名额已满

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike the int ids in FilterCourseResponse, these ids are Strings, and they are null when
     * the class_id or course_id key is missing.
     */
    public static class Data {
        @SerializedName("class_id")
        private String classId;

        @SerializedName("course_id")
        private String courseId;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
    }
}
