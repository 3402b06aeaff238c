/*
 * Holds a parent's profile fields; relation_ship is typed Object, so its value type must be
 * checked before use.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class ParentInfoResultBean implements Serializable {

    public String uid;
    public String name;
    public Object relation_ship;
    public String email;
    public String num;
    public String modified;

}
