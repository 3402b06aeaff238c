/*
 * Serializable popup content, kept as strings: whether login is needed, an app path, a picture and
 * a title; PasswordCommend holds one instance.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class ContentCommendBean implements Serializable {
    public String needToLogIn;
    public String appPath;
    public String popUpPicture;
    public String title;
}
