/*
 * Request body for a lesson appraisal. Both presenters pass it whole to lessonAppraise, and a
 * non-null instance sends ClassAndVenueAppraisePresenter.sendAction down the lesson path.
 */
package com.garrora.xes.app.message.mvp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AppraiseBean implements Serializable {
    public ArrayList<EvaluateOptions> evaluateOptions;
    public int callBack;
    public int classType;
    public int evaluateType;
    public String token;
    public String cardId;
    public String curriculumId;
    public String comment;
    public String isAudit;
    public String venueScore;
    public String showName;
    /**
     * Starts as the string "0" rather than null, so a bean whose star count was never set still
     * sends a value.
     */
    public String starNum = "0";
    public ArrayList<String> venueTags;
    public ArrayList<String> teacherTags;
}
