/*
 * Reward data: a type string and an integer value.
 */
package com.garrora.xol.newclass.interact.subjective.model;

public class Excitation {
    public String excitationType;
    public int excitationValue;
}
