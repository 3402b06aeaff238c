/*
 * Serializable payload pairing a praise model with its display title and playback volume.
 */
package com.garrora.xol.newclass.interact.commonpraise.model;

import java.io.Serializable;

public class AttendancePraiseBundle implements Serializable {
    public int defaultVolume = 0;
    public String title = "";
    public AttendancePraiseModel attendancePraiseModel;
}
