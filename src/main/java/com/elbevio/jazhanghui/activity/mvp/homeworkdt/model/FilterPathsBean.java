/*
 * Serializable holder of five public string fields, with a toString that lists them all.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model;

import java.io.Serializable;

public class FilterPathsBean  implements Serializable{
    public String defaultKey;
    public String electronicSignature;
    public String feedback;
    public String intelligentJudge;
    public String wrongTitle;

    /**
     * Each value sits in single quotes; a null field still prints, as defaultKey='null', because
     * string concatenation turns null into text.
     */
    @Override
    public String toString() {
        return "FilterPathsBean{" +
                "defaultKey='" + defaultKey + '\'' +
                ", electronicSignature='" + electronicSignature + '\'' +
                ", feedback='" + feedback + '\'' +
                ", intelligentJudge='" + intelligentJudge + '\'' +
                ", wrongTitle='" + wrongTitle + '\'' +
                '}';
    }
}
