/*
 * Serializable dialog content: title, subtitle, image and jump urls, button title, and a boolean
 * toast_flag.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class PinTuanDialogBean implements Serializable {
    public String title;
    public String image_url;
    public String jump_url;
    public String sub_title;
    public boolean toast_flag;
    public String btn_title;
}
