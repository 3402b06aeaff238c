/*
 * Serializable holder for one evaluation: class and evaluation type codes, star count, venue score
 * and tags, teacher tags, comment, token and per-option scores; star_num starts as "0" instead of
 * null.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AppraiseBean implements Serializable {

    public int class_type;
    public int evaluate_type;
    public String star_num = "0";
    public String show_name;
    public String curriculum_id;
    public String venue_score;
    public int call_back;
    public ArrayList<String> venue_tags;
    public ArrayList<String> teacher_tags;
    public String comment;
    public String token;
    public String is_audit;

    public String card_id;
    public ArrayList<EvaluateOptions> evaluate_options;
}
