package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

/**
 * Reply of the student-number lookup: the account id behind a student number.
 */
public class Token implements Serializable {
    public String talId;
}
