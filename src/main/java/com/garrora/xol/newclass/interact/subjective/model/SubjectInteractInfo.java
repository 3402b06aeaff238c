/*
 * Plain field holder for a subjective interaction's ids, question type and composition type.
 */
package com.garrora.xol.newclass.interact.subjective.model;

public class SubjectInteractInfo {
    public String interactID;
    public String compositionType;
    public String queId;
    public String queType;//主观题的类型composition subjective
    public String templeQueType;
}
