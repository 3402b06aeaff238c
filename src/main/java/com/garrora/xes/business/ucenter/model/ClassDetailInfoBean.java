/*
 * Serializable class detail model whose public fields are paired with helpers that turn them into
 * display text and colours. The helpers read the promotions, stages and teacher lists and take
 * strings from resources through a Context. getAllTeachers writes an isMain flag onto the teacher
 * beans it collects, so it changes shared state.
 */
package com.garrora.xes.business.ucenter.model;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.ucenter.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassDetailInfoBean implements Serializable {

    /**
     * Compared only with the promotionId of the first entry in promotions.
     */
    public static final String LIMITED_PRICE_PROMOTION = "15";
    public boolean enablePromptlyApply = false;

    public String claId;
    public String courseId;
    public String subjectId;
    public String termId;
    public String gradeId;
    public String subjectName;
    public String termName;
    public String year;
    public String cityId;
    public String claVenueName;
    public int classCourseNum;
    public String stageDesc;

    public String tagId;
    public String areaName;
    public String latitude;
    public String longitude;
    public int passedCount;
    public int maxPersons;

    public int canApplyPersons;
    public String realPrice;

    public String feetype;
    public String claBizType;

    public String claQuotaNum;

    public String classAddressDetail;
    public List<String> classIds;

    public String classType;
    public int classCount;
    public String tagName;
    public String claName;
    public String claStartEndDate;
    public String claTimes;
    public String claPrice;
    public String claStartDate;
    public String claEndDate;


    public boolean classNoticeState;
    public boolean classFocusState;
    public boolean focusStrategy;
    public int classRegistTimeState;
    public String requestId;
    public String cstClassTime;
    public int register_persons;
    public String levelId;
    public String levelName;
    public BookFeeBean bookFee;

    public List<PromotionsBean> promotions;


    public String gradeName;
    public String classTypeName;

    public int remainCount;
    public List<StagesBean> stages;

    public List<TeacherBean> teacher;
    public List<TeacherBean> tutorTeacher;
    public PurChaseBean purchasePattern;
    public Label label;


    /**
     * Joins areaName and claVenueName with no separator and skips either one when empty. For
     * example "A" and "B" give "AB", and two empty values give "".
     */
    public String getUiShowLocation() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(areaName)) {
            builder.append(areaName);
        }
        if (!TextUtils.isEmpty(claVenueName)) {
            builder.append(claVenueName);
        }
        return builder.toString();
    }

    /**
     * Builds a new list on each call: main teachers first, then tutors, with null entries skipped.
     * The isMain flag is written onto the beans themselves, so the same bean in both lists ends up
     * false.
     */
    public List<TeacherBean> getAllTeachers() {
        List<TeacherBean> teacherBeans = new ArrayList<>();
        if (!ListUtils.isEmpty(teacher)) {
            for (TeacherBean teacher : teacher) {
                if (teacher != null) {
                    teacher.isMain = true;
                    teacherBeans.add(teacher);
                }
            }
        }
        if (!ListUtils.isEmpty(tutorTeacher)) {
            for (TeacherBean teacher : tutorTeacher) {
                if (teacher != null) {
                    teacher.isMain = false;
                    teacherBeans.add(teacher);
                }
            }
        }
        return teacherBeans;
    }

    /**
     * Returns "" when ListUtils reports no promotions, and the single promotion's name when there
     * is one, which may be null. Otherwise it joins two resource strings with the count, so three
     * promotions give promotion_name + quota + "3".
     */
    public String getUIShowPromotionText(Context context) {
        if (ListUtils.isEmpty(promotions)) {
            return "";
        }
        if (promotions.size() == 1) {
            return promotions.get(0).promotionName;
        }
        return context.getString(R.string.promotion_name) + context.getString(R.string.quota) + promotions.size();
    }

    /**
     * Only the first promotion decides the result; a matching id further down the list is ignored.
     */
    public boolean isLimitedPricePromotion() {
        if (ListUtils.isEmpty(promotions)) {
            return false;
        }
        return LIMITED_PRICE_PROMOTION.equals(promotions.get(0).promotionId);
    }


    /**
     * Returns the first promotion's name only when isLimitedPricePromotion holds, and "" in every
     * other case.
     */
    public String limitedPricePromotionLabel() {
        if (ListUtils.isEmpty(promotions)) {
            return "";
        }
        if (isLimitedPricePromotion()) {
            return promotions.get(0).promotionName;
        }
        return "";
    }

    /**
     * Gives the same resource string whatever the number of stages; only emptiness matters.
     */
    public String getUIShowStagesText(Context context) {
        if (ListUtils.isEmpty(stages)) {
            return "";
        }
        return context.getString(R.string.stage_name);
    }

    /**
     * For 1 to 5 remaining places it uses COLOR_FF6F0C. For 0, negative counts or 6 and above it
     * uses COLOR_626B80. Colours come from the application instance, so no Context is needed.
     */
    public int getUIShowClassStatusTextColor() {
        if (this.canApplyPersons> 0 && this.canApplyPersons< 6) {
            return XesCommonUtil.getInstance().getApplicationInstance()
                    .getResources().getColor(R.color.COLOR_FF6F0C);
        }
        return XesCommonUtil.getInstance().getApplicationInstance()
                .getResources().getColor(R.color.COLOR_626B80);
    }

    public static class Label implements Serializable {

        public List<String> courseLabel;
        public List<String> userLabel;
        public HashMap<String, Object> strategyInfo;
    }

    public static class PurChaseBean implements Serializable {
        public String description;
        public String allChapters;
        public String allChapterPrice;
        public String noFinishChapters;
        public String noFinishDescription;
        public String surplusDhapterPrice;
        public String surplusChapterPriceDiscount;
    }

    public static class TeacherBean implements Serializable {
        public String teacherNo;
        public String graduationSchool;

        public String teacherId;
        public String name;
        public String pictureUrl;
        public String isShowGraduation;

        public String schoolDegreeName;
        public String teaAge;
        /**
         * Not filled from any list field; getAllTeachers sets it according to which list the
         * teacher came from.
         */
        public boolean isMain;
    }

    public static class StagesBean implements Serializable {
        public int stageNum;
        public String startDate;
        public String endDate;
        public String stageName;

        public String status;
        public String cucId;
        public int price;
        public String originPrice;
    }

    public static class BookFeeBean implements Serializable {
        public String name;
        public int price;
    }

    public static class PromotionsBean implements Serializable {

        public String promotionId;
        public String promotionName;
        public String promotionTitle;
        public String activityId;
    }

}
