/*
 * Holds one class's details for registration screens, with nested beans for stages, book fee,
 * promotions, purchase pattern, teachers and labels, and derives the strings and colour the UI
 * shows. The helpers read the public fields directly. Location joins the area and venue names, and
 * the teacher list merges main and tutor teachers. The promotion helpers look at the list size or
 * its first entry, and the status colour depends on canApplyPersons. Everything is Serializable,
 * so the whole tree can be passed as one object.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassDetailInfoBean implements Serializable{
    /**
     * Promotion id compared, as a string, against the first promotion to detect a limited-time
     * special price.
     */
    public static final String LIMITED_PRICE_PROMOTION = "15";

    public String claId;
    public String claName;
    public String claPrice;
    public String realPrice;
    public String claEndDate;
    public String claStartDate;
    public String cstClassTime;
    public String claStartEndDate;
    public String stageDesc;
    public String subjectName;
    public String classType;
    public String feetype;

    public String classTypeName;
    public String areaName;
    public String claVenueName;
    public String claTimes;
    public String termId;
    public String gradeId;
    public String levelId;
    public String latitude;
    public String longitude;
    public int classCount;
    public int maxPersons;
    public int register_persons;
    public int remainCount;
    public List<PromotionsBean> promotions;
    public String claQuotaNum;
    public String courseId;
    public String subjectId;
    public String requestId;
    public boolean enablePromptlyApply = false;


    public int classCourseNum;
    public List<String> classIds;

    public String tagId;
    public String tagName;

    public int passedCount;
    /**
     * Drives getUIShowClassStatusTextColor; as an int it defaults to 0, which selects the grey
     * colour.
     */
    public int canApplyPersons;
    public String cityId;
    public Label label;
    public String year;
    public int classRegistTimeState;
    public boolean classFocusState;

    public boolean classNoticeState;

    // 班级书费信息
    public BookFeeBean bookFee;


    public String gradeName;
    // 水平
    public String levelName;
    public String termName;
    public String claBizType;
    public List<TeacherBean> teacher;
    public List<TeacherBean> tutorTeacher;

    public PurChaseBean purchasePattern;

    public boolean focusStrategy;

    public String classAddressDetail;

    //班级阶段列表
    public List<StagesBean> stages;

    public static class StagesBean implements Serializable {
        /**
         * 关联id
         */
        public String cucId;

        /**
         * 阶段班级名称
         */
        public String stageName;

        /**
         * 阶段班级价格
         */
        public int price;

        /**
         * 原价
         */
        public String originPrice;

        /**
         * 开课时间
         */
        public String startDate;

        /**
         * 结课时间
         */
        public String endDate;

        /**
         * 班级当前状态（枚举）
         */
        public String status;
        /**
         * 阶段num
         */
        public int stageNum;
    }

    public static class BookFeeBean implements Serializable {
        public String name;
        public int price;
    }

    public static class PromotionsBean implements Serializable {
        public String promotionId;
        public String promotionName;
        public String activityId;
        public String promotionTitle;

    }

    public static class PurChaseBean implements Serializable{
        public String allChapterPrice; // 整卡总价
        public String allChapters;  // 总节数
        public String description; // 整卡费用描述
        public String surplusChapterPriceDiscount; // 打折节数费用
        public String surplusDhapterPrice; // 不拆卡费用
        public String noFinishChapters;  //支持整卡课程订单未结束的班级数
        public String noFinishDescription;
    }

    //主副班主任
    public static class TeacherBean implements Serializable{
        public String teacherId;
        public String teacherNo;
        public String name;
        public String pictureUrl;
        public String isShowGraduation;
        public String graduationSchool;
        public String teaAge;
        public String schoolDegreeName;
        /**
         * Overwritten by getAllTeachers on every call, so any value set earlier is replaced.
         */
        public boolean isMain; // 前端内部标识主副班主任，true主班主任， false副班主任
    }

    public static class Label implements Serializable{
        public List<String> courseLabel; // 课程标签
        public List<String> userLabel;  // 用户标签
        public HashMap<String,Object> strategyInfo; // 策略信息

    }

    //拼接区域名与场馆名
    public String getUiShowLocation(){

        // Joins the names with no separator: area "A" and venue "B" give "AB". If both are empty
        // or null, the result is an empty string, never null.
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(areaName)){
            sb.append(areaName);
        }

        if (!TextUtils.isEmpty(claVenueName)){
            sb.append(claVenueName);
        }

        return sb.toString();

    }

    //获取展示的老师列表，teacher 标为主班，tutorTeacher 标为副班
    public List<TeacherBean> getAllTeachers(){

        // Main teachers come first, then tutors, and null entries are skipped. The isMain flag is
        // written onto the shared bean objects themselves, so a bean listed in both lists appears
        // twice and ends with isMain false.
        List<TeacherBean> list = new ArrayList<>();

        if (!ListUtils.isEmpty(teacher)){
            for (TeacherBean bean : teacher) {
                if (bean != null){
                    bean.isMain = true;
                    list.add(bean);
                }
            }
        }

        if (!ListUtils.isEmpty(tutorTeacher)){
            for (TeacherBean bean : tutorTeacher) {
                if (bean != null) {
                    bean.isMain = false;
                    list.add(bean);
                }
            }
        }

        return list;
    }



    // 单个优惠时展示其名称，多个优惠时展示优惠名称与数量

    public String getUIShowPromotionText(Context context){
        // An empty or null list gives "" and a single promotion gives its name, which may itself
        // be null. Two or more give the promotion_name and quota strings followed by the count, so
        // three promotions end in "3".
        if (ListUtils.isEmpty(promotions)){
            return "";
        }
        if (promotions.size() == 1 ){
            return promotions.get(0).promotionName;
        }
        return context.getString(R.string.promotion_name) + context.getString(R.string.quota)+promotions.size() ;
    }

    
    /**
     * 判断是不是限时特价促销
     */
    public boolean isLimitedPricePromotion(){
        // Only the first promotion is checked; a limited-price promotion later in the list still
        // returns false.
        if (ListUtils.isEmpty(promotions)){
            return false;
        }
        return LIMITED_PRICE_PROMOTION.equals(promotions.get(0).promotionId);
    }

    /**
     * Returns the first promotion's name only when isLimitedPricePromotion holds, otherwise an
     * empty string.
     */
    public String limitedPricePromotionLabel(){
        if(ListUtils.isEmpty(promotions)){
            return "";
        }
        if (isLimitedPricePromotion()){
            return promotions.get(0).promotionName;
        }
        return "";
    }


    /**
     * Any non-empty stages list yields the same fixed stage_name text; the stage details
     * themselves are not used.
     */
    public String getUIShowStagesText(Context context){
        if (ListUtils.isEmpty(stages)){
            return "";
        }
        return context.getString(R.string.stage_name);
    }

    //班级状态换班文案为深橙色 ff6f0c，剩余可报班次≥1小于6
    public int getUIShowClassStatusTextColor(){
        // Orange for 1 to 5 remaining places; 0, negative values and 6 or more fall through to
        // grey. Colours are resolved through XesApplicationUtil.application rather than a passed
        // Context.
        if (canApplyPersons> 0 && canApplyPersons <6){
            return XesApplicationUtil.application.getResources().getColor(R.color.COLOR_FF6F0C);
        }
        return XesApplicationUtil.application.getResources().getColor(R.color.COLOR_626B80);
    }

}
