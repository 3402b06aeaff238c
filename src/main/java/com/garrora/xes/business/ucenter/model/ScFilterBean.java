/*
 * One selectable filter option: grade type id and name, a general id and name, and a selection
 * flag.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class ScFilterBean implements Serializable {

    public String gradeTypeId;
    public String gradeTypeName;

    public String id;
    public String name;

    public boolean isSelected;

}
