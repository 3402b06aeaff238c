/*
 * One definition choice in a selection list: a display label, a selected flag and an integer type.
 */
package com.garrora.vod_play.playback.model;

public class DefinationModel {
    public boolean isSelect;
    public String  defination;
    public  int  definationType;//清晰度


    /**
     * The argument order is label, selected, type, which differs from the field order.
     * definationType has no getter or setter and is read through the public field.
     */
    public DefinationModel(String defination, boolean isSelect,int definationType) {
        this.isSelect    = isSelect;
        this.defination  = defination;
        this.definationType = definationType;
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
