package com.garrora.xol.newclass.newclassroom.navigation.model;

/**
 * One entry of the device alert list: its kind (an AlertType constant, which also keys the list),
 * icon, title and description.
 */
public class AlertModel {
    private final int type;
    private final int icon;
    private final CharSequence title;
    private final CharSequence desc;

    public AlertModel(int type, int icon, CharSequence title, CharSequence desc) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDesc() {
        return desc;
    }
}
