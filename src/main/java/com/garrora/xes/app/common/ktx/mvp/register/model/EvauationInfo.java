package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;

/**
 * The student's data for the entrance evaluation page, as the evaluation-info API returns it.
 */
public class EvauationInfo implements Serializable {
    private String uid;
    private String name;
    private String code;
    private String card;
    private String stu_id;
    private String grade_id;
    private String isApp;
    private String key;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCard() {
        return card;
    }

    public String getStu_id() {
        return stu_id;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getIsApp() {
        return isApp;
    }

    public String getKey() {
        return key;
    }
}
