/*
 * Serializable holder for the single point total that getAllCountPoint parses from JSON and passes
 * on.
 */
package com.garrora.xol.online.playback.common.model;

import java.io.Serializable;

public class AllCountPointModel implements Serializable {
    public int point;

}
