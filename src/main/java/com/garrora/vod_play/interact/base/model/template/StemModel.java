/*
 * Holds a question or option stem as two ordered lists of typed content entries, example and desc,
 * with exampleType naming the kind of example.
 */
package com.garrora.vod_play.interact.base.model.template;

import java.io.Serializable;
import java.util.List;

public class StemModel implements Serializable {
    public  String exampleType;
    /**
     * Each entry is a StemTypeModel that holds one piece of content with its type and size.
     */
    public List<StemTypeModel> example;
    public List<StemTypeModel> desc;

    @Override
    public String toString() {
        return "StemModel{" +
                "exampleType='" + exampleType + '\'' +
                ", example=" + example +
                ", desc=" + desc +
                '}';
    }
}
