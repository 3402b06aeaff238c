/*
 * Serializable holder for two sizes of a courseware item, realSize and originalSize; either may be
 * null, and toString prints both.
 */
package com.garrora.xol.newclass.newclassroom.bean;

import java.io.Serializable;

public class CourseWare implements Serializable {
    public RealSize realSize;
    public RealSize originalSize;

    @Override
    public String toString() {
        return "CourseWare{" +
                "realSize=" + realSize +
                ", originalSize=" + originalSize +
                '}';
    }
}
