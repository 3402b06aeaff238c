package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

/**
 * Body of completeUserInfo: the grade and area a new user picked, with the user's token.
 */
public class RegisterBean implements Serializable {
    private String areaCode;
    private String token;
    private String grid;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGrid() {
        return grid;
    }

    public void setGrid(String grid) {
        this.grid = grid;
    }
}
