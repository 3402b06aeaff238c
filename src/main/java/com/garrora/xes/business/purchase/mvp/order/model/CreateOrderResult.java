package com.garrora.xes.business.purchase.mvp.order.model;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.entity.Coupon;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;
import com.garrora.xes.business.purchase.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页的下单结果: 价格信息, 收货地址, 按促销分组的班级(VIP 订单为会员卡列表), 费用明细, 合同与退费说明.
 */
public class CreateOrderResult implements Serializable {

    private PriceInfoBean priceInfo;
    private OrderAddressBean orderAddress;
    public long createTime;
    public long orderCreateTime;
    //过期时间(分钟)
    public int expireTime;
    public String orderToken;
    private String shouldOneKey;
    public String orderNo;
    private String orderId;
    private boolean shouldMail;
    private int scene;
    public boolean isOrderFlag;
    private int stuShouldRegFee;
    private List<PromotGroupsBean> promotGroups;
    private List<ExpenseDetailsBean> expenseDetails;
    private String expenseDescription;
    public String registId;
    // 转班: 原班级与目标班级
    public String originalClassId;
    public String targetClassId;
    public String code;
    public String msg;
    public String diagnoseUrl;
    public String diagnoseTitle;
    public String diagnoseContent;
    // 退费说明, 分段的 json 数组 (文字, 颜色, 链接)
    private String refundInfo;
    private Contract contract;
    // 1: 可支付 0: 不可支付
    public int payEnabled = 1;
    // 2: 已支付
    private int payStatus;
    private String goodsType;
    // 是否会员订单: 会员订单的商品在 cardInfos 中
    private boolean vipOrder;
    private boolean virtualProduct;
    public List<CardInfoBean> cardInfos;
    // 团购订单的分享页
    public String h5Url;
    // 1: 订单有标记 (确认页据此调整展示)
    private int orderTag;
    // 选中商品的组合键, 重新下单时带回
    private String goodsArrayKey;
    // 支付等待提示, 支付按钮文字
    public String orderPaymentTips;
    public String payBtnText;
    // 可开始支付的时间 (毫秒), 未到时按钮倒计时
    public long orderPayStart;

    public int getOrderTag() {
        return orderTag;
    }

