/*
 * Public-field holder for a student's id, name, picture URL and an untyped extra map.
 */
package com.garrora.xol.newclass.interact.epointcard.model;

import java.util.Map;

public class RareCardBean {
    public String stuId;
    public String stuName;
    public String puPicUrl;

    public Map<String,Object> ext;

}
