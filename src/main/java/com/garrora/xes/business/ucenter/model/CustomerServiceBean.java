/*
 * Holds an unread count with a getter but no setter or constructor, so it stays 0 unless filled in
 * reflectively.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class CustomerServiceBean implements Serializable {

    private int unreadNum;


    public int getUnreadNum() {
        return unreadNum;
    }

}
