/*
 * Serializable request parameters for the package detail query: class type, activity, teacher and
 * course ids, plus two city codes. The no-argument constructor fills local_area_code from
 * XesCityUtils.getLocalCity and area_code from getUserCity, so each new instance reads the cities
 * at construction time.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import com.garrora.xes.app.common.utils.XesCityUtils;

import java.io.Serializable;

public class PkgPtDetailParamBean implements Serializable {

    /**
     * 班型ID
     */
    public final static int CLASSTYPE_FACE              = 4;
    /**
     * Class types come in int and string forms for comparing either representation; CLASSTYPE_FACE
     * has only the int form.
     */
    public final static int CLASSTYPE_ONLINE            = 1;
    public final static String CLASSTYPE_ONLINE_STR     = "1";
    public final static int CLASSTYPE_SHUANGSHI         = 2;
    public final static String CLASSTYPE_SHUANGSHI_STR  = "2";

    /**
     * 开课班型
     */
    public String class_type;
    /**
     * 秒杀活动id
     */
    public String activity_id;
    /**
     * 授课老师id
     */
    public String teacher_id;
    /**
     * 课程包id
     */
    public String course_id;

    public String local_area_code;

    public String area_code;

    /**
     * Java deserialization does not run this constructor, so a deserialized instance keeps its
     * stored codes.
     */
    public PkgPtDetailParamBean() {
        local_area_code = XesCityUtils.getLocalCity().getCityCode();
        area_code = XesCityUtils.getUserCity().getCityCode();
    }
}
