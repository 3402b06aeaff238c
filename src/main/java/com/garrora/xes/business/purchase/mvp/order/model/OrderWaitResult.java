package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待支付订单: 订单号与时间, 支付有效期(分钟)与剩余时间, 支付按钮状态, 订单中的班级(会员订单为会员卡).
 */
public class OrderWaitResult implements Serializable {

    private String orderId;
    private String orderNo;
    private String goodsType;
    // 订单创建时间与服务器当前时间, 格式 yyyy-MM-dd HH:mm:ss
    private String orderCreateTime;
    private String createTime;
    // 支付有效期, 分钟
    private int expireTime;
    // 剩余支付时间, 毫秒, 由列表请求返回后算出
    private long limitedTime;
    // 1: 可支付 0: 未到支付开始时间
    public int payEnabled = 1;
    // 可支付开始时间, 毫秒
    public long orderPayStart;
    // 倒计时文案, %countdown 处填入剩余时间
    public String orderPaymentTips;
    public String payBtnText;
    // 0: 不显示倒计时
    public int showCountdown = 1;
    private int orderTag;
    // 2: 部分支付
    private int payStatus;
    private String unpaidAmount;
    private boolean canCancel;
    private boolean transferRefundOrder;
    // 转班产生的待支付订单 (取消时另有提示)
    private boolean transferOrder;
    private String orderSerialNo;
    // 是否需要邮寄 (教材等)
    private boolean shouldMail;
    private boolean vipOrder;
    public boolean isOrderFlag;
    private String teacherId;
    private List<ClassInfosBean> classInfos;
    private List<CardInfoBean> cardInfos;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public long getLimitedTime() {
        return limitedTime;
    }

    public void setLimitedTime(long limitedTime) {
        this.limitedTime = limitedTime;
    }

    public int getOrderTag() {
        return orderTag;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isTransferOrder() {
        return transferOrder;
    }

    public String getOrderSerialNo() {
        return orderSerialNo;
    }

    public boolean isShouldMail() {
        return shouldMail;
    }

    public boolean isTransferRefundOrder() {
        return transferRefundOrder;
    }

    public boolean isVIPOrder() {
        return vipOrder;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public List<ClassInfosBean> getClassInfos() {
        return classInfos;
    }

    public List<CardInfoBean> getCardInfos() {
        return cardInfos;
    }

    public static class ClassInfosBean implements Serializable {
        private String classId;
        private String registerId;
        private String className;
        private int classType;
        private String classDateName;
        private String classTimeNames;
        private String areaName;
        private String servicecenterName;
        private String venueName;
        private String tutorRealName;
        private String tutorTypeName;
        private String originalPrice;
        private String cst_class_time;
        private int is_given;
        private List<Coupon> coupons;
        private ArrayList<Stages> stages;
        private List<TeachersBean> teachers;
        public CurriculumTextBean curriculumText;
        public boolean showLessonAmountDetail;
        public String tagName;
        public String trialRule;
        public String buyTypeTotal;
        public String buyTypeReplay;
        public String buyTypeActualExtend;
        public String classCapacityTypeName;
        public String classCapacityLabelName;

        public String getClassId() {
            return classId;
        }

        public String getRegisterId() {
            return registerId;
        }

        public String getClassName() {
            return className;
        }

        public int getClassType() {
            return classType;
        }

        public String getClassDateName() {
            return classDateName;
        }

        public String getClassTimeNames() {
            return classTimeNames;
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

        public String getTutorRealName() {
            return tutorRealName;
        }

        public String getTutorTypeName() {
            return tutorTypeName;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getCst_class_time() {
            return cst_class_time;
        }

        public int getIs_given() {
            return is_given;
        }

        public List<Coupon> getCoupons() {
            return coupons;
        }

        public ArrayList<Stages> getStages() {
            return stages;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public static class TeachersBean implements Serializable {
            private String teacherName;
            private String teacherTypeName;

            public String getTeacherName() {
                return teacherName;
            }

            public String getTeacherTypeName() {
                return teacherTypeName;
            }
        }
    }
}
