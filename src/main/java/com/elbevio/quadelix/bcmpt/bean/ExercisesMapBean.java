package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One level on a lesson's exercise map: its id and its number on the map.
 */
public class ExercisesMapBean implements Serializable {

    private String id;
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
