/*
 * Serializable holder for three optional sections: course description, service center and
 * diagnosis entry data.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class EntranceAssessment implements Serializable {
    public ClassInfoData course_description_data;
    public ServiceCenterData service_center_data;
    public QueryDiagnoseData query_diagnose_data;

    /**
     * Inner, not static, so each instance keeps a reference to an enclosing EntranceAssessment and
     * can only be created through one; the same holds for the other two nested classes.
     */
    public class ClassInfoData implements Serializable{
        public String picture_url;
        public String title;
        public String url;
    }

    public class ServiceCenterData implements Serializable{
        public String content;
        public String pic_url;
        public String title;
        public String url;
        public int position;
    }

    public class QueryDiagnoseData implements Serializable{

        public String diagnose_flag;
        public String diagnose_url;
        public String picture_url;

    }
}
