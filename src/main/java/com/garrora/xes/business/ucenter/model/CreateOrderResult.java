package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;

import java.util.List;

/**
 * Reply of the immediate-pay create order request: order ids and token, the promotion groups with
 * their classes, the order's address, and on refusal the code, message and diagnosis texts.
 */
public class CreateOrderResult implements java.io.Serializable {
    public String code;
    public String msg;
    public String diagnoseUrl;
    public String diagnoseTitle;
    public String diagnoseContent;
    public String registId;
    private String orderId;
    private String orderNo;
    private String orderToken;
    private List<PromotGroupsBean> promotGroups;
    private String shouldOneKey;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public List<PromotGroupsBean> getPromotGroups() {
        return promotGroups;
    }

    public boolean isShouldOneKeyPay() {
        return "1".equals(shouldOneKey);
    }

    public static class PromotGroupsBean {
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public static class ClassesBean {
            public String goodsType;
            private String classId;
            private String className;
            private int classType;
            private List<Coupon> coupons;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getClassType() {
                return classType;
            }

            public List<Coupon> getCoupons() {
                return coupons;
            }
        }
    }

    public static class OrderAddressBean {
        private String studentAddressId;

        public String getStudentAddressId() {
            return studentAddressId;
        }
    }
}
