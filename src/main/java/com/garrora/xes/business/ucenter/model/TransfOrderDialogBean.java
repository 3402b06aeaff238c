/*
 * Serializable dialog data: an integer popup type and the message text to show.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class TransfOrderDialogBean implements Serializable {

    /**
     * 弹窗类型
     * 1:弹窗有规定，取消、确定
     * 2:阶梯型规定，可查看阶梯规定
     */
    public int popupType;
    public String popupMsg;
}
