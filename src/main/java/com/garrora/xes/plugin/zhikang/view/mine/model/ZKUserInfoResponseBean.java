package com.garrora.xes.plugin.zhikang.view.mine.model;

import java.io.Serializable;

/**
 * Reply of the user query: the signed-in user's phone number.
 */
public class ZKUserInfoResponseBean implements Serializable {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
