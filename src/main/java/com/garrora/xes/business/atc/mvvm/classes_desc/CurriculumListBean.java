/*
 * Holds display text for a curriculum list page as Serializable fields; every field starts as an
 * empty string except the two titles that carry default text.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc;

import java.io.Serializable;

public class CurriculumListBean implements Serializable {

    /**
     * 课次tip
     */
    public String curriculumTip = "";

    /**
     * 页面title
     */
    public String curriculumPageTitle = "";

    /**
     * 未上课次名称
     */
    public String curriculumUnPassedTitle = "未上课次";

    /**
     * 已上课次名称
     */
    public String curriculumPassedTitle = "已上课次";

    /**
     * 无此上课类型代金券支付tip
     */
    public String curriculumNoTitle = "";

    /**
     * 课次价格tip
     */
    public String curriculumPriceTitle = "";
}
