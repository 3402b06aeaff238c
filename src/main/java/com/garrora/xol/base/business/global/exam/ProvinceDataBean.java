/*
 * Response envelope with message, code and an rlt flag; Gson maps its data array to provinceList.
 * Each province keeps its cities under the JSON key cityDtoList, and each city its districts,
 * forming a province, city, district tree.
 */
package com.garrora.xol.base.business.global.exam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProvinceDataBean implements Serializable {

    public String message;
    public String code;
    public Boolean rlt;
    /**
     * The JSON key is data, renamed here to provinceList.
     */
    @SerializedName(value = "data")
    public List<ProvinceBean> provinceList;


    public static class ProvinceBean implements Serializable {

        public Integer sortOrder;
        public String schoolId;
        public String name;
        public String id;
        @SerializedName(value = "cityDtoList")
        public List<CityBean> cityList;


        public static class CityBean implements Serializable{

            public String schoolId;
            public String code;
            public String name;
            public String id;
            public String provinceId;
            /**
             * Unlike cityList there is no rename, so the JSON key is districtList.
             */
            public List<DistrictBean> districtList;

            public static class DistrictBean implements Serializable {
                public String cityId;
                public String code;
                public String schoolId;
                public String id;
                public String name;
            }
        }

    }
}
