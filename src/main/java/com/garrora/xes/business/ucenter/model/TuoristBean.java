/*
 * Serializable course-selection filter: the nearby city, the grade, the local city, subject ids
 * and school level as id or name strings, plus a default local name to show.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * @ModuleName: 学生端-个人中心模块
 * @Description: 选课班级筛选
 */
public class TuoristBean implements Serializable {

    public String cityCode;//就近地区 省  城市id
    public String cityName;//就近地区 省  名称
    public String gradeId;
    public String gradeName;
    public String localCityId;
    public String localCityName;
    public String subjectIds;
    public String schoolLevel;

    public String showDefaultLocalName; //默认地区名称

    /**
     * Prints every field except showDefaultLocalName, so two beans that differ only in that name
     * log the same text; null fields appear as the word null.
     */
    @Override public String toString() {
        return "TuoristBean{" +
                "cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", gradeId='" + gradeId + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", localCityId='" + localCityId + '\'' +
                ", localCityName='" + localCityName + '\'' +
                ", subjectIds='" + subjectIds + '\'' +
                ", schoolLevel='" + schoolLevel + '\'' +
                '}';
    }
}
