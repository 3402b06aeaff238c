/*
 * Not Serializable; pairs a click type string with a popup id.
 */
package com.garrora.xes.business.ucenter.model;

public class PopupClick {
    public String clickType;
    public String popupId;
}
