/*
 * Serializable media description whose width and height arrive as strings; the getters parse them,
 * and isSizeLegal checks that both results are nonzero.
 */
package com.elbevio.jazhanghui.activity.mvp.courcedetial.model;

import java.io.Serializable;

public class MediaBean implements Serializable{

    private String width;
    public String url;
    public String package_id;
    public String first_frame;
    public String requestId;
    public String claId;

    /**
     * Null or non-numeric text is caught and yields 0, so "720" gives 720 but "72.5" gives 0.
     */
    public int getWidth() {
        int w = 0;
        try{
            w = Integer.parseInt(width);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return w;
    }
    /**
     * Same parsing rule as getWidth, applied to the height field.
     */
    public int getHeight() {
        int w = 0;
        try{
            w = Integer.parseInt(height);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return w;
    }
    private String height;

    /**
     * Any nonzero pair passes, so "-1" by "480" counts as legal, while a missing or unparsable
     * height makes it false.
     */
    public boolean isSizeLegal(){
        return getHeight() != 0 && getWidth() != 0;
    }



}
