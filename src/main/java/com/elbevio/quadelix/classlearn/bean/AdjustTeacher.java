package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

/**
 * 调班信息中的老师；isTutor 为 "1" 表示辅导（巡课）老师
 */
public class AdjustTeacher implements Serializable {
    private String isTutor;

    public void setIsTutor(String isTutor) {
        this.isTutor = isTutor;
    }
}
