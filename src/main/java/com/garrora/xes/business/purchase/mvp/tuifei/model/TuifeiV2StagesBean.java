/*
 * Holds the multi-class refund response: a list of ClassBean classes, each carrying its own stages
 * as TuifeiBaseBean entries, plus the phone number, total refund amount, protocol title and link
 * fields, tip texts and a contract. Data nests response to class to stage, so reading a stage goes
 * through list and then stages. Unlike TuifeiStagesBean, the total here is a long, so it defaults
 * to 0 rather than null.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.mvp.order.model.SecondClassRoomModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TuifeiV2StagesBean implements Serializable {

    public List<ClassBean> list;
    public String phoneNo;
    public long totalRefundAmount;

    public String refundProtocolJumpTitle;
    public String refundProtocolTitle;
    public String refundProtocolUrl;

    public String scholarshipRefundDesc; // 退费奖学金说明
    public String giftFeeTips; // 欧豆的展示文案

    /**
     * need_tips is an int rather than a boolean and reads 0 when nothing sets it.
     */
    public int need_tips;  // 是否需要重新选择班级

    /**
     * contract stays null unless assigned, so check it before reading its url or pdf id.
     */
    public Contract contract;

    public static class Contract implements Serializable {
        public String contractUrl;
        public String contractPdfId;
    }

    public static class ClassBean extends SecondClassRoomModel {
        public String registId;
        public String classType;
        public String courseId;
        public String requiredClass;  //必修课:1 选修课:0
        public String className;
        public String classId;
        public String tagName;
        public String promotionName;
        public String promotionTypeName;
        public String promotionType;
        public String promotionId;
        public String tagId;

        public String classCapacityLabelName;
        public String classCapacityTypeName;
        public String time;
        public String location;
        public String classActualRefundAmount;
        public CurriculumTextBean curriculumText;
        public String cst_class_time;

        public boolean showLessonAmountDetail = false;

        /**
         * stages has no initializer and stays null until assigned, unlike the passed and unpassed
         * lists on each TuifeiBaseBean it holds.
         */
        public ArrayList<TuifeiBaseBean> stages;

        /**
         * order_no 订单号
         * num 班级人数
         * start_date 开班日期
         * end_date 结班日期
         */
        public String bussion_id;
        public String buy_type;
        public String mainClass;
        public String order_no;
        public String num;
        public String start_date;
        public String end_date;
        public String pageJumpRoute;

        /**
         * 教师列表
         */
        public List<TeaTutorListBean> teaTutorList;

        public static class TeaTutorListBean implements Serializable {
            public String tutorId;
            public String tutorName;
            public String tutorTypeName;
            public String tutorImgUrl;
        }


        /**
         * 老教师 班主任老师
         */
        public TeacherBean teacher;

        /**
         * TeacherBean is held singly in teacher, apart from the teaTutorList entries; both stay
         * null until assigned.
         */
        public static class TeacherBean implements Serializable {
            public String teacherId;
            public String teacherName;
            public String teacherTypeName;
            public String teacherImgUrl;
        }
    }
}
