/*
 * Serializable carrier for a school id, an integer height and width, and a position string, all
 * public fields.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class AdParams implements Serializable {
    public String schoolId;
    public int height;
    public int width;
    public String position;

}
