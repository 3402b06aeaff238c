/*
 * Stand-in for the result record of the native question-box detector library (JNI, not served
 * by any registry): one detected box as four corner points.
 */
package com.evrirex.jiuzhang.xpp.itemDet;

public class Item {
    /** Corner x values, clockwise from top-left. */
    public float[] x = new float[0];
    /** Corner y values, clockwise from top-left. */
    public float[] y = new float[0];
    /** Whether the detector picked this box as the question. */
    public boolean isSelect;
    /** 100 for a valid detection. */
    public int statusCode;
}
