package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class StudentCommentListBean implements Serializable {

    public String teacherName;             // 老师姓名
    public String reply;                   // 回复
    public String evaluateContent;         // 评价内容
    public String evaluateTime;            // 评价时间 yyyy-MM-dd HH:mm
    public List<String> tags;              // 评价标签名称
    public String isAudit;               // 状态，2═待审核，0═审核通过，1═审核不通过 ，3═通过自动审核
    public String stuName;               //  用户姓名
    public String claName;               //  班级名称
    /**
     * The star rating is text; parse it before using it as a number.
     */
    public String starNum;               //  星级评分
    /**
     * A string flag that starts as "0"; compare it as text.
     */
    public String choice = "0";         //  是否选中
    public String stuLogo;      //学生头像

}
