/*
 * Serializable holder for a class identifier and its list of coupon releases. Each nested
 * CouponReleaseListBean exposes public fields for a release's dates, limits, counts, amount, type
 * and identifiers, which are read and written directly without accessors.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponReleaseBean implements Serializable {

    private String classId;
    private List<CouponReleaseListBean> couponReleaseList;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public List<CouponReleaseListBean> getCouponReleaseList() {
        return couponReleaseList;
    }

    public void setCouponReleaseList(List<CouponReleaseListBean> couponReleaseList) {
        this.couponReleaseList = couponReleaseList;
    }

    public static class CouponReleaseListBean implements Serializable {
        public String dateText;
        public Integer getLimit;
        public String startDate;
        public String endDate;
        public Integer amount;
        public String releaseName;
        public Integer getCount;
        public String releaseNumber;
        public Integer couponType;
        /**
         * Starts at 0 rather than null, unlike the other boxed fields, so reading it before it is
         * set gives a usable count.
         */
        public Integer alreadyReceived = 0;
        public String releaseId;
    }
}
