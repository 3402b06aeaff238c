/*
 * Serializable record of a student id, name and content URL.
 */
package com.garrora.xol.newclass.online.synscreen;

import java.io.Serializable;

public class PhotoWallItem implements Serializable {
    public String stuId;
    public String stuName;
    public String contentUrl;
}
