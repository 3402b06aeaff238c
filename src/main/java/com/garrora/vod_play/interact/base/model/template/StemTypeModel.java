/*
 * Holds one typed piece of stem content with optional width and height, kept as strings.
 */
package com.garrora.vod_play.interact.base.model.template;

import java.io.Serializable;

public class StemTypeModel  implements Serializable{
    /**
     * Defaults to the empty string, so an object built through its constructor without a type
     * reads "" rather than null.
     */
    public String type = "";
    public String content;
    /**
     * Sizes are strings, not numbers, so callers must parse them before using them.
     */
    public String width;
    public String height;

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
