/*
 * Serializable float width and height pair with no unit or range checks; toString prints both
 * values.
 */
package com.garrora.xol.newclass.newclassroom.bean;

import java.io.Serializable;

public class RealSize implements Serializable {
    public float width;
    public float height;

    @Override
    public String toString() {
        return "RealSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
