/*
 * Serializable phone entry: the number, a type id and name, a count, and an int isAcceptSms flag.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class PhonesBean implements Serializable {
    public String phone;
    public int typeId;
    public String typeName;
    public int num;
    public int isAcceptSms;
}
