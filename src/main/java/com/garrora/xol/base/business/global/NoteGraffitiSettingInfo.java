/*
 * Holds one graffiti setting change as four public mutable fields: a type code, a colour int, and
 * pen and eraser widths.
 */
package com.garrora.xol.base.business.global;

/**
 * Class :   直播间涂鸦相关参数配置类
 */
public class NoteGraffitiSettingInfo {
    //配置涂鸦属性的类型
    public int settingType;
    //笔迹颜色
    public int strokeColor;
    //笔的宽度
    public float penWidth;
    //橡皮擦的宽度
    public float eraseWidth;


    /**
     * Prints every field, so one log line shows the setting type together with all three values.
     */
    @Override
    public String toString() {
        return "NoteGraffitiSettingInfo{" +
                "settingType=" + settingType +
                ", strokeColor=" + strokeColor +
                ", penWidth=" + penWidth +
                ", eraseWidth=" + eraseWidth +
                '}';
    }
}
