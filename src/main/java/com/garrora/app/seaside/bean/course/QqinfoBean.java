package com.garrora.app.seaside.bean.course;

/**
 * The QQ group a buyer is sent to.
 */
public class QqinfoBean {

    private String qq;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
