/*
 * Describes a course purchase order as Gson parses it from the server: course and class identity,
 * enrollment and end flags, teacher and schedule text, wallet balance, coupon lists, final price
 * and the delivery address. Most fields map from snake_case keys through @SerializedName. Coupon
 * entries are CouponBean and the address is AddressDetail. The class holds data only and computes
 * nothing from its fields.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单Bean
 *
 * @see CouponBean
 * @see AddressDetail
 */
public class BuyOrderBean {
    /**
     * 课程ID
     */
    @SerializedName(value = "course_id")
    private String courseId;
    /**
     * 课程班ID
     */
    @SerializedName(value = "class_id")
    private String classId;

    //是否在报名截止之后
    @SerializedName(value = "is_enroll_timeout")
    private int isEnroolTimeOut;

    //是否在课程截止之后
    @SerializedName(value = "is_course_end")
    private boolean isCourseEnd;

    /**
     * Unlike startTime and endTime, which are strings, the enrollment end time is parsed as a long
     * from "enroll_end_time" and shown unconverted.
     */
    @SerializedName(value = "enroll_end_time")
    private long enroolEndTime;

    /**
     * 课程名称
     */
    @SerializedName(value = "course_name")
    private String courseName;
    /**
     * 课程班名称
     */
    @SerializedName(value = "class_name")
    private String className;
    /**
     * 公共主讲老师
     */
    @SerializedName(value = "public_teacher")
    private String publicTeacher;
    /**
     * 助教(主备)老师
     */
    @SerializedName(value = "ass_teacher")
    private String assTeacher;

    /**
     * 课程教材版本
     */
    @SerializedName(value = "textbook")
    private String textBook;

    /**
     * 必修课，选修课或者体验课名称
     */
    @SerializedName(value = "package_type_name")
    private String packgeTypeName;
    /**
     * 套餐名称
     */
    @SerializedName(value = "package_name")
    private String packageName;
    /**
     * 课程阶段名称
     */
    @SerializedName(value = "phase_name")
    private String phaseName;
    /**
     * 上线时间
     */
    @SerializedName(value = "online_time")
    private String onlineTime;

    /**
     * 课程开始时间
     */
    @SerializedName(value = "starttime")
    private String startTime;

    /**
     * 课程结束时间
     */
    @SerializedName(value = "endtime")
    private String endTime;


    /**
     * 钱包余额
     */
    private double credit;

    /**
     * 支付密码 1存在支付密码 2不存在
     */
    @SerializedName(value = "pay_password")
    private int payPassword;
    /**
     * 通用红包列表
     */
    @SerializedName(value = "coupon_ty")
    private List<CouponBean> couponTy;
    /**
     * 指定红包列表
     */
    @SerializedName(value = "coupon_zs")
    private List<CouponBean> couponZs;

    /**
     * 课程封面图
     */
    @SerializedName(value = "cover_img")
    private String coverImage;

    /**
     * 购买者实际需要支付的金额
     */
    @SerializedName(value = "last_price")
    private double lastPrice;

    /**
     * 红包总额
     */
    private double coupon = 0.0;
    /**
     * 是否发送学习包 1是 0否
     */
    @SerializedName(value = "courseware_send")
    private int CoursewareSend;

    /**
     * 收货地址对象
     */
    @SerializedName(value = "user_address")
    private AddressDetail address;


    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * The timeout flag is an int from "is_enroll_timeout", while the course-end flag below is a
     * JSON boolean, so the two are checked differently by callers.
     */
    public int getIsEnroolTimeOut() {
        return isEnroolTimeOut;
    }

    public void setIsEnroolTimeOut(int isEnroolTimeOut) {
        this.isEnroolTimeOut = isEnroolTimeOut;
    }

    /**
     * This boolean accessor uses the is-prefix and its setter is setCourseEnd; it reads the field
     * mapped from "is_course_end".
     */
    public boolean isCourseEnd() {
        return isCourseEnd;
    }

    public void setCourseEnd(boolean courseEnd) {
        isCourseEnd = courseEnd;
    }

    /**
     * Returns the raw long from "enroll_end_time"; callers must format or compare it themselves.
     */
    public long getEnroolEndTime() {
        return enroolEndTime;
    }

    public void setEnroolEndTime(long enroolEndTime) {
        this.enroolEndTime = enroolEndTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPublicTeacher() {
        return publicTeacher;
    }

    public void setPublicTeacher(String publicTeacher) {
        this.publicTeacher = publicTeacher;
    }

    public String getAssTeacher() {
        return assTeacher;
    }

    public void setAssTeacher(String assTeacher) {
        this.assTeacher = assTeacher;
    }

    public String getTextBook() {
        return textBook;
    }

    public void setTextBook(String textBook) {
        this.textBook = textBook;
    }

    /**
     * The accessor keeps the field's spelling "Packge", so renaming it would break callers that
     * use this name.
     */
    public String getPackgeTypeName() {
        return packgeTypeName;
    }

    public void setPackgeTypeName(String packgeTypeName) {
        this.packgeTypeName = packgeTypeName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public int getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(int payPassword) {
        this.payPassword = payPassword;
    }

    /**
     * Gson leaves this list null when "coupon_ty" is missing from the response, so callers must
     * check before iterating.
     */
    public List<CouponBean> getCouponTy() {
        return couponTy;
    }

    public void setCouponTy(List<CouponBean> couponTy) {
        this.couponTy = couponTy;
    }

    /**
     * Same as the general list: null when "coupon_zs" is absent, so it cannot be assumed empty.
     */
    public List<CouponBean> getCouponZs() {
        return couponZs;
    }

    public void setCouponZs(List<CouponBean> couponZs) {
        this.couponZs = couponZs;
    }

    /**
     * Filled from the "user_address" object; it is null when the response carries no address.
     */
    public AddressDetail getAddress() {
        return address;
    }

    public void setAddress(AddressDetail address) {
        this.address = address;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * lastPrice is parsed directly from "last_price" and is not derived here from the coupon total
     * or wallet credit.
     */
    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    /**
     * Because the class has an implicit no-argument constructor, the 0.0 initializer runs, and the
     * value stays 0.0 unless a "coupon" key overrides it.
     */
    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    /**
     * The capitalized field is filled from "courseware_send"; getter and setter hide the odd field
     * name from callers.
     */
    public int getCoursewareSend() {
        return CoursewareSend;
    }

    public void setCoursewareSend(int coursewareSend) {
        CoursewareSend = coursewareSend;
    }
}
