/*
 * Serializable pair of a question number, held as text, and a checked flag.
 */
package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

public class GradeBean implements Serializable {
    public String questionNum;
    public boolean isCheck;
}
