/*
 * Response fields for an entry point, each held as a string or a list exactly as received. Every
 * value sits behind a plain getter and setter.
 */
package com.garrora.xes.business.ucenter.model;

import java.util.List;

public class CrossReportEntrance extends CommonRequestParam {

    // 跨报状态
    private String rt_kuabao_status;

    // 预备初中起始时间
    private String rt_app_prepare_date;

    // 可升高中老生销售日期选择
    private String rt_app_old_student_date;

    /**
     * List of ReportItem entries, read and replaced only through the getter and setter below.
     */
    private List<ReportItem> rt_kuabao_term;

    // 服务器时间
    private String serverTime;


    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getRt_kuabao_status() {
        return rt_kuabao_status;
    }

    public void setRt_kuabao_status(String rt_kuabao_status) {
        this.rt_kuabao_status = rt_kuabao_status;
    }

    public String getRt_app_prepare_date() {
        return rt_app_prepare_date;
    }

    public void setRt_app_prepare_date(String rt_app_prepare_date) {
        this.rt_app_prepare_date = rt_app_prepare_date;
    }

    public String getRt_app_old_student_date() {
        return rt_app_old_student_date;
    }

    public void setRt_app_old_student_date(String rt_app_old_student_date) {
        this.rt_app_old_student_date = rt_app_old_student_date;
    }

    public List<ReportItem> getRt_kuabao_term() {
        return rt_kuabao_term;
    }

    public void setRt_kuabao_term(List<ReportItem> rt_kuabao_term) {
        this.rt_kuabao_term = rt_kuabao_term;
    }
}
