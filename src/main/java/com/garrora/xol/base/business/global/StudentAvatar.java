/*
 * Serializable record of one student's decoration: avatar, card number, headdress and decoration
 * URLs with separate pad variants, and the student's id and name. Every member is a plain getter
 * or setter except getCard, which formats the stored card for display.
 */
package com.garrora.xol.base.business.global;

import android.text.TextUtils;

import java.io.Serializable;

public class StudentAvatar implements Serializable {

    private String avatar;
    private String card;
    private String headdressUrl;
    private String headdressUrlPad;
    private String decorationUrl;
    private String decorationUrlPad;
    private String stuId;
    private String stuName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }


    /**
     * Returns null for a null or empty card. Otherwise it inserts a space at every index that is a
     * multiple of 5, and because the loop re-reads the growing length, the inserted spaces are
     * counted. For "12345678" spaces go in at 0 and 5, giving " 1234 5678". The stored field
     * itself is left unchanged.
     */
    public String getCard() {
        if(!TextUtils.isEmpty(card)) {
            StringBuilder str = new StringBuilder(card);
            for (int index = 0; index < str.length(); index++) {
                //每隔4位加一个空格
                if (index % 5 == 0) {
                    str.insert(index, " ");
                }
            }
            return str.toString();
        }
        return null;
    }


    public void setCard(String card) {
        this.card = card;
    }

    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    public String getHeaddressUrlPad() {
        return headdressUrlPad;
    }

    public void setHeaddressUrlPad(String headdressUrlPad) {
        this.headdressUrlPad = headdressUrlPad;
    }

    public String getDecorationUrl() {
        return decorationUrl;
    }

    public void setDecorationUrl(String decorationUrl) {
        this.decorationUrl = decorationUrl;
    }

    public String getDecorationUrlPad() {
        return decorationUrlPad;
    }

    public void setDecorationUrlPad(String decorationUrlPad) {
        this.decorationUrlPad = decorationUrlPad;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
}
