/*
 * Carries the filter values for a class search and decides, in isParamsNullOrEmty, whether
 * required ones are missing. The check only runs when pageType equals PAGE_SING_UP_TYPE; then
 * messageType picks the rule set, and for IMAGE_TXT_TYPE the termType picks a five-field or a
 * four-field rule. Any combination the switches do not match reports false, meaning nothing is
 * missing.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

/**
 * Description: 查询班级参数
 */
public class SearchClassParamsInfo implements Serializable {

    /**
     * The two messageType values that isParamsNullOrEmty checks; any other value skips all checks.
     */
    public static final int IMAGE_TXT_TYPE = 101;
    public static final int ACTION_TYPE = 102;
    /**
     * 活动班
     */
    public static final String TERM_TYPE_ACTIVITY_CLASS = "1";
    /**
     * 普通班
     */
    public static final String TERM_TYPE_COMMON_CLASS = "2";
    /**
     * 从学情班报名页面进入
     */
    public static final String PAGE_SING_UP_TYPE = "1";

    /**
     * Kept at 1L; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * An unset messageType is 0, which matches neither constant, so the check then returns false.
     */
    public int messageType;

    /**
     * 页面类型
     */
    public String pageType;

    /**
     * 查询班级类别，普通班或活动班，使用SearchClassParamsInfo.TERM_TYPE_*
     */
    public String termType = TERM_TYPE_ACTIVITY_CLASS;
    /**
     * 学期ID
     */
    @SerializedName("termId")
    public String termId;
    /**
     * 年份
     */
    @SerializedName("year")
    public String year;
    /**
     * 学科ID
     */
    @SerializedName("subjectId")
    public String subjectId;
    /**
     * 年级ID
     */
    @SerializedName("gradeId")
    public String gradeId;

    /**
     * srvId, longAreaId, signId, teaId and timeType are never consulted by isParamsNullOrEmty, so
     * they may be empty without affecting its result.
     */
    @SerializedName("srvId")
    public String srvId;

    @SerializedName("longAreaId")
    public String longAreaId;
    /**
     * 课次班级等级id
     */
    @SerializedName("classesLevelId")
    public String classesLevelId;
    /**
     * 课次班级等级度
     */
    @SerializedName("classLevelDegreeId")
    public String classLevelDegreeId;

    @SerializedName("signId")
    public String signId;

    /**
     * 老师ID
     */
    @SerializedName("teaId")
    public String teaId;


    /**
     * 时间类型
     */
    @SerializedName("timeType")
    public String timeType;

    /**
     * 检测参数是否为空
     *
     * @return true 参数为空, false 参数不为空
     */
    public boolean isParamsNullOrEmty() {
        // Starts false so every unmatched branch reports that nothing is missing.
        boolean isParamsNullOrEmty = false;
        // pageType must be non-null, since switching on a null String throws NullPointerException;
        // any value other than "1" returns false.
        switch (pageType) {
            case PAGE_SING_UP_TYPE:
                switch (messageType) {

                    // 图文消息和文本消息（近期推荐）中的查询条件
                    case IMAGE_TXT_TYPE:
                        // termType must be non-null here or equals throws; a termType other than
                        // "1" or "2" leaves false. Example: year, termId, gradeId and subjectId
                        // set but classesLevelId null gives true for termType "1" and false for
                        // "2".
                        if (termType.equals(TERM_TYPE_ACTIVITY_CLASS)) {
                            // messageType ==101, 图文消息和文本消息报名查询活动班参数判断,查询
                            // 学期，年份，学科，年级,等级不能undefined
                            if (StringUtil.isNullOrEmpty(year)
                                    || StringUtil.isNullOrEmpty(termId)
                                    || StringUtil.isNullOrEmpty(gradeId)
                                    || StringUtil.isNullOrEmpty(subjectId)
                                    || StringUtil.isNullOrEmpty(classesLevelId)) {
                                isParamsNullOrEmty = true;
                            }
                        } else if (termType.equals(TERM_TYPE_COMMON_CLASS)) {
                            // messageType ==101, 图文消息和文本消息报名查询普通班,查询 学期，年份，学科，年级不能undefined
                            if ((StringUtil.isNullOrEmpty(year)
                                    || StringUtil.isNullOrEmpty(termId)
                                    || StringUtil.isNullOrEmpty(gradeId) || StringUtil
                                    .isNullOrEmpty(subjectId))) {
                                isParamsNullOrEmty = true;
                            }
                        }
                        // Without this break, control would fall into the ACTION_TYPE check and
                        // apply its four-field rule to unmatched termType values too.
                        break;
                    // 活动消息中的查询条件
                    case ACTION_TYPE:
                        // messageType ==102, 活动消息条件查询,查询 学期，年份，学科，年级不能undefined
                        if (!StringUtil.isNullOrEmpty(year)
                                && !StringUtil.isNullOrEmpty(termId)
                                && !StringUtil.isNullOrEmpty(gradeId)
                                && !StringUtil.isNullOrEmpty(subjectId)) {

                        } else {
                            // Reached when any of the four fields is missing; the empty branch
                            // above covers the case where all four are present.
                            isParamsNullOrEmty = true;
                        }
                        break;
                }
                break;
        }
        return isParamsNullOrEmty;
    }

}
