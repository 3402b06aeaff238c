/*
 * Gson model for one page of one-to-one class results: paging fields plus a list of ListDTO items,
 * each describing a class offering with its goods, schedule, venue, teacher and price data. Each
 * field is filled from the JSON key named in its SerializedName, so renaming a Java field keeps
 * reading the same key, but changing an annotation value changes what is read.
 * PreClass1v1ItemAdapter binds the items, and TimesDTO entries are the rows
 * PreClass1v1TimeTableAdapter displays.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreClass1v1ResultBean {


    /**
     * Boxed types stay null when their key is absent, so hasMore and the page numbers need a null
     * check before unboxing.
     */
    @SerializedName("hasMore")
    public Boolean hasMore;
    @SerializedName("moreId")
    public String moreId;
    @SerializedName("pageIndex")
    public Integer pageIndex;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("pageCount")
    public Integer pageCount;
    /**
     * Null when the response has no list key; the item adapter's addData calls addAll on whatever
     * it is given.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        @SerializedName("goodsId")
        public String goodsId;
        @SerializedName("goodsName")
        public String goodsName;
        @SerializedName("timeTypeId")
        public String timeTypeId;
        @SerializedName("timeTypeName")
        public String timeTypeName;
        @SerializedName("stagesCount")
        public Integer stagesCount;
        @SerializedName("stagesList")
        public List<StagesListDTO> stagesList;
        @SerializedName("classCount")
        public Integer classCount;
        @SerializedName("scheduleId")
        public String scheduleId;
        @SerializedName("classTimeDisplay")
        public String classTimeDisplay;
        @SerializedName("categoryTypeName")
        public String categoryTypeName;
        /**
         * Prices and distance arrive as strings; the item adapter shows prices as text and parses
         * distance with Double.valueOf, falling back to the bare address when parsing fails.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("promotionPrice")
        public String promotionPrice;
        @SerializedName("venueId")
        public String venueId;
        @SerializedName("venueName")
        public String venueName;
        @SerializedName("address")
        public String address;
        @SerializedName("distance")
        public String distance;
        @SerializedName("teacherId")
        public String teacherId;
        @SerializedName("teacherName")
        public String teacherName;
        @SerializedName("teacherType")
        public String teacherType;
        @SerializedName("teacherAvatar")
        public String teacherAvatar;
        @SerializedName("productType")
        public String productType;
        @SerializedName("productTypeName")
        public String productTypeName;
        @SerializedName("accountType")
        public Integer accountType;
        @SerializedName("times")
        public List<TimesDTO> times;
        @SerializedName("goodsType")
        public String goodsType;
        @SerializedName("seasonName")
        public String seasonName;
        /**
         * Unlike its neighbours this is a primitive int, so an absent key leaves it 0 rather than
         * null.
         */
        @SerializedName("ruleType")
        public int ruleType;
        @SerializedName("bigPeriodNum")
        public String bigPeriodNum;
        @SerializedName("ruleTypeName")
        public String ruleTypeName;
        @SerializedName("estimatedUnitPrice")
        public Integer estimatedUnitPrice;


        public static class StagesListDTO {
            @SerializedName("startCurriculumNum")
            public Integer startCurriculumNum;
            @SerializedName("endCurriculumNum")
            public Integer endCurriculumNum;
        }

        /**
         * Implements Serializable, which neither the enclosing ListDTO nor StagesListDTO does.
         */
        public static class TimesDTO implements Serializable {
            @SerializedName("startTime")
            public String startTime;
            @SerializedName("endTime")
            public String endTime;
            @SerializedName("curriculumTime")
            public String curriculumTime;
            /**
             * Shown in the timetable row's index view, with curriculumTime beside it.
             */
            @SerializedName("curriculumNum")
            public String curriculumNum;
        }
    }
}
