/*
 * Same envelope shape as ProvinceDataBean; Gson maps the data array to schoolList, and each entry
 * holds a school's id, code, names, level and status as strings.
 */
package com.garrora.xol.base.business.global.exam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SchoolDataBean implements Serializable {
    public String message;
    public String code;
    public Boolean rlt;
    @SerializedName(value = "data")
    public List<SchoolBean> schoolList;



    public static class SchoolBean implements Serializable {

        public String status;
        public String simpleName;
        public String name;
        public String schoolId;
        public String schoolCode;
        public String level;

    }
}
