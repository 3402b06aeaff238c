/*
 * Serializable holder that pairs an option label and id with a name and an integer score.
 */
package com.garrora.xes.app.message.mvp.model;

import java.io.Serializable;

public class ClassAndVenueEvaluateOptions implements Serializable {
    public String option;
    public int score;
    public int option_id;
    public String name;
}
