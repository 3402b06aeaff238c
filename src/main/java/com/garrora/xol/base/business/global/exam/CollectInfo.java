/*
 * Describes one score collection request: school, term, the exam types to fill in, what to collect
 * and an API version. School wraps a status flag, a name and a SchoolInfo region path from
 * province down to school id.
 */
package com.garrora.xol.base.business.global.exam;

import java.io.Serializable;
import java.util.List;

/**
 * collect
 *
 */

public class CollectInfo implements Serializable {

    public String id;
    public School school;
    public String term;
    public List<ExamTypeInfo> examTypes;
    //    校园分数收集 1
    //    校园名次收集 2
    //    校园分数，校园名次都收集 3
    //    无收集 0
    public int collectType;
    public int collectApiVersion;
    /**
     * 是否成绩都提交完成了
     */
    public Boolean committed;

    @Override
    public String toString() {
        // Prints only id, term and examTypes; school, collectType, collectApiVersion and committed
        // are left out.
        return "CollectInfo{" +
                "id='" + id + '\'' +
                ", term='" + term + '\'' +
                ", examTypes=" + examTypes +
                '}';
    }

    public static class School implements Serializable{

        /**
         * Boxed, so null is possible besides true and false.
         */
        public Boolean status;
        public String name;
        public SchoolInfo schoolInfo;
    }

    public static class SchoolInfo implements Serializable{

        public String provinceId;
        public String provinceName;
        public String cityId;
        public String cityName;
        public String districtId;
        public String districtName;
        public String schoolId;
        public String schoolName;

        @Override
        public String toString() {
            return "SchoolInfo{" +
                    "provinceId='" + provinceId + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", districtId='" + districtId + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", schoolId='" + schoolId + '\'' +
                    ", schoolName='" + schoolName + '\'' +
                    '}';
        }
    }
}
