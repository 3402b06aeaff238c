/*
 * Holds media fields as strings. Width and height are private text that is parsed to an int on
 * each read, and any failure gives 0.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;

public class MediaBean implements Serializable {
    public String url;
    public String first_frame;
    public String package_id;
    public String requestId;
    public String claId;
    private String height;
    private String width;

    public int getWidth() {
        int w = 0;
        try {
            // A null value or text such as "12px" throws, which is caught and printed, leaving 0.
            // "640" gives 640.
            w = Integer.parseInt(width);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return w;
    }

    public int getHeight() {
        int h = 0;
        try {
            h = Integer.parseInt(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return h;
    }
    /**
     * Negative sizes pass, since "-1" parses to a non-zero value.
     */
    public boolean isSizeLegal(){
        return getHeight() != 0 && getWidth() != 0;
    }
}
