/*
 * Serializable payment-history row holding class, teacher, payment and card details plus a list of
 * per-stage price rows. Two checks read its own fields: isTransferRefundOrder tests orderType, and
 * isVipOrder tests the private goodsType.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDescBean;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayHistoryOrderItemBean implements Serializable {
    public String cstClassTime;
    public String classCapacityLabelName;
    public String classCapacityTypeName;
    public String buyTypeTotal;// 实际上课（课时）：仅 直播上课时显示。（示例：50课时       50课时：日常上课总课时）
    public String buyTypeReplay;// 回放课程（课时）：仅 直播上课时显示。（示例：48课时       48课时：日常上课回放总课时）
    public String tagName;
    public String orderNo;
    public String createTime;
    public String classPlace;
    public String classTime;
    public String startPosition;//开始位置
    public String endPosition;//目标位置
    public String tutorName;
    public String teacherNames;
    public String xesclassName;

    /**
     * 0:支付宝通道  1:头寸  2微信通道 3 苹果 4央行币 5 PayPal  600 支付宝花呗 601 微信支付
     */
    public String payType;
    /**
     * Stays false unless set; it defaults the same way as the field of the same name in
     * OrderRefundResult.
     */
    public boolean showLessonAmountDetail = false;

    public String tagId;
    public String xesclassType;// 分类: 1 双师,2:大课,3:小课
    /**
     * 1.转让 0.正常购买或者续报
     */
    public int orderType;

    public String typeName;
    public ArrayList<PayHistoryClassStageBean> list;
    /**
     * 退款流水，为空时需要隐藏
     */
    public String refundBillNo;
    /**
     * 老师类型：
     * 馆长级 guanzhang
     * 名师级 mingshi
     * 生训级 shengxun
     * 回放   huifang
     */
    public String tutorTypeName;
    public String teacherTypeName;
    public CurriculumTextBean curriculumText;
    /**
     * 卡信息
     */
    public List<CardInfoBean> cardInfos;

    /**
     * 8：小班课程包
     */
    private String goodsType;

    /**
     * Only orderType 1 counts, so the default 0 and any other value return false.
     */
    public boolean isTransferRefundOrder(){
        return orderType==1;
    }

    /**
     * goodsType has no setter in this class. Putting the constant first means a null value returns
     * false instead of throwing.
     */
    public boolean isVipOrder(){
        return "8".equals(goodsType);
    }
    /**
     * Here goodsType is an int, while the outer class keeps it as a String.
     */
    public static class PayHistoryClassStageBean implements Serializable {
        public int goodsType;
        /**
         * 课程结束时间
         */
        public String xesclassEndDate;
        public String xesclassStartDate;
        public String stageName;
        public String actualPrice;
        public String position;
        /**
         * Stays false unless set for the stage row.
         */
        public boolean showTip = false;
        /**
         * unPassed and passed start as empty lists, so reading them gives no null unless null is
         * assigned directly.
         */
        public ArrayList<CurriculumListDescBean> unPassed = new ArrayList<>();
        public ArrayList<CurriculumListDescBean> passed = new ArrayList<>();

    }
}