    public String getGoodsArrayKey() {
        return goodsArrayKey;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddressBean orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public String getShouldOneKey() {
        return shouldOneKey;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isShouldMail() {
        return shouldMail;
    }

    public int getScene() {
        return scene;
    }

    public int getStuShouldRegFee() {
        return stuShouldRegFee;
    }

    public List<PromotGroupsBean> getPromotGroups() {
        return promotGroups;
    }

    public void setPromotGroups(List<PromotGroupsBean> promotGroups) {
        this.promotGroups = promotGroups;
    }

    public List<ExpenseDetailsBean> getExpenseDetails() {
        return expenseDetails;
    }

    public String getExpenseDescription() {
        return expenseDescription;
    }

    public Contract getContract() {
        return contract;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public boolean isVipOrder() {
        return vipOrder;
    }

    public boolean isVirtualProduct() {
        return virtualProduct;
    }

    /**
     * 退费说明各段; 没有或解析不了时为 null.
     */
    public List<RefundInfoBean> getRefundInfoFormat() {
        if (TextUtils.isEmpty(refundInfo)) {
            return null;
        }
        try {
            return GsonUtils.gson.fromJson(refundInfo, new TypeToken<List<RefundInfoBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static class PriceInfoBean implements Serializable {
        private int crAmount;
        private double lastPrice;
        private int drDiscount;
        private int dcDiscount;
        private int activityDiscount;
        private int regFee;
        private int passPrice;
        private int sourcePrice;

        public int getCrAmount() {
            return crAmount;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public int getDrDiscount() {
            return drDiscount;
        }

        public int getDcDiscount() {
            return dcDiscount;
        }

        public int getActivityDiscount() {
            return activityDiscount;
        }

        public int getRegFee() {
            return regFee;
        }

        public int getPassPrice() {
            return passPrice;
        }

        public int getSourcePrice() {
            return sourcePrice;
        }
    }

    public static class OrderAddressBean implements Serializable {
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String countyId;
        private String countyName;
        private String detailAddress;
        private String postcode;
        private String mobilephoneNumber;
        private String phoneNumber;
        private String recipientName;
        private String studentAddressId;
        private boolean orderAddrAvailable;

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

        public String getPostcode() {
            return postcode;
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

        public boolean isOrderAddrAvailable() {
            return orderAddrAvailable;
        }
    }

    public static class ExpenseDetailsBean implements Serializable {
        private String name;
        private String price;
        // true: 加到总价上, false: 从总价中减去 (优惠)
        private boolean positive;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isPositive() {
            return positive;
        }
    }

    public static class RefundInfoBean implements Serializable {
        private String text;
        private String color;
        private String link;
        // 非 0 为粗体
        private int blod;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getLink() {
            return link;
        }

        public int getBlod() {
            return blod;
        }
    }

    public static class PromotGroupsBean implements Serializable {
        private String promotionId;
        private String promotionName;
        private String promotionDescription;
        private boolean havePromotion;
        private List<ClassesBean> classes;

        public String getPromotionId() {
            return promotionId;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public String getPromotionDescription() {
            return promotionDescription;
        }

        public boolean isHavePromotion() {
            return havePromotion;
        }

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        public static class ClassesBean implements Serializable {
            private String classId;
            private String className;
            private int classType;
            private String classDateName;
            private String classTimeNames;
            private String gradeName;
            private String areaName;
            private String servicecenterName;
            private String venueName;
            private String teacherHostName;
            private String tutorId;
            private String tutorRealName;
            private String tutorTypeName;
            private String couponActualPrice;
            private String courseId;
            private String classroomName;
            private String registerId;
            private String activityId;
            private String classCount;
            private String passedCount;
            private String originalPrice;
            private String shouldPrice;
            private String actualPrice;
            private List<TeachersBean> teachers;
            private List<Coupon> coupons;
            private ArrayList<Stages> stages;
            private int is_given;
            public boolean usedCoupon;
            public String claBizType;
            public String goodsType;
            public String goodsId;
            public String productId;
            public String cityId;
            public String subjectNames;
            public int stageType;
            // 计价价格
            public String calculateCouponPrice;
            // 是否全科 (1 是, 0 否), 选券时原样带给券接口
            public String isAllCourse;
            // 购物车里按讲次/时段选的意向, 下单时随班级带上 (见 SaveOrderRequest.ClassPromotionsBean)
            public Integer totalCurriculumCount;
            public Integer ruleType;
            public String teacherId;
            public String timeTypeName;
            public String venueId;
            public List<SaveOrderRequest.ClassPromotionsBean.Time> times;
            public OrderSelectCouponBean couponSelectedButton;
            public CurriculumTextBean curriculumText;
            public boolean showLessonAmountDetail;
            public String classCapacityTypeName;
            public String classCapacityLabelName;
            public String trialRule;
            public String replayPage;
            public String buyTypeTotal;
            public String buyTypeReplay;
            public String buyTypeActualExtend;
            public List<String> stockId;
            public String bookStockId;
            public String tagId;
            public String tagName;
            public String cst_class_time;
            public String scholarshipPrice;
            public String showCouponMsg;
            public String actualCouponValue;

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public int getClassType() {
                return classType;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public String getClassDateName() {
                return classDateName;
            }

            public String getClassTimeNames() {
                return classTimeNames;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getServicecenterName() {
                return servicecenterName;
            }

            public String getVenueName() {
                return venueName;
            }

            public String getTeacherHostName() {
                return teacherHostName;
            }

            public String getTutorId() {
                return tutorId;
            }

            public String getTutorRealName() {
                return tutorRealName;
            }

            public String getTutorTypeName() {
                return tutorTypeName;
            }

            public String getCouponActualPrice() {
                return couponActualPrice;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getClassroomName() {
                return classroomName;
            }

            public String getRegisterId() {
                return registerId;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getClassCount() {
                return classCount;
            }

            public String getPassedCount() {
                return passedCount;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getShouldPrice() {
                return shouldPrice;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public List<TeachersBean> getTeachers() {
                return teachers;
            }

            public List<Coupon> getCoupons() {
                return coupons;
            }

            public void setCoupons(List<Coupon> coupons) {
                this.coupons = coupons;
            }

            public ArrayList<Stages> getStages() {
                return stages;
            }

            public int getIs_given() {
                return is_given;
            }

            public static class TeachersBean implements Serializable {
                private String teacherId;
                private String teacherName;
                private String name;
                private String realName;
                private String teacherTypeName;
                private int sex;
                private String pictureUrl;

                public String getTeacherId() {
                    return teacherId;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public String getName() {
                    return name;
                }

                public String getRealName() {
                    return realName;
                }

                public String getTeacherTypeName() {
                    return teacherTypeName;
                }

                public int getSex() {
                    return sex;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }
            }
        }
    }
}
