package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One region (province, city or county) of the area tree: value is its id, label its name,
 * children the regions below it. labelFirstLetter, dateType (1 for a letter header row, 0 for a
 * region row), showLine and select are filled by the address dialog for its list.
 */
public class Area implements Serializable {
    private String value;
    private String label;
    private int display;
    private String labelFirstLetter;
    private ArrayList<Area> children;
    private int dateType;
    private boolean showLine;
    private boolean select;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public String getLabelFirstLetter() {
        return labelFirstLetter;
    }

    public void setLabelFirstLetter(String labelFirstLetter) {
        this.labelFirstLetter = labelFirstLetter;
    }

    public ArrayList<Area> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Area> children) {
        this.children = children;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
