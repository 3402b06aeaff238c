/*
 * Serializable holder for one named evaluation option with its score and option id.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class ClassAndVenueEvaluateOptions implements Serializable {
    public String name;
    public int score;
    public String option;
    public int option_id;
}
