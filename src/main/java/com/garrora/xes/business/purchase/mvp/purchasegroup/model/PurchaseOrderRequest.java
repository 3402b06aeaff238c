/*
 * Serializable request describing a group-buy order: term, class, course and teacher details. It
 * also holds prices kept as strings, the chosen Coupon list, and promotion, team and activity ids.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import androidx.annotation.NonNull;

import com.garrora.xes.app.common.ktx.entity.Coupon;

import java.io.Serializable;
import java.util.List;

public class PurchaseOrderRequest implements Serializable {


    public String termId;
    public String teamPromotionId;
    public String classId;
    public List<Coupon> coupons;
    public String classType;
    public String teacherId;
    public String teacherName;
    public String courseId;
    public String courseTitle;
    public String courseSynopsis;
    public String teacherAvatar;
    public String teacherSynopsis;
    public String originalPrice;
    public String groupPrice;
    public String promotionId;
    public String teamId;
    /** 拼团活动id */
    public String activityId;



    /**
     * Prints every field except activityId on one line. Null fields show as null, and coupons go
     * through List.toString, so each Coupon's own toString decides that part.
     */
    @NonNull
    @Override
    public String toString() {
        return "PurchaseOrderRequest{" +
                "termId='" + termId + '\'' +
                ", teamPromotionId='" + teamPromotionId + '\'' +
                ", classId='" + classId + '\'' +
                ", coupons=" + coupons +
                ", classType='" + classType + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", courseSynopsis='" + courseSynopsis + '\'' +
                ", teacherAvatar='" + teacherAvatar + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherSynopsis='" + teacherSynopsis + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", groupPrice='" + groupPrice + '\'' +
                ", promotionId='" + promotionId + '\'' +
                ", teamId='" + teamId + '\'' +
                '}';
    }
}
