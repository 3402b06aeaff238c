/*
 * Serializable pair of integer point counts, both zero by default.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class Points implements Serializable {
    public int ips_points;
    public int points;
}
