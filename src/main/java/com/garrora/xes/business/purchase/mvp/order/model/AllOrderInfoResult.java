/*
 * Serializable result tree for an order list. It holds a count, then date groups; each date group
 * holds orders, and each order holds its class entries. ClassInfo extends SecondClassRoomModel, so
 * it also carries that parent's state.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllOrderInfoResult implements Serializable {

    /**
     * count is stored as given; nothing here ties it to the size of list.
     */
    public int count;
    public List<AllOrderInfo> list;

    public static class AllOrderInfo implements Serializable {
        public String date;
        public List<AllOrder> list;
    }

    public static class AllOrder implements Serializable {
        public int bussionId; //业务id
        public String orderId;
        public String titleName;
        public String orderNo;
        public String time;
        public String reg_id;
        public int orderStatus;//订单状态
        public List<ClassInfo> classInfo;
        public long regTimestamp;//订单时间戳
        /**
         * isLast is a plain flag set from outside; nothing in this class works it out from the
         * order's place in the list.
         */
        public boolean isLast;//是否是最后一个item
    }

    public static class ClassInfo extends SecondClassRoomModel {
        public String className;
        public String classId;
        public String classPrice;
        public String num;
        public int bussionId; //业务id
        public String classTime;//课时
        public int orderStatus;//订单状态
        public String tutorName;
        public String teacherName;
        public String tagName;
        public String tagId;

        /**
         * Only tagId has an accessor; the other fields are read directly.
         */
        public String getTagId() {
            return tagId;
        }

        public String classType;

        public ArrayList<Stages> stages;
        public String cst_class_time;
        public CurriculumTextBean curriculumText; //动态补课状态
        public String classCapacityLabelName;// 班级类型显示文案
        public String classCapacityLabel;// 班级类型
        public String classCapacityTypeName;// 班级规模
        public String courseId;
        public String location;// 地点
        public String tutorTypeName;
        public String teacherTypeName;
        /**
         * False for every new instance until changed.
         */
        public boolean showLessonAmountDetail = false;
    }
}
