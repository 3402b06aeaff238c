package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents a selectable named option with an id, a letter and a checked flag. It forms a tree
 * through its dept and venue lists, which hold the same type. Because it is Serializable, an
 * instance and its whole subtree can be passed as one value.
 */
public class CheckStatus implements Serializable{
    public String id;
    public String name;
    public String letter;
    /**
     * This field has no accessor pair, so callers read and toggle the public field directly.
     */
    public boolean checkStatus;
    public ArrayList<CheckStatus> dept;
    public ArrayList<CheckStatus> venue;

    /**
     * This constructor leaves id, letter and both child lists null.
     */
    public CheckStatus(String name, boolean checkStatus) {
        this.name = name;
        this.checkStatus = checkStatus;
    }

    public CheckStatus(String name,String id, boolean checkStatus) {
        this.name = name;
        this.id = id;
        this.checkStatus = checkStatus;
    }

    public ArrayList<CheckStatus> getDept() {
        return dept;
    }

    public void setDept(ArrayList<CheckStatus> dept) {
        this.dept = dept;
    }

    public ArrayList<CheckStatus> getVenue() {
        return venue;
    }

    public void setVenue(ArrayList<CheckStatus> venue) {
        this.venue = venue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public String toString() {
        // Child lists are printed through their own toString, so the output includes the entire
        // subtree.
        return "CheckStatus{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", letter='" + letter + '\'' +
                ", checkStatus=" + checkStatus +
                ", dept=" + dept +
                ", venue=" + venue +
                '}';
    }
}
