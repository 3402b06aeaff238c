/*
 * Bundles a multi-class refund submission: the chosen reason, the phone code and one ClassInfo per
 * registration being refunded. Both constructors only store their arguments, and registList is
 * kept as the same reference passed in, so later changes to that list show through.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

import java.io.Serializable;
import java.util.List;

/**
 * 提交退费的多班退费传递的参数
 */
public class SubmitRefund implements Serializable {

    public String reasonId;
    public String reasonName;
    public String phoneCode;
    public List<ClassInfo> registList;

    public SubmitRefund(String reasonId, String reasonName,String phoneCode , List<ClassInfo> registList) {
        this.reasonId = reasonId;
        this.reasonName = reasonName;
        this.phoneCode = phoneCode;
        this.registList = registList;
    }

    /**
     * ClassInfo repeats the String registId and four promotion fields of
     * TuifeiV2StagesBean.ClassBean, so a selected class's values can be handed over unchanged;
     * mainApply has no counterpart there.
     */
    public static class ClassInfo implements Serializable {
        public String registId;
        public boolean mainApply;
        public String promotionId;
        public String promotionName;
        public String promotionType;
        public String promotionTypeName;

        public ClassInfo(String registId, boolean mainApply, String promotionId, String promotionName, String promotionType, String promotionTypeName) {
            this.registId = registId;
            this.mainApply = mainApply;
            this.promotionId = promotionId;
            this.promotionName = promotionName;
            this.promotionType = promotionType;
            this.promotionTypeName = promotionTypeName;
        }
    }
}
