/*
 * Serializable bean with an app path, popup picture, login flag and title.
 */
package com.elbevio.quadelix.viewtools.update.model;

import java.io.Serializable;

public class ContentCommendBean implements Serializable {
    public String appPath;
    public String popUpPicture;
    public String needToLogIn;
    public String title;
}
