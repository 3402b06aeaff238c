/*
 * Holds a rating count, a description and a solved flag for rating an adviser.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/**
 * 课程顾问评价bean
 */
public class TutorResponBean implements Serializable {

    /**
     * The rating count is kept as an int.
     */
    public int ratingNum;
    public String des;
    public String isSolve;
    private static final long serialVersionUID = 8145378975038894015L;
}
