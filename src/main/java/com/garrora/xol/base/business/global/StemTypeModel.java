/*
 * Serializable piece of stem content: a type, its content, and width and height kept as strings.
 */
package com.garrora.xol.base.business.global;

import java.io.Serializable;

public class StemTypeModel implements Serializable {
    public String type;
    public String content;
    public String width; // picture image width
    public String height; // picture image height

    {
        type = "";
    }

    @Override
    public String toString() {
        return "StemTypeModel{" +
                "type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
