package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;

import java.io.Serializable;
import java.util.List;

/**
 * 保存订单(去支付)的请求参数: 订单号与 token, 学员, 每个班级的促销/优惠券/分期, 邮寄地址; 会员订单只带商品 id 与券码.
 */
public class SaveOrderRequest implements Serializable {

    private String businessNo;//业务线编号
    private int clientType;
    private String orderId;
    private String orderSerialNo;
    private String orderNo;
    private String orderToken;
    private String studentId;
    private String goodsId;
    private List<String> couponCodes;
    private String needValidateAddress;//是否需要校验地址
    private FusionOrderAddressDto fusionOrderAddressDto;
    private List<ClassPromotionsBean> classPromotions;
    // 1: 自动选券
    public int autoSelectCoupon;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSerialNo() {
        return orderSerialNo;
    }

    public void setOrderSerialNo(String orderSerialNo) {
        this.orderSerialNo = orderSerialNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<String> getCouponCodes() {
        return couponCodes;
    }

    public void setCouponCodes(List<String> couponCodes) {
        this.couponCodes = couponCodes;
    }

    public String getNeedValidateAddress() {
        return needValidateAddress;
    }

    public void setNeedValidateAddress(String needValidateAddress) {
        this.needValidateAddress = needValidateAddress;
    }

    public FusionOrderAddressDto getFusionOrderAddressDto() {
        return fusionOrderAddressDto;
    }

    public void setFusionOrderAddressDto(FusionOrderAddressDto fusionOrderAddressDto) {
        this.fusionOrderAddressDto = fusionOrderAddressDto;
    }

    public List<ClassPromotionsBean> getClassPromotions() {
        return classPromotions;
    }

    public void setClassPromotions(List<ClassPromotionsBean> classPromotions) {
        this.classPromotions = classPromotions;
    }

    public static class ClassPromotionsBean implements Serializable {
        private String classId;
        private String registerId;
        private List<Coupon> coupons;
        private int doBundCoupons;
        public List<String> stockId;
        public String goodsType;
        public String bookStockId;
        // 选择的分期编号
        public int[] sectionNoList;
        public String timeTypeName;
        public Integer totalCurriculumCount;
        public Integer ruleType;
        public String venueId;
        public String teacherId;
        public List<Time> times;
        // 奖学金
        public String voucherId;
        public List<String> selectedStockIds;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getRegisterId() {
            return registerId;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public List<Coupon> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<Coupon> coupons) {
            this.coupons = coupons;
        }

        public int getDoBundCoupons() {
            return doBundCoupons;
        }

        public void setDoBundCoupons(int doBundCoupons) {
            this.doBundCoupons = doBundCoupons;
        }

        /**
         * 1v1 意向上课时间段
         */
        public static class Time implements Serializable {
            public String startTime;
            public String endTime;
        }
    }

    public static class FusionOrderAddressDto implements Serializable {
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String countyId;
        private String countyName;
        private String detailAddress;
        private String mobilephoneNumber;
        private String phoneNumber;
        private String recipientName;
        private String studentAddressId;

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getMobilephoneNumber() {
            return mobilephoneNumber;
        }

        public void setMobilephoneNumber(String mobilephoneNumber) {
            this.mobilephoneNumber = mobilephoneNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getStudentAddressId() {
            return studentAddressId;
        }

        public void setStudentAddressId(String studentAddressId) {
            this.studentAddressId = studentAddressId;
        }
    }
}
