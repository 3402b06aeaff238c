package com.garrora.xol.newclass.online.ui.bubbles.model;

/**
 * One student's bubble: the student id as the class message carries it (a JSON number), name,
 * avatar url, and whether it is the logged-in student's own.
 */
public class BubbleBean {

    public double stuId;
    public String name;
    public String pathUrl;
    public boolean isMyself;
}
