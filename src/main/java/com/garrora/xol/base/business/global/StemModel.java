/*
 * Serializable question stem: an example type string plus two lists of typed content pieces, one
 * for examples and one for the description.
 */
package com.garrora.xol.base.business.global;

import java.io.Serializable;
import java.util.List;

public class StemModel implements Serializable {
    public String exampleType;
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
