/*
 * Describes one class entry of an order and turns its raw fields into display values. setClassType
 * resolves claCurrType from the classType text, and setTeachersDate then pushes that type and
 * teaPictureDomain into each teacher. getBottomTeacherName, getTopTeachers and
 * OrderInfoTeacher.getImageURL all depend on those values, so both setters must run first, as
 * OrderInfoClassList.initDate does. Teacher objects are inner instances, so getImageURL can read
 * the enclosing entry's tutor picture.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单支付详情 孩子教室
 */

public class OrderInfoClsChild implements Serializable {

    /**
     * Null until setClassType runs; both teacher methods switch on it, and a switch on a null enum
     * throws NullPointerException.
     */
    public ClassType claCurrType;
    /**
     * 教室ID
     */
    @SerializedName("classId")
    public String claId;
    /**
     * 课程ID
     */
    @SerializedName("courseId")
    public String courseId;
    /**
     * 教室名称
     */
    @SerializedName("className")
    public String claName;
    /**
     * 周几上课 - 起始时间
     */
    @SerializedName("classTimeNames")
    public String claStartTime;
    /**
     * 教室源价格
     */
    @SerializedName("spend")
    public String claSourcePrice;
    /**
     * 教室支付价格
     */
    @SerializedName("classActualPrice")
    public String claPassPrice;
    /**
     * 教室区域名
     */
    @SerializedName("areaName")
    public String claAreaName;
    /**
     * 教室服务中心
     */
    @SerializedName("servicecenterName")
    public String servicecenterName;
    /**
     * 教室地址
     */
    @SerializedName("venueName")
    public String claVenueName;

    /**
     * 教室类型
     */
    @SerializedName("classType")
    public String classType;

    /**
     * 教室时间
     */
    @SerializedName("classDateName")
    public String classDateName;

    /**
     * 年级名称
     */
    @SerializedName("gradeName")
    public String gradeName;
    /**
     * 报班ID
     */
    @SerializedName("registerId")
    public String registerId;

    /**
     * 教室已领取优惠券总面值
     */
    @SerializedName("couponPrice")
    public String couponLastTotal;

    /**
     * 是否重报学过
     */
    @SerializedName("regContinue")
    public boolean reg_iscontinue;

    /**
     * 优惠卷对象
     */
    @SerializedName("coupons")
    public ArrayList<OrderInfoCoupon> couponNums;

    /**
     * 班主任信息
     */
    @SerializedName("tutorId")
    public String tutorTeacherId;
    @SerializedName("tutorRealName")
    public String tutorTeacherName;
    @SerializedName("tutorPictureUrl")
    public String tutorTeacherUrl;
    @SerializedName("teacherHostName")
    public String teaPictureDomain;
    /**
     * 老师列表
     */
    @SerializedName("teachers")
    public ArrayList<OrderInfoTeacher> teachers;
    /**
     * 对应活动关系ID
     */
    public String localActivityId;

    /**
     * 是否需要邮寄
     */
    @SerializedName("shouldMail")
    public String shouldMail;

    /**
     * 获取上课地点
     */
    public String getPlaceOfClass() {
        String retStr = "";
        // Joins area, service centre and venue in that order with no separator, each passed
        // through StringUtil.getFiltedNullStr.
        retStr = StringUtil.getFiltedNullStr(claAreaName) + StringUtil.getFiltedNullStr(servicecenterName)
                + StringUtil.getFiltedNullStr(claVenueName);
        return retStr;
    }

    /**
     * 是否是重报过的班级
     */
    public boolean isRegContinue() {
        return reg_iscontinue;
    }

    public class OrderInfoCoupon implements Serializable {
        /**
         * 优惠卷ID
         */
        @SerializedName("couponId")
        public String couponId;
        /**
         * 优惠卷数量
         */
        @SerializedName("couponNum")
        public String couponNum;
    }

    /**
     * 处理源价格问题
     */
    public String getClaSourcePrice() {
        String retStr = claSourcePrice;
        // Drops a trailing all-zero decimal part, e.g. "1200.0" becomes "1200"; null or empty values are
        // returned as they are.
        if (!StringUtil.isNullOrEmpty(claSourcePrice) && claSourcePrice.contains(".0")) {
            // The regex needs zeros right up to the end, so "12.05" passes the contains check yet
            // stays "12.05", while "12.00" becomes "12".
            retStr = claSourcePrice.replaceAll("\\.0+$", "");
        }
        return retStr;
    }

    /**
     * 获取底部导师名称
     */
    public String getBottomTeacherName() {
        String retStr = "";
        // LIVE shows the tutor and DOUBLE_TEACHER the first listed teacher; ONLINE or any type not
        // listed gives an empty string, and so does a DOUBLE_TEACHER entry with no teachers,
        // rather than the fallback text.
        switch (claCurrType) {
            case LIVE:
                retStr = StringUtil.isNullOrEmpty(tutorTeacherName) ? "辅导老师：无" : "辅导老师：" + tutorTeacherName;
                break;
            case ONLINE:
                break;
            case DOUBLE_TEACHER:
                if (teachers != null && teachers.size() > 0) {
                    // 取第一个老师作为主讲老师
                    OrderInfoTeacher teacher = teachers.get(0);
                    retStr = teacher != null && !StringUtil.isNullOrEmpty(teacher.teacherName) ?
                            "主讲老师：" + teacher.teacherName : "主讲老师：无";
                }
                break;
        }
        return retStr;
    }

