package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One question on the answer sheet of a lesson: its id, the label shown on its button and the
 * state of the pupil's answer (type 1 is right; the answer sheets draw each type in its own way).
 */
public class CourseAnswerResultModule implements Serializable {

    private String id;
    private String title;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
