/*
 * Teacher-list query; grade, subject and service-center ids start as empty strings, and the page
 * number starts at 1.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class TeacherListRequestBean implements Serializable {
    //年级id
    public String gradeId = "";
    //科目id
    public String subjectId = "";
    //服务区域
    public String serviceCenterId = "";
    //页码
    public int pageNo = 1;
}
