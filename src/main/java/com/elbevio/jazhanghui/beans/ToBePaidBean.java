/*
 * Describes an order awaiting payment as an expandable group whose children are class entries.
 * Each ClassInfo carries its schedule, venue, adviser, coupons, teachers and its own spend amount
 * beside the order-level spend. The adapter reads the children through getChildren, and addChild
 * and addChildren fill the list.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.adapter.ExpandableGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets the whole order, including its class entries, be passed whole.
 */
public class ToBePaidBean implements ExpandableGroup<ToBePaidBean.ClassInfo>,Serializable{

    //通用字段
    public int expireTime;
    public String orderId;
    public String orderNo;
    public String orderCreateTime; //订单创建时间
    public String areaCode; //地区代码
    public int clientType; //客户端类型
    public String errorMsg;  //错误信息
    public String orderSerialNo;
    public String studentId; //学生id
    public String createTime; //课程创建时间
    public int spend; //支付金额

    /**
     * This list stays null until a child is added or it is assigned directly, so getChildren can
     * return null.
     */
    public ArrayList<ClassInfo> classInfos;


    /**
     * This is a non-static inner class, so each instance is bound to an enclosing ToBePaidBean.
     */
    public class ClassInfo implements Serializable{
        public String classId;
        public String courseId;
        public String registerId; //订单id
        public String classDateName; //上课时间段
        public String classTimeNames; //上课周次
        public String activityId; //活动id
        public String teacherHostName; //主讲老师姓名
        public String classroomName; //上课教室
        public String gradeName; //年级
        public String venueName; //校区

        public String servicecenterName;
        public String areaName;
        public String className; //班级名
        public String tutorId; //课程顾问id
        public String tutorRealName; //课程顾问名称
        public String tutorPictureUrl; //课程顾问头像
        public int classType;
        public boolean regContinue;
        //优惠券信息
        public List<Coupons> coupons;
        //老师相关信息
        public List<Teacher> teachers;
        //该课时的实际支付金额
        public int spend;
    }

    public class Coupons implements Serializable{
        public String couponId; //优惠券id
        public String pouponNum;    //优惠券额度
    }

    public class Teacher implements Serializable{
        public String teacherId;
        public String realName; //老师名字
        public int sex; //老师性别
        public String teacherName;
        public String pictureUrl;   //老师头像
        public String name; //老师名字
    }

    @Override
    public String getTitle() {
        // Returns null, so the group has no title text.
        return null;
    }

    @Override
    public ArrayList<ClassInfo> getChildren() {
        return classInfos;
    }

    @Override
    public void addChild(ClassInfo bean) {
        // The list is created lazily, so the first addition works on a bean that was built empty.
        if (classInfos == null){
            classInfos = new ArrayList<>();
        }
        classInfos.add(bean);
    }

    @Override
    public void addChildren(ArrayList<ClassInfo> children) {
        if (classInfos == null){
            classInfos = new ArrayList<>();
        }
        // Passing a null list throws NullPointerException from addAll.
        classInfos.addAll(children);
    }
}
