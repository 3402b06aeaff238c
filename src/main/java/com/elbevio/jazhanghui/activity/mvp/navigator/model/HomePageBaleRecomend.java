/*
 * Holds one recommended home-page item: login flag, jump type, icon, name, route URL and position,
 * each exposed through a plain getter and setter with no validation.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class HomePageBaleRecomend implements Serializable {

    private boolean isLogin;
    private String jumpType;
    private String icon;
    private String name;
    private String roteUrl;
    /**
     * Defaults to 0 until set.
     */
    private int position;

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Named setLogin to pair with the boolean accessor isLogin; it assigns the isLogin field
     * directly.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoteUrl() {
        return roteUrl;
    }

    public void setRoteUrl(String roteUrl) {
        this.roteUrl = roteUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
