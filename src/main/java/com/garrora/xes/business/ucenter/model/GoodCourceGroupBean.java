/*
 * Groups course cards under one subject, with a check flag for the group.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class GoodCourceGroupBean  implements Serializable{

    public String subjectId;
    public String subjectName;
    public boolean check;
    public List<GoodCourceBean> content;
}
