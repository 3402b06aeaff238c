/*
 * Popup id paired with a click type string; both public and unvalidated.
 */
package com.elbevio.business.activitydialog.model;

public class PopupClick {

    public String popupId;
    public String clickType;

}
