/*
 * Mutable entry for one playback definition option: a display string, a selected flag and an
 * integer type code, exposed both as public fields and through getters and setters.
 */
package com.garrora.xol.online.playback.common.model;

public class DefinationModel {
    public String defination;

    public boolean isSelect;


    public int definationType;//清晰度类型


    /**
     * Only this constructor sets the type code.
     */
    public DefinationModel(String defination, boolean isSelect,int definationType) {
        this.isSelect = isSelect;
        this.defination = defination;
        this.definationType = definationType;
    }
    /**
     * Leaves definationType at the int default of zero, so code that reads the type needs the
     * three-argument constructor.
     */
    public DefinationModel(String defination, boolean isSelect) {
        this.isSelect = isSelect;
        this.defination = defination;
    }
    public String getDefination() {
        return defination;
    }

    public void setDefination(String defination) {
        this.defination = defination;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
