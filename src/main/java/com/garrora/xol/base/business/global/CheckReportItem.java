/*
 * Holds the result of one check. Every field is a public String that starts empty rather than
 * null.
 */
package com.garrora.xol.base.business.global;

/**
 * 检测结果
 */
public class CheckReportItem {
    /**
     * 检测项目名
     */
    public String checkName = "";
    /**
     * 检测项
     */
    public String checkItem = "";
    /**
     * 检测结果，成功失败等状态
     */
    public String status = "";
    /**
     * 异常类型
     */
    public String abnormal = "";
    public String ext = "";
}
