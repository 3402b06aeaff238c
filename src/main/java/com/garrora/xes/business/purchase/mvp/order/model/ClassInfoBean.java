/*
 * Class entry in an order that is paid as a whole or, when isSplitStage is set, per stage.
 * Per-stage selection lives in selectedAppStates, keyed by stage number. The string-keyed methods
 * read and write that map, while the no-argument isSelectedApp asks whether any payable stage is
 * still selected. Without split stages, every selection call goes to SecondClassRoomModel. The
 * isTimeToPay helpers compare a time against serverTime, both as numbers.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.app.common.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassInfoBean extends SecondClassRoomModel {
    public String subjectId;
    public String gradeId;
    public String gradeName;
    public String diagnose_flag;
    public String diagnose_url;
    public String price;
    public String tutorRealName;
    public String tutorTypeName;
    public String teacherTypeName;
    public String serviceCenterName;
    public String classLevelId;//课程级别ID
    public String classLevelName; //课程级别
    public String registId;
    public boolean isLast;
    public String className;
    public String classId;
    public String continueTime; //下期开课时间
    public String continueSourceClassId; //下期班级id
    public String teacherNames;//老师名字
    public String classTypeName; //班型名称
    public String classTimeNames; //上课时间
    public String termId;//学期id
    public String termName; //学期名称
    public String year; //年
    public String areaName;//校区名称
    public String subjectNames; //科目名称
    public String venueId;//场馆id
    public String venueName; //场馆名称
    public String courseId; //课程id
    public String serviceCenterId; //服务中心id
    public String promotionId;
    public String promotionName;
    public String promotionDescription;
    public String buyType;//购买类型
    public String isAllCourse; //是否全程
    public String isOmoCourse; //是否全纯线上
    public boolean needRxcs;
    public boolean continueRegist; //是否续报班
    public boolean isDelSelected;//是否删除被选中
    public boolean ablePayByOnline; //是否有网上支付权限
    public boolean batchRegist; //是否批量代报
    public String classType;
    public boolean havePromotion;
    public boolean isSplitStage = false;
    public String goodsType;
    public boolean isDefaultChange = false;
    // 分期编号 -> 是否选中
    public Map<String, Boolean> selectedAppStates;
    public CouponReleaseTipBean coupon; // 优惠券释放状态
    public MsgBean showMsg;// 赠品信息

    public String classCapacityLabelName;// 班级类型显示文案
    public String classCapacityTypeName;// 班级规模

    public String cst_class_time;
    public long classStartDate;// 开课时间，时间戳
    public long classEndDate;
    public String showPayTime;//订单结束时间展示
    /**
     * Kept as a numeric string; the isTimeToPay methods parse it with Long.parseLong, so a
     * non-numeric value makes them return false.
     */
    public String serverTime; //服务器时间

    public int classTypeCode;
    public String tagName;
    public String tagId;

    /**
     * Without split stages this defers to the parent and ignores stagesNum. Otherwise, reading a
     * stage that has no entry yet first stores true for it, so every stage starts selected.
     * Example: with an empty map, isSelectedApp("2") puts "2"→true and returns true; after
     * setSelectedApp("2", false), the same call returns false.
     */
    public boolean isSelectedApp(String stagesNum) {
        if (!isSplitStage) {
            return super.isSelectedApp();
        }
        if (selectedAppStates == null) {
            selectedAppStates = new HashMap<>();
        }
        if (!selectedAppStates.containsKey(stagesNum)) {
            selectedAppStates.put(stagesNum, true);
        }
        return selectedAppStates.get(stagesNum);
    }

    /**
     * Without split stages the stage number is ignored and the whole-class flag is set; otherwise
     * only that stage's entry changes, and the map is created on first use.
     */
    public void setSelectedApp(String stagesNum, boolean bool) {
        if (!isSplitStage) {
            super.setSelectedApp(bool);
        } else {
            if (selectedAppStates == null) {
                selectedAppStates = new HashMap<>();
            }
            selectedAppStates.put(stagesNum, bool);
        }
    }

    @Override
    public boolean isSelectedApp() {
        // Whole-class selection under split stages. A null map counts as selected. Otherwise some
        // stage must be payable now, payable online, not needRxcs and not batchRegist, and have an
        // entry in the map. The entry's stored value must be true.
        if (!isSplitStage) {
            return super.isSelectedApp();
        }
        if (selectedAppStates == null) {
            return true;
        }
        if (stages != null) {
            // The loop variable shares the field's name, so inside the loop stages means one
            // stage.
            for (Stages stages : stages) {
                // needRxcs, batchRegist and ablePayByOnline belong to the class, so if any one of
                // them fails, the whole call is false whatever the map holds.
                if (stages != null && stages.isTimeToPay && !needRxcs && !batchRegist && ablePayByOnline && Boolean.TRUE.equals(selectedAppStates.get(stages.stagesNum))) {
                    return true;
                }
            }
        }
        // Also reached when stages is null or empty while the map exists.
        return false;
    }

    @Override
    public void setSelectedApp(boolean bool) {
        super.setSelectedApp(bool);
    }

    public List<Stages> stages;

    /**
     * Per-stage payment data; stagesNum is the key used in selectedAppStates.
     */
    public static class Stages implements Serializable {
        /**
         * 期数
         */
        public String stagesNum;
        /**
         * 期名字
         */
        public String stagesName;
        /**
         * 价格
         */
        public String price;
        /**
         * 是否可以购买
         */
        public int payed;
        /**
         * 时间戳
         */
        public long payTime;

        /**
         * 允许购买时间的文字描述
         */
        public String tip;

        /**
         * 开课时间
         */
        public String startCurriculumTime;

        /**
         * 结课时间
         */
        public String endCurriculumTime;
        /**
         * Read by the no-argument isSelectedApp; a stage with this false never counts as selected.
         */
        public boolean isTimeToPay;
        public String promotionType; // 营销类型
        public String promotionName; // 营销名称
        public String stockId;
        public int goodsType;
        public static final String isBuyLimit = "15";
    }

    public static class MsgBean implements Serializable{
        public String msg;
        public String jumpRoute;
    }

    /**
     * 分期是否可以支付
     */
    public boolean isTimeToPay(String time){
        // An empty or null time or serverTime yields false before any parsing.
        if(StringUtil.isEmpty(time) || StringUtil.isEmpty(serverTime)){
            return false;
        }

        try{
            long  long_time = Long.parseLong(time);
            long  long_serverTime = Long.parseLong(serverTime);
            // Strict comparison: time "1000" against serverTime "2000" gives true, and equal
            // values give false. A parse failure is printed and falls through to false.
            return long_time < long_serverTime;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public boolean isTimeToPay(long time) {
        // Zero is treated as no time and returns false without comparing, so a time of 0 is never
        // payable.
        if (StringUtil.isEmpty(serverTime) || time == 0) {
            return false;
        }

        try {
            long long_serverTime = Long.parseLong(serverTime);
            return time < long_serverTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