    /**
     * 获取顶部导师列表
     */
    public ArrayList<OrderInfoTeacher> getTopTeachers() {
        ArrayList<OrderInfoTeacher> retList = new ArrayList<OrderInfoTeacher>();
        // ONLINE and the LIVE, FACE_TO_FACE and DEFAULT cases return the teachers list itself, not
        // a copy, so caller changes reach this entry; a null or empty teachers list, or any type
        // not listed, gives a new empty list.
        switch (claCurrType) {
            case ONLINE:
                if (teachers != null && teachers.size() > 0) {
                    retList = teachers;
                    // 老师名字后加+辅导老师
                    for (OrderInfoTeacher teacher : teachers) {
                        // The contains check keeps repeated calls from appending the suffix again,
                        // since the names are changed in place on the shared list.
                        if (!StringUtil.isNullOrEmpty(teacher.teacherName) && !teacher.teacherName.contains("+辅导老师")) {
                            teacher.teacherName += "+辅导老师";
                        }
                    }
                }
                break;
            case DOUBLE_TEACHER:
                // 双老师未从teacher中取数据,而是从班主任取数据
                OrderInfoTeacher orderInfoTeacher = new OrderInfoTeacher();
                orderInfoTeacher.teacherId = tutorTeacherId;
                orderInfoTeacher.teacherName = tutorTeacherName;
                orderInfoTeacher.pictureUrl = tutorTeacherUrl;
                orderInfoTeacher.teaClaType = claCurrType;
                orderInfoTeacher.urlDomain = teaPictureDomain;
                retList.add(orderInfoTeacher);
                break;
            case LIVE:
            case FACE_TO_FACE:
            case DEFAULT:
                if (teachers != null && teachers.size() > 0) {
                    retList = teachers;
                }
                break;
        }
        return retList;
    }

    /**
     * Non-static inner class, so the tutorTeacherUrl read in getImageURL is the enclosing entry's
     * field.
     */
    public class OrderInfoTeacher implements Serializable {
        /**
         * 教室类型
         */
        public ClassType teaClaType;
        /**
         * 导师Id
         */
        @SerializedName("teacherId")
        public String teacherId;
        /**
         * 导师名称
         */
        @SerializedName("teacherName")
        public String teacherName;
        /**
         * 导师头像
         */
        @SerializedName("pictureUrl")
        public String pictureUrl;
        /**
         * 导师姓名
         */
        @SerializedName("realName")
        public String realName;
        /**
         * 导师性别
         */
        @SerializedName("sex")
        public String sex;
        /**
         * 域名
         */
        public String urlDomain;

        /**
         * 处理获取头像
         */
        public String getImageURL() {
            String imgUrl = "";
            try {
                // DOUBLE_TEACHER uses the enclosing entry's tutor picture, and every other type
                // parses pictureUrl; any exception, such as a null pictureUrl, is printed and
                // leaves the empty result.
                if (teaClaType == ClassType.DOUBLE_TEACHER) {
                    imgUrl = urlDomain + tutorTeacherUrl; // 双老师取班主任的头像
                } else {
                    // Overwrites pictureUrl with its stripped form, so later calls parse the
                    // cleaned text.
                    pictureUrl = pictureUrl.replace("\\", "").replace("[", "").replace("]", "").replace("\"", "");
                    // 处理拼接 例如：\["/upload/head/201704/1492654151884.jpg",,\]
                    String[] urlArr = pictureUrl.split(",");
                    if (urlArr != null) {
                        if (urlArr.length == 3) {
                            // 大中小图
                            Map<String, String> urlMaps = new HashMap<>();
                            urlMaps.put("big", urlArr[0]);
                            urlMaps.put("middle", urlArr[1]);
                            urlMaps.put("small", urlArr[2]);
                            imgUrl = urlDomain + urlMaps.get("small");
                        } else if (urlArr.length == 1) {
                            imgUrl = urlDomain + urlArr[0];
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return imgUrl;
        }
    }

    /**
     * 处理教室类型
     */
    public void setClassType() {
        // Must run before setTeachersDate and before the teacher getters, since they read
        // claCurrType.
        claCurrType = ClassType.resolveType(classType);
    }

    /**
     * 处理导师数据URL
     */
    public void setTeachersDate() {
        // Shares one type and one picture domain across all teachers of this entry; a null
        // teachers list leaves nothing to update.
        if (teachers != null && teachers.size() > 0) {
            for (OrderInfoTeacher teacher : teachers) {
                teacher.teaClaType = claCurrType;
                teacher.urlDomain = teaPictureDomain;
            }
        }
    }

}
