/*
 * Serializable holder for the preselect button: a status string and the button text, each with a
 * getter and setter. The fields are package-private, so code in this package can also read them
 * without the getters.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * @ModuleName: 学生端-个人中心模块
 * @Description: 预选筛选返回bean的
 */
public class PreselectRemindBean implements Serializable {

    /**
     * The status is compared as text, so a check must use the string "1", not the integer.
     */
    String kuaBaoOrPressStatus;//是否显示预选按钮 0 不显示 1显示
    String kuaBaoOrPressStatusName;//按钮文案

    public String getKuaBaoOrPressStatus() {
        return kuaBaoOrPressStatus;
    }

    public void setKuaBaoOrPressStatus(String kuaBaoOrPressStatus) {
        this.kuaBaoOrPressStatus = kuaBaoOrPressStatus;
    }

    public String getKuaBaoOrPressStatusName() {
        return kuaBaoOrPressStatusName;
    }

    public void setKuaBaoOrPressStatusName(String kuaBaoOrPressStatusName) {
        this.kuaBaoOrPressStatusName = kuaBaoOrPressStatusName;
    }
}
